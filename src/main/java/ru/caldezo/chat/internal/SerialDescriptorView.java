/*
 * Lets a descriptor from a built-in kotlinx.serialization serializer be used where the app's
 * SerialDescriptor type is expected. Every query, and also equality and hashing, is forwarded to
 * the wrapped descriptor, and the view keeps no other state.
 */
package ru.caldezo.chat.internal;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Shows a real kotlinx.serialization descriptor (of a built-in serializer) under the app's
 * SerialDescriptor name; everything, equality included, is the real descriptor's.
 */
final class SerialDescriptorView implements SerialDescriptor {
    final kotlinx.serialization.descriptors.SerialDescriptor real;

    private SerialDescriptorView(kotlinx.serialization.descriptors.SerialDescriptor real) {
        this.real = real;
    }

    /**
     * A descriptor that already implements the app's type is returned as it is, and only other
     * descriptors get a view. A null descriptor throws a NullPointerException at getClass.
     */
    static SerialDescriptor of(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        if (descriptor instanceof SerialDescriptor) {
            return (SerialDescriptor) descriptor;
        }
        descriptor.getClass();
        return new SerialDescriptorView(descriptor);
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    /**
     * Element descriptors come back as the library's own type, not as views.
     */
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }

    /**
     * Two views are equal when their real descriptors are equal. Any other object is compared with
     * the real descriptor's equals, so a view can equal the raw descriptor it wraps.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof SerialDescriptorView) {
            return real.equals(((SerialDescriptorView) other).real);
        }
        return real.equals(other);
    }

    /**
     * Uses the real descriptor's hash, which agrees with equals delegating to it.
     */
    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
