package ru.caldezo.chat.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An API method argument sent as the body field of this name: a form field, or with @MultipartRequest a multipart part (a FilePart names itself, so its key may be empty); null arguments are left out. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PostKey {
    String value() default "";
}
