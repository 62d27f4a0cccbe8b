@file:JvmName("ViewModelKt")

package androidx.lifecycle

// Stands in for androidx.lifecycle's viewModelScope extension (lifecycle-viewmodel-ktx): a scope
// tied to the view model, cancelled when the view model is cleared.

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}

/**
 * The main dispatcher when kotlinx provides one, else a dispatcher posting to the main looper.
 * Without a Main module kotlinx hands out a stand-in that fails only when first asked to
 * dispatch, so it is asked here once.
 */
private fun mainContext(): CoroutineContext =
    try {
        Dispatchers.Main.immediate.also { it.isDispatchNeeded(EmptyCoroutineContext) }
    } catch (e: NotImplementedError) {
        mainLooperDispatcher()
    } catch (e: IllegalStateException) {
        mainLooperDispatcher()
    }

private fun mainLooperDispatcher(): CoroutineContext {
    val handler = Handler(Looper.getMainLooper())
    return Executor { handler.post(it) }.asCoroutineDispatcher()
}

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        (getCloseable(JOB_KEY) as CoroutineScope?)
            ?: CloseableCoroutineScope(SupervisorJob() + mainContext()).also { addCloseable(JOB_KEY, it) }
    }
