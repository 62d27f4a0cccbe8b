package ru.caldezo.chat.internal

/** A multipart file part: the form field name, the file name sent and its content. */
fun createFormPart(name: String, fileName: String, body: RequestPart): FilePart = FilePart(name, fileName, body)
