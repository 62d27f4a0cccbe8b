package ru.caldezo.chat.internal;

/** The global snapshot every thread sees unless another snapshot was made current. */
public class RootSnapshot extends Snapshot {
    RootSnapshot() {
        super(1L);
    }
}
