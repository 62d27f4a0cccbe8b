package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One-argument text transforms passed to joinToString, one per kind. Kind 13: a catalog item's
 * variant (VariantData) as the words the order screen's catalog search matches: its title, SKU
 * and colour, the missing ones left out.
 */
public final class StringTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public StringTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (this.kind) {
            case 13: {
                VariantData variant = (VariantData) value;
                List<String> parts = new ArrayList<>();
                for (String part : new String[]{variant.title, variant.sku, variant.color}) {
                    if (part != null) {
                        parts.add(part);
                    }
                }
                return String.join(" ", parts);
            }
            default:
                throw new IllegalStateException("No transform of kind " + this.kind);
        }
    }
}
