package ru.caldezo.chat.internal

/**
 * Comparators by kind (the sortedWith lambdas of the conversation view model): 13 orders chat
 * messages by id, oldest first (ids grow with time; a message has no other ordering key).
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        13 -> (a as MessageItem).id.compareTo((b as MessageItem).id)
        else -> throw IllegalStateException("comparator kind $kind")
    }
}
