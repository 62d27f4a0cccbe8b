/*
 * Receives values for a BleHealthScanner, with kind choosing the branch. Kind 0 turns a
 * blood-pressure reading into a PressureMeasurement, publishes it, updates the matching stored
 * device, logs it and sets a status line. Kind 1 publishes device information, merges it into the
 * analytics record context and the stored device, and logs one dis_read record per address. Any
 * other kind sets a status line from a bond state. Stored devices are found by matching
 * deviceAddress against each SavedHealthDevice address, and lists are replaced whole through
 * updateDevices.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class MeasurementCallback implements yg2 {
    /**
     * Fixed at construction: 0 and 1 select the first two branches of o and every other value the
     * bond-state branch, so the object passed to o must fit that branch's cast.
     */
    public final int kind;
    public final BleHealthScanner viewModel;

    public MeasurementCallback(BleHealthScanner bleHealthScanner, int i) {
        this.kind = i;
        this.viewModel = bleHealthScanner;
    }

    @Override
    public final Object o(Object obj, o91 continuation) {
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0: {
                BloodPressureReading reading = (BloodPressureReading) obj;
                // A null reading changes nothing and still returns c57.a.
                if (reading != null) {
                    ReadingExtras readingExtras = reading.timestamp;
                    Long l;
                    // The device timestamp is used only when each field is in range: year 2020 to
                    // 2100 inclusive, month 1 to 12, day 1 to 31, hour 0 to 23, minute and second
                    // 0 to 59. A date that passes but does not exist, such as February 30, makes
                    // LocalDateTime.of throw; the error is wrapped in yi5 and l becomes null.
                    if (readingExtras != null && 2020 <= readingExtras.year && readingExtras.year <= 2100
                            && 1 <= readingExtras.month && readingExtras.month < 13
                            && 1 <= readingExtras.day && readingExtras.day < 32
                            && 0 <= readingExtras.hour && readingExtras.hour < 24
                            && 0 <= readingExtras.minute && readingExtras.minute < 60
                            && 0 <= readingExtras.second && readingExtras.second < 60) {
                        Object time;
                        try {
                            // The fields are read as local time in the system default zone and
                            // turned into epoch milliseconds.
                            time = LocalDateTime.of(readingExtras.year, readingExtras.month, readingExtras.day,
                                    readingExtras.hour, readingExtras.minute, readingExtras.second)
                                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                        } catch (Throwable e) {
                            time = new yi5(e);
                        }
                        l = (Long) (time instanceof yi5 ? null : time);
                    } else {
                        l = null;
                    }
                    // Systolic and diastolic are always present and converted to int by sl3.K.
                    // Mean arterial pressure and pulse rate are optional and stay null when
                    // absent.
                    int systolic = sl3.K(reading.systolic);
                    int diastolic = sl3.K(reading.diastolic);
                    Float meanArterialPressure = reading.meanArterialPressure;
                    Integer meanArterial = meanArterialPressure != null
                            ? Integer.valueOf(sl3.K(meanArterialPressure.floatValue())) : null;
                    Float pulseRate = reading.pulseRate;
                    Integer pulse = pulseRate != null ? Integer.valueOf(sl3.K(pulseRate.floatValue())) : null;
                    // Only the KPA unit sets the flag; any other unit leaves it false.
                    boolean isKpa = reading.unit == PressureUnit.KPA;
                    MeasurementStatus status = reading.status;
                    Integer statusFlags = status != null ? Integer.valueOf(status.flags) : null;
                    PressureMeasurement measurement = new PressureMeasurement(systolic, diastolic, meanArterial, pulse,
                            isKpa, statusFlags, l);
                    BleHealthScanner bleHealthScanner = this.viewModel;
                    // The measurement reaches servicesState even when no device address is known,
                    // because the address check comes after this.
                    bleHealthScanner.isConnectRequested = true;
                    bleHealthScanner.servicesState.j(null, measurement);
                    String address = bleHealthScanner.deviceAddress;
                    if (address != null) {
                        PrinterController printerController = bleHealthScanner.callbacks;
                        // Without a valid device timestamp, the time of receipt is stored instead.
                        long measuredAt = l != null ? l.longValue() : System.currentTimeMillis();
                        ld6 devicesState = printerController.secondary;
                        boolean known = false;
                        // A first pass only checks whether a saved device has this address. If
                        // none does, the list is left untouched and updateDevices is not called.
                        for (SavedHealthDevice device : (Iterable<SavedHealthDevice>) devicesState.getValue()) {
                            if (s13.m(device.address, address)) {
                                known = true;
                                break;
                            }
                        }
                        if (known) {
                            Iterable<SavedHealthDevice> devices = (Iterable<SavedHealthDevice>) devicesState.getValue();
                            // The rebuild keeps every device in order and replaces each one with
                            // this address by a copy carrying the new pressures, pulse, time and
                            // status flags.
                            ArrayList list = new ArrayList<>(gx0.w0(devices, 10));
                            for (SavedHealthDevice device : devices) {
                                if (s13.m(device.address, address)) {
                                    device = SavedHealthDevice.copy(device, null, null, null, null, null, null, null,
                                            systolic, diastolic, pulse, measuredAt, statusFlags, 511);
                                }
                                list.add(device);
                            }
                            printerController.updateDevices(list);
                        }
                    }
                    // Logged through the repository as a measurement record that carries the
                    // status flags and the got_measurement tag.
                    BleHealthRepository.enqueueRecord(bleHealthScanner.analytics, "measurement", null, null, null, null, null, measurement.statusFlags, null, "got_measurement", 382);
                    // The status line ends with systolic and diastolic joined by a slash, so 120
                    // and 80 give "…: 120/80".
                    bleHealthScanner.setStatus("Измерение получено: " + measurement.systolic + "/" + measurement.diastolic);
                    Number number = measurement.statusFlags;
                    if (number != null) {
                        // the formatted text is not used
                        String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(number.intValue())}, 1));
                    }
                }
                return c57.a;
            }
            case 1: {
                MeasurementState measurementState = (MeasurementState) obj;
                // The state is published to rssiState only when at least one of its five fields is
                // set; a state with all five null publishes null.
                if (measurementState.manufacturer != null || measurementState.model != null
                        || measurementState.firmware != null || measurementState.typeCode != null
                        || measurementState.versionCode != null) {
                    obj2 = measurementState;
                }
                this.viewModel.rssiState.i(obj2);
                BleHealthRepository bleHealthRepository2 = this.viewModel.analytics;
                // Each null manufacturer, model or firmware falls back to the value already in the
                // record context, so a partial update never clears what is known.
                RecordContext recordContext = bleHealthRepository2.state;
                String str = measurementState.manufacturer;
                if (str == null) {
                    str = recordContext.manufacturer;
                }
                String str2 = measurementState.model;
                if (str2 == null) {
                    str2 = recordContext.model;
                }
                String str3 = measurementState.firmware;
                if (str3 == null) {
                    str3 = recordContext.firmware;
                }
                bleHealthRepository2.state = RecordContext.copy(recordContext, null, str, str2, null, str3, 9);
                BleHealthScanner bleHealthScanner2 = this.viewModel;
                // Device list updates need a current deviceAddress; without one, only rssiState
                // and the record context change.
                String str4 = bleHealthScanner2.deviceAddress;
                if (str4 != null) {
                    PrinterController printerController = bleHealthScanner2.callbacks;
                    String str5 = measurementState.manufacturer;
                    String str6 = measurementState.model;
                    ld6 devicesState = printerController.secondary;
                    // Manufacturer and model are merged only when at least one is given, and a
                    // missing one keeps the device's own value.
                    if (str5 != null || str6 != null) {
                        boolean known = false;
                        for (SavedHealthDevice device : (Iterable<SavedHealthDevice>) devicesState.getValue()) {
                            if (s13.m(device.address, str4)) {
                                known = true;
                                break;
                            }
                        }
                        if (known) {
                            Iterable<SavedHealthDevice> devices = (Iterable<SavedHealthDevice>) devicesState.getValue();
                            ArrayList list = new ArrayList<>(gx0.w0(devices, 10));
                            for (SavedHealthDevice device : devices) {
                                if (s13.m(device.address, str4)) {
                                    device = SavedHealthDevice.copy(device, null, null,
                                            str5 == null ? device.manufacturer : str5,
                                            str6 == null ? device.model : str6,
                                            null, null, null, null, null, null, null, null, 16359);
                                }
                                list.add(device);
                            }
                            printerController.updateDevices(list);
                        }
                    }
                    // Type code and version code each get their own check-and-rebuild pass that
                    // reads secondary again and touches only devices with this address.
                    PrinterController printerController2 = bleHealthScanner2.callbacks;
                    Integer num3 = measurementState.typeCode;
                    ld6 devicesState2 = printerController2.secondary;
                    if (num3 != null) {
                        boolean known = false;
                        for (SavedHealthDevice device : (Iterable<SavedHealthDevice>) devicesState2.getValue()) {
                            if (s13.m(device.address, str4)) {
                                known = true;
                                break;
                            }
                        }
                        if (known) {
                            Iterable<SavedHealthDevice> devices = (Iterable<SavedHealthDevice>) devicesState2.getValue();
                            ArrayList list = new ArrayList<>(gx0.w0(devices, 10));
                            for (SavedHealthDevice device : devices) {
                                if (s13.m(device.address, str4)) {
                                    device = SavedHealthDevice.copy(device, null, null, null, null, null, num3, null,
                                            null, null, null, null, null, 16255);
                                }
                                list.add(device);
                            }
                            printerController2.updateDevices(list);
                        }
                    }
                    PrinterController printerController3 = bleHealthScanner2.callbacks;
                    Integer num4 = measurementState.versionCode;
                    ld6 devicesState3 = printerController3.secondary;
                    if (num4 != null) {
                        boolean known = false;
                        for (SavedHealthDevice device : (Iterable<SavedHealthDevice>) devicesState3.getValue()) {
                            if (s13.m(device.address, str4)) {
                                known = true;
                                break;
                            }
                        }
                        if (known) {
                            Iterable<SavedHealthDevice> devices = (Iterable<SavedHealthDevice>) devicesState3.getValue();
                            ArrayList list = new ArrayList<>(gx0.w0(devices, 10));
                            for (SavedHealthDevice device : devices) {
                                if (s13.m(device.address, str4)) {
                                    device = SavedHealthDevice.copy(device, null, null, null, null, null, null, num4,
                                            null, null, null, null, null, 16127);
                                }
                                list.add(device);
                            }
                            printerController3.updateDevices(list);
                        }
                    }
                    // A dis_read record is sent only once manufacturer and type code are both
                    // known and lastError does not already hold this address. The address is then
                    // stored, so repeated information from one device logs a single record.
                    if (measurementState.manufacturer != null && measurementState.typeCode != null
                            && !s13.m(bleHealthScanner2.lastError, str4)) {
                        bleHealthScanner2.lastError = str4;
                        BleHealthRepository.enqueueRecord(bleHealthScanner2.analytics, "dis_read", null, null, null, null, null, null, measurementState.typeCode, null, 766);
                    }
                }
                return c57.a;
            }
            default: {
                // Bonding and bonded states each set a status line, a NoBondState changes nothing,
                // and all three return c57.a. Any other value calls ab0.a and returns null.
                BondState bondState = (BondState) obj;
                BleHealthScanner bleHealthScanner5 = this.viewModel;
                // the text form is not used
                Objects.toString(bondState);
                if (bondState instanceof BondingState) {
                    bleHealthScanner5.setStatus("Сопряжение с прибором…");
                } else if (bondState instanceof BondedState) {
                    bleHealthScanner5.setStatus("Прибор сопряжён");
                } else if (!(bondState instanceof NoBondState)) {
                    ab0.a();
                    return obj2;
                }
                return c57.a;
            }
        }
    }
}
