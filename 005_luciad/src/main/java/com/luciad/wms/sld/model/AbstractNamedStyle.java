/*
 * Named style that adds no properties; its no-argument constructor uses
 * SldDataModel.namedStyleType.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

abstract class AbstractNamedStyle extends AbstractLayerStyle {

    public AbstractNamedStyle() {
        this(SldDataModel.namedStyleType);
    }

    public AbstractNamedStyle(TLcdDataType aDataType) {
        super(aDataType);
    }

}
