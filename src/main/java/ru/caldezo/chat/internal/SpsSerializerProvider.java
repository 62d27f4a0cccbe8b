/*
 * Supplies the shared CategorySerializer2 instance whenever a serializer is requested.
 */
package ru.caldezo.chat.internal;

public final class SpsSerializerProvider
{
	public final Serializer serializer()
	{
		return CategorySerializer2.INSTANCE;
	}
}
