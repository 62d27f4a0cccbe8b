/*
 * Waits for the active operation's timeout, then cancels the refresher. For action 0 or 1 it also
 * tears down the matching job state on the view model.
 */
package ru.caldezo.chat.internal

internal class JobCancellationTask(
    private val viewModel: ScreenViewModel,
    private val action: Int,
) {
    suspend fun invoke() {
        val timeout = viewModel.lookup(LocalActiveOperation).timeoutMillis()
        // Nothing is cancelled until this delay has finished.
        WatchdogReset.delayFor(timeout)
        viewModel.refresher?.cancel()
        // Any other action only notifies the refresher.
        when (action) {
            // Action 0 marks the screen stopped and clears both the main and secondary job
            // references.
            0 -> {
                if (viewModel.hasPending) viewModel.lookup(LocalDataStore).cancelAll(0)
                viewModel.isStopped = true
                viewModel.job?.cancel()
                viewModel.job = null
                viewModel.secondaryJob = null
            }
            // Action 1 marks the screen finished and clears the finish job and its reference. Both
            // actions first cancel pending data-store work.
            1 -> {
                if (viewModel.hasPending) viewModel.lookup(LocalDataStore).cancelAll(0)
                viewModel.isFinished = true
                val finishJob = viewModel.finishJob
                finishJob?.cancel()
                viewModel.finishJob = null
                viewModel.finishJobRef = null
            }
        }
    }
}
