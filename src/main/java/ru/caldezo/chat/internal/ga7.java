package ru.caldezo.chat.internal;

/** Another name of {@link ViewModelBase}, extended by some view models. */
public abstract class ga7 extends ViewModelBase {
    protected ga7() {
    }
}
