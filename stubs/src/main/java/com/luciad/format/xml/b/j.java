// Stand-in for the host toolkit's legacy writer handler set under its short name.
package com.luciad.format.xml.b;

import com.luciad.format.xml.handler.ParentHandler;

public interface j extends ParentHandler {
}
