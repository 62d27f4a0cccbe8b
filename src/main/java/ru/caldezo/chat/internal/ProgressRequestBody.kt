package ru.caldezo.chat.internal

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * A multipart part holding a file's bytes. The file is read in chunks and onProgress is told the
 * bytes read so far and the speed in bytes per second (null until it can be measured), so the
 * send worker can publish how far the attachment has got.
 */
class ProgressRequestBody(
    file: File,
    contentType: MediaType?,
    onProgress: (Long, Long?) -> kotlin.Unit,
) : RequestPart(contentType?.toString(), readWithProgress(file, onProgress)) {

    private companion object {
        const val CHUNK_BYTES = 8192

        fun readWithProgress(file: File, onProgress: (Long, Long?) -> kotlin.Unit): ByteArray {
            val out = ByteArrayOutputStream(file.length().coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
            val started = System.nanoTime()
            var done = 0L
            file.inputStream().use { input ->
                val buffer = ByteArray(CHUNK_BYTES)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    done += read
                    val elapsedNanos = System.nanoTime() - started
                    val speed = if (elapsedNanos > 0L) done * 1_000_000_000L / elapsedNanos else null
                    onProgress(done, speed)
                }
            }
            return out.toByteArray()
        }
    }
}
