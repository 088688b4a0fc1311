/*
 * Combines two SAX EntityResolver2 resolvers so that the primary is asked first and the fallback
 * only when the primary returns null. Each of the three resolution methods passes its arguments
 * unchanged to both resolvers, in the same order. An entity the primary resolves therefore hides
 * whatever the fallback would return for it. An exception from the primary propagates without the
 * fallback being tried.
 */
package com.luciad.internal.samples.wms.common;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

class ChainedEntityResolver
implements EntityResolver2 {
    private final EntityResolver2 primary;
    private final EntityResolver2 fallback;

    ChainedEntityResolver(EntityResolver2 primary, EntityResolver2 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public InputSource getExternalSubset(String name, String baseURI) throws SAXException, IOException {
        InputSource inputSource = this.primary.getExternalSubset(name, baseURI);
        // A null from the primary means it declines; any non-null source ends the search, even if
        // the fallback could also resolve the entity.
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.getExternalSubset(name, baseURI);
    }

    @Override
    public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId) throws SAXException, IOException {
        InputSource inputSource = this.primary.resolveEntity(name, publicId, baseURI, systemId);
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.resolveEntity(name, publicId, baseURI, systemId);
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        InputSource inputSource = this.primary.resolveEntity(publicId, systemId);
        if (inputSource != null) {
            return inputSource;
        }
        return this.fallback.resolveEntity(publicId, systemId);
    }
}
