package ru.caldezo.chat.internal

import java.io.File

/** What kind of file an appointment file is: a photo (shown with a preview) or any other document. */
enum class FileType {
    Photo,
    Document,
}

/** Where a file of an appointment stands in its upload: still being sent, or failed. */
enum class UploadState {
    Uploading,
    Failed,
}

/**
 * One file of an appointment as the booking screen lists it: its id ("loc:<localId>" for a file
 * kept on the device), kind, name and MIME type, a local preview file (photos only), upload state,
 * the server's address once uploaded, the local row's id, and whether it is a local file.
 */
data class AppointmentFile(
    val id: String,
    val type: FileType,
    val name: String,
    val mimeType: String?,
    val previewFile: File?,
    val state: UploadState,
    val remoteUrl: String?,
    val localId: String?,
    val isLocal: Boolean,
)

private val PHOTO_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp")

/**
 * The kind of a file from its MIME type: image types are photos. Without a MIME type the file
 * name's extension decides (jpg, png, heic...); anything else is a document.
 */
fun fileTypeFromMime(mimeType: String?, fileName: String?): FileType {
    if (mimeType != null) {
        return if (mimeType.trim().lowercase().startsWith("image/")) FileType.Photo else FileType.Document
    }
    val extension = fileName?.substringAfterLast('.', "")?.lowercase()
    return if (extension != null && extension in PHOTO_EXTENSIONS) FileType.Photo else FileType.Document
}

/** prefix followed by id, e.g. withPrefix(42, "p") is "p42" (TextConcat.withPrefix for Kotlin callers). */
fun withPrefix(id: Long, prefix: String): String = TextConcat.withPrefix(id, prefix)
