// Stand-in for the host toolkit's service registration annotation: names the service a class provides and its priority.
package com.luciad.util.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceRegistration {
  Class<?> serviceClass();

  int priority() default 0;
}
