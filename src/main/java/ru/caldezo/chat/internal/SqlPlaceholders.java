package ru.caldezo.chat.internal;

/** Pieces of SQL text built at run time; also, under the same renamed name, the entry row composables. */
public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    /** Appends count comma-separated "?" placeholders (for an IN list of count values). */
    public static void append(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
    /** The elements of first that are also in second, in first's order (kotlin's intersect). */
    public static java.util.Set intersect(java.util.Set first, java.util.Set second) {
        return kotlin.collections.CollectionsKt.intersect(first, second);
    }

    /** first with element added (kotlin's Set.plus): a new set, first's order, element last. */
    public static java.util.Set plus(java.util.Set first, Object element) {
        return kotlin.collections.SetsKt.plus(first, element);
    }

    /** first without element (kotlin's Set.minus): a new set. */
    public static java.util.Set minus(java.util.Set first, Object element) {
        return kotlin.collections.SetsKt.minus(first, element);
    }

    /** first without every element of others (kotlin's Set.minus(Iterable)): a new set. */
    public static java.util.Set minus(java.util.Set first, Iterable others) {
        return kotlin.collections.SetsKt.minus(first, others);
    }

    /** The extra text at the end of an entry row, in the secondary colour; nothing when blank. */
    public static void trailing(String extra, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startReplaceGroup(0x456e7453);
        if (extra != null && !StringUtils.isBlank(extra)) {
            Texts.Text(extra, null, AppColors.of(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 1,
                    AppTypography.DEFAULT.bodyMedium, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
    }
    /**
     * A named entry as a row on the card colour: its name (or a placeholder title), description
     * and extra text, as {@link ComposableContentFunction} lays them out.
     */
    public static void entryRow(NamedEntry entry, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(0x456e7452);
        Modifier card = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F)
                .then(new BackgroundElement(new Brush2(AppColors.of(composer).cardBackground), 1.0F));
        ElevatedSurfaces.emit(composer, card, BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false), new ComposableContentFunction(entry));
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ComposableContentFunction(entry, changed));
        }
    }

    /** The elements of first, then those of second not in it, as a new set (kotlin's union). */
    public static java.util.Set union(java.util.Set first, Iterable second) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
