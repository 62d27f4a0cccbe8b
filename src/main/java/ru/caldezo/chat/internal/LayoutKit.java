package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content pieces of the catalog editor's error row: ERROR_ICON draws the error glyph, 8 dp in
 * from each side, tinted with the theme's on-error-container colour.
 * {@link #Layout} is a layout whose content is composed while it is measured (a subcompose
 * layout): its measure block gets a {@link SlotScope} whose {@code subcompose} composes content
 * into the layout's node, in a composition of its own, and returns the nodes it emitted.
 */
public final class LayoutKit {
    public static final ComposableContent ERROR_ICON = new ComposableContent(new ErrorIcon(), false, 0x45727249);
    private static final int SUBCOMPOSE_KEY = 0x53756263;

    private LayoutKit() {
    }

    static final class ErrorIcon implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            long tint = ((AppColors) c.consume(ColorLocals.LOCAL_COLORS)).onErrorContainer;
            IconKt.Icon(AttachmentIcons.icon("Error"), null, Paddings.paddingAll(EmptyModifier.INSTANCE, 8.0F), tint, c,
                    0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Emits a layout node that runs {@code measureBlock} (a function of the {@link SlotScope} and
     * the {@link Constraints}, returning the measure result) when measured. Bit 0 of
     * {@code defaults} means the modifier was omitted.
     */
    public static void Layout(Modifier modifier, Function2 measureBlock, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        composer.startReplaceGroup(SUBCOMPOSE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SlotState();
            composer.updateRememberedValue(remembered);
        }
        SlotState state = (SlotState) remembered;
        state.locals = composer.currentCompositionLocalMap();
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(state, composer, (Function2<Object, Object, Object>) (node, value) -> {
            ((SlotState) value).node = (LayoutNode) node;
            return kotlin.Unit.INSTANCE;
        });
        WorkerUtils.setValue(new SlotPolicy(state, measureBlock), composer, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(state.locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * What a subcompose layout keeps between passes: its node, the composition its content goes
     * into (made on the first subcompose, with the locals at the layout's place) and the slot it
     * composes. Forgotten with the layout, it disposes that composition.
     */
    static final class SlotState implements RememberObserver {
        LayoutNode node;
        PersistentHashMap locals;
        private Composition composition;
        private Object slotId;

        List subcompose(Object slotId, Object content) {
            if (this.slotId == null) {
                this.slotId = slotId;
            } else if (!this.slotId.equals(slotId)) {
                throw new IllegalStateException("This layout composes one slot; got " + slotId + " after " + this.slotId);
            }
            if (composition == null) {
                composition = new Composition(node, new LayoutNodeApplier(), locals);
            }
            composition.setContent(content);
            return new ArrayList<>(node.children);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (composition != null) {
                composition.dispose();
                composition = null;
            }
        }
    }

    /** The node's measure policy: calls the measure block with a scope over the node's own scope. */
    static final class SlotPolicy implements MeasurePolicy {
        private final SlotState state;
        private final Function2 measureBlock;

        SlotPolicy(SlotState state, Function2 measureBlock) {
            this.state = state;
            this.measureBlock = measureBlock;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List list, long constraints) {
            return (MeasureResult) measureBlock.invoke(new SlotScope(state, scope), new Constraints(constraints));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SlotPolicy && ((SlotPolicy) o).state == state && ((SlotPolicy) o).measureBlock == measureBlock;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + System.identityHashCode(measureBlock);
        }
    }

    /** The receiver of a subcompose layout's measure block: the node's measure scope plus {@link #subcompose}. */
    public static final class SlotScope implements MeasuringScope {
        private final SlotState state;
        private final MeasureScope scope;

        SlotScope(SlotState state, MeasureScope scope) {
            this.state = state;
            this.scope = scope;
        }

        /** Composes {@code content} (a function of composer and changed flags) and returns the nodes it emitted. */
        public List subcompose(Object slotId, Object content) {
            return state.subcompose(slotId, content);
        }

        @Override
        public float getDensity() {
            return scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return scope.getFontScale();
        }

        @Override
        public boolean isRtl() {
            return scope.isRtl();
        }

        @Override
        public MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement) {
            return new SimpleMeasureResult(width, height, alignmentLines, placement);
        }
    }
}
