/*
 * Declares an abstract factory that returns a ChatCallAdapter for a given type and its
 * annotations.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
   public abstract ChatCallAdapter getCallAdapter(Type type, Annotation[] annotations);
}
