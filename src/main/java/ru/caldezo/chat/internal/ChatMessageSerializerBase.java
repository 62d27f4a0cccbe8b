/*
 * Abstract base annotated with ChatMessageSerializer and a shared Companion instance.
 */
package ru.caldezo.chat.internal;

@m16(
   with = ChatMessageSerializer.class
)
public abstract class ChatMessageSerializerBase {
   public static final CompanionObject Companion = new CompanionObject();
}
