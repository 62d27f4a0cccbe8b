/*
 * Packs the arguments of one composable call into an object the composer can invoke again later,
 * choosing what to draw from variant. Variants 0 and 1 hold a callback and draw an encrypted note
 * with the stored color and change flags; variant 2 holds a text and lays out a padded row with an
 * icon and a caption-styled label. invoke receives the composer and the caller's change flags and
 * always returns Unit.
 */
package ru.caldezo.chat.internal;

public final class ComposeBlockLambda implements ComposeFunction2 {
    /**
     * Values 0 and 1 come from the callback constructor; the text constructor always sets 2, which
     * the switch handles as its default branch.
     */
    public final int variant;
    public final int intArg;
    public final Object payload;
    public final long color;

    public ComposeBlockLambda(long color, Callback0 callback, int intArg,
                              int variant) {
        this.variant = variant;
        this.color = color;
        this.payload = callback;
        this.intArg = intArg;
    }

    public ComposeBlockLambda(long color, String text, int intArg) {
        this.variant = 2;
        this.intArg = intArg;
        this.payload = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int intArg = this.intArg;
        switch (variant) {
            case 0: {
                Callback0 callback = (Callback0) payload;
                ComposeScope scope = (ComposeScope) composerArg;
                ((Integer) changedArg).intValue();
                // Here intArg carries the call's change flags; the lowest bit is set before
                // updateChangedFlags adjusts them for the callee.
                ChatMessageComposablesKt.drawEncryptedNote(color, callback, scope, BitUtils.updateChangedFlags(intArg | 1));
                return unit;
            }
            case 1: {
                Callback0 callback = (Callback0) payload;
                ComposeScope scope = (ComposeScope) composerArg;
                ((Integer) changedArg).intValue();
                ChatMessageComposablesKt.drawEncryptedNote(color, callback, scope, BitUtils.updateChangedFlags(intArg | 1));
                return unit;
            }
            default: {
                String noteValue = (String) payload;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // Only the two low bits of the incoming flags decide skipping: changed = 2 gives
                // notSkippable false and forceBit 0, so shouldExecute may return false and the
                // group is skipped, while changed = 3 gives notSkippable true and forceBit 1.
                boolean notSkippable = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forceBit, notSkippable)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierPadded = ModifierExtensions.padded(modifierCompanion, 12.0f, 7.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(6.0f, true, new IllegalStateUtils(15));
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.applyModifier(composer, modifierPadded);
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // The row node is started, then created on first insertion or reused on
                    // recomposition, and its measure policy, locals, key hash and modifier are set
                    // before any child is emitted; end(true) closes it after the icon and text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, UiNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(locals, composer, UiNodeSetters.setLocals);
                    NodeUpdater.set(keyHash, composer, UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer, UiNodeSetters.keyHashUpdate);
                    NodeUpdater.set(materialized, composer, UiNodeSetters.setModifier);
                    // In this variant intArg is a drawable resource id, loaded as a painter for
                    // the icon.
                    ImageComposables.image(PainterResources.painterResource(intArg, composer), null,
                            androidx.compose.foundation.layout.b.o(modifierCompanion, 20.0f), null, null, 0.0f,
                            null, composer, 440, 120);
                    TextComposables.text(noteValue, null, this.color, 0L, TextWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypographySet) composer.consume(TypographyLocals.typography)).caption, composer, 1572864, 0, 131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
