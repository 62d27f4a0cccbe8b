/*
 * Implements many small callback interfaces in one class, where the integer kind fixed at
 * construction picks the branch in createExtractors, apply and the two Bluetooth callbacks. The
 * other interface methods ignore kind: accept shuts down an executor, b configures Sentry options,
 * isEnabled reports false, score rates codec names and matches tests frame ids. Static helpers
 * throw ClassCastException, or join their arguments into a message and throw IllegalStateException
 * or IllegalArgumentException; none of them returns normally.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.concurrent.ExecutorService;

import ru.caldezo.chat.MonkeyChatApplication;

public final class ChatSdkCallbacks implements ExtractorFactory, CodecScorer, Mapper, FeatureCheck, PeripheralCallback, DeviceCallback, io.sentry.w2, OptionsHook, ResourceConsumer {
    /**
     * A value without its own case falls to the default branch of each switch; for example, kind 3
     * gives a FallbackExtractor and a plain cast in apply.
     */
    public final int kind;

    public ChatSdkCallbacks(int casecnt) {
        this.kind = casecnt;
    }


    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static void throwIllegalState(Object ensureNotNull) {
        // Calls toString on the argument directly, so a null argument raises NullPointerException,
        // while the concatenating helpers below print null.
        throw new IllegalStateException(ensureNotNull.toString());
    }

    public static void throwIllegalArgumentPair(Object ensureNotNull, Object e) {
        // The leading empty string makes + a string concatenation, so the two objects are joined
        // as text rather than added.
        String caseStr = "" + ensureNotNull + e;
        throw new IllegalArgumentException(caseStr.toString());
    }

    public static void throwIllegalStateWithMessage(String str, Object e) {
        String caseStr = str + e;
        throw new IllegalStateException(caseStr);
    }

    public static void throwIllegalArgumentWithMessage(String str, Object e, Object e2) {
        String caseStr = str + e + e2;
        throw new IllegalArgumentException(caseStr);
    }

    public static void throwIllegalStateWithMessages(String str, Object e, Object e2, Object e3) {
        String caseStr = str + e + e2 + e3;
        throw new IllegalStateException(caseStr);
    }

    public static void throwIllegalArgumentWithChar(String str, Object e, Object e2, Object e3, int charCode) {
        // The int is cast to char first, so it is appended as one character: 41 adds ')' rather
        // than the digits 41.
        String caseStr = str + e + e2 + e3 + ((char) charCode);
        throw new IllegalArgumentException(caseStr.toString());
    }

    public static void throwIllegalStateWithFour(String str, Object e, Object e2, Object e3, Object e4) {
        String caseStr = str + e + e2 + e3 + e4;
        throw new IllegalStateException(caseStr.toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object e, Object e2) {
        builder.append(e);
        builder.append(e2);
        String error = builder.toString();
        throw new IllegalArgumentException(error.toString());
    }

    public static void throwIllegalStateFromPair(String str, Object e) {
        String caseStr = str + e;
        throw new IllegalStateException(caseStr.toString());
    }

    public static void throwIllegalArgumentFromPair(String str, Object e, Object e2) {
        String caseStr = str + e + e2;
        throw new IllegalArgumentException(caseStr.toString());
    }

    public static void throwIllegalStateFromTriple(String str, Object e, Object e2, Object e3) {
        String caseStr = str + e + e2 + e3;
        throw new IllegalStateException(caseStr.toString());
    }

    public static void throwIllegalArgumentFromQuad(String str, Object e, Object e2, Object e3, Object e4) {
        String caseStr = str + e + e2 + e3 + e4;
        throw new IllegalArgumentException(caseStr.toString());
    }


    @Override
    public final ContainerExtractor[] createExtractors() {
        switch (this.kind) {
            case 17:
                // Each call builds a new array and a new extractor; kind 17 passes
                // ParserFactories.DEFAULT and 16 to FlaggedExtractor.
                return new ContainerExtractor[]{new FlaggedExtractor(ParserFactories.DEFAULT, 16)};
            default:
                return new ContainerExtractor[]{new FallbackExtractor()};
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything but an ExecutorService; shutdown stops
        // new submissions and does not wait for running tasks.
        ExecutorService executorService = (ExecutorService) obj;
        executorService.shutdown();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 5 and 6 return one side of a ValuePair; kind 7 maps each track group of the
            // MediaPeriod through MappingFunction(23) and copies the result into an immutable
            // list; other kinds only cast to ResultValue.
            case 5:
                return ((ValuePair) obj).first;
            case 6:
                return ((ValuePair) obj).second;
            case 7:
                return ImmutableLists.copyOf(ListTransforms.transform(((MediaPeriod) obj).getTracks().groups, new MappingFunction(23)));
            default:
                return (ResultValue) obj;
        }
    }

    @Override
    public final void b(io.sentry.j4 options) {
        // Sets a fixed DSN, environment and release, turns ANR detection on and keeps default
        // personal data out of events; a traces sample rate of 0.0 samples no performance
        // transactions.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) options;
        int i = MonkeyChatApplication.$stable;
        sentryAndroidOptions.getClass();
        sentryAndroidOptions.setDsn("https://PUBLIC_KEY@sentry.example/PROJECT_ID");
        sentryAndroidOptions.setEnvironment("tablet");
        sentryAndroidOptions.setRelease("monkeychat-android@0.1.0+clinic-r18");
        sentryAndroidOptions.setAnrEnabled(true);
        sentryAndroidOptions.setSendDefaultPii(false);
        sentryAndroidOptions.setTracesSampleRate(0.0d);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        String str = codecInfo.name;
        // Returns 1 for names starting with OMX.google or c2.android and 0 otherwise; for example,
        // c2.android.aac.decoder scores 1 and c2.other.decoder scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : 0;
    }

    // Matches the COMM and MLLT frame ids given as character codes; version 2 ids have three characters.
    @Override
    public final boolean matches(int i, int i2, int i3, int i4, int i5) {
        // For example, i = 2 with codes 67, 79, 77 matches whatever i5 is, while i = 3 also needs
        // i5 = 77.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final void onStatusChanged(BluetoothDevice bluetoothDevice, int status) {
        // Every branch only null-checks the device through getClass() and returns, so status is
        // never read.
        switch (this.kind) {
            case 11:
                bluetoothDevice.getClass();
                return;
            case 8:
                bluetoothDevice.getClass();
                return;
            case 9:
                bluetoothDevice.getClass();
                return;
            default:
                bluetoothDevice.getClass();
                return;
        }
    }

    @Override
    public final void onDeviceEvent(BluetoothDevice bluetoothDevice) {
        switch (this.kind) {
            case 10:
                bluetoothDevice.getClass();
                return;
            default:
                bluetoothDevice.getClass();
                return;
        }
    }
}
