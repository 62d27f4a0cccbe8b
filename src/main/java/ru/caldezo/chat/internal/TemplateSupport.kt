package ru.caldezo.chat.internal

// The template repository's session provider and owner key under the names the conversation view
// model reads them by: templates are cached under the owner key in the session's database.

val StatusRepository.databaseProvider: SessionProvider? get() = account

val StatusRepository.userKey: String get() = status
