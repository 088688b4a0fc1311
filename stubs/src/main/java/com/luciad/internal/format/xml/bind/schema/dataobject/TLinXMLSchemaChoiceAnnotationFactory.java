// Stand-in for the host toolkit's choice annotation of a data property: the property holds one of several elements
// (name, list or single, data type); the schema-based codecs use it to map element names to types and back.
package com.luciad.internal.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataPropertyBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TLinXMLSchemaChoiceAnnotationFactory implements TLcdDataPropertyBuilder.DataPropertyAnnotationFactory<TLinXMLSchemaChoiceAnnotationFactory.ChoiceAnnotation> {

  /** One alternative of a choice. */
  public static final class Choice {
    private final String fElementName;
    private final boolean fMany;
    private final TLcdDataType fType;

    Choice(String aElementName, boolean aMany, TLcdDataType aType) {
      fElementName = aElementName;
      fMany = aMany;
      fType = aType;
    }

    public String getElementName() {
      return fElementName;
    }

    public TLcdDataType getType() {
      return fType;
    }
  }

  /** The annotation on the property. */
  public static final class ChoiceAnnotation {
    private final List<Choice> fChoices;

    ChoiceAnnotation(List<Choice> aChoices) {
      fChoices = Collections.unmodifiableList(aChoices);
    }

    public List<Choice> getChoices() {
      return fChoices;
    }
  }

  private final List<Object[]> fChoices = new ArrayList<>();

  public void addChoice(String aElementName, boolean aMany, TLcdDataType aType) {
    fChoices.add(new Object[]{aElementName, aMany, aType});
  }

  public void addChoice(String aElementName, boolean aMany, TLcdDataTypeBuilder aTypeBuilder) {
    fChoices.add(new Object[]{aElementName, aMany, aTypeBuilder.getName()});
  }

  @Override
  public ChoiceAnnotation createAnnotation(TLcdDataProperty aProperty) {
    List<Choice> choices = new ArrayList<>();
    for (Object[] c : fChoices) {
      TLcdDataType type = c[2] instanceof TLcdDataType ? (TLcdDataType) c[2] : aProperty.getDeclaringType().getDataModel().getType((String) c[2]);
      choices.add(new Choice((String) c[0], (Boolean) c[1], type));
    }
    return new ChoiceAnnotation(choices);
  }

  /** The type of the alternative of aProperty that is the element aElementName, or null. */
  public static TLcdDataType getChoiceType(TLcdDataProperty aProperty, String aElementName) {
    ChoiceAnnotation annotation = aProperty.getAnnotation(ChoiceAnnotation.class);
    if (annotation != null) {
      for (Choice choice : annotation.getChoices()) {
        if (choice.getElementName().equals(aElementName)) {
          return choice.getType();
        }
      }
    }
    return null;
  }

  /** The element name of the alternative of aProperty that fits aValue, or the property name. */
  public static String getChoiceElementName(TLcdDataProperty aProperty, Object aValue) {
    ChoiceAnnotation annotation = aProperty.getAnnotation(ChoiceAnnotation.class);
    if (annotation != null) {
      for (Choice choice : annotation.getChoices()) {
        TLcdDataType type = choice.getType();
        boolean fits = aValue instanceof ILcdDataObject ? type.isAssignableFrom(((ILcdDataObject) aValue).getDataType())
                                                        : type.getInstanceClass() != null && type.getInstanceClass().isInstance(aValue);
        if (fits) {
          return choice.getElementName();
        }
      }
    }
    return aProperty.getName();
  }
}
