package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The catalog menu's fixed values: the aspect ratios an improved image may have ("1:1" is the
 * fallback), and the image formats an upload may be in.
 */
public final class CatalogFormats {
    public static final Set<String> aspectRatios =
            Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList("1:1", "4:3", "3:4", "16:9", "9:16")));
    public static final Set<String> supportedTypes =
            Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList("image/jpeg", "image/png", "image/webp")));
    public static final Set<String> formats = supportedTypes;

    private CatalogFormats() {
    }

    /**
     * The catalog list with item merged in: an entry with the same id is replaced in place; an
     * item not in the list yet (a newly created one) is put first. The given list is not changed.
     */
    public static java.util.ArrayList merge(java.util.List items, CatalogItem item) {
        java.util.ArrayList merged = new java.util.ArrayList(items.size() + 1);
        boolean replaced = false;
        for (Object entry : items) {
            if (!replaced && entry instanceof CatalogItem && java.util.Objects.equals(((CatalogItem) entry).id, item.id)) {
                merged.add(item);
                replaced = true;
            } else {
                merged.add(entry);
            }
        }
        if (!replaced) {
            merged.add(0, item);
        }
        return merged;
    }
}
