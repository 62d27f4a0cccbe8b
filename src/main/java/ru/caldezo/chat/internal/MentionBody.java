/*
 * Holds a mention payload of id, type and label, with a serializer companion. The two-argument
 * constructor always sets the type to customer; the bitmask constructor fills the fields from
 * decoded values, requires id and label, and falls back to customer when no type was decoded.
 * Equality, hashing and toString use all three fields.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class MentionBody {
    public static final MentionBodyCompanion Companion = new MentionBodyCompanion();
    public final String id;
    public final String type;
    public final String label;

    public MentionBody(String id, String label) {
        // Fails with a NullPointerException if either argument is null.
        id.getClass();
        label.getClass();
        this.id = id;
        this.type = "customer";
        this.label = label;
    }

    /**
     * Bit 0 marks id, bit 1 type and bit 2 label as present; 5 needs bits 0 and 2, e.g. i = 3
     * lacks label and throws, i = 5 gets type customer, i = 7 keeps the decoded type.
     */
    public MentionBody(int i, String id, String type, String label) {
        if (5 != (i & 5)) {
            SerializationHelper.throwMissingField(i, 5, MentionBodySerializer.INSTANCE.getDescriptor());
            // throwMissingField is expected to throw; the throw null only makes the branch end
            // here for the compiler.
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.type = "customer";
        } else {
            this.type = type;
        }
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MentionBody)) {
            return false;
        }
        MentionBody mentionBody = (MentionBody) object;
        return NullSafeEquality.isEqual(this.id, mentionBody.id)
                && NullSafeEquality.isEqual(this.type, mentionBody.type)
                && NullSafeEquality.isEqual(this.label, mentionBody.label);
    }

    @Override
    public final int hashCode() {
        // Combines id, then type, then label in a 31-based hash.
        int hashCode = this.id.hashCode() * 31;
        String typeValue = this.type;
        int hashWith = StringBuilderUtils.hashWith(hashCode, typeValue, 31) + this.label.hashCode();
        return hashWith;
    }

    @Override
    public final String toString() {
        // Gives text such as MentionBody(id=7, type=customer, label=Ann).
        return Interpolator.wrap(StringBuilderUtils.concat("MentionBody(id=", this.id, ", type=", this.type, ", label="), this.label, ")");
    }
}
