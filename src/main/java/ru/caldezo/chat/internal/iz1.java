package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a serializer class generated for a @Serializable class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface iz1 {
}
