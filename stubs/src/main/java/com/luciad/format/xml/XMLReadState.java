// Stand-in for the host toolkit's legacy read state of one element.
package com.luciad.format.xml;

public interface XMLReadState {
}
