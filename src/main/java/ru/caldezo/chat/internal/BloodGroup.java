/*
 * Wraps a blood group string in a value type whose equality, hash and text depend only on that
 * string. The nested Serializer writes it to JSON as a bare string, not as an object with a value
 * field.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A customer's blood group as the server writes it (e.g. "A+"); in JSON a plain string. */
public final class BloodGroup {
    public final String value;

    public BloodGroup(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two groups with a null value equal to each other. No subclass can
        // match, because the class is final.
        return other instanceof BloodGroup && java.util.Objects.equals(value, ((BloodGroup) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals, so two null-valued groups share a
        // hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "BloodGroup(value=" + value + ")";
    }

    /** Reads and writes the group as its string value. */
    public static final class Serializer implements KSerializer<BloodGroup> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * A primitive STRING descriptor tells formats to expect one string, so "A+" is read as new
         * BloodGroup("A+"), not as {"value":"A+"}.
         */
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("ru.caldezo.chat.internal.BloodGroup", PrimitiveKind.STRING.INSTANCE);

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public BloodGroup deserialize(Decoder decoder) {
            // The decoded string is kept as it is, with no trimming and no check against known
            // groups, so any string round-trips unchanged.
            return new BloodGroup(decoder.decodeString());
        }

        @Override
        public void serialize(Encoder encoder, BloodGroup value) {
            encoder.encodeString(value.value);
        }
    }
}
