package ru.caldezo.chat.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock ChatDatabaseHelper holds while it opens or closes a database: a lock shared by every
 * thread of this process that uses the same name and, when asked, a file lock
 * ({@code <name>.lck} in the lock directory) that other processes of the app also take.
 */
public final class ChatPromptResult {
    public static final Locks Companion = new Locks();

    public final boolean processLock;
    private final File lockFile;
    private final ReentrantLock threadLock;
    private FileChannel lockChannel;

    public ChatPromptResult(String name, File lockDir, boolean processLock) {
        this.processLock = processLock;
        this.lockFile = lockDir != null ? new File(lockDir, name + ".lck") : null;
        this.threadLock = Companion.threadLock(name);
    }

    /** Takes the in-process lock, then the file lock too if {@code acrossProcesses}. */
    public void lock(boolean acrossProcesses) {
        threadLock.lock();
        if (acrossProcesses && lockFile != null) {
            try {
                File parent = lockFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                FileChannel channel = new FileOutputStream(lockFile).getChannel();
                lockChannel = channel;
                channel.lock();
            } catch (IOException e) {
                // Without a lock file only this process is kept out; opening goes on.
                closeChannel();
            }
        }
    }

    public void unlock() {
        closeChannel();
        threadLock.unlock();
    }

    private void closeChannel() {
        FileChannel channel = lockChannel;
        lockChannel = null;
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
                // Closing releases the file lock; a failure leaves nothing further to undo.
            }
        }
    }

    /** The in-process locks, one per database name. */
    public static final class Locks {
        private final Map<String, ReentrantLock> byName = new HashMap<>();

        synchronized ReentrantLock threadLock(String name) {
            ReentrantLock lock = byName.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                byName.put(name, lock);
            }
            return lock;
        }
    }
}
