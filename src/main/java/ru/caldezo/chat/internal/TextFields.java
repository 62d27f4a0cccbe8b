package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The text field composables: a layout node that shows its value as text, takes focus when
 * tapped (the host view then hands the IME a connection through {@link InputConnectionBridge}) and
 * reports each edit's new text to {@code onValueChange}. The value is a String or an
 * {@link EditingValue}; the field shows the value it is given, so the caller's state decides what
 * it shows after an edit. outlinedTextField (and Fields, InputFields, FormFields) are the same
 * field with a label or placeholder shown above it.
 */
public class TextFields {
    private static final int GROUP_KEY = 0x54466c64;
    private static final float MIN_WIDTH_DP = 280.0F;
    private static final float MIN_HEIGHT_DP = 56.0F;

    protected TextFields() {
    }

    /** The text of a field value: a String, or an editing value's text. */
    static String textOf(Object value) {
        if (value instanceof EditingValue) {
            return ((EditingValue) value).annotatedText.text;
        }
        return value == null ? "" : value.toString();
    }

    public static void basicTextField(Object value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed) {
        field(value, onValueChange, modifier, null, null, enabled, false, singleLine, maxLines, minLines, 0, decorationBox,
                false, composer);
    }

    public static void outlinedTextField(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int changed2) {
        field(value, onValueChange, modifier, label, placeholder, enabled, readOnly, singleLine, maxLines, minLines, 0, null,
                true, composer);
    }

    /**
     * Emits a text field: with neither label nor placeholder, the field's node (its modifier followed
     * by the field element); otherwise a column under the modifier holding the label (a String or a
     * composable), the placeholder while the value is empty, and the field. A decoration box (a
     * composable taking the inner field as its first argument) is composed in a box under the
     * modifier instead, and places the field where it calls it. {@code keyboardType} is the IME's
     * keyboard type (0: text). {@code minSize}: the field is at least 280 x 56 dp (the outlined
     * fields' default minimum size), so that an empty field can still be tapped.
     */
    static void field(Object value, Object onValueChange, Modifier modifier, Object label, Object placeholder, boolean enabled,
            boolean readOnly, boolean singleLine, int maxLines, int minLines, int keyboardType, Object decorationBox,
            boolean minSize, Composer composer) {
        composer.startRestartGroup(GROUP_KEY);
        String text = textOf(value);
        FieldElement element = new FieldElement(text, !(value instanceof EditingValue), (Function1<Object, Object>) onValueChange,
                enabled && !readOnly, singleLine, singleLine ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                minLines <= 0 ? 1 : minLines, keyboardType <= 0 ? 1 : keyboardType);
        Modifier leaf = minSize ? androidx.compose.foundation.layout.b.a(EmptyModifier.INSTANCE, MIN_WIDTH_DP, MIN_HEIGHT_DP)
                .then(element) : element;
        if (decorationBox instanceof Function3) {
            Function2<Object, Object, Object> inner = (c, changed) -> {
                emit(element, LEAF_POLICY, null, (Composer) c);
                return kotlin.Unit.INSTANCE;
            };
            emit(modifier != null ? modifier : EmptyModifier.INSTANCE, DECORATION_POLICY,
                    () -> ((Function3<Object, Object, Object, Object>) decorationBox).invoke(inner, composer, 0), composer);
        } else if (label == null && placeholder == null) {
            emit(modifier != null ? modifier.then(leaf) : leaf, LEAF_POLICY, null, composer);
        } else {
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.start, composer, 0);
            emit(modifier != null ? modifier : EmptyModifier.INSTANCE, column, () -> {
                show(label, composer);
                if (text.isEmpty()) {
                    show(placeholder, composer);
                }
                emit(leaf, LEAF_POLICY, null, composer);
            }, composer);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                field(value, onValueChange, modifier, label, placeholder, enabled, readOnly, singleLine, maxLines, minLines,
                        keyboardType, decorationBox, minSize, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Emits one layout node with {@code chain} and {@code policy}, composing {@code children} inside it. */
    private static void emit(Modifier chain, MeasurePolicy policy, Runnable children, Composer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(chain, NodeSetters.SET_MODIFIER);
        if (children != null) {
            children.run();
        }
        composer.endNode();
    }

    /** Shows a label or placeholder: a String as text, a composable by composing it. */
    private static void show(Object content, Composer composer) {
        if (content instanceof String) {
            Texts.Text((String) content, null, 0L, 0L, null, null, 0L, null, null, 0L, 1, true, 1, 1, null, composer, 0, 0, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }

    /**
     * The decoration's box: children at the top start, given the box's minimum size (so the field
     * takes the width a weight or fill gives the box, and can be tapped anywhere across it).
     */
    private static final MeasurePolicy DECORATION_POLICY = new BoxLayoutPolicy(new BoxAlignment(-1.0F, -1.0F), true);

    private static final MeasurePolicy LEAF_POLICY = (scope, list, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(), null);

    /** The modifier element of one text field. */
    static final class FieldElement extends ModifierNodeElement {
        final String text;
        /** Whether edits are reported as Strings (the value was one) or as editing values. */
        final boolean reportsText;
        final Function1<Object, Object> onValueChange;
        final boolean editable;
        final boolean singleLine;
        final int maxLines;
        final int minLines;
        final int keyboardType;

        FieldElement(String text, boolean reportsText, Function1<Object, Object> onValueChange, boolean editable, boolean singleLine, int maxLines,
                int minLines, int keyboardType) {
            this.text = text;
            this.reportsText = reportsText;
            this.onValueChange = onValueChange;
            this.editable = editable;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.keyboardType = keyboardType;
        }

        Texts.TextElement textElement() {
            return new Texts.TextElement(text, 0L, 0L, null, 0L, 1, !singleLine, maxLines, minLines);
        }

        @Override
        public ModifierNode create() {
            return new FieldNode(this);
        }

        @Override
        public void update(ModifierNode node) {
            ((FieldNode) node).update(this);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FieldElement)) {
                return false;
            }
            FieldElement e = (FieldElement) o;
            return e.text.equals(text) && e.reportsText == reportsText && e.onValueChange == onValueChange && e.editable == editable
                    && e.singleLine == singleLine && e.maxLines == maxLines && e.minLines == minLines
                    && e.keyboardType == keyboardType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, onValueChange, editable, singleLine, maxLines, minLines);
        }
    }

    /**
     * The node of a text field: lays out and draws its text like a text node, focuses the field in
     * its host view on a tap, and turns the IME's edits into {@code onValueChange} calls.
     */
    public static final class FieldNode extends ModifierNode implements LayoutModifierNode, DrawModifierNode, SemanticsNode {
        FieldElement element;
        final Texts.TextNode text;
        private long pressedId = -1;

        FieldNode(FieldElement element) {
            this.element = element;
            this.text = new Texts.TextNode(element.textElement());
        }

        void update(FieldElement element) {
            boolean textChanged = !element.text.equals(this.element.text);
            this.element = element;
            text.element = element.textElement();
            text.layout = null;
            invalidateMeasure();
            invalidateDraw();
            ComposeHostView host = host();
            if (textChanged && host != null && host.focusedField() == this) {
                host.onFocusedFieldChanged();
            }
        }

        /** The text the field shows. */
        public String getText() {
            return element.text;
        }

        public boolean isSingleLine() {
            return element.singleLine;
        }

        /** The IME keyboard type the field asks for (1 text, 3 number, 4 phone, 6 email, 9 decimal...). */
        public int getKeyboardType() {
            return element.keyboardType;
        }

        /**
         * An edit from the IME: when its text differs from the shown one it goes to the field's
         * callback, as a String or (for a field given an editing value) as the editing value.
         */
        public void onEdit(EditingValue value) {
            String edited = value.annotatedText.text;
            if (element.editable && element.onValueChange != null && !edited.equals(element.text)) {
                element.onValueChange.invoke(element.reportsText ? edited : value);
            }
        }

        private ComposeHostView host() {
            LayoutNode node = layoutNode;
            return node != null && node.owner instanceof ComposeHostView ? (ComposeHostView) node.owner : null;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            return text.measure(scope, measurable, constraints);
        }

        @Override
        public void draw(DrawTarget target) {
            text.draw(target);
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            if (pass != PointerEventPass.Main || !element.editable) {
                return;
            }
            for (Object o : event.changes) {
                PointerChange change = (PointerChange) o;
                if (change.changedToDown()) {
                    pressedId = change.id;
                } else if (change.id == pressedId && !change.pressed) {
                    pressedId = -1;
                    float x = PackedInts.floatX(change.position);
                    float y = PackedInts.floatY(change.position);
                    boolean inside = x >= 0 && y >= 0 && x < PackedInts.x(bounds) && y < PackedInts.y(bounds);
                    ComposeHostView host = host();
                    if (inside && !change.isConsumed() && host != null) {
                        change.consume();
                        host.focusField(this);
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pressedId = -1;
        }

        @Override
        public void onDetach() {
            ComposeHostView host = host();
            if (host != null && host.focusedField() == this) {
                host.focusField(null);
            }
        }
    }
}
