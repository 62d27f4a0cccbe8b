package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * kotlinx.serialization's @Serializable under its obfuscated name; with names the serializer class
 * when the class does not use its generated one.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface m16 {
    Class<?> with() default Object.class;
}
