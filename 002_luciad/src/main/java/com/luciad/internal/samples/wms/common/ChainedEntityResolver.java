package com.luciad.internal.samples.wms.common;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

/**
 * Asks the primary resolver first and uses the fallback only when the primary returns null. If
 * both return null, so does this, which in SAX leaves the parser to resolve the entity itself.
 */
class ChainedEntityResolver
implements EntityResolver2 {
    private final EntityResolver2 primary;
    private final EntityResolver2 fallback;

    ChainedEntityResolver(EntityResolver2 entityResolver2, EntityResolver2 entityResolver22) {
        this.primary = entityResolver2;
        this.fallback = entityResolver22;
    }

    @Override
    public InputSource getExternalSubset(String string, String string2) throws SAXException, IOException {
        InputSource inputSource = this.primary.getExternalSubset(string, string2);
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.getExternalSubset(string, string2);
    }

    @Override
    public InputSource resolveEntity(String string, String string2, String string3, String string4) throws SAXException, IOException {
        // An exception from the primary propagates directly; the fallback is not tried.
        InputSource inputSource = this.primary.resolveEntity(string, string2, string3, string4);
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.resolveEntity(string, string2, string3, string4);
    }

    @Override
    public InputSource resolveEntity(String string, String string2) throws SAXException, IOException {
        InputSource inputSource = this.primary.resolveEntity(string, string2);
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.resolveEntity(string, string2);
    }
}
