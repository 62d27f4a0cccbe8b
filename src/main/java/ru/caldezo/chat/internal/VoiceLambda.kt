package ru.caldezo.chat.internal

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task editor's background work as ChatEditAction launches it in the tasks view model's scope,
 * by kind: 25 uploads the picked file (value, a Uri) into the draft, 26 searches patients for the
 * text typed (value).
 */
class VoiceLambda(
    @JvmField val processor: VoiceMessageProcessor,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> processor.uploadEditorFile(value as Uri)
            26 -> processor.searchPatients(value as String)
            else -> throw IllegalStateException("VoiceLambda kind $kind")
        }
    }
}
