// Stand-in for the host toolkit's marker of classes that write through an ILcdOutputStreamFactory.
package com.luciad.io;

public interface ILcdOutputStreamFactoryCapable {
  void setOutputStreamFactory(ILcdOutputStreamFactory aOutputStreamFactory);

  ILcdOutputStreamFactory getOutputStreamFactory();
}
