package ru.caldezo.chat.internal;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of an InputConnectionBridge, by kind. 28 makes the plain BaseInputConnection
 * of the bridge's view (not a full editor), through which key events reach the view.
 */
public final class BridgeLazyInit implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public BridgeLazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28:
                return new BaseInputConnection(((InputConnectionBridge) owner).view, false);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
