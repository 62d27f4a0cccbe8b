/*
 * Holds one shared SingletonHolder, built when the class first initializes.
 */
package ru.caldezo.chat.internal;

public abstract class AppSingletons {
    public static final SingletonHolder defaultInstance = new SingletonHolder(new SingletonFactory(14));
}
