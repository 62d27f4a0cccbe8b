package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher of the app: either one of kotlinx's own (Default, IO), to which it hands
 * every block, or the main thread's looper, where with {@code immediate} a coroutine already on
 * the main thread goes on without a round trip through the queue (Dispatchers.Main.immediate).
 */
public class DispatcherBase extends CoroutineDispatcher {
    private final CoroutineDispatcher target;
    private final boolean immediate;
    private Handler mainHandler;

    /** A dispatcher that hands its blocks to target. */
    public DispatcherBase(CoroutineDispatcher target) {
        this.target = target;
        this.immediate = false;
    }

    /** The main-thread dispatcher; immediate skips the queue when already on the main thread. */
    public DispatcherBase(boolean immediate) {
        this.target = null;
        this.immediate = immediate;
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        if (target != null) {
            return target.isDispatchNeeded(context);
        }
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (target != null) {
            target.dispatch(context, block);
        } else {
            mainHandler().post(block);
        }
    }

    @Override
    public String toString() {
        return target != null ? target.toString() : immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
