package ru.caldezo.chat.internal;

import android.content.Context;
import kotlin.jvm.functions.Function3;

/**
 * The pieces the chat screens (chat detail, archived chats) are built of, over the toolkit's
 * layout nodes: a column, a row, a line of text, a button with a label and a tappable row. Each
 * opening call is closed with {@link #close}.
 */
final class ChatScreenParts {
    private ChatScreenParts() {
    }

    static Context context(Composer composer) {
        return (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
    }

    static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
    }

    static TypeScale type(Composer composer) {
        return (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
    }

    /** Opens a column filling the width, its children spaced by spacing dp, padded by padding dp. */
    static void column(float padding, float spacing, Composer composer) {
        column(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), padding, spacing, composer);
    }

    /** Opens a column with the modifier, its children spaced by spacing dp, padded by padding dp. */
    static void column(Modifier modifier, float padding, float spacing, Composer composer) {
        Modifier m = Paddings.paddingAll(modifier, padding);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.spacedBy(spacing), Alignments.START, composer, 0), m, composer);
    }

    /**
     * Opens a screen's root column: it fills the screen and scrolls vertically when its content is
     * taller (a drag moves it; the position is remembered at this place).
     */
    static void screenColumn(float padding, float spacing, Composer composer) {
        Modifier scroll = Scrolling.verticalScroll(androidx.compose.foundation.layout.b.c,
                Scrolling.rememberScrollState(composer), true);
        column(scroll, padding, spacing, composer);
    }

    /** A child of a row taking the row's width left by its other children. */
    static Modifier fill() {
        return RowWeights.weight(null, EmptyModifier.INSTANCE, 1.0F);
    }

    /** Opens a row of children side by side, centred across, spaced by spacing dp. */
    static void row(Modifier modifier, float spacing, Composer composer) {
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(spacing), Alignments.CENTER_VERTICALLY, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, composer);
    }

    /** Opens a row filling the width whose tap runs onClick. */
    static void clickableRow(Callback onClick, Composer composer) {
        Modifier m = ClickModifiers.clickable(Paddings.paddingSymmetric(
                androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 0.0F, 6.0F), true, null, onClick, 2);
        row(m, 8.0F, composer);
    }

    /** Closes the node the last opening call started. */
    static void close(Composer composer) {
        composer.end(true);
    }

    static void text(String text, TextStyleSpec style, long color, int maxLines, Composer composer) {
        text(text, null, style, color, maxLines, composer);
    }

    static void text(String text, Modifier modifier, TextStyleSpec style, long color, int maxLines, Composer composer) {
        Texts.Text(text, modifier, color, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, style, composer, 0, 0, 114686);
    }

    /** A button reading label; a tap runs onClick while enabled. */
    static void button(int key, String label, boolean enabled, Callback onClick, Composer composer) {
        Callback0 click = ignored -> onClick.invoke();
        Buttons.Button(click, null, enabled, null, null, null, null, null,
                ComposableLambdas.remember(key, new Label(label), composer), composer, 0, 506);
    }

    /** A button's label. */
    private static final class Label implements Function3<Object, Object, Object, Object> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            Texts.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, type(c).labelLarge, c, 0, 0,
                    114686);
            return kotlin.Unit.INSTANCE;
        }
    }
}
