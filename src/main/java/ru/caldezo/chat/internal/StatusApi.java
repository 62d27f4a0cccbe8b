/*
 * Declares continuation-based HTTP endpoints for audio transcription, channel statuses and
 * image-generation jobs, each yielding an ApiResult. Uploads use multipart requests, and channelId
 * and ids fill the path placeholders. createStatusWithDefaults lets callers drop optional parts of
 * createStatus with a bitmask.
 */
package ru.caldezo.chat.internal;

public interface StatusApi {
    @MultipartRequest
    @PostRequest("tasks/transcribe_audio")
    Object transcribeAudio(@PostKey FilePart audio, @PostKey("duration") RequestPart duration, ContinuationHandle<? super ApiResult<TranscriptionResult>> continuation);

    @MultipartRequest
    @PostRequest("channels/{channelId}/statuses/generate_image")
    Object generateImage(@PathParam("channelId") long channelId, @PostKey("prompt") RequestPart prompt, @PostKey("count") RequestPart count, @PostKey("include_avatar") RequestPart includeAvatar, @PostKey FilePart file, ContinuationHandle<? super ApiResult<ImageGenerationJob>> continuation);

    @DeleteRequest("channels/{channelId}/statuses/{id}")
    Object deleteStatus(@PathParam("channelId") long channelId, @PathParam("id") String id, ContinuationHandle<? super ApiResult<DeleteStatusResponse>> continuation);

    @GetRequest("channels")
    Object listChannels(ContinuationHandle<? super ApiResult<ChannelList>> continuation);

    @GetRequest("channels/{channelId}/statuses")
    Object listStatuses(@PathParam("channelId") long channelId, ContinuationHandle<? super ApiResult<StatusList>> continuation);

    @MultipartRequest
    @PostRequest("channels/{channelId}/statuses")
    Object createStatus(@PathParam("channelId") long channelId, @PostKey("kind") RequestPart kind, @PostKey("text") RequestPart text, @PostKey("background_color") RequestPart backgroundColor, @PostKey("font") RequestPart font, @PostKey FilePart file, @PostKey("project_file_id") RequestPart projectFileId, ContinuationHandle<? super ApiResult<StatusResponse>> continuation);

    // Passes null for each optional part whose bit is set in the mask
    static Object createStatusWithDefaults(StatusApi statusApi, long channelId, TextRequestPart kind, TextRequestPart text, TextRequestPart backgroundColor, TextRequestPart font, FilePart file, TextRequestPart projectFileId, Continuation2 continuation, int mask) {
        // Bits 0x08, 0x10, 0x20 and 0x40 null out backgroundColor, font, file and projectFileId.
        // kind, text and channelId are always passed, and bits 1, 2 and 4 have no effect. For
        // example, mask 0x28 drops backgroundColor and file but keeps font and projectFileId.
        return statusApi.createStatus(channelId, kind, text, (mask & 8) != 0 ? null : backgroundColor, (mask & 0x10) != 0 ? null : font, (mask & 0x20) != 0 ? null : file, (mask & 0x40) != 0 ? null : projectFileId, continuation);
    }

    /**
     * Reads the state of one image-generation job by its string id within a channel.
     */
    @GetRequest("channels/{channelId}/statuses/image_generation/{jobId}")
    Object getImageGeneration(@PathParam("channelId") long channelId, @PathParam("jobId") String jobId, ContinuationHandle<? super ApiResult<ImageGenerationStatus>> continuation);
}
