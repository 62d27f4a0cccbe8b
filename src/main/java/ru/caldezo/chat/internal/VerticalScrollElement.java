package ru.caldezo.chat.internal;

/**
 * Modifier.verticalScroll's layout: the content is measured with no height limit and placed
 * moved up by the state's value; the container takes the height its constraints allow, and the
 * state learns how far the content reaches past it.
 */
public final class VerticalScrollElement extends ModifierNodeElement {
    public final ScrollState state;

    public VerticalScrollElement(ScrollState state) {
        this.state = state;
    }

    /**
     * verticalScroll(state, enabled): the scrolling layout, clipped to the container, and (while
     * enabled) a vertical drag that scrolls the content with the finger.
     */
    public static NavigationCallbacks verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        Modifier m = modifier;
        if (enabled) {
            m = PointerInputs.pointerInput(m, state, new DragHandler(state));
        }
        return ModifierExt.clip(m, ShapeDefaults.RECTANGLE).then(new VerticalScrollElement(state));
    }

    /** The state of a scrolling container, remembered at this place (at the top at first). */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    @Override
    public ModifierNode create() {
        return new ScrollNode(state);
    }

    @Override
    public void update(ModifierNode node) {
        ScrollNode scroll = (ScrollNode) node;
        if (scroll.state != state) {
            scroll.state.detach(scroll);
            scroll.state = state;
        }
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalScrollElement && ((VerticalScrollElement) o).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    static final class ScrollNode extends ModifierNode implements LayoutModifierNode {
        ScrollState state;

        ScrollNode(ScrollState state) {
            this.state = state;
        }

        @Override
        public void onDetach() {
            state.detach(this);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            ScrollState s = state;
            s.attach(this);
            long childConstraints = Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0,
                    Constraints.INFINITY);
            Placeable placeable = measurable.measure(childConstraints);
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            s.setMaxValue(placeable.height - height);
            int offset = s.getValue();
            return scope.layout(width, height, java.util.Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, -offset);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The finger's drag: moving it up by d px scrolls the content d px further down. */
    static final class DragHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
        private final ScrollState state;

        DragHandler(ScrollState state) {
            this.state = state;
        }

        @Override
        public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope,
                kotlin.coroutines.Continuation continuation) {
            kotlin.jvm.functions.Function2 block = GestureBlocks.verticalDrag(dy -> {
                state.scrollBy(-dy);
                return kotlin.Unit.INSTANCE;
            });
            return BaseValueWriter.runInScope(scope, block, continuation);
        }
    }
}
