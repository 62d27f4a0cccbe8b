package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helpers the renamed code calls (Kotlin's error(), require() and a generated
 * serializer's unknown-index failure). Each throws; none returns normally.
 */
public final class IllegalStateUtils implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private IllegalStateUtils() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void reportMissingOwner(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws kotlinx.serialization's UnknownFieldException for an element index a decoder gave. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }

    /** The BLE bonding events, by kind: 23 bonded, 24 bonding failed, 25 bonding required. */
    public BluetoothDevice device;
    public int kind;

    public IllegalStateUtils(BluetoothDevice device, int kind) {
        this.device = device;
        this.kind = kind;
    }

    /** Tells the bonding observer the event of this kind for the device. */
    public void invokeOn(BondingCallback observer) {
        switch (kind) {
            case 23:
                observer.onBonded(device);
                return;
            case 24:
                observer.onBondingFailed(device);
                return;
            case 25:
                observer.onBondingRequired(device);
                return;
            default:
                throw new IllegalStateException("IllegalStateUtils kind " + kind);
        }
    }

    /** Kind 15: the alignment of a spacedBy arrangement (see {@link SpacedArrangement}). */
    public IllegalStateUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 15: where a spaced group goes in its free space (free, layout direction "Ltr"/"Rtl"):
     * at the start, so 0 left to right and all of the free space right to left.
     */
    @Override
    public Object invoke(Object free, Object layoutDirection) {
        if (kind != 15) {
            throw new IllegalStateException("IllegalStateUtils kind " + kind);
        }
        return "Rtl".equals(layoutDirection) ? ((Number) free).intValue() : 0;
    }
}
