/*
 * Runs StatusChecker with the IO dispatcher, a main-looper Handler and a given fetch function,
 * then reads what its callback received. Each run returns true, and nothing is posted until the
 * main looper is idled. The test shows how outcomes are mapped: a returned StatusFailure passes as
 * is, a StatusException becomes a StatusFailure with its code, and other exceptions, cancellation
 * included, become StatusUnavailable.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusCheckTest {

    /**
     * Builds a fresh checker per call, runs RetryLambda(checker, 1) blocking, and returns the
     * results the callback got once the main looper has been idled.
     */
    private static List<StatusResult> check(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super StatusResult>, Object> fetch) throws InterruptedException {
        List<StatusResult> posted = new ArrayList<>();
        StatusChecker checker = new StatusChecker(Dispatchers.getIO(), new Handler(Looper.getMainLooper()), fetch,
                result -> {
                    posted.add(result);
                    return kotlin.Unit.INSTANCE;
                });
        Object returned = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RetryLambda(checker, 1));
        // The outcome reaches the checker only through the handler's thread.
        assertTrue(returned instanceof Boolean && (Boolean) returned);
        assertTrue(posted.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return posted;
    }

    @Test
    public void statusCheckOutcomesArePostedMapped() throws InterruptedException {
        // The returned failure is posted unchanged, code 200 included.
        StatusFailure refused = new StatusFailure(200);
        assertEquals(List.of(refused), check(cont -> refused));
        // A thrown StatusException(503) becomes StatusFailure(503).
        assertEquals(List.of(new StatusFailure(503)), check(cont -> {
            throw new StatusException(503);
        }));
        assertEquals(List.of(new StatusUnavailable()), check(cont -> {
            throw new IllegalStateException("boom");
        }));
        // A thrown CancellationException is mapped like any other error rather than propagated.
        assertEquals(List.of(new StatusUnavailable()), check(cont -> {
            throw new java.util.concurrent.CancellationException("cancelled");
        }));
    }
}
