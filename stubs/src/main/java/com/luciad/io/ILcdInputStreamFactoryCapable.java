// Stand-in for the host toolkit's marker of classes that read through an ILcdInputStreamFactory.
package com.luciad.io;

public interface ILcdInputStreamFactoryCapable {
  void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory);

  ILcdInputStreamFactory getInputStreamFactory();
}
