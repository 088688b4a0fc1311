// Stand-in for the host toolkit's choice annotation: a property holds one of several elements, each with its own data type.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataPropertyBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoiceAnnotationFactory implements TLcdDataPropertyBuilder.DataPropertyAnnotationFactory<ChoiceAnnotationFactory.Choices> {

  /** One alternative: element name, whether it repeats, and its data type. */
  public static final class Choice {
    private final String fName;
    private final boolean fList;
    private final TLcdDataType fType;

    Choice(String aName, boolean aList, TLcdDataType aType) {
      fName = aName;
      fList = aList;
      fType = aType;
    }

    public String getName() {
      return fName;
    }

    public TLcdDataType getType() {
      return fType;
    }
  }

  /** The annotation on the property: its alternatives in the order they were added. */
  public static final class Choices implements ILcdAnnotation {
    private final List<Choice> fChoices;

    Choices(List<Choice> aChoices) {
      fChoices = Collections.unmodifiableList(aChoices);
    }

    public List<Choice> getChoices() {
      return fChoices;
    }
  }

  private final List<Object[]> fChoices = new ArrayList<>();

  public ChoiceAnnotationFactory() {
  }

  /** aType is a TLcdDataType or a TLcdDataTypeBuilder of the model being built (resolved when the model is created). */
  public ChoiceAnnotationFactory addChoice(String aName, boolean aList, Object aType) {
    fChoices.add(new Object[]{aName, aList, aType});
    return this;
  }

  @Override
  public Choices createAnnotation(TLcdDataProperty aProperty) {
    List<Choice> result = new ArrayList<>();
    for (Object[] c : fChoices) {
      TLcdDataType type;
      if (c[2] instanceof TLcdDataTypeBuilder) {
        String name = ((TLcdDataTypeBuilder) c[2]).getName();
        type = aProperty.getDeclaringType().getDataModel().getDeclaredType(name);
      } else {
        type = (TLcdDataType) c[2];
      }
      result.add(new Choice((String) c[0], (Boolean) c[1], type));
    }
    return new Choices(result);
  }
}
