package ru.caldezo.chat.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Same mark as {@link Serializable} under the name some models carry: the class has a generated serializer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
