// Stand-in for the host toolkit's legacy parsing handler (readable name of the element parser lookup).
package com.luciad.format.xml.handler;

import com.luciad.format.xml.b.k;

public interface ParsingHandler extends k {
}
