package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * Node operations under another holder name: the constants of {@link NodeSetters}, and the step
 * that sets a node's composite key hash when the node is new or the hash changed, then runs the
 * hook that follows it on the node.
 */
public final class Interpolator extends NodeSetters {
    private Interpolator() {
    }

    public static void setKeyHashAndApply(int hash, Composer composer, Object setter, Composer hookComposer, Object hook) {
        Integer value = hash;
        if (composer.inserting || !value.equals(composer.rememberedValue())) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
            hookComposer.apply(Unit.INSTANCE, hook);
        }
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer hookComposer, Object hook) {
        setKeyHashAndApply(hash, composer, setter, hookComposer, hook);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer hookComposer, Object hook) {
        setKeyHashAndApply(hash, composer, setter, hookComposer, hook);
    }

    /** The end of a data class's toString: appends the last value and the suffix, returns the string. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return StringBuilderUtils.appendTail(builder, value, suffix);
    }

    /** Same as appendAndClose. */
    public static String wrap(StringBuilder builder, Object value, String suffix) {
        return StringBuilderUtils.appendTail(builder, value, suffix);
    }

    /** The three texts one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The end of a data class's toString: appends the float and the closing char, returns the string. */
    public static String appendFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
    /** builder's text, then separator, then suffix, as a string. */
    public static String appendWithSuffix(StringBuilder builder, String separator, String suffix) {
        return builder.append(separator).append(suffix).toString();
    }

    /** Appends first, then label, then second, then tail (a data class's toString step). */
    public static StringBuilder appendBooleans(StringBuilder builder, boolean first, String label, boolean second,
            String tail) {
        return builder.append(first).append(label).append(second).append(tail);
    }

    /** The prefix followed by the value's string form (a Kotlin string template "$prefix$value"). */
    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The delivery of an order going to this address in this zone: the address in one line (postal code, region,
     * city, street, house, apartment; blank parts left out), not express.
     */
    public static DeliveryInfo toDeliveryInfo(Address address, String zoneId) {
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{address.postalCode, address.region, address.city, address.street, address.house,
                address.apartment}) {
            if (part != null && !part.trim().isEmpty()) {
                if (line.length() > 0) {
                    line.append(", ");
                }
                line.append(part.trim());
            }
        }
        String zone = zoneId != null && !zoneId.trim().isEmpty() ? zoneId.trim() : null;
        return new DeliveryInfo(line.length() > 0 ? line.toString() : null, false, zone);
    }

    /**
     * The delivery method code an order of this dispatch type starts with: the dispatch type itself, trimmed and
     * lower-cased (null when blank), so that the fulfillment resolution reads it as the method too.
     */
    public static String toPaymentMethodLabel(String dispatchType) {
        if (dispatchType == null || dispatchType.trim().isEmpty()) {
            return null;
        }
        return dispatchType.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /** The prefix followed by the value's text, as string concatenation gives it ("null" for null). */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** Content scales under the names the status images use ({@link ContentScales}). */
    public static final ContentScales.ContentScale CROP = ContentScales.CROP;
    public static final ContentScales.ContentScale FIT = ContentScales.Fit;
}
