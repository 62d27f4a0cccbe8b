package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * What a lazy column's content declares (Compose's LazyListScope): its items in order, each a key
 * (null: its position), a content type and a composable block. A single item's block takes (item
 * scope, composer, changed); the blocks of items(count, ...) take (item scope, index, composer,
 * changed) and are recorded once per index. The list that hosts the scope composes the items.
 */
public class LazyListScope {
    final List<Object> keys = new ArrayList<>();
    final List<Object> contentTypes = new ArrayList<>();
    final List<Object> contents = new ArrayList<>();
    /** For each item, its index within its items(...) call, or -1 for a single item. */
    final List<Integer> indices = new ArrayList<>();

    /** One item. */
    public void item(Object key, Object contentType, Object content) {
        keys.add(key);
        contentTypes.add(contentType);
        contents.add(content);
        indices.add(-1);
    }

    /**
     * {@code count} items; {@code key} and {@code contentType} (lambdas of the index, either may be
     * null) give each one's key and content type, {@code itemContent} its block.
     */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? null : ((Function1) key).invoke(i));
            contentTypes.add(contentType == null ? null : ((Function1) contentType).invoke(i));
            contents.add(itemContent);
            indices.add(i);
        }
    }

    /** item(key, content) with the content type left out; bit 1 of {@code defaults}: the key left out too. */
    public static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    /** items(count, content) with neither keys nor content types. */
    public static void repeatedItems(LazyListScope scope, int count, Object itemContent) {
        scope.items(count, null, null, itemContent);
    }
}
