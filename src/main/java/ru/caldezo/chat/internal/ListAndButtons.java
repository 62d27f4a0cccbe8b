package ru.caldezo.chat.internal;

/**
 * The customer, printer and list screens' text button and lazy column.
 * <ul>
 * <li>textButton: Material's TextButton, the content in a centred row padded 12 dp by 8 dp, at
 * least 40 dp tall, clipped to a pill and clickable while enabled; no container.</li>
 * <li>lazyColumn: the items the content declares ({@link LazyRowScope#item}) in a column, each in
 * a group keyed by its key; every item is composed (nothing is skipped out of view).</li>
 * </ul>
 */
public final class ListAndButtons {
    private static final int TEXT_BUTTON_KEY = 0x54787442;
    private static final int LAZY_COLUMN_KEY = 0x4c7a436c;

    private ListAndButtons() {
    }

    /** Defaults: bit 2 modifier, 4 enabled (true), 8 shape. */
    public static void textButton(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled, CornerShape shape,
            Object colors, ComposableContent content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        CornerShape s = (defaults & 8) != 0 || shape == null ? ShapeTokens.PILL : shape;
        Modifier m = ClickModifiers.clickable(ModifierExt.clip(base, s), on, null, onClick, 0);
        m = Paddings.paddingSymmetric(androidx.compose.foundation.layout.b.a(m, 0.0F, 40.0F), 12.0F, 8.0F);
        composer.startReplaceGroup(TEXT_BUTTON_KEY);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0), m, composer);
        content.invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(0));
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** Defaults: bit 1 modifier; the list's state, padding, arrangement and fling keep their defaults. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Arrangement verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            kotlin.jvm.functions.Function1<Object, ?> content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Arrangement arrangement = verticalArrangement != null ? verticalArrangement : Arrangements.TOP;
        LazyRowScope scope = new LazyRowScope();
        content.invoke(scope);
        composer.startReplaceGroup(LAZY_COLUMN_KEY);
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(arrangement, Alignments.START, composer, 0), base, composer);
        for (int i = 0; i < scope.size(); i++) {
            Object key = scope.keys.get(i);
            composer.startReplaceGroup(key != null ? key.hashCode() : i);
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) scope.contents.get(i))
                    .invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * The receipt printer's setup card: the printer set up (name and address) or a note that none
     * is, a button opening the printer choice (onOpen) and one hiding the card (onDismiss).
     */
    public static void deviceSetupCard(PrinterSetupState state, kotlin.jvm.functions.Function0<?> onDismiss,
            kotlin.jvm.functions.Function0<?> onOpen, Composer composer, int changed) {
        Typography type = ComposeBody.typography(composer);
        composer.startReplaceGroup(0x44534331);
        ComposeBody.column(Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F),
                8.0F, composer);
        ComposeBody.text(ComposeResources.stringResource(ru.caldezo.clinic.R.string.receipt_printer_constructor_title, composer),
                type.titleMedium, 0L, FontWeights.BOLD, null, composer);
        if (state.isConfigured()) {
            String name = state.printerName == null || state.printerName.isEmpty() ? state.printerAddress : state.printerName;
            ComposeBody.text(name, type.bodyLarge, 0L, FontWeights.SEMI_BOLD, null, composer);
            ComposeBody.text(state.printerAddress, type.bodySmall, ComposeBody.colors(composer).onSurfaceVariant, null, null,
                    composer);
        } else {
            ComposeBody.text(ComposeResources.stringResource(ru.caldezo.clinic.R.string.customers5_printer_none, composer),
                    type.bodyMedium, ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        }
        ComposeBody.row(null, 8.0F, composer);
        ComposeBody.textButton(onOpen, true, ru.caldezo.clinic.R.string.customers5_printer_choose, composer);
        ComposeBody.textButton(onDismiss, true, ru.caldezo.clinic.R.string.customers5_hide, composer);
        composer.end(true);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
