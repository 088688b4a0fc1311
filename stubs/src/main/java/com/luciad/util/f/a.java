// Stand-in for the host toolkit's service annotation under its short name: the service a class provides
// and its priority.
package com.luciad.util.f;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a {
  Class<?> dHy();

  int dHz() default 0;
}
