/*
 * Immutable value holding an inherit mode and two flags; the only constructor sets them to
 * Inherit, enabled and visible, so every instance equals every other under the equals below.
 */
package ru.caldezo.chat.internal;

public final class PolicyFlags {
    public final InheritMode inheritMode = InheritMode.Inherit;
    public final boolean enabled;
    public final boolean visible;

    public PolicyFlags() {
        this.enabled = true;
        this.visible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PolicyFlags)) {
                return false;
            }
            PolicyFlags policyFlags = (PolicyFlags) obj;
            if (this.inheritMode != policyFlags.inheritMode || this.visible != policyFlags.visible || this.enabled != policyFlags.enabled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances share a hash code.
     */
    @Override
    public final int hashCode() {
        int combined = HashUtils.combine(this.inheritMode.hashCode() * 31, 29791, this.enabled);
        return Boolean.hashCode(this.visible) + combined;
    }
}
