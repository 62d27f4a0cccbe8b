/*
 * Supplies the shared CompanySettingsSerializer instance as this type's serializer.
 */
package ru.caldezo.chat.internal;

public final class MessageSerializerProvider2
{
	public final Serializer serializer() {
		return CompanySettingsSerializer.INSTANCE;
	}
}
