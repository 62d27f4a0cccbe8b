package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A lazy list's content under the name the catalog and list screens use. As a scope (the
 * catalog's receiver) it is the lazy list scope itself, items added with {@link #addItem}. Built
 * with kind 28 it is a list's content: a header item per section title, then a clickable row per
 * {@link SelectableOption} of rows that passes the option to onItemClick.
 */
public class ListContentBuilder extends LazyListScope implements kotlin.jvm.functions.Function1<Object, Object> {
    private final List sections;
    private final List rows;
    private final kotlin.jvm.functions.Function1<Object, ?> onItemClick;

    public ListContentBuilder(List sections, List rows, kotlin.jvm.functions.Function1 onItemClick, int kind) {
        if (kind != 28) {
            throw new IllegalArgumentException("ListContentBuilder kind " + kind);
        }
        this.sections = sections;
        this.rows = rows;
        this.onItemClick = onItemClick;
    }

    /** Adds one item with the given key (null: its position) and content; mask is the Kotlin default-arguments mask. */
    public static void addItem(ListContentBuilder builder, Object key, Object content, int mask) {
        builder.item(key, null, content);
    }

    /** Declares the section headers and the rows into the list's scope. */
    @Override
    public Object invoke(Object scope) {
        for (Object section : sections) {
            add(scope, "section:" + section, new ComposeBody() {
                @Override
                protected void render(Composer composer) {
                    text(String.valueOf(section), typography(composer).titleSmall, colors(composer).onSurfaceVariant,
                            FontWeights.SEMI_BOLD, Padding.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 8.0F), composer);
                }
            });
        }
        for (Object row : rows) {
            SelectableOption option = (SelectableOption) row;
            add(scope, null, new ComposeBody() {
                @Override
                protected void render(Composer composer) {
                    kotlin.jvm.functions.Function0<Object> onClick = () -> onItemClick.invoke(option);
                    Modifier modifier = Padding.paddingSymmetric(ClickModifiers.clickable(
                            androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), true, null, onClick, 0),
                            16.0F, 12.0F);
                    text(option.title, typography(composer).bodyLarge, option.selected ? AppColors.ACCENT : 0L,
                            option.selected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, modifier, composer);
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void add(Object scope, Object key, Object content) {
        if (scope instanceof LazyRowScope) {
            ((LazyRowScope) scope).item(key, content);
        } else {
            ((LazyListScope) scope).item(key, null, content);
        }
    }
}
