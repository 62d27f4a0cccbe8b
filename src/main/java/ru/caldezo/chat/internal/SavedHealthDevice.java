/*
 * Immutable, serializable record of a saved device: a required address, descriptive fields, a save
 * time and the latest systolic, diastolic, pulse and status readings. Three constructors fill the
 * same final fields: the full one checks address for null, the masked one nulls chosen optional
 * fields, and the serialization one fills absent fields with defaults from a presence bitmask.
 * copy rebuilds an instance with selected fields replaced, while equals, hashCode and toString
 * cover all fourteen fields in declaration order.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class SavedHealthDevice {
    public static final SavedHealthDeviceCompanion Companion = new SavedHealthDeviceCompanion();
    /**
     * One slot per property in declaration order; only index 2, the type field, gets a lazily
     * created enum serializer published with SafetyMode.PUBLICATION, and the other thirteen slots
     * are null.
     */
    public static final LazyRef[] childSerializers = {
            null,
            null,
            Assertions.createLazy(SafetyMode.PUBLICATION, new EnumSerializerFactory(10)),
            null, null, null, null, null, null, null, null, null, null, null
    };
    /**
     * The only field the full constructor checks for null; hashCode also calls its hashCode
     * directly.
     */
    public final String address;
    public final String name;
    /**
     * Becomes DeviceType.Unknown when absent from serialized input; copy rejects a null type, and
     * hashCode requires it to be non-null.
     */
    public final DeviceType type;
    public final String manufacturer;
    public final String model;
    /**
     * Becomes 0 when missing from serialized input; copy always carries the source's value
     * forward, with no parameter to change it.
     */
    public final long savedAtMs;
    public final Integer associationId;
    public final Integer battery;
    public final Integer bpFeatures;
    public final Integer lastSystolic;
    public final Integer lastDiastolic;
    public final Integer lastPulse;
    public final Long lastMeasuredAtMs;
    public final Integer lastStatusFlags;

    public SavedHealthDevice(String address, String name, DeviceType type, String manufacturer, String model, long savedAtMs, Integer associationId, Integer battery, Integer bpFeatures,
                             Integer lastSystolic, Integer lastDiastolic, Integer lastPulse, Long lastMeasuredAtMs, Integer lastStatusFlags) {
        // Throws NullPointerException for a null address before any field is assigned.
        address.getClass();
        this.address = address;
        this.name = name;
        this.type = type;
        this.manufacturer = manufacturer;
        this.model = model;
        this.savedAtMs = savedAtMs;
        this.associationId = associationId;
        this.battery = battery;
        this.bpFeatures = bpFeatures;
        this.lastSystolic = lastSystolic;
        this.lastDiastolic = lastDiastolic;
        this.lastPulse = lastPulse;
        this.lastMeasuredAtMs = lastMeasuredAtMs;
        this.lastStatusFlags = lastStatusFlags;
    }

    // Bits in mask mark which optional arguments fall back to null.
    public SavedHealthDevice(String address, String name, DeviceType type, String manufacturer, String model, long savedAtMs, Integer associationId, int mask) {
        // Only bits 8, 16 and 64 are tested, nulling manufacturer, model and associationId; name,
        // type and savedAtMs pass through unchanged, and the seven fields from battery onward are
        // always null. For mask 24, manufacturer and model become null while associationId is
        // kept.
        this(address, name, type, (mask & 8) == 0 ? manufacturer : null, (mask & 16) == 0 ? model : null, savedAtMs, (mask & 64) == 0 ? associationId : null, null, null, null, null, null, null, null);
    }

    /**
     * Serialization path: bit n of seen (values 1, 2, 4 and so on) marks that the property at
     * index n was present, in the same order as the fields.
     */
    public SavedHealthDevice(int seen, String address, String name,
                             DeviceType type, String manufacturer, String model, long savedAtMs,
                             Integer associationId, Integer battery, Integer bpFeatures,
                             Integer lastSystolic, Integer lastDiastolic, Integer lastPulse,
                             Long lastMeasuredAtMs, Integer lastStatusFlags
    ) {
        // Bit 1 is address, and without it construction fails. For seen 5, address and type are
        // present and name becomes null; seen 2 lacks address and reaches throwMissingFields.
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingFields(seen, 1, BloodPressureDeviceSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, this raises a NullPointerException, so no instance is
            // built without bit 1.
            throw null;
        }
        this.address = address;
        if ((seen & 2) == 0) this.name = null;
        else this.name = name;
        // An absent type becomes Unknown rather than null, so instances built here keep a non-null
        // type.
        if ((seen & 4) == 0) this.type = DeviceType.Unknown;
        else this.type = type;

        if ((seen & 8) == 0) this.manufacturer = null;
        else this.manufacturer = manufacturer;
        if ((seen & 16) == 0) this.model = null;
        else this.model = model;
        // An absent save time becomes 0.
        if ((seen & 32) == 0) this.savedAtMs = 0;
        else this.savedAtMs = savedAtMs;
        if ((seen & 64) == 0) this.associationId = null;
        else this.associationId = associationId;
        // From bit 128 up, an absent reading or status field becomes null, and a present one is
        // copied as given, even when the given value is itself null.
        if ((seen & 128) == 0) this.battery = null;
        else this.battery = battery;
        if ((seen & 256) == 0) this.bpFeatures = null;
        else this.bpFeatures = bpFeatures;
        if ((seen & 512) == 0) this.lastSystolic = null;
        else this.lastSystolic = lastSystolic;
        if ((seen & 1024) == 0) this.lastDiastolic = null;
        else this.lastDiastolic = lastDiastolic;
        if ((seen & 2048) == 0) this.lastPulse = null;
        else this.lastPulse = lastPulse;
        if ((seen & 4096) == 0) this.lastMeasuredAtMs = null;
        else this.lastMeasuredAtMs = lastMeasuredAtMs;
        if ((seen & 8192) == 0) this.lastStatusFlags = null;
        else this.lastStatusFlags = lastStatusFlags;
    }

    /**
     * Static copy: a set bit in mask keeps the source device's value for that property, and a
     * clear bit takes the argument. With mask 2 the name is kept and every other optional field
     * comes from the arguments; bit 32 is never consulted because savedAtMs always comes from the
     * source.
     */
    public static SavedHealthDevice copy(SavedHealthDevice device, String name, DeviceType type, String manufacturer, String model, Integer associationId, Integer battery, Integer bpFeatures, Integer lastSystolic, Integer lastDiastolic, Integer lastPulse, Long lastMeasuredAtMs, Integer lastStatusFlags, int mask) {
        String newName = (mask & 2) != 0 ? device.name : name;
        DeviceType newType = (mask & 4) != 0 ? device.type : type;
        String newManufacturer = (mask & 8) != 0 ? device.manufacturer : manufacturer;
        String newModel = (mask & 16) != 0 ? device.model : model;
        long savedAtMs = device.savedAtMs;
        Integer newAssociationId = (mask & 64) != 0 ? device.associationId : associationId;
        Integer newBattery = (mask & 128) != 0 ? device.battery : battery;
        Integer newBpFeatures = (mask & 256) != 0 ? device.bpFeatures : bpFeatures;
        Integer newLastSystolic = (mask & 512) != 0 ? device.lastSystolic : lastSystolic;
        Integer newLastDiastolic = (mask & 1024) != 0 ? device.lastDiastolic : lastDiastolic;
        Integer newLastPulse = (mask & 2048) != 0 ? device.lastPulse : lastPulse;
        Long newLastMeasuredAtMs = (mask & 4096) != 0 ? device.lastMeasuredAtMs : lastMeasuredAtMs;
        Integer newLastStatusFlags = (mask & 8192) != 0 ? device.lastStatusFlags : lastStatusFlags;
        // Address has no parameter and is always taken from the source.
        String address = device.address;
        // Both checks throw NullPointerException before anything is built, so a null type argument
        // with bit 4 clear fails here.
        address.getClass();
        newType.getClass();
        return new SavedHealthDevice(address, newName, newType, newManufacturer, newModel, savedAtMs, newAssociationId, newBattery, newBpFeatures, newLastSystolic, newLastDiastolic, newLastPulse, newLastMeasuredAtMs, newLastStatusFlags);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares all fourteen fields: strings and boxed numbers through null-safe equality, type
        // by reference as an enum constant, and savedAtMs by value.
        if (this == object) return true;
        if (!(object instanceof SavedHealthDevice)) return false;
        SavedHealthDevice savedHealthDevice = (SavedHealthDevice) object;
        if (!NullSafeEquality.areEqual(this.address, savedHealthDevice.address))
            return false;
        if (!NullSafeEquality.areEqual(this.name, savedHealthDevice.name))
            return false;
        if (this.type != savedHealthDevice.type) return false;
        if (!NullSafeEquality.areEqual(this.manufacturer, savedHealthDevice.manufacturer))
            return false;
        if (!NullSafeEquality.areEqual(this.model, savedHealthDevice.model))
            return false;
        if (this.savedAtMs != savedHealthDevice.savedAtMs) return false;
        if (!NullSafeEquality.areEqual(this.associationId, savedHealthDevice.associationId))
            return false;
        if (!NullSafeEquality.areEqual(this.battery, savedHealthDevice.battery))
            return false;
        if (!NullSafeEquality.areEqual(this.bpFeatures, savedHealthDevice.bpFeatures))
            return false;
        if (!NullSafeEquality.areEqual(this.lastSystolic, savedHealthDevice.lastSystolic))
            return false;
        if (!NullSafeEquality.areEqual(this.lastDiastolic, savedHealthDevice.lastDiastolic))
            return false;
        if (!NullSafeEquality.areEqual(this.lastPulse, savedHealthDevice.lastPulse))
            return false;
        if (!NullSafeEquality.areEqual(this.lastMeasuredAtMs, savedHealthDevice.lastMeasuredAtMs))
            return false;
        if (!NullSafeEquality.areEqual(this.lastStatusFlags, savedHealthDevice.lastStatusFlags))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as h = h * 31 + fieldHash, using 0 for a null field
        // and letting int overflow wrap; these are the same fields equals compares, so equal
        // devices hash alike.
        int stateOfCurrentStep = this.address.hashCode() * 31;
        String deviceName = this.name;
        int hashCode = (stateOfCurrentStep + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        stateOfCurrentStep = (this.type.hashCode() + hashCode) * 31;
        String deviceManufacturer = this.manufacturer;
        hashCode = (stateOfCurrentStep + (deviceManufacturer == null ? 0 : deviceManufacturer.hashCode())) * 31;
        String deviceModel = this.model;
        // savedAtMs is a long, so it is folded in through mixLong rather than through a plain
        // hashCode call.
        stateOfCurrentStep = DataClassHelpers.mixLong((hashCode + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31, 31, this.savedAtMs);
        Integer association = this.associationId;
        hashCode = (stateOfCurrentStep + (association == null ? 0 : association.hashCode())) * 31;
        Integer batteryLevel = this.battery;
        stateOfCurrentStep = (hashCode + (batteryLevel == null ? 0 : batteryLevel.hashCode())) * 31;
        Integer features = this.bpFeatures;
        hashCode = (stateOfCurrentStep + (features == null ? 0 : features.hashCode())) * 31;
        Integer systolic = this.lastSystolic;
        stateOfCurrentStep = (hashCode + (systolic == null ? 0 : systolic.hashCode())) * 31;
        Integer diastolic = this.lastDiastolic;
        hashCode = (stateOfCurrentStep + (diastolic == null ? 0 : diastolic.hashCode())) * 31;
        Integer pulse = this.lastPulse;
        stateOfCurrentStep = (hashCode + (pulse == null ? 0 : pulse.hashCode())) * 31;
        Long measuredAt = this.lastMeasuredAtMs;
        hashCode = (stateOfCurrentStep + (measuredAt == null ? 0 : measuredAt.hashCode())) * 31;
        Integer statusFlags = this.lastStatusFlags;
        // The last field is added without a trailing multiply by 31.
        return hashCode + (statusFlags != null ? statusFlags.hashCode() : 0);
    }

    /**
     * Lists every field by name in declaration order; null values print as null.
     */
    @Override
    public final String toString() {
        String deviceAddress = this.address;
        String deviceName = this.name;
        DeviceType deviceType = this.type;
        String deviceManufacturer = this.manufacturer;
        String deviceModel = this.model;
        long savedAtMs = this.savedAtMs;
        Integer association = this.associationId;
        Integer batteryLevel = this.battery;
        Integer features = this.bpFeatures;
        Integer systolic = this.lastSystolic;
        Integer diastolic = this.lastDiastolic;
        Integer pulse = this.lastPulse;
        Long lastMeasuredAtMs = this.lastMeasuredAtMs;
        Integer statusFlags = this.lastStatusFlags;
        return "SavedHealthDevice(address=" + deviceAddress + ", name=" + deviceName + ", type=" + deviceType + ", manufacturer=" + deviceManufacturer + ", model=" + deviceModel + ", savedAtMs=" + savedAtMs + ", associationId=" + association + ", battery=" + batteryLevel + ", bpFeatures=" + features + ", lastSystolic=" + systolic + ", lastDiastolic=" + diastolic + ", lastPulse=" + pulse + ", lastMeasuredAtMs=" + lastMeasuredAtMs + ", lastStatusFlags=" + statusFlags + ")";
    }
}
