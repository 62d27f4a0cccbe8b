package ru.caldezo.chat.internal;

/**
 * Base of the small composable bodies of the customers, printer, profile and voice-task screens:
 * called as (composer, changed) or, as a button's or a column's content, (scope, composer,
 * changed); it renders unless the composer lets it skip. Helpers emit a line of text and open
 * columns and rows (closed by the caller with composer.end(true)).
 */
public abstract class ComposeBody implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /** Emits the body's content. */
    protected abstract void render(Composer composer);

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = changed instanceof Integer ? (Integer) changed : 0;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            render(c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** One line (or a wrapped paragraph) of text in the given style and colour (0: the style's). */
    static void text(String text, TextStyle style, long color, FontWeights weight, Modifier modifier, Composer composer) {
        Texts.Text(text, modifier, color, 0L, weight, null, 0L, null, null, 0L, 2, true, Integer.MAX_VALUE, 1, style, composer,
                0, 0, 0);
    }

    static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
    }

    static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
    }

    /** Opens a column node spacing its children by spacing dp. */
    static void column(Modifier modifier, float spacing, Composer composer) {
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(spacing), Alignments.START, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, composer);
    }

    /** Opens a row node spacing its children by spacing dp, centred vertically. */
    static void row(Modifier modifier, float spacing, Composer composer) {
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(spacing), Alignments.CENTER_VERTICALLY, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, composer);
    }

    /** A text button with a string resource as its label. */
    static void textButton(kotlin.jvm.functions.Function0<?> onClick, boolean enabled, int labelRes, Composer composer) {
        ListAndButtons.textButton(onClick, null, enabled, null, null, new ComposableContent(new ResourceLabel(labelRes), false,
                0x52455342 ^ labelRes), composer, 0, 0);
    }

    /** A one-line text as a composable (a chip's label). */
    static ComposeBody label(String text) {
        return new ComposeBody() {
            @Override
            protected void render(Composer composer) {
                Texts.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1, null, composer, 0, 0, 0);
            }
        };
    }
}
