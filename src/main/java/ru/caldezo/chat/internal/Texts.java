/*
 * Text turns its arguments into one TextElement, resolving each unset value once against the
 * style. It emits a layout node whose measure policy is the minimum-size leaf policy and whose
 * modifier chain holds that element. The element creates a TextNode. On later passes, update swaps
 * a new element into the same node and drops its cached layout. The node builds its StaticLayout
 * lazily in measure and reuses it until density, font scale or max width change. Draw only paints
 * the layout the last measure left, so nothing is painted before a first measure.
 */
package ru.caldezo.chat.internal;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Collections;
import java.util.Objects;

/**
 * The Text composable: emits a layout node whose text element lays the string out with
 * android.text ({@link StaticLayout}: size, weight, colour, line height, max lines, ellipsis) and
 * draws it through the draw scope's canvas. Arguments left unspecified (null, 0) come from the
 * style, then from the defaults (14 sp, black, normal weight); bits of {@code defaults} mark the
 * overflow, soft wrap, max and min lines that the caller left at their defaults.
 */
public class Texts {
    /**
     * Key of the restart group that Text opens and closes around its node.
     */
    private static final int GROUP_KEY = 0x54657874;
    private static final float DEFAULT_SIZE_SP = 14.0F;
    /**
     * Type tag in bits 32-39 of a packed text unit that marks sp; twice this value marks em (see
     * unitToPx).
     */
    private static final long SP_TYPE = 0x100000000L;
    /**
     * Overflow codes read by the node: 2 adds an end ellipsis and 3 draws without clipping. Any
     * other value clips without an ellipsis, including the 1 that bit 12 of defaults gives.
     */
    private static final int OVERFLOW_ELLIPSIS = 2;
    private static final int OVERFLOW_VISIBLE = 3;

    protected Texts() {
    }

    /**
     * Opens a restart group, creates or reuses one node, re-applies its measure policy and
     * modifier chain on every call, and closes the group.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Must be matched by the endRestartGroup below, whose returned scope is how this call gets
        // re-run.
        composer.startRestartGroup(GROUP_KEY);
        // TextStyle.DEFAULT stands in for a null style, so the field reads below never touch null.
        TextStyle s = style != null ? style : TextStyle.DEFAULT;
        // A packed size or line height of 0 falls back to the style's value, as does a color
        // isSpecifiedColor rejects or a null weight; a null text becomes the empty string.
        // Example: maxLines 0 with bit 14 clear still gives Integer.MAX_VALUE, and minLines -3
        // gives 1.
        TextElement element = new TextElement(text == null ? "" : text,
                isSpecifiedColor(color) ? color : s.color,
                fontSize != 0L ? fontSize : s.fontSize,
                fontWeight != null ? fontWeight : s.fontWeight,
                lineHeight != 0L ? lineHeight : s.lineHeight,
                (defaults & (1 << 12)) != 0 ? 1 : overflow,
                (defaults & (1 << 13)) != 0 || softWrap,
                (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & (1 << 15)) != 0 || minLines <= 0 ? 1 : minLines);
        // With no caller modifier, the element alone is the chain.
        Modifier chain = modifier != null ? modifier.then(element) : element;
        composer.startNode();
        // inserting selects between creating a node with the constructor setter and reusing the
        // node already at this position.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Both setters run on every pass, so a changed chain reaches the node. LEAF_POLICY only
        // gives the constraints' minimum size, and the TextNode in the chain sets the real size.
        composer.apply(LEAF_POLICY, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(chain, NodeSetters.SET_MODIFIER);
        composer.endNode();
        RecomposeScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is registered.
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                // Re-runs Text with the captured arguments and the composer handed in, with bit 0
                // of changed set.
                Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                        lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) c, changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lowercase alias of Text with identical arguments and behaviour.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Packed colors 0L and 16L count as unspecified. Text then takes the style's color, and layout
     * falls back to opaque black.
     */
    private static boolean isSpecifiedColor(long color) {
        return color != 0L && color != 16L;
    }

    /** Sizes the leaf node to the smallest its constraints allow (the text element measures around it). */
    private static final MeasurePolicy LEAF_POLICY = (scope, list, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(), null);

    /** Px of a packed text unit (sp, or em of {@code base}); {@code fallback} px when unspecified. */
    static float unitToPx(Density density, long unit, float fallback, float base) {
        // The low 32 bits hold the float and bits 32-39 its type. Example: SP_TYPE with the bits
        // of 16.0f gives density.spToPx(16). Type 2 with 1.5 and a base of 42 px gives 63 px. A
        // unit of 0L has type 0 and returns fallback.
        float value = Float.intBitsToFloat((int) unit);
        long type = unit & 0xFF00000000L;
        if (type == SP_TYPE) {
            return density.spToPx(value);
        }
        if (type == 2 * SP_TYPE) {
            return value * base;
        }
        return fallback;
    }

    /** The modifier element that lays out and draws one string. */
    public static final class TextElement extends ModifierNodeElement {
        public final String text;
        final long color;
        final long fontSize;
        final FontWeight fontWeight;
        final long lineHeight;
        final int overflow;
        final boolean softWrap;
        /**
         * Integer.MAX_VALUE means no limit, and 1 makes layout build a single line.
         */
        final int maxLines;
        final int minLines;

        TextElement(String text, long color, long fontSize, FontWeight fontWeight, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public ModifierNode create() {
            return new TextNode(this);
        }

        /**
         * Runs when a new element reaches an existing node. The cached StaticLayout still holds
         * the old text and paint, so it is dropped and measure and draw are invalidated.
         */
        @Override
        public void update(ModifierNode node) {
            ((TextNode) node).element = this;
            ((TextNode) node).layout = null;
            node.invalidateMeasure();
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextElement)) {
                return false;
            }
            TextElement e = (TextElement) o;
            // Compares every stored field. Text always supplies a non-null text, because null
            // becomes the empty string.
            return e.text.equals(text) && e.color == color && e.fontSize == fontSize && Objects.equals(e.fontWeight, fontWeight)
                    && e.lineHeight == lineHeight && e.overflow == overflow && e.softWrap == softWrap
                    && e.maxLines == maxLines && e.minLines == minLines;
        }

        @Override
        public int hashCode() {
            // Hashes a subset of what equals compares (softWrap and minLines are left out), so
            // equal elements still hash alike.
            return Objects.hash(text, color, fontSize, fontWeight, lineHeight, overflow, maxLines);
        }
    }

    /** Holds the laid-out text of a node: measures to it and draws it. */
    public static final class TextNode extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
        public TextElement element;
        /**
         * Null until the first measure and again after each update.
         */
        StaticLayout layout;
        /**
         * Density times font scale that the cached layout was built with; a change in either
         * forces a rebuild.
         */
        private float layoutDensity;
        /**
         * The max width the cache was built for, not the layout's own width.
         */
        private int layoutWidth;

        TextNode(TextElement element) {
            this.element = element;
        }

        public String getText() {
            return element.text;
        }

        private StaticLayout layout(Density density, int maxWidth) {
            if (layout != null && layoutDensity == density.getDensity() * density.getFontScale() && layoutWidth == maxWidth) {
                return layout;
            }
            TextElement e = element;
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.density = density.getDensity();
            // Falls back to 14 sp in px, and that same value is the em base, so an em font size is
            // relative to 14 sp.
            float size = unitToPx(density, e.fontSize, density.spToPx(DEFAULT_SIZE_SP), density.spToPx(DEFAULT_SIZE_SP));
            paint.setTextSize(size);
            paint.setColor(isSpecifiedColor(e.color) ? Colors.toArgb(e.color) : 0xFF000000);
            // A null weight means 400. The weighted Typeface.create overload needs API 28.
            int weight = e.fontWeight != null ? e.fontWeight.weight : 400;
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
            String text = e.text;
            boolean singleLine = !e.softWrap || e.maxLines == 1;
            // Example: a desired width of 120.3 px rounds up to 121, and a maxWidth of 100 clamps
            // it to 100. With an infinite max, the desired width stays as is.
            int width = maxWidth == Constraints.INFINITY || singleLine
                    ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
            width = Math.max(0, Math.min(width, maxWidth));
            // setIncludePad(false) leaves out the font's extra top and bottom padding.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setIncludePad(false)
                    .setMaxLines(singleLine ? 1 : e.maxLines);
            if (e.overflow == OVERFLOW_ELLIPSIS) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Em is relative to the text size just set. A result of 0, as for an unspecified
            // height, keeps the font's natural spacing.
            float lineHeightPx = unitToPx(density, e.lineHeight, 0.0F, size);
            if (lineHeightPx > 0.0F) {
                // getFontMetrics(null) returns the font's recommended line spacing, and the
                // difference is added to each line. Example: 20 px wanted over 16.4 px natural
                // adds 3.6 px.
                float natural = paint.getFontMetrics(null);
                builder.setLineSpacing(lineHeightPx - natural, 1.0F);
            }
            layout = builder.build();
            // Recorded only after a successful build, so a later call with the same density and
            // width returns this layout.
            layoutDensity = density.getDensity() * density.getFontScale();
            layoutWidth = maxWidth;
            return layout;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            StaticLayout l = layout(scope, Constraints.maxWidth(constraints));
            int lines = Math.max(l.getLineCount(), element.minLines);
            int height = l.getLineCount() >= lines ? l.getHeight() : l.getHeight() + (lines - l.getLineCount()) * (l.getHeight() / Math.max(1, l.getLineCount()));
            // The size is clamped into the constraints. The wrapped content is measured at exactly
            // that size and placed at the origin.
            int w = Constraints.constrainWidth(constraints, l.getWidth());
            int h = Constraints.constrainHeight(constraints, height);
            Placeable placeable = measurable.measure(Constraints.fixed(w, h));
            return scope.layout(w, h, Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawTarget target) {
            StaticLayout l = layout;
            if (l != null) {
                // Every overflow code except 3 clips the text to the node's bounds.
                boolean clip = element.overflow != OVERFLOW_VISIBLE;
                // save and restore bracket the clip so it does not reach later drawing.
                target.nativeCanvas.save();
                if (clip) {
                    target.nativeCanvas.clipRect(0, 0, target.width, target.height);
                }
                l.draw(target.nativeCanvas);
                target.nativeCanvas.restore();
            }
            // Runs after restore, so the content draws over the text and outside this clip.
            target.drawContent();
        }
    }
}
