package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A queue that runs a view model's tracked blocks one after another in its scope (the checkout
 * view model's "Orders" queue). Each block runs with setBusy(true) before and setBusy(false)
 * after; a failure other than cancellation goes to onError.
 */
class OrderEventQueue(private val scope: CoroutineScope, private val name: String) {
    private val mutex = Mutex()

    fun enqueue(setBusy: (Boolean) -> Any?, onError: (Throwable) -> Any?, block: suspend (CoroutineScope) -> Any?): Job =
        scope.launch(CoroutineName(name)) {
            mutex.withLock {
                setBusy(true)
                try {
                    block(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onError(e)
                } finally {
                    setBusy(false)
                }
            }
        }
}
