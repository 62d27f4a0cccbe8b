/*
 * Describes a list-like type to kotlinx.serialization as kind LIST with one declared element.
 * Every non-negative index maps to the same element descriptor, and each element's name is its
 * index written in decimal. A subclass supplies name(), which also serves as the serial name; the
 * serial name and the element together decide equality and the hash.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Descriptor of a list-like type with one element type: a real kotlinx.serialization descriptor of
 * kind LIST whose elements are named by their index. Subclasses give the serial name.
 */
public abstract class CollectionDescriptor implements SerialDescriptor {
    public final TypeDescriptor element;

    public CollectionDescriptor(TypeDescriptor element) {
        // getClass() throws NullPointerException for a null element, so no descriptor is ever
        // built without one.
        element.getClass();
        this.element = element;
    }

    @Override
    public abstract String name();

    @Override
    public String getSerialName() {
        return name();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // One element slot is declared, yet the per-index methods below accept any non-negative
        // index.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // For example, index 3 is named "3".
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // The reverse of getElementName: "3" gives 3, while a non-numeric name such as "x"
            // becomes an IllegalArgumentException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    private void checkIndex(int index) {
        // Only negative indices are rejected; there is no upper bound, because a list may hold any
        // number of entries.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        // No list entry may be left out.
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        // Every index returns the same element descriptor.
        return element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CollectionDescriptor && element.equals(((CollectionDescriptor) other).element)
                && getSerialName().equals(((CollectionDescriptor) other).getSerialName());
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal descriptors always hash
        // alike.
        return element.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + element + ")";
    }
}
