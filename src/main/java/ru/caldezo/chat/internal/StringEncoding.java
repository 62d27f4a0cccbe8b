/*
 * Runtime-visible annotation that names a string encoding, with "binary" as the default value.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncoding
{
	String encoding() default "binary";
}
