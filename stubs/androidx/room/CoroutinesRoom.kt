package androidx.room

// Stands in for androidx.room.CoroutinesRoom (room-ktx): the project's own observed-query helper
// (ru.caldezo.chat.internal.CoroutinesRoom) under Room's name, so one object does the work.
typealias CoroutinesRoom = ru.caldezo.chat.internal.CoroutinesRoom
