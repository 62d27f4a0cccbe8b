/*
 * Turns BLE scan results into a sorted list of classified health devices and publishes it through
 * the scanner's state flows. Each result that carries a device address is stored in the scanner's
 * seenDevices map under that address, so a later result from the same device replaces the earlier
 * entry. The device type comes first from the advertised service UUIDs and otherwise from the
 * device name. The whole map is then re-sorted and pushed to discoveredDevicesState. A failed scan
 * writes an analytics record and sets scanningState to false.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class BleScanCallback extends ScanCallback {
    public final BleHealthScanner scanner;

    public BleScanCallback(BleHealthScanner scanner) {
        super();
        this.scanner = scanner;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleHealthScanner bleHealthScanner = this.scanner;
        // The platform error code is logged under the event name scan_failed before the scanning
        // flag is cleared.
        BleHealthRepository.enqueueRecord(bleHealthScanner.analytics, "scan_failed", null, null, errorCode, null, null, null, null, "gatt_error", 502);
        MutableStateFlow mutableStateFlow = bleHealthScanner.scanningState;
        Boolean boolValueOf = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, boolValueOf);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        String name;
        String strK;
        BleHealthScanner bleHealthScanner = this.scanner;
        LinkedHashMap seenDevices = bleHealthScanner.seenDevices;
        result.getClass();
        BluetoothDevice device = result.getDevice();
        // Results with no device or no address are dropped, because the address is the map key.
        if (device == null || (strK = device.getAddress()) == null) {
            return;
        }
        ScanRecord scanRecord2 = result.getScanRecord();
        // The advertised name is preferred. Otherwise the device's own name is read, and any
        // exception from that call yields a null name rather than aborting the result.
        if (scanRecord2 == null || (name = scanRecord2.getDeviceName()) == null) {
            Object deviceName;
            try {
                deviceName = device.getName();
            } catch (Throwable th) {
                deviceName = new Failure(th);
            }
            name = (String) (deviceName instanceof Failure ? null : deviceName);
        }
        List<ParcelUuid> serviceUuids = scanRecord2 != null ? scanRecord2.getServiceUuids() : null;
        List listD;
        if (serviceUuids != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(serviceUuids, 10));
            Iterator<ParcelUuid> it = serviceUuids.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getUuid());
            }
            listD = arrayList;
        } else {
            listD = EmptyList.INSTANCE;
        }
        SparseArray manufacturerSpecificData = (scanRecord2 != null ? scanRecord2.getManufacturerSpecificData() : null);
        // Only the first manufacturer ID in the record is kept; with no manufacturer data it is
        // null.
        Integer numValueOf = manufacturerSpecificData != null && manufacturerSpecificData.size() > 0 ? Integer.valueOf(manufacturerSpecificData.keyAt(0)) : null;
        HealthDeviceType deviceType;
        Iterator uuidIterator = listD.iterator();
        // The first advertised UUID that matches one of the seven known services decides the type.
        // A device listing the weight service before the blood pressure service is therefore typed
        // Weight. The name check runs only when no UUID matches.
        while (true) {
            if (!uuidIterator.hasNext()) {
                // No known service advertised: fall back to the device name.
                if (name != null) {
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // The name is lowercased first, so matching ignores case; for example "UA-651"
                    // becomes "ua-651" and is typed BloodPressure. The uc- pattern is matched
                    // anywhere in the name, not only at the start.
                    if (StringMatcher.startsWith(lowerCase, "blesmart_", false)) {
                        deviceType = HealthDeviceType.BloodPressure;
                    } else if (StringMatcher.startsWith(lowerCase, "ua-", false) || StringMatcher.startsWith(lowerCase, "ub-", false)) {
                        deviceType = HealthDeviceType.BloodPressure;
                    } else if (StringUtils.contains(lowerCase, "uc-", false)) {
                        deviceType = HealthDeviceType.Weight;
                    } else {
                        deviceType = HealthDeviceType.Unknown;
                    }
                } else {
                    deviceType = HealthDeviceType.Unknown;
                }
                break;
            }
            UUID uuid = (UUID) uuidIterator.next();
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.BLOOD_PRESSURE_SERVICE)) {
                deviceType = HealthDeviceType.BloodPressure;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.WEIGHT_SCALE_SERVICE)) {
                deviceType = HealthDeviceType.Weight;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.GLUCOSE_SERVICE)) {
                deviceType = HealthDeviceType.Glucose;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.PULSE_OXIMETER_SERVICE)) {
                deviceType = HealthDeviceType.SpO2;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.HEALTH_THERMOMETER_SERVICE)) {
                deviceType = HealthDeviceType.Thermometer;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.HEART_RATE_SERVICE)) {
                deviceType = HealthDeviceType.HeartRate;
                break;
            }
            if (NullSafeEquality.areEqual(uuid, BleHealthScanner.BODY_COMPOSITION_SERVICE)) {
                deviceType = HealthDeviceType.BodyComposition;
                break;
            }
        }
        // Computed separately from deviceType. A device whose first matching UUID is another
        // service still gets this flag if the blood pressure service appears anywhere in its list.
        boolean hasBloodPressureService = false;
        if (!listD.isEmpty()) {
            Iterator bpIterator = listD.iterator();
            while (bpIterator.hasNext()) {
                if (NullSafeEquality.areEqual((UUID) bpIterator.next(), BleHealthScanner.BLOOD_PRESSURE_SERVICE)) {
                    hasBloodPressureService = true;
                    break;
                }
            }
        }
        int rssi = result.getRssi();
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(listD, 10));
        Iterator it2 = listD.iterator();
        while (it2.hasNext()) {
            String string = ((UUID) it2.next()).toString();
            string.getClass();
            // UUIDs in the Bluetooth base form are shortened to their 16-bit part; for example
            // 0000abcd-0000-1000-8000-00805f9b34fb becomes abcd. Any other UUID keeps its full
            // string.
            if (StringMatcher.startsWith(string, "0000", false) && StringMatcher.endsWith(string, "-0000-1000-8000-00805f9b34fb", false)) {
                string = string.substring(4, 8);
            }
            arrayList2.add(string);
        }
        seenDevices.put(strK, new PriorityItem(strK, name, rssi, hasBloodPressureService, deviceType, numValueOf, arrayList2));
        MutableStateFlow mutableStateFlow = bleHealthScanner.discoveredDevicesState;
        Collection collectionValues = seenDevices.values();
        collectionValues.getClass();
        Iterable iterable = collectionValues;
        SelectorLambda selector = new SelectorLambda(7);
        // Every result re-sorts all seen devices through SortComparator with SelectorLambda(7) as
        // the key selector, and the new list replaces the flow's value.
        List listA1 = CollectionUtils.sortedWith(iterable, new SortComparator(0, selector));
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, listA1);
    }
}
