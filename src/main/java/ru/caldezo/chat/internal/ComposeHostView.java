package ru.caldezo.chat.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Android view that hosts composed content: it owns a composition whose nodes go under a root
 * layout node, measures and lays the tree out in the view's measure and layout passes, draws it
 * through a {@link CanvasDrawScope} onto the view's canvas, and turns touches into pointer events
 * for the pointer-input nodes under them. Density and layout direction come from the view.
 */
public class ComposeHostView extends AndroidComposeView implements ViewOwner {
    private final LayoutNode root = new LayoutNode();
    private final NodeSnapshotObserver snapshotObserver = new NodeSnapshotObserver(this);
    private final CanvasDrawScope drawScope = new CanvasDrawScope();
    private final Map<Integer, List<NodeCoordinator.Hit>> hitsByPointer = new HashMap<>();
    private final Map<Integer, Boolean> pressedByPointer = new HashMap<>();
    private Composition composition;
    private Object parentContext;
    private Density density;
    private TextFields.FieldNode focusedField;
    private InputConnectionBridge inputBridge;

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.density = Density.of(metrics.density, context.getResources().getConfiguration().fontScale);
        root.setMeasurePolicy(new BoxLayoutPolicy(new BoxAlignment(-1.0F, -1.0F), true));
        root.attach(this);
    }

    /** The composition to take composition locals from (null: none). */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Composes {@code content} (a composable lambda) into this view, replacing what was there. */
    public void setContent(Object content) {
        if (composition == null) {
            PersistentHashMap locals = parentContext instanceof Composition ? ((Composition) parentContext).rootLocals : PersistentHashMap.EMPTY;
            composition = new Composition(root, new LayoutNodeApplier(), withHostLocals(locals));
        }
        snapshotObserver.start();
        composition.setContent(content);
        requestLayout();
        invalidate();
    }

    /**
     * {@code locals} plus what the host provides: its context, itself as the view, its configuration and density, and
     * its pointer icon service.
     */
    private PersistentHashMap withHostLocals(PersistentHashMap locals) {
        ProvidedValue[] provided = {
            AndroidLocals.LocalContext.provides(getContext()),
            AndroidLocals.localView.provides(this),
            CompositionLocals.CONFIGURATION.provides(getResources().getConfiguration()),
            CompositionLocals.localDensity.provides(density),
            CompositionLocals.LOCAL_POINTER_ICON_SERVICE.provides(new AndroidPointerIconService(this)),
        };
        PersistentMapBuilder builder = locals.builder();
        for (ProvidedValue value : provided) {
            builder.put(value.local, value);
        }
        return (PersistentHashMap) builder.build();
    }

    /** Removes the content and stops its effects. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        snapshotObserver.stop();
    }

    public LayoutNode getRoot() {
        return root;
    }

    // ---- owner ----

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onRequestMeasure(LayoutNode node) {
        requestLayout();
        invalidate();
    }

    @Override
    public void onInvalidate() {
        invalidate();
    }

    @Override
    public NodeSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    @Override
    public View getView() {
        return this;
    }

    // ---- measure, layout, draw ----

    private static int[] range(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, Constraints.INFINITY};
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (composition != null) {
            composition.recompose();
        }
        int[] w = range(widthMeasureSpec);
        int[] h = range(heightMeasureSpec);
        // The container of embedded views is not measured here: each embedded view is measured
        // by its node's measure policy, with that node's constraints.
        long constraints = Constraints.create(w[0], w[1], h[0], h[1]);
        snapshotObserver.observeReads(root, snapshotObserver.onMeasure, (Runnable) () -> root.measure(constraints));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The container of embedded views covers the view; the tree's placement then lays each
        // embedded view out where its node is, at the size its node measured it to.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
        snapshotObserver.observeReads(root, snapshotObserver.onMeasure, (Runnable) root::placeRoot);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawScope.canvas = canvas;
        DrawTarget target = new DrawTarget(drawScope, canvas, density);
        snapshotObserver.observeReads(root, snapshotObserver.onDraw, (Runnable) () -> root.draw(target));
        drawScope.canvas = CanvasUtils.EMPTY_CANVAS;
        super.dispatchDraw(canvas);
    }

    // ---- text dump ----

    /** A text the tree shows, with its bounds in this view's coordinates. */
    public static final class ScreenText {
        public final String text;
        public final Rect bounds;

        ScreenText(String text, Rect bounds) {
            this.text = text;
            this.bounds = bounds;
        }

        @Override
        public String toString() {
            return "\"" + text + "\" " + bounds.toShortString();
        }
    }

    /** The texts of the placed nodes, in drawing order, each with the bounds its text node was laid out in. */
    public List<ScreenText> dumpTexts() {
        List<ScreenText> out = new ArrayList<>();
        collectTexts(root, 0, 0, out);
        return out;
    }

    private static void collectTexts(LayoutNode node, int originX, int originY, List<ScreenText> out) {
        if (!node.isPlaced) {
            return;
        }
        int left = originX;
        int top = originY;
        for (NodeCoordinator c = node.nodes.getOuterCoordinator(); c != null; c = c.wrapped) {
            left += c.x;
            top += c.y;
            for (ModifierNode m : c.attached) {
                if (m instanceof Texts.TextNode) {
                    out.add(new ScreenText(((Texts.TextNode) m).getText(), new Rect(left, top, left + c.width, top + c.height)));
                } else if (m instanceof TextFields.FieldNode) {
                    out.add(new ScreenText(((TextFields.FieldNode) m).getText(), new Rect(left, top, left + c.width, top + c.height)));
                }
            }
            if (c.wrapped == null) {
                for (LayoutNode child : node.children) {
                    collectTexts(child, left, top, out);
                }
            }
        }
    }

    // ---- text input ----

    /** The text field that has the focus (null: none). */
    public TextFields.FieldNode focusedField() {
        return focusedField;
    }

    /**
     * Gives the focus to {@code field} (null: takes it away): the view takes the Android focus and
     * the IME is restarted, so that it asks {@link #onCreateInputConnection} for the field's connection.
     */
    public void focusField(TextFields.FieldNode field) {
        if (field == focusedField) {
            return;
        }
        focusedField = field;
        inputBridge = null;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (field != null) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (imm != null) {
            imm.restartInput(this);
            if (field != null) {
                imm.showSoftInput(this, 0);
            } else {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /** The focused field shows another text (its caller's state changed): the IME's copy follows it. */
    void onFocusedFieldChanged() {
        if (inputBridge != null && focusedField != null
                && !focusedField.getText().equals(inputBridge.textFieldValue.annotatedText.text)) {
            int end = focusedField.getText().length();
            inputBridge.textFieldValue = new EditingValue(focusedField.getText(), TextRangeUtils.range(end, end), 4);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        TextFields.FieldNode field = focusedField;
        if (field == null) {
            return null;
        }
        InputConnectionBridge bridge = new InputConnectionBridge(this, new ViewContext(this), new ImeManager(this));
        int end = field.getText().length();
        bridge.textFieldValue = new EditingValue(field.getText(), TextRangeUtils.range(end, end), 4);
        bridge.imeOptions = new KeyboardImeOptions(field.isSingleLine(), KeyboardImeOptions.DEFAULT.capitalization,
                KeyboardImeOptions.DEFAULT.autoCorrect, field.getKeyboardType(),
                KeyboardImeOptions.DEFAULT.imeAction, KeyboardImeOptions.DEFAULT.hintLocales);
        bridge.commitCallback = value -> {
            if (focusedField == field) {
                field.onEdit((EditingValue) value);
            }
            return kotlin.Unit.INSTANCE;
        };
        inputBridge = bridge;
        return bridge.createInputConnection(outAttrs);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            List<NodeCoordinator.Hit> hits = new ArrayList<>();
            root.hitTest(event.getX(actionIndex), event.getY(actionIndex), hits);
            hitsByPointer.put(event.getPointerId(actionIndex), hits);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (List<NodeCoordinator.Hit> hits : hitsByPointer.values()) {
                for (NodeCoordinator.Hit hit : hits) {
                    hit.node.onCancelPointerInput();
                }
            }
            hitsByPointer.clear();
            pressedByPointer.clear();
            return true;
        }
        boolean handled = false;
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            List<NodeCoordinator.Hit> hits = hitsByPointer.get(id);
            boolean released = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == actionIndex;
            boolean pressed = !released;
            Boolean before = pressedByPointer.get(id);
            boolean previousPressed = before != null && before;
            if (released) {
                pressedByPointer.remove(id);
            } else {
                pressedByPointer.put(id, true);
            }
            if (hits == null || hits.isEmpty()) {
                continue;
            }
            PointerChange change = new PointerChange(id, event.getEventTime(), PackedInts.packFloats(event.getX(i), event.getY(i)),
                    pressed, previousPressed, event.getToolType(i));
            List<PointerChange> changes = new ArrayList<>();
            changes.add(change);
            PointerEvent pointerEvent = new PointerEvent(changes, event);
            dispatch(pointerEvent, hits);
            handled = true;
            if (released) {
                hitsByPointer.remove(id);
            }
        }
        return handled || super.dispatchTouchEvent(event);
    }

    private static void dispatch(PointerEvent event, List<NodeCoordinator.Hit> hits) {
        for (NodeCoordinator.Hit hit : hits) {
            send(event, hit, PointerEventPass.Initial);
        }
        for (int i = hits.size() - 1; i >= 0; i--) {
            send(event, hits.get(i), PointerEventPass.Main);
        }
        for (NodeCoordinator.Hit hit : hits) {
            send(event, hit, PointerEventPass.Final);
        }
    }

    private static void send(PointerEvent event, NodeCoordinator.Hit hit, PointerEventPass pass) {
        hit.node.onPointerEvent(event.offsetBy(hit.left, hit.top), pass, hit.coordinator.getSize());
    }

    // ---- hover ----

    /** The nodes under the hovering pointer at the last hover event, outermost first. */
    private List<NodeCoordinator.Hit> hoverHits = new ArrayList<>();

    /**
     * A hovering pointer (mouse, stylus) reaches the pointer-input nodes under it: nodes it left get a hover exit, then
     * the nodes under it, outermost first, an enter (first time) or a move.
     */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        List<NodeCoordinator.Hit> hits = new ArrayList<>();
        if (action != MotionEvent.ACTION_HOVER_EXIT) {
            root.hitTest(event.getX(), event.getY(), hits);
        }
        for (NodeCoordinator.Hit old : hoverHits) {
            if (indexOfNode(hits, old.node) < 0) {
                sendHover(event, MotionEvent.ACTION_HOVER_EXIT, old);
            }
        }
        for (NodeCoordinator.Hit hit : hits) {
            sendHover(event, indexOfNode(hoverHits, hit.node) < 0 ? MotionEvent.ACTION_HOVER_ENTER : MotionEvent.ACTION_HOVER_MOVE, hit);
        }
        boolean handled = !hits.isEmpty() || !hoverHits.isEmpty();
        hoverHits = hits;
        return handled || super.dispatchHoverEvent(event);
    }

    private static int indexOfNode(List<NodeCoordinator.Hit> hits, SemanticsNode node) {
        for (int i = 0; i < hits.size(); i++) {
            if (hits.get(i).node == node) {
                return i;
            }
        }
        return -1;
    }

    private static void sendHover(MotionEvent event, int action, NodeCoordinator.Hit hit) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        List<PointerChange> changes = new ArrayList<>();
        changes.add(new PointerChange(event.getPointerId(0), event.getEventTime(), PackedInts.packFloats(event.getX(), event.getY()),
                false, false, event.getToolType(0)));
        send(new PointerEvent(changes, copy), hit, PointerEventPass.Main);
        copy.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        snapshotObserver.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapshotObserver.start();
    }
}
