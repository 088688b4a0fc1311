/*
 * Unmarshals a keyword-list element into a KeywordList: readObject, the binder hook, hands off to
 * readKeywordList, which fills the list with the text of each consecutive keyword child.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshalContext;
import com.luciad.format.xml.bind.schema.SchemaContext;
import com.luciad.internal.format.xml.bind.schema.binder.AbstractElementBinder;
import com.luciad.internal.wms.capabilities.WMSElementNames;
import com.luciad.ogc.common.model.KeywordList;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class KeywordListBinder extends AbstractElementBinder<KeywordList> {

  public KeywordListBinder(SchemaContext aSchema) {
    super(aSchema, KeywordList.class, null, null, false);
  }

  protected KeywordList readKeywordList(KeywordList aKeywordList, XMLStreamReader aReader,
                                        UnmarshalContext aContext) throws XMLStreamException {
    // A list passed in by the caller is filled in place; null starts a new, empty one.
    aKeywordList = aKeywordList == null ? new KeywordList() : aKeywordList;

    if(beginElement(aKeywordList, aReader, aContext)) {
      // Stops at the first element whose local name is not the keyword name, so an empty list
      // element adds nothing; each pass relies on unmarshalSimpleElement moving the reader on.
      while(aReader.getName().getLocalPart().equals(WMSElementNames.KEYWORD.getLocalPart())) {
        String Keyword = unmarshalSimpleElement(aReader);
        aKeywordList.addKeyword(Keyword);
      }
    }

    return aKeywordList;
  }

  @Override
  protected Object readObject(Object aObject, XMLStreamReader aReader,
                              UnmarshalContext aContext) throws XMLStreamException {
    return readKeywordList((KeywordList) aObject, aReader, aContext);
  }
}
