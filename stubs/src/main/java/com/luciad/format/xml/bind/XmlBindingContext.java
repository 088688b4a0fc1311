// Stand-in for the host toolkit's XML binding context (another spelling of the same context).
package com.luciad.format.xml.bind;

public interface XmlBindingContext extends XMLBindingContext {
}
