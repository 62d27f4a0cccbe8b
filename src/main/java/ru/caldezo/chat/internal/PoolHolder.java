/*
 * Shares one static ObjectPool, built with argument 20, across callers.
 */
package ru.caldezo.chat.internal;

public final class PoolHolder {
	public static final ObjectPool pool = new ObjectPool(20);
}
