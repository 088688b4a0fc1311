/*
 * Prepares a schema instance for decoding SLD documents into this package's model classes.
 * configureDecoder first applies SldMappingConfigurator to the instance's bdH() value. It then
 * registers bindings on the bdG() registry and finally passes the SLD namespace URI to sY. Each
 * registration pairs a key, obtained by calling bdW() on an A constant, with a model class and a
 * binding object built over the same schema instance.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.schema.aK;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.ogc.m.f;
import com.luciad.internal.ogc.sld.e.A;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedEntity;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.NamedValue;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

class SldSchemaConfigurer implements com.luciad.format.xml.bind.schema.c {

  @Override
  public void configureDecoder(aq aSchemaInstance) {
    new com.luciad.internal.wms.sld.model.SldMappingConfigurator().configureMapping(aSchemaInstance.bdH());
    registerBindings(aSchemaInstance, aSchemaInstance.bdG());
    aSchemaInstance.sY("http://www.opengis.net/sld");
  }

  /**
   * Nine model classes get a binding here, each with a fresh binding object per call.
   */
  private void registerBindings(final aq aSchemaInstance, final aK aBindingRegistry) {
    aBindingRegistry.a(A.Lgb.bdW(), UserLayer2.class, new UserLayerBinding(aSchemaInstance));
    aBindingRegistry.a(A.Lgl.bdW(), UserStyle2.class, new UserStyleBinding(aSchemaInstance));
    aBindingRegistry.a(A.LgD.bdW(), NamedEntity.class, new NameElementDecoder(aSchemaInstance));
    aBindingRegistry.a(A.LgG.bdW(), DescriptorGroup.class, new ValueGroupListReader(aSchemaInstance));
    aBindingRegistry.a(A.LgM.bdW(), SldDocument.class, new StyledLayerDescriptorBinding(aSchemaInstance));
    aBindingRegistry.a(A.Lge.bdW(), NamedLayerRef.class, new RemoteOwsReader(aSchemaInstance));
    aBindingRegistry.a(A.LfP.bdW(), SwitchableStyle.class, new LayerDecoder(aSchemaInstance));
    aBindingRegistry.a(A.Lgo.bdW(), NamedValue.class, new NamedValueReader(aSchemaInstance));
    aBindingRegistry.a(A.Lgt.bdW(), NamedDescriptor.class, new ValueGroupReader(aSchemaInstance));
    // Besides the class bindings, x.LdN is associated with Boolean through f.b.
    f.b(aSchemaInstance, x.LdN, Boolean.class);

    // SldDocument is registered a second time, on bdH().bdM() rather than on the binding registry,
    // under the same A.LgM key used for its binding above, with null as the third argument.
    aSchemaInstance.bdH().bdM().a(A.LgM.bdW(), SldDocument.class, null);
  }
}
