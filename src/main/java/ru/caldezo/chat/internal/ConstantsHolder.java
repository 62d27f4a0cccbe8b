/*
 * Singleton whose DEFAULT_MODE is fixed to et4.m when the class loads.
 */
package ru.caldezo.chat.internal;

public final class ConstantsHolder {
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();
   public static final et4 DEFAULT_MODE = et4.m;
}
