/*
 * Marks a method so reflection can find it at runtime; the int value defaults to -1 when left out.
 */
package com.example.ozoqo.employeetracking.Fragments;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface onClick {
    int value() default -1;
}
