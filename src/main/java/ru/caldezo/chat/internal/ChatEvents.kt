package ru.caldezo.chat.internal

// The realtime chat channel's events as the conversation screen's collector (ChatStateUpdater, the
// default handler) tells them apart: message changes, read marks and reconnects change the screen
// state; typing, presence, error, heartbeat and no-op events are accepted and change nothing.

/** One event received on the realtime chat channel. */
abstract class ChatEvent

/** A message changed on the server: its delivery state, and the text, thumbnail or caption when given. */
class MessageUpdateEvent(
    @JvmField val id: Long,
    @JvmField val state: String?,
    @JvmField val text: String?,
    @JvmField val thumb: String?,
    @JvmField val caption: String?,
) : ChatEvent()

/**
 * A message was added to a conversation. afterId names the message it takes the place of (the
 * local copy it confirms); conversationId, when null, is the message's own parent.
 */
class MessageInsertEvent(
    @JvmField val conversationId: Long?,
    @JvmField val message: MessageItem,
    @JvmField val afterId: Long,
) : ChatEvent()

/** A message was moved into a conversation (conversationId, when null, is the message's parent). */
class MessageMoveEvent(
    @JvmField val conversationId: Long?,
    @JvmField val message: MessageItem,
) : ChatEvent()

/** The messages of a conversation were read. */
class ReadEvent(@JvmField val conversationId: Long?) : ChatEvent()

/** The channel came back after a break. */
class ReconnectEvent : ChatEvent()

/** Someone is typing. */
class TypingEvent : ChatEvent()

/** Someone came online or went away. */
class PresenceEvent : ChatEvent()

/** The channel reported an error. */
class ErrorEvent : ChatEvent()

/** The channel's keep-alive ping. */
class HeartbeatEvent : ChatEvent()

/** A frame that carries nothing for the screen. */
class NoopEvent : ChatEvent()
