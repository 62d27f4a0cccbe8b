/*
 * Private suspend helpers for chat screen actions: opening a fetched status link, sending the
 * current conversation target, syncing settings and remote data for the signed-in user, and
 * loading message items with polling. Callers pass in l04 holders, and the helpers write loading
 * flags and item lists through them.
 */
package ru.caldezo.chat.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

private suspend fun openLink(
    context: Context,
    errorText: String,
    loading: l04<Boolean>,
    app: AppComponent,
    statusCode: Int
) {
    loading.value = true
    // A thrown exception is wrapped too, so both failure paths end with a null url.
    val result = try {
        app.chatServiceHelper.fetchStatus(statusCode)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val url = result.getOrNull()
    loading.value = false
    // The toast appears when there is no url, the url is blank, or startActivity throws. NEW_TASK
    // lets a non-Activity context start the view.
    if (url == null || url.isBlank() || runCatching {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(url)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.isFailure) {
        Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
    }
}

private suspend fun sendAndRefresh(
    session: MenuUiState,
    sender: MessageSender4,
    resolver: StringResolver,
    callback: Callback
) {
    // Without a conversation, nothing is sent and the callback is not called.
    val item = session.conversation ?: return
    val target = SerializationHelper.formatTarget(item, resolver)
    sender.send(target)
    SerializationHelper.pause(100L)
    callback.onComplete()
}

private suspend fun syncRemote(
    app: AppComponent,
    userState: l04<UserState?>,
    enabled: l04<Boolean>
) {
    val user = userState.value ?: return
    if (!enabled.value) return
    // The user, the enabled flag and an id are all required. The settings loads below are not
    // caught, so their failures propagate.
    val key = user.info?.id ?: return
    app.settingsE.select(key)
    app.settingsA.load(key)
    app.settingsB.load(key)
    app.settingsC.load(key)
    app.settingsD.load(key)
    // Each of these three calls is wrapped separately, so one failure does not skip the others.
    runCatching { app.inputMethodManager.loadAll() }
    runCatching { app.catalogRepository.refreshCatalog() }
    runCatching {
        val response = app.printerController.loadAll()
        app.remoteSync.pushOrderEvents(response.payload.id, response.timestamp)
    }
}

private suspend fun loadMessages(
    query: String,
    recorder: RecorderHost,
    isLoading: l04<Boolean>,
    items: l04<List<StatusItem>>
) {
    // The spinner shows only when the list is empty, so existing items stay visible while
    // refreshing.
    isLoading.value = items.value.isEmpty()
    runCatching {
        // A failed fetch keeps the previous items.
        items.value = recorder.fetchItems(query)
    }
    isLoading.value = false
    // Poll while any message is still pending or processing, at most 24 times.
    repeat(24) {
        val current = items.value
        if (current.isEmpty()) return
        if (current.none {
                it.status == MessageStatus.Pending ||
                        it.status == MessageStatus.Processing
            }) return
        // At most 24 pauses of 5 s, so about 120 s of waiting in total.
        SerializationHelper.pause(5000L)
        runCatching { items.value = recorder.fetchItems(query) }
    }
}
