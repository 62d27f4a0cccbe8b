package ru.caldezo.chat.internal

/**
 * Ids of the messages whose voice transcription is under way on the server (an attachment with a
 * transcription that is not yet final): they join requestingTranscriptionMessageIds, so no second
 * request is made for them.
 */
fun keysOf(messages: List<MessageItem>): Set<Long> {
    val keys = LinkedHashSet<Long>()
    for (message in messages) {
        val attachments = message.attachments ?: continue
        for (attachment in attachments) {
            if (attachment is Attachment && attachment.transcription != null && attachment.transcription.isFinal == false) {
                keys.add(message.id)
                break
            }
        }
    }
    return keys
}
