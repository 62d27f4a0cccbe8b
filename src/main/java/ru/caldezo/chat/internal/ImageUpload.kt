package ru.caldezo.chat.internal

/** A generated image being published as a status: the local image file and its URI as shown. */
class ImageUpload(@JvmField val filePath: String, @JvmField val uri: String?) : UploadTask {
    override fun toString(): String = "ImageUpload(filePath=$filePath, uri=$uri)"
}
