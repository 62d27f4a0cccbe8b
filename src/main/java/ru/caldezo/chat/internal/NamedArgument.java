package ru.caldezo.chat.internal;

import android.os.Bundle;

/**
 * A named argument of a navigation destination: its type, whether it may be null and its default
 * value. Made by {@link ArgumentFactory#navArgument}, whose builder lambda sets the fields; the host
 * uses it to put the text parsed from a route into the entry's Bundle.
 */
public final class NamedArgument {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_LONG = 1;

    public final String name;
    public int type = TYPE_STRING;
    public boolean nullable;
    private Object defaultValue;
    private boolean hasDefault;

    public NamedArgument(String name) {
        this.name = name;
    }

    public void setDefaultValue(Object value) {
        if (value == null && !nullable) {
            throw new IllegalArgumentException("Argument " + name + " is not nullable and cannot default to null");
        }
        this.defaultValue = value;
        this.hasDefault = true;
    }

    public boolean hasDefault() {
        return hasDefault;
    }

    /** Puts the route text {@code raw} under this argument's name, converted to its type; false when it does not convert. */
    boolean put(Bundle bundle, String raw) {
        if (type == TYPE_LONG) {
            String digits = raw.endsWith("L") ? raw.substring(0, raw.length() - 1) : raw;
            try {
                bundle.putLong(name, Long.parseLong(digits));
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            bundle.putString(name, raw);
        }
        return true;
    }

    /** Puts the default value when there is one; false when the argument is required and has none. */
    boolean putDefault(Bundle bundle) {
        if (hasDefault) {
            if (defaultValue == null) {
                bundle.putString(name, null);
            } else if (type == TYPE_LONG) {
                bundle.putLong(name, ((Number) defaultValue).longValue());
            } else {
                bundle.putString(name, (String) defaultValue);
            }
        } else if (!nullable) {
            return false;
        }
        return true;
    }
}
