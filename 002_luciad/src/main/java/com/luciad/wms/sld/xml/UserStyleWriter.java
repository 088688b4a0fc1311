/*
 * Writes a UserStyle2 as a flat, index-addressed list of children. Four fixed slots hold the name,
 * title, abstract and default flag, followed by one FEATURE_TYPE_STYLE slot per feature type
 * style. f gives the child count, while p and n map the same index to the element and to its
 * value. Those three methods must stay in step.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.ogc.sld.b.R;
import com.luciad.wms.sld.model.UserStyle2;

/**
 * Writes UserStyle objects.
 */
@Deprecated
class UserStyleWriter extends e {

  /**
   * Shared StyleWriterFactory instance that links this writer to UserStyle2 and the USER_STYLE
   * element.
   */
  public static com.luciad.internal.ogc.util.b.e factory = new StyleWriterFactory();

  public UserStyleWriter(j aWriteContext,
                         i aParent,
                         K aRootElement,
                         K[] aChildren) {
    super(aWriteContext, aParent, aRootElement, aChildren);
  }

  @Override
  protected boolean h(q c, t aNode) {
    return true;
  }

  @Override
  public int f(q c, t aNode) {
    // For a style with 2 feature type styles this returns 6, and indices 4 and 5 map to feature
    // styles 0 and 1.
    return 4 + ((UserStyle2) aNode.bcX()).getFeatureStyleCount();
  }

  @Override
  public K p(q c, t aNode, int i) {
    switch (i) {
    case 0:
      return SldConstants.NAME;
    case 1:
      return SldConstants.TITLE;
    case 2:
      return SldConstants.ABSTRACT;
    case 3:
      return SldConstants.IS_DEFAULT;
    default:
      return SldConstants.FEATURE_TYPE_STYLE;
    }
  }

  @Override
  protected Object n(q c, t aNode, int i) {
    UserStyle2 userStyle = (UserStyle2) aNode.bcX();

    switch (i) {
    case 0:
      return userStyle.getName();
    case 1: {
      R description = userStyle.getDescription();
      // A style without a description yields null for both title and abstract.
      return description != null ? description.getTitle() : null;
    }
    case 2: {
      R description = userStyle.getDescription();
      return description != null ? description.aCs() : null;
    }
    case 3:
      return userStyle.isDefault();
    default:
      // Subtracting the four fixed slots turns index 4 into feature style 0.
      return userStyle.getFeatureStyle(i - 4);
    }
  }
}
