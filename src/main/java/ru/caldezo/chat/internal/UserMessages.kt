package ru.caldezo.chat.internal

import java.io.IOException

/** The text to show a user for a failed operation [e]. */
fun userMessage(e: Throwable): String = when (e) {
    is HttpException -> "Ошибка сервера (${e.code})"
    is IOException -> "Нет соединения с сервером"
    else -> e.message?.takeIf { it.isNotBlank() } ?: "Что-то пошло не так"
}
