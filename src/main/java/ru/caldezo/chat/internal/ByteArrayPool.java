/*
 * Pools 65536-byte arrays, each wrapped in a ByteAllocation, so they can be reused instead of
 * allocated again. allocate hands out the most recently released array or makes a new one, release
 * pushes a chain of allocations back onto the stack, and trim drops idle arrays beyond a budget
 * set through setTargetBufferSize. Every method synchronizes on the pool, and allocatedCount
 * counts the arrays currently handed out, which both growth and trimming rely on.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;

public final class ByteArrayPool {
    public int targetBufferSize;
    public int allocatedCount;
    public final boolean reusable;
    public final int allocationSize;
    /**
     * Number of filled slots at the front of available; slots from this index on are null.
     */
    public int availableCount;
    public ByteAllocation[] available;

    public ByteArrayPool() {
        this.reusable = true;
        this.allocationSize = 65536;
        this.availableCount = 0;
        this.available = new ByteAllocation[100];
    }

    public final synchronized ByteAllocation allocate() {
        ByteAllocation allocation;

        // The allocation is counted as outstanding before either branch, so the growth check below
        // sees the new total.
        int allocated = ++this.allocatedCount;
        if (this.availableCount > 0) {
            ByteAllocation[] pool = this.available;
            int index = this.availableCount - 1;
            this.availableCount = index;
            allocation = pool[index];
            allocation.getClass();
            this.available[this.availableCount] = null;
        } else {
            allocation = new ByteAllocation(0, new byte[this.allocationSize]);
            ByteAllocation[] pool = this.available;
            // Doubles the stack array once more arrays are out than it has slots; e.g. the 101st
            // outstanding allocation grows 100 slots to 200.
            if (allocated > pool.length) {
                this.available = Arrays.copyOf(pool, pool.length * 2);
            }
        }

        return allocation;
    }

    public final synchronized void release(io.sentry.android.replay.gestures.c node) {
        // Pushes each node's allocation and decrements allocatedCount; the walk stops at the end
        // of the chain or at the first node whose payload is null.
        while (node != null) {
            ByteAllocation[] pool = this.available;
            int index = this.availableCount++;
            ByteAllocation allocation = (ByteAllocation) node.l;
            allocation.getClass();
            pool[index] = allocation;
            this.allocatedCount--;
            node = (io.sentry.android.replay.gestures.c) node.m;
            if (node != null && node.l != null) {
                continue;
            }
            node = null;
        }
    }

    public final synchronized void setTargetBufferSize(int size) {
        boolean shrinking = size < this.targetBufferSize;
        this.targetBufferSize = size;
        if (shrinking) {
            trim();
        }
    }

    public final synchronized void trim() {
        // Keeps at most as many idle arrays as the clamped target leaves after subtracting those
        // still handed out, and never fewer than zero.
        int max = Math.max(0, Constants.clamp(this.targetBufferSize, this.allocationSize) - this.allocatedCount);
        int count = this.availableCount;
        if (max >= count) {
            return;
        }
        // Clears the dropped slots so those arrays are no longer referenced by the pool.
        Arrays.fill(this.available, max, count, null);
        this.availableCount = max;
    }
}
