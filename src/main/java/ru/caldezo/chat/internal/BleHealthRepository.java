/*
 * Queues health readings tagged with device details and passes them on in batches of at most 30
 * through coroutines launched on a background scope. enqueueRecord builds each record from one
 * read of the volatile state snapshot. The device address is stored twice in the record: cut to
 * its first three octets and as an HMAC-SHA256 digest. The record is then appended, under lock, to
 * a queue capped at 200. Reaching 30 queued records launches a coroutine, and
 * access$flushPendingRecords drains up to 30 under the same lock before launching work with that
 * batch. setAddress replaces the snapshot that later records read.
 */
package ru.caldezo.chat.internal;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BleHealthRepository {
    public static final PatternMatcher HEX_PAIR_REGEX = new PatternMatcher("[0-9A-F]{2}");
    public final HealthSettings settings;
    public final AppCoroutineScope scope;
    /**
     * Guards every read and write of pendingRecords in this class; state is not accessed under it.
     */
    public final Object lock;
    public final Logger2 pendingRecords;
    /**
     * Replaced as a whole instead of being mutated, so code that reads the reference once gets one
     * consistent set of device fields.
     */
    public volatile DeviceState state;
    public final String modelName;

    public BleHealthRepository(HealthSettings r4) {
        this.settings = r4;
        JobHandle job = JobFactory.supervisorJob();
        DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
        this.scope = ScopeFactory.create(CoroutineContexts.plus(job, BackgroundDispatcher.INSTANCE));
        this.lock = new Object();
        this.pendingRecords = new Logger2();
        this.state = new DeviceState(null, null, null, null, null);
        this.modelName = "18/clinic-r18";
        // Launched as the last constructor step, after every field is assigned, because the block
        // receives this instance.
        CoroutineLauncher.launch(this.scope, null, null, new LaunchBlock(this, null, 8), 3);
    }

    public static final void access$flushPendingRecords(BleHealthRepository bleHealthRepository) {
        ArrayList arrayList;
        // Records are moved out while holding the lock, but the launch happens after the lock is
        // released. For example, 75 queued records give a batch of 30 and leave 45 for the next
        // call.
        synchronized (bleHealthRepository.lock) {
            if (bleHealthRepository.pendingRecords.isEmpty()) {
                return;
            }
            arrayList = new ArrayList(Math.min(bleHealthRepository.pendingRecords.size, 30));
            while (!bleHealthRepository.pendingRecords.isEmpty() && arrayList.size() < 30) {
                arrayList.add(bleHealthRepository.pendingRecords.removeFirst());
            }
        }
        CoroutineLauncher.launch(bleHealthRepository.scope, null, null, new LaunchBlockWithData(bleHealthRepository, arrayList, null, 11), 3);
    }

    public static void setAddress(BleHealthRepository bleHealthRepository, String str) {
        // One volatile write swaps in a copy carrying the new address, so a concurrent
        // enqueueRecord sees either the old snapshot or the new one, never a mix.
        bleHealthRepository.state = DeviceState.copy(bleHealthRepository.state, str, null, null, bleHealthRepository.state.sessionId, null, 22);
    }

    /**
     * The final int is a mask. Each set bit among 2, 4, 8, 32, 64, 128, 256 and 512 replaces the
     * matching argument with null: bit 2 clears num, bit 4 clears str2, and so on. str is never
     * masked.
     */
    public static void enqueueRecord(BleHealthRepository bleHealthRepository, String str, Integer num, String str2, Integer num2, Boolean bool, ArrayList arrayList, Integer num3, Integer num4, String str3, int i) {
        Integer score = (i & 2) != 0 ? null : num;
        String scoreLabel = (i & 4) != 0 ? null : str2;
        Integer elapsedMs = (i & 8) != 0 ? null : num2;
        Boolean fall = (i & 32) != 0 ? null : bool;
        ArrayList triggered = (i & 64) != 0 ? null : arrayList;
        Integer confidence = (i & 128) != 0 ? null : num3;
        Integer timestampMs = (i & 256) != 0 ? null : num4;
        String counters = (i & 512) != 0 ? null : str3;
        // Any Throwable from building or queuing the record is caught and dropped, so the caller
        // never sees an exception and the record is simply not queued.
        try {
            // Read once so that the name, type, session, firmware and address fields in the record
            // all come from the same snapshot.
            DeviceState snapshot = bleHealthRepository.state;
            HealthRecord record = new HealthRecord(str, snapshot.deviceName, snapshot.deviceType, snapshot.sessionId, snapshot.firmwareVersion, normalizeMac(snapshot.address), computeHmac(snapshot.address), score, scoreLabel, elapsedMs, fall, triggered, confidence, timestampMs, counters, bleHealthRepository.modelName);
            boolean z;
            synchronized (bleHealthRepository.lock) {
                Logger2 records = bleHealthRepository.pendingRecords;
                // At 200 records the oldest is removed before the add, so the queue never grows
                // past 200.
                if (records.size >= 200) {
                    records.removeFirst();
                }
                bleHealthRepository.pendingRecords.addLast(record);
                // The threshold is checked under the lock, but the coroutine is launched only
                // after the lock is released.
                z = bleHealthRepository.pendingRecords.size >= 30;
            }
            if (z) {
                CoroutineLauncher.launch(bleHealthRepository.scope, null, null, new DeferredBlock(bleHealthRepository, null, 1), 3);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns null for a null address, or for one that is empty after trimming. Otherwise it
     * returns the HMAC-SHA256 of the trimmed, upper-cased UTF-8 bytes, so "aa:bb" and " AA:BB "
     * produce the same digest.
     */
    public static String computeHmac(String str) {
        if (str == null) {
            return null;
        }
        String upperCase = StringExtensions.trim(str).toString();
        if (upperCase == null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String upperCase2 = upperCase.toUpperCase(locale);
        String str2 = upperCase2.length() > 0 ? upperCase2 : null;
        if (str2 == null) {
            return null;
        }
        Object result;
        try {
            Charset charset = TextCharsets.UTF_8;
            // A new Mac is created and keyed on every call, so no Mac instance is shared between
            // calls or threads.
            SecretKeySpec secretKeySpec = new SecretKeySpec("HMAC_KEY_PLACEHOLDER".getBytes(charset), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            byte[] bytes = str2.getBytes(charset);
            // Each digest byte is formatted by LambdaSet(15), and the results are concatenated
            // with no separator.
            result = ArrayExtensions.joinToString(mac.doFinal(bytes), "", new LambdaSet(15));
        } catch (Throwable th) {
            // Any failure while creating, keying or running the Mac ends up here and makes the
            // method return null.
            result = new ResultFailure(th);
        }
        if (result instanceof ResultFailure) {
            return null;
        }
        return (String) result;
    }

    /**
     * Trims and upper-cases the address, splits it on ":", and keeps the first three parts only if
     * each one matches [0-9A-F]{2}. For example, "aa:bb:cc:dd:ee:ff" becomes "AA:BB:CC", while
     * "AABBCC" (one part) and "A:BB:CC" both give null.
     */
    public static String normalizeMac(String rawMac) {
        if (rawMac == null) {
            return null;
        }
        String upperCase = StringExtensions.trim(rawMac).toString();
        if (upperCase == null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String upperCase2 = upperCase.toUpperCase(locale);
        List parts = StringExtensions.split(upperCase2, new String[]{":"}, 0, 6);
        // An address with fewer than three colon-separated parts cannot supply a three-octet
        // prefix.
        if (parts.size() < 3) {
            return null;
        }
        // Only the first three octets are kept.
        List prefix = CollectionExtensions.take(parts, 3);
        if (prefix.isEmpty()) {
            return CollectionExtensions.joinToString(prefix, ":", null, null, null, 62);
        }
        Iterator it = prefix.iterator();
        while (it.hasNext()) {
            // Upper-casing happens first, so lower-case hex digits pass this check.
            if (!HEX_PAIR_REGEX.matches((String) it.next())) {
                return null;
            }
        }
        return CollectionExtensions.joinToString(prefix, ":", null, null, null, 62);
    }
}
