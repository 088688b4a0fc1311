// Stand-in for the host toolkit's default input stream factory: URLs, then files, then class-path resources.
package com.luciad.io;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class TLcdInputStreamFactory implements ILcdInputStreamFactory {

  @Override
  public InputStream createInputStream(String aSourceName) throws IOException {
    if (aSourceName.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !new File(aSourceName).exists()) {
      try {
        return new URL(aSourceName).openStream();
      } catch (MalformedURLException ignored) {
        // not a URL: try a file
      }
    }
    File file = new File(aSourceName);
    if (file.exists()) {
      return new FileInputStream(file);
    }
    InputStream resource = Thread.currentThread().getContextClassLoader().getResourceAsStream(aSourceName.startsWith("/") ? aSourceName.substring(1) : aSourceName);
    if (resource == null) {
      throw new FileNotFoundException(aSourceName);
    }
    return resource;
  }
}
