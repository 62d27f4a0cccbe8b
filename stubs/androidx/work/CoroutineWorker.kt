// Stand-in for androidx.work.CoroutineWorker (work-runtime): a worker whose work is a suspend
// function, run in a coroutine on Dispatchers.Default.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class CoroutineWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The work itself; its result decides whether the scheduler runs it again. */
    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): CompletableFuture<ListenableWorker.Result> {
        val future = CompletableFuture<ListenableWorker.Result>()
        scope.launch {
            try {
                future.complete(doWork())
            } catch (e: CancellationException) {
                future.cancel(false)
            } catch (t: Throwable) {
                future.completeExceptionally(t)
            }
        }
        return future
    }
}
