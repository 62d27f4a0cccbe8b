/*
 * Holds one response made of a list of presets, optional media limits and an optional reference
 * image, compared, hashed and printed by value. The constructor takes a presence bitmask alongside
 * the values. Bit 1 stands for presets, bit 2 for mediaLimits and bit 4 for referenceImage, and a
 * field whose bit is clear gets its default instead of the argument. childSerializers supplies the
 * lazily created element serializer for the presets list.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@SerializableType
public final class CatalogImageImprovementPresetsResponse {
    public static final CatalogImageImprovementPresetsResponseCompanion Companion = new CatalogImageImprovementPresetsResponseCompanion();

    public static final LazyValue[] childSerializers;

    public final List presets;

    public final MediaLimits mediaLimits;

    public final ReferenceImage referenceImage;

    static {
        LazyInitializer l = new LazyInitializer(21);
        // The array is index-aligned with the three properties, and only the presets slot gets a
        // lazy serializer; the two object slots stay null.
        childSerializers = new LazyValue[]{Assertions.lazy(SafetyMode.PUBLICATION, l), null, null};
    }

    /**
     * For example, i = 5 keeps list and referenceImage, while mediaLimits becomes null even when a
     * non-null argument was passed.
     */
    public CatalogImageImprovementPresetsResponse(int i, List list, MediaLimits mediaLimits, ReferenceImage referenceImage) {
        // Absent presets default to the shared empty list rather than null. hashCode calls
        // presets.hashCode() without a null check, so a set bit 1 must come with a non-null list.
        this.presets = (i & 1) == 0 ? EmptyListValue.INSTANCE : list;
        if ((i & 2) == 0) {
            this.mediaLimits = null;
        } else {
            this.mediaLimits = mediaLimits;
        }
        if ((i & 4) == 0) {
            this.referenceImage = null;
        } else {
            this.referenceImage = referenceImage;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogImageImprovementPresetsResponse)) {
            return false;
        }
        CatalogImageImprovementPresetsResponse catalogImageImprovementPresetsResponse = (CatalogImageImprovementPresetsResponse) obj;
        if (!NullSafeEquality.areEqual(this.presets, catalogImageImprovementPresetsResponse.presets)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.mediaLimits, catalogImageImprovementPresetsResponse.mediaLimits)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.referenceImage, catalogImageImprovementPresetsResponse.referenceImage);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiplier 31 in declaration order, and a null optional field
        // contributes 0.
        int iHashCode = this.presets.hashCode() * 31;
        MediaLimits limits = this.mediaLimits;
        int iHashCode2 = (iHashCode + (limits == null ? 0 : limits.hashCode())) * 31;
        ReferenceImage image = this.referenceImage;
        return iHashCode2 + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CatalogImageImprovementPresetsResponse(presets=" + this.presets + ", mediaLimits=" + this.mediaLimits + ", referenceImage=" + this.referenceImage + ")";
    }
}
