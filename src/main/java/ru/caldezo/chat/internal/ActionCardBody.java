/*
 * Composes one action card's body when Compose invokes it with a composer: a column holds a
 * circular box with the icon, then the title text. Each Surfaces.layoutNode call is matched by a
 * later c.end(true), so the nodes nest as column, then box, then icon.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The content of ChatUtils2's ActionCard: the icon, tinted contentColor, in a 48 dp circle of
 * background, over the title (at most two lines), centred in a column padded 14 dp.
 */
public final class ActionCardBody implements Function2<Object, Object, Object> {
    private final long background;
    private final String title;
    private final VectorIcon icon;
    private final long contentColor;

    public ActionCardBody(long background, String title, VectorIcon icon, long contentColor) {
        this.background = background;
        this.title = title;
        this.icon = icon;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 14.0F);
        // Children are spaced 10 dp apart and centred on the horizontal axis; the column stays
        // open until the second end call.
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.spacedBy(10.0F), Alignments.CENTER_HORIZONTALLY, c, 0),
                column, c);
        Modifier circle = UiUtils.background(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 48.0F),
                background, Shapes.CIRCLE);
        Surfaces.layoutNode(Boxes.boxPolicy(Alignments.CENTER, false), circle, c);
        IconKt.Icon(icon, title, null, contentColor, c, 0, 4);
        // Closes the circle box before the title is added, so the title becomes the column's next
        // child instead of sitting inside the box with the icon.
        c.end(true);
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelLarge;
        // The title colour is the onSurface colour of the composition's colours, not contentColor,
        // which tints only the icon; the 2 passed here is the line cap.
        Texts.Text(title, null, ((AppColors) c.consume(ColorLocals.LOCAL_COLORS)).onSurface, 0L, null, null, 0L, null,
                null, 0L, 0, false, 2, 0, style, c, 0, 0, 114686);
        // Closes the column opened at the start.
        c.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
