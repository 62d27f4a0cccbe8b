/*
 * Runtime-retained annotation pairing a string value with an encoding name that defaults to
 * binary.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedString {

    public String value() default "";

    String encoding() default "binary";

}
