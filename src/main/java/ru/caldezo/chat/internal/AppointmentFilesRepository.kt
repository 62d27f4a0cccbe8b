package ru.caldezo.chat.internal

import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * Uploads a booking's queued files (AppointmentFilesSyncWorker): the file as a multipart part with
 * its name and type, the client's file id (a resend of the same id stores nothing twice), where the
 * file came from and when it was taken. A failed call throws an HttpStatusException / IOException.
 */
class AppointmentFilesRepository(private val api: AppointmentFilesApi) {
    suspend fun uploadFile(
        appointmentId: String,
        file: File,
        clientFileId: String,
        messageId: String?,
        partIndex: String?,
        fileName: String,
        mimeType: String?,
    ): ApiEnvelope<JsonObject> = api.uploadFile(
        appointmentId,
        FilePart("file", fileName, RequestPart(mimeType, file.readBytes())),
        clientFileId,
        messageId,
        partIndex,
    )
}

/** The HTTP side of [AppointmentFilesRepository], made by ApiServiceFactory. */
interface AppointmentFilesApi {
    @MultipartRequest
    @PostRequest("appointments/{id}/files")
    suspend fun uploadFile(
        @PathParam("id") appointmentId: String,
        @PostKey file: FilePart,
        @PostKey("client_file_id") clientFileId: String,
        @PostKey("source") source: String?,
        @PostKey("captured_at") capturedAt: String?,
    ): ApiEnvelope<JsonObject>
}
