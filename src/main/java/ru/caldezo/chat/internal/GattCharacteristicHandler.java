/*
 * Takes characteristic values for the blood pressure client and routes each one by kind into the
 * client's state. Code and level values update measurementState through a compare-and-set retry
 * loop. Measurement bytes are parsed into a BloodPressureReading and passed to connectionState. A
 * failed parse, or an error while enabling indications, enqueues a record on the client's
 * analytics. kind is fixed at construction, so one handler serves one characteristic type for its
 * whole life.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;

/**
 * Обработчик событий GATT-характеристики клиента тонометра.
 * Вид {@code kind} выбирает разбор значения: 0 — 16-битный код, 1 — измерение давления,
 * остальные — уровень в диапазоне 0–100.
 */
public final class GattCharacteristicHandler implements GattEventListener, GattCallback {
    public final int kind;
    public final BloodPressureBleClient owner;

    /**
     * @param kind вид разбора значения: 0 — 16-битный код, 1 — измерение давления, иначе — уровень 0–100
     */
    public GattCharacteristicHandler(BloodPressureBleClient owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValueReceived(BluetoothDevice device, CharacteristicValue value) throws IOException {
        // Any kind other than 0 or 1, including negative values, falls to the level branch.
        switch (kind) {
            case 0:
                onCodeValue(value);
                return;
            case 1:
                onMeasurementValue(value);
                return;
            default:
                onLevelValue(value);
                return;
        }
    }

    private void onCodeValue(CharacteristicValue value) {
        byte[] bytes = value.bytes;
        // Values shorter than two bytes are ignored, and the state is left untouched.
        if (bytes != null && bytes.length >= 2) {
            // 16-битное значение, little-endian
            int code = (bytes[1] & 0xff) << 8 | (bytes[0] & 0xff);
            String.format("%04X", code);
            ObservableState measurementState = owner.measurementState;
            Object current;
            // Each pass reads the current state and builds a copy that carries the code. If
            // another thread changed the state in between, the compare-and-set fails and the loop
            // retries, so neither update is lost.
            while (!measurementState.compareAndSet(current = measurementState.getValue(),
                    MeasurementState.copyWith((MeasurementState) current, null, null, null, null, code, 15))) {
            }
        }
    }

    private void onLevelValue(CharacteristicValue value) {
        byte[] bytes = value.bytes;
        Integer level = null;
        if (bytes != null && bytes.length != 0) {
            // The first byte is read unsigned and then clamped, so 0xC8 (200) becomes 100. An
            // empty or null array leaves level null and skips the update.
            level = Coerce.coerceIn(bytes[0] & 0xff, 0, 100);
        }
        if (level != null) {
            ObservableState measurementState = owner.measurementState;
            Object current;
            // Uses the same retry loop as the code branch, but the copy carries the level instead.
            while (!measurementState.compareAndSet(current = measurementState.getValue(),
                    MeasurementState.copyWith((MeasurementState) current, null, null, null, level, null, 23))) {
            }
        }
    }

    private void onMeasurementValue(CharacteristicValue value) {
        byte[] bytes = value.bytes;
        // A null value does nothing: it is neither parsed nor reported as a failure.
        if (bytes != null) {
            ListUtils.joinToString(bytes, " ", new TruncatingFormatter(24));
        }
        if (bytes != null) {
            BloodPressureReading reading = parseBloodPressureMeasurement(bytes);
            // A successful parse updates the connection state and returns. Otherwise a
            // parse_failed record is enqueued.
            if (reading != null) {
                owner.connectionState.updateState(null, reading);
                return;
            }
            ListUtils.joinToString(bytes, " ", new TruncatingFormatter(24));
            BleHealthRepository.enqueueRecord(owner.analytics, "parse_failed", null, null, null, null, null, null, null, "parse_error", 510);
        }
    }

    /**
     * Разбирает байты измерения давления.
     *
     * <pre>
     *   Байт 0: флаги
     *     bit0: единицы (0 = мм рт.ст., 1 = кПа)
     *     bit1: присутствуют байты 7–13 (16-битное значение и пять байт)
     *     bit2: присутствует пульс (2 байта)
     *     bit3: присутствует однобайтовое поле, которое пропускается
     *     bit4: присутствует 16-битный статус (little-endian)
     *   Байты 1–2: систолическое, 3–4: диастолическое, 5–6: среднее давление
     * </pre>
     *
     * @param data сырые байты характеристики, может быть {@code null}
     * @return {@link BloodPressureReading} или {@code null} при коротких данных или нечисловом давлении
     */
    private static BloodPressureReading parseBloodPressureMeasurement(byte[] data) {
        TimeOffset status;
        // Seven bytes are the minimum, covering the flags and the three pressure fields.
        if (data == null || data.length < 7) return null;
        int flags = data[0] & 0xFF;
        PressureUnit unit = (flags & 1) != 0 ? PressureUnit.KPA : PressureUnit.MMHG;
        float systolic = ByteUtils.readFloat(1, data);
        float diastolic = ByteUtils.readFloat(3, data);
        float mapVal = ByteUtils.readFloat(5, data);
        // Unreadable systolic or diastolic values reject the whole reading. An unreadable mean
        // only becomes a null mean later on.
        if (Float.isNaN(systolic) || Float.isNaN(diastolic)) return null;
        int offset = 7;
        ReadingExtras extras = null;
        // offset moves to 14 whenever bit1 is set, even when fewer than 14 bytes leave extras
        // null. In that case the later fields are looked for from byte 14.
        if ((flags & 2) != 0) {
            if (data.length >= 14) {
                extras = new ReadingExtras(
                        data[7] & 255 | ((data[8] & 255) << 8),
                        data[9] & 255,
                        data[10] & 255,
                        data[11] & 255,
                        data[12] & 255,
                        data[13] & 255
                );
            }
            offset = 14;
        }
        Float pulse = null;
        // Each optional field is read only if its flag is set and enough bytes remain. Otherwise
        // it is left null and offset does not move.
        if ((flags & 4) != 0 && data.length >= offset + 2) {
            float pr = ByteUtils.readFloat(offset, data);
            pulse = Float.isNaN(pr) ? null : Float.valueOf(pr);
            offset += 2;
        }
        // The field is stepped over without being read, which keeps the status position correct.
        if ((flags & 8) != 0 && data.length >= offset + 1) {
            offset++;
        }
        if ((flags & 16) != 0 && data.length >= offset + 2) {
            // For example, flags 0x14 put the pulse at bytes 7–8 and the status at bytes 9–10,
            // which needs eleven bytes.
            status = new TimeOffset(data[offset] & 255 | ((data[offset + 1] & 255) << 8));
        } else {
            status = null;
        }
        Float mapNullable = Float.isNaN(mapVal) ? null : Float.valueOf(mapVal);
        return new BloodPressureReading(systolic, diastolic, mapNullable, pulse, unit, extras, status);
    }

    @Override
    public void onIndicationError(BluetoothDevice bluetoothDevice, int status) {
        // The GATT status code of the failed indication setup is carried in the enqueued record.
        BleHealthRepository.enqueueRecord(owner.analytics, "indications_enabled", status, null, null, null, null, null, null, "gatt_error", 508);
    }
}
