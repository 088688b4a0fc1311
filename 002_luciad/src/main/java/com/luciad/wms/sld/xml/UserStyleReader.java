/*
 * Fills a UserStyle2 one child value at a time. a() takes the style from bb for the handler and
 * reads the current element name from the context. It then stores the decoded value according to
 * that name. Five element names are accepted: NAME, TITLE, ABSTRACT, IS_DEFAULT and
 * FEATURE_TYPE_STYLE. Any other name raises IllegalArgumentException. Instances are created
 * through the StyleReaderFactory held in the factory field.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.e;
import com.luciad.format.xml.q;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.a;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.ogc.sld.b.R;
import com.luciad.ogc.sld.b.U;
import com.luciad.wms.sld.model.UserStyle2;

/**
 * Reads UserStyle objects.
 */
@Deprecated
class UserStyleReader extends a {

  /**
   * Builds readers of this class with a null stop-on-visit element and USER_STYLE as the buffered
   * path.
   */
  static com.luciad.internal.ogc.util.b.d factory = new StyleReaderFactory();

  public UserStyleReader(k aReadInfo,
                         s aReader,
                         i aParent,
                         K aStopOnVisit,
                         K[] aBufferedElementPath) {
    super(aReadInfo, aReader, aParent, aStopOnVisit, aBufferedElementPath);
  }

  @Override
  public void a(q aContext, Object aObject, e aHandler) {
    UserStyle2 userStyle = (UserStyle2) bb(aHandler);
    K nodeName = aContext.adg();
    if (SldConstants.NAME.equals(nodeName)) {
      userStyle.setName((String) aObject);
    } else if (SldConstants.TITLE.equals(nodeName)) {
      String title = (String) aObject;
      R description = userStyle.getDescription();
      // The description is created on first use, so title and abstract land in one R whichever
      // arrives first.
      if (description != null) {
        description.setTitle(title);
      } else {
        R newDescription = new R();
        newDescription.setTitle(title);
        userStyle.setDescription(newDescription);
      }
    } else if (SldConstants.ABSTRACT.equals(nodeName)) {
      String description = (String) aObject;
      R userStyleDescription = userStyle.getDescription();
      if (userStyleDescription != null) {
        userStyleDescription.me(description);
      } else {
        R newDescription = new R();
        newDescription.me(description);
        userStyle.setDescription(newDescription);
      }
    } else if (SldConstants.IS_DEFAULT.equals(nodeName)) {
      Boolean isDefault = (Boolean) aObject;
      // Boolean.TRUE.equals turns a null value into false instead of failing on unboxing.
      userStyle.setDefault(Boolean.TRUE.equals(isDefault));
    } else if (SldConstants.FEATURE_TYPE_STYLE.equals(nodeName)) {
      userStyle.addFeatureStyle((U) aObject);
    } else {
      // The message names the unexpected element, which helps trace schema mismatches.
      throw new IllegalArgumentException("Unexpected element " + nodeName);
    }
  }
}
