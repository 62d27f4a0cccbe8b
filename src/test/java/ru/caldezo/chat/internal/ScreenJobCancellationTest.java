/*
 * Runs JobCancellationTask twice over one ScreenViewModel, first with kind 0 and then with kind 1.
 * The locals map supplies the operation timeout the task waits for, and a PendingWork that records
 * each kind it is given. Kind 0 cancels the refresher and the screen job and marks the model
 * stopped; kind 1 cancels the finishing job and marks it finished. Reporting to the store depends
 * on the hasPending flag.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class ScreenJobCancellationTest {

    @Test
    public void screenJobsAreCancelledAfterTheOperationTimeout() throws InterruptedException {
        List<Integer> cancelledKinds = new ArrayList<>();
        Map<ScreenLocal<?>, Object> locals = new HashMap<>();
        // A timeout of 50; the elapsed check below expects at least 50 ms.
        locals.put(LocalActiveOperationKt.LocalActiveOperation, (ActiveOperation) () -> 50L);
        // Records each kind passed to the store, so the list shows whether and with what it was
        // called.
        locals.put(LocalDataStoreKt.LocalDataStore, (PendingWork) cancelledKinds::add);
        ScreenViewModel viewModel = new ScreenViewModel(locals);
        Job refresher = JobKt.Job(null);
        Job job = JobKt.Job(null);
        viewModel.setRefresher(refresher);
        viewModel.setJob(job);
        viewModel.setHasPending(true);

        long start = System.nanoTime();
        JobCancellationTask stop = new JobCancellationTask(viewModel, 0);
        // runBlocking passes its continuation to the task's invoke, so the call returns only after
        // the wait and the cancellations are done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> stop.invoke(cont));
        // 50_000_000 ns is 50 ms, the timeout from the locals.
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        assertTrue(refresher.isCancelled());
        assertTrue(job.isCancelled());
        assertNull(viewModel.getJob());
        assertTrue(viewModel.isStopped());
        // hasPending was true, so the store got kind 0.
        assertEquals(List.of(0), cancelledKinds);

        // Finishing cancels the finishing job; with nothing pending the store is left alone.
        Job finishJob = JobKt.Job(null);
        viewModel.setFinishJob(finishJob);
        viewModel.setHasPending(false);
        JobCancellationTask finish = new JobCancellationTask(viewModel, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> finish.invoke(cont));
        assertTrue(finishJob.isCancelled());
        assertNull(viewModel.getFinishJob());
        assertTrue(viewModel.isFinished());
        // hasPending was false, so the store got nothing new and the list is still [0].
        assertEquals(List.of(0), cancelledKinds);
        assertFalse(viewModel.getHasPending());
    }
}
