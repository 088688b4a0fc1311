package com.luciad.internal.wms.sld.model;

import com.luciad.internal.util.TextUtil;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.OutputStreamFactory;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.xml.FeatureTypeStyleReader;
import com.luciad.wms.sld.xml.WmsCapabilitiesWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * <p>
 * Codec that deals in marshalling and unmarshalling of SLD documents, without streams.
 * </p>
 */
public class SldCodec {

  /**
   * Both fields are created lazily on first use, shared by all calls, and only accessed while
   * holding the SldCodec.class lock.
   */
  private static WmsCapabilitiesWriter capabilitiesWriter;
  private static FeatureTypeStyleReader featureTypeStyleReader;

  private SldCodec() {
  }

  /**
   * Encodes an SLD document into an XML string.
   * @param sld the SLD document to encode.
   * @return the resulting XML string.
   */
  public static String encode(SldDocument sld) {
    // A null document yields null rather than an exception.
    if (sld == null) {
      return null;
    }

    // The buffer is created per call, and the factory returns it for any URI, so all of the
    // writer's output ends up here.
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try {
      OutputStreamFactory streamFactory = new OutputStreamFactory() {
        @Override
        public OutputStream createOutputStream(String uri) throws IOException {
          //Ignore the uri and just return the stream
          return buffer;
        }
      };
      // The shared writer's stream factory is replaced on every call. The lock keeps another
      // thread from swapping it between setOutputStreamFactory and writeCapabilities.
      synchronized (SldCodec.class) {
        if (capabilitiesWriter == null) {
          capabilitiesWriter = new WmsCapabilitiesWriter();
        }
        capabilitiesWriter.setOutputStreamFactory(streamFactory);
        // The factory ignores this URI, so the value only has to be non-conflicting for the
        // writer.
        capabilitiesWriter.writeCapabilities(sld, "string");
      }
      // The buffered bytes are read as UTF-8, the same charset that decode uses to turn text into
      // bytes.
      return buffer.toString(StandardCharsets.UTF_8.name());
    } catch (IOException e) {
      // IOException is rethrown unchecked, so callers do not declare it.
      throw new RuntimeException("Failed to encode StyledLayerDescriptor object.", e);
    }
  }

  /**
   * Decodes an SLD document from an XML string.
   * @param sld the XML string to decode.
   * @return the resulting SLD document.
   */
  public static SldDocument decode(String sld) {
    // Input that TextUtil.isEmpty reports as empty yields null without any parse attempt.
    if (TextUtil.isEmpty(sld)) {
      return null;
    }

    // The text is encoded as UTF-8, matching the charset that encode uses for its output.
    final ByteArrayInputStream buffer = new ByteArrayInputStream(sld.getBytes(StandardCharsets.UTF_8));
    try {
      ILcdInputStreamFactory streamFactory = new ILcdInputStreamFactory() {
        @Override
        public InputStream createInputStream(String s) throws IOException {
          //ignore the string and just return the stream
          return buffer;
        }
      };
      // The lock works as in encode: the shared reader's stream factory must not change between
      // setting it and reading.
      synchronized (SldCodec.class) {
        if (featureTypeStyleReader == null) {
          featureTypeStyleReader = new FeatureTypeStyleReader();
        }
        featureTypeStyleReader.setInputStreamFactory(streamFactory);
        return featureTypeStyleReader.readFeatureTypeStyle("string");
      }
    } catch (IOException e) {
      throw new RuntimeException("Failed to decode StyledLayerDescriptor object.", e);
    }
  }

}
