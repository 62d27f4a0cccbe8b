/*
 * Annotation kept at runtime, so its single string value can be read by reflection.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ChatLabel {
    String value() default "";
}
