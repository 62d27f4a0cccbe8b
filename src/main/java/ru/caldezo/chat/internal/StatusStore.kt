package ru.caldezo.chat.internal

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import ru.caldezo.chat.core.local.MonkeyChatDatabase

/**
 * What the statuses screen (ChatViewModel) works with: the channel's statuses on the server
 * (StatusApi: list, create, delete), image generation for a brief, dictation of a brief, and the
 * signed-in project's database where generated images are kept. StatusApi's methods take their
 * continuation last (Java style); [call] makes each one a suspend call.
 */
class StatusStore(
    private val api: StatusApi,
    private val sessions: SessionProvider?,
    private val context: Context?,
) {
    /** The channel whose statuses are shown: the project's first WhatsApp channel. */
    suspend fun loadChannel(): ChannelList.ChannelEntry? =
        call<ChannelList> { api.listChannels(it) }.items.firstOrNull { it.kind == "whatsapp" }

    suspend fun listStatuses(channelId: Long): List<StatusResponse> = call<StatusList> { api.listStatuses(channelId, it) }.items

    suspend fun deleteStatus(channelId: Long, id: String): DeleteStatusResponse =
        call { api.deleteStatus(channelId, id, it) }

    /** Posts an image status: the picture's bytes read from [uri], with an optional caption. */
    suspend fun createImageStatus(channelId: Long, uri: Uri, caption: String?): StatusResponse {
        val file = read(uri, "file")
        return call {
            api.createStatus(channelId, TextRequestPart("image"), caption?.let { c -> TextRequestPart(c) }, null, null, file, null, it)
        }
    }

    /** Posts an image status from a local image file. */
    suspend fun createImageStatus(channelId: Long, file: File): StatusResponse {
        val part = FilePart("file", file.name, RequestPart(java.net.URLConnection.guessContentTypeFromName(file.name) ?: "image/png", file.readBytes()))
        return call { api.createStatus(channelId, TextRequestPart("image"), null, null, null, part, null, it) }
    }

    /** Starts generating images for [prompt]; an optional reference picture is read from [reference]. */
    suspend fun generateImage(channelId: Long, prompt: String, count: Int, includeAvatar: Boolean, reference: Uri?): ImageGenerationJob {
        val file = reference?.let { read(it, "file") }
        return call {
            api.generateImage(channelId, TextRequestPart(prompt), TextRequestPart(count.toString()),
                TextRequestPart(includeAvatar.toString()), file, it)
        }
    }

    /** Speech to text for a recorded brief; [durationMs] is the recording's length. */
    suspend fun transcribe(file: File, durationMs: Long): String {
        val audio = FilePart("audio", file.name, RequestPart("audio/mp4", file.readBytes()))
        val result = call<TranscriptionResult> { api.transcribeAudio(audio, TextRequestPart((durationMs / 1000).toString()), it) }
        return result.text ?: ""
    }

    /** One poll of an image generation job: its state and, once done, the first image. */
    suspend fun fetchRecord(channelId: Long, jobId: String): GenerationRecord {
        val status = call<ImageGenerationStatus> { api.getImageGeneration(channelId, jobId, it) }
        val done = status.state == "done"
        return GenerationRecord(status.state ?: "processing", if (done) 100 else null, status.imageUrls?.firstOrNull(), null,
            if (status.state == "failed") "generation failed" else null)
    }

    /** A picture the user picked, as the multipart part [name]. */
    private fun read(uri: Uri, name: String): FilePart {
        val resolver = (context ?: error("no context to read $uri")).contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("cannot read $uri")
        return FilePart(name, uri.lastPathSegment ?: "image", RequestPart(resolver.getType(uri) ?: "image/jpeg", bytes))
    }

    /** The signed-in project (its database); throws when nobody is signed in. */
    fun getActiveProject(): DatabaseSession =
        sessions?.currentSession() ?: throw IllegalStateException("nobody is signed in")

    /**
     * Runs a continuation-style StatusApi method as a suspend call: an ApiResult's value is
     * returned, its error thrown.
     */
    private suspend fun <T> call(request: (ContinuationHandle<Any?>) -> Any?): T =
        suspendCancellableCoroutine { continuation ->
            request(object : ContinuationHandle<Any?> {
                override val context: CoroutineContext get() = continuation.context

                override fun resumeWith(result: Result<Any?>) {
                    result.fold({ value ->
                        @Suppress("UNCHECKED_CAST")
                        val outcome = value as ApiResult<T>
                        if (outcome.isSuccess) continuation.resume(outcome.value) else continuation.resumeWithException(outcome.error)
                    }, { continuation.resumeWithException(it) })
                }
            })
        }
}

/** One poll's answer about a generated image: state, progress, image URL, project file, error. */
class GenerationRecord(
    val status: String,
    val progress: Int?,
    val resultUrl: String?,
    val remoteId: Long?,
    val error: String?,
)

/** A failure as the app reports it (ChatUtils2.toApiError). */
fun Throwable.toApiError(): ApiError = ChatUtils2.toApiError(this)

/** The generated status images of the project's database. */
fun MonkeyChatDatabase.dao(): StatusImageDao = statusImageDao

/** Keeps generated images, one document per job id, scoped by channel. */
suspend fun StatusImageDao.insertAll(entities: List<GeneratedStatusImageEntity>) {
    for (entity in entities) {
        val json = JsonObject(mapOf(
            "job_id" to JsonPrimitive(entity.jobId),
            "channel_id" to JsonPrimitive(entity.channelId),
            "brief" to (entity.brief?.let { JsonPrimitive(it) } ?: JsonNull),
            "status" to JsonPrimitive(entity.status),
            "progress" to JsonPrimitive(entity.progress),
            "image_url" to (entity.imageUrl?.let { JsonPrimitive(it) } ?: JsonNull),
            "project_file_id" to (entity.projectFileId?.let { JsonPrimitive(it) } ?: JsonNull),
            "error" to (entity.error?.let { JsonPrimitive(it) } ?: JsonNull),
            "created_at_epoch_ms" to JsonPrimitive(entity.createdAtEpochMs),
        ))
        upsert("channel:${entity.channelId}", entity.jobId, json.toString(), System.currentTimeMillis())
    }
}
