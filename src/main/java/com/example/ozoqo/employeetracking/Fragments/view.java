/*
 * Marks a field so reflection can find it at runtime; the int value defaults to -1 when left out.
 */
package com.example.ozoqo.employeetracking.Fragments;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD})
public @interface view {
    int value() default -1;
}
