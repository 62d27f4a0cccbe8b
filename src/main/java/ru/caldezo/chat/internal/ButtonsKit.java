package ru.caldezo.chat.internal;

/**
 * The catalog editor's icon button (IconButtonKt draws it), its row of photos (LazyRow) and the
 * document icon of the attachment sheet.
 */
public final class ButtonsKit {
    private static final int LAZY_ROW_KEY = 0x4c617a52;

    private ButtonsKit() {
    }

    public static void IconButton(Callback0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    public static VectorIcon documentIcon() {
        return AttachmentIcons.icon("Document");
    }

    /**
     * A row of the items content declares, spaced by the horizontal arrangement and centred
     * vertically. Every item is composed (the row does not scroll or skip items out of view); each
     * sits in a group keyed by its key. Only horizontalArrangement and content are used; the other
     * parameters are LazyRow's (state, padding, fling, scrolling) and keep their defaults.
     */
    public static void LazyRow(Modifier modifier, Object state, Object contentPadding, Arrangement horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Callback1 content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Arrangement arrangement = horizontalArrangement != null ? horizontalArrangement : UiDefaults.ARRANGE_START;
        LazyRowScope scope = new LazyRowScope();
        content.invoke(scope);
        composer.startReplaceGroup(LAZY_ROW_KEY);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = ModifierMaterializer.materialize(composer, base);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(Rows.rowPolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 0), composer,
                NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        for (int i = 0; i < scope.size(); i++) {
            Object key = scope.keys.get(i);
            composer.startReplaceGroup(key != null ? key.hashCode() : i);
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) scope.contents.get(i))
                    .invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }
}
