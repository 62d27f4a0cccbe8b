package ru.caldezo.chat.internal

// The Kotlin callers name some kinds of StoreOperation after what they read: kind 1 lists the
// queued files of a booking. (Kind 15, the pending messages of a conversation, is PendingQuery,
// which chatkt4 wrote as its own class this round; once StoreOperation is in the build it can
// become `typealias PendingQuery = StoreOperation` here.)

typealias AppointmentFilesQuery = StoreOperation
