/*
 * Reads one capabilities operation element into a CapabilitiesOperation and names it after the
 * element's local name. After the generic content read, the consecutive Format elements are
 * gathered into one value list named "Format". The element that follows them is read as the
 * operation's endpoint.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.schema.binder.ComplexTypeBinder;
import com.luciad.ogc.client.common.CapabilitiesOperation;
import com.luciad.ogc.client.common.NamedValueList;
import com.luciad.ogc.client.common.OperationEndpoint;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class OperationReader extends ComplexTypeBinder<CapabilitiesOperation> {
    public OperationReader(SchemaSet aSchema) {
        super(aSchema, CapabilitiesOperation.class, null, null, false);
    }

    protected CapabilitiesOperation unmarshalOperation(CapabilitiesOperation aObject, XMLStreamReader aParser, UnmarshallingContext aContext) throws XMLStreamException {
        // Fills the passed object when one is given, otherwise a new one.
        CapabilitiesOperation operation = (aObject == null) ? new CapabilitiesOperation() : aObject;
        operation.setName(aParser.getName().getLocalPart());

        if (readContent(operation, aParser, aContext)) {
            // Collect the repeated Format elements into one list.
            NamedValueList format = new NamedValueList();
            format.setName("Format");
            operation.addValueList(format);
            // Stops at the first element not named Format, which is then read as the endpoint.
            // Without Format elements, the list is still added, empty.
            while (aParser.getName().getLocalPart().equals("Format")) {
                format.addValue(unmarshalSimpleElement(aParser));
            }
            operation.setEndpoint((OperationEndpoint) unmarshalChild(aParser.getName(), OperationEndpoint.class, aParser, aContext));
        }

        return operation;
    }

    protected Object unmarshalInto(Object aObject, XMLStreamReader aParser, UnmarshallingContext aContext) throws XMLStreamException {
        // The cast requires aObject to be null or a CapabilitiesOperation.
        return unmarshalOperation((CapabilitiesOperation) aObject, aParser, aContext);
    }
}
