/*
 * Describes a primitive serial type by its serialName and kotlinx PrimitiveKind. It reports zero
 * elements, and every element query throws IllegalStateException naming the descriptor. Equality
 * and hashing both use the name and the kind.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final kotlinx.serialization.descriptors.PrimitiveKind kind;

    /**
     * kind.getClass() throws NullPointerException for a null kind before any field is assigned.
     */
    public PrimitiveDescriptor(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    // Primitive descriptors have no elements, so every element lookup fails here.
    public final void failNoElements() {
        // The message reads "Primitive descriptor <serialName> does not have elements".
        throw new IllegalStateException(BuilderText.withSuffix(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public final List getElementAnnotations(int i) {
        failNoElements();
        // Never reached, because failNoElements always throws. It only ends the method without a
        // return value.
        throw null;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        failNoElements();
        throw null;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException here, before the IllegalStateException.
        name.getClass();
        failNoElements();
        throw null;
    }

    @Override
    public final String getElementName(int i) {
        failNoElements();
        throw null;
    }

    @Override
    public final int getElementsCount() {
        // Zero elements, so a loop from 0 to this count never calls the throwing element
        // accessors.
        return 0;
    }

    @Override
    public final kotlinx.serialization.descriptors.PrimitiveKind getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut. Otherwise the descriptors must have an equal name and an equal kind.
        if (this != o) {
            if (o instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor other = (PrimitiveDescriptor) o;
                String otherName = other.serialName;
                if (this.serialName.equals(otherName) && NullSafeEquality.areEqual(this.kind, other.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        // For example, a kind hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67. Equal
        // descriptors share both parts, so their hashes match.
        return this.kind.hashCode() * 31 + nameHash;
    }

    @Override
    public final boolean isElementOptional(int i) {
        failNoElements();
        throw null;
    }

    @Override
    public final String toString() {
        return BuilderChars.withChar(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
