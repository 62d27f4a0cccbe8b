/*
 * Holds the inputs of a content screen and renders it in two stages chosen by switchIndex. Stage 0
 * draws a rounded surface coloured from the current palette, and its content is a copy of this
 * object with switchIndex 1. Stage 1 lays out a padded lazy column whose items come from a
 * ContentListBuilder kept in the composer's remembered slot. Both stages pass the change bits to
 * shouldExecute and call skipToGroupEnd when it declines to run the body.
 */
package ru.caldezo.chat.internal;

public final class ContentLambda2 implements ComposeFunction2 {
    public final Callback onAction;
    public final ContentModel model;
    public final int count;
    public final Callback onPrimary;
    public final Callback onSecondary;
    public final Callback onTertiary;
    public final StringResolver shape;
    public final boolean isEnabled;
    public final int switchIndex;

    /**
     * The parameter order differs from the field order: i is stored as count, and switchIndex is
     * stored unchanged to pick the branch in invoke.
     */
    public ContentLambda2(ContentModel model, Callback onAction, boolean isEnabled, StringResolver shape, int i, Callback onPrimary, Callback onSecondary, Callback onTertiary, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.count = i;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (switchIndex) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                int iIntValue = (Integer) obj2;
                // changed is false only when the low two bits of the flags equal 2, for example
                // flags 2 or 6. That result and bit 0 go to shouldExecute, which decides whether
                // the body runs.
                boolean changed = (iIntValue & 3) != 2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(iIntValue & 1, changed)) {
                    // The palette is read from the composition local at this point. The child
                    // content is a new ContentLambda2 carrying every field with switchIndex 1,
                    // passed through rememberLambda under a fixed key together with the composer.
                    Surfaces.surface(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.e(Modifiers.EMPTY, 1.0f), 0.0f, 640.0f, 1), CornerShapes.rounded(28.0f), ((ColorPalette) composer.consume(PaletteLocals.CURRENT)).surface, 0L, 4.0f, 0.0f, null, ComposableLambdas.rememberLambda(-727376387, new ContentLambda2(this.model, this.onAction, this.isEnabled, this.shape, this.count, this.onPrimary, this.onSecondary, this.onTertiary, 1), composer), composer, 12607494, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed2 = (iIntValue2 & 3) != 2;
                ComposeScopeImpl composer2 = (ComposeScopeImpl) composeScope2;
                if (composer2.shouldExecute(iIntValue2 & 1, changed2)) {
                    // The column is padded by 16 on every side, and its items are spaced 14 apart.
                    PaddingInsets padding = new PaddingInsets(16.0f, 16.0f, 16.0f, 16.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(14.0f, true, new IllegalStateUtils(15));
                    ContentModel model = this.model;
                    // Each of the eight inputs is compared with the value from the last
                    // composition. The results are joined with |=, which does not short-circuit,
                    // so every comparison call is made on every pass and any single change sets
                    // invalid.
                    boolean invalid = composer2.changedInstance(model);
                    Callback onAction = this.onAction;
                    invalid |= composer2.changedObject(onAction);
                    boolean isEnabled = this.isEnabled;
                    invalid |= composer2.changedBoolean(isEnabled);
                    StringResolver shape = this.shape;
                    invalid |= composer2.changedObject(shape);
                    int count = this.count;
                    invalid |= composer2.changedInt(count);
                    Callback onPrimary = this.onPrimary;
                    invalid |= composer2.changedObject(onPrimary);
                    Callback onSecondary = this.onSecondary;
                    invalid |= composer2.changedObject(onSecondary);
                    Callback onTertiary = this.onTertiary;
                    invalid |= composer2.changedObject(onTertiary);
                    // Rebuild the list content only when one of the inputs has changed
                    Object content = composer2.rememberedValue();
                    // A new builder is also created on the first composition, when the slot still
                    // holds ComposerSlots.EMPTY. Otherwise the stored builder is reused as is.
                    if (invalid || content == ComposerSlots.EMPTY) {
                        content = new ContentListBuilder(model, onAction, isEnabled, shape, count, onPrimary, onSecondary, onTertiary);
                        composer2.updateRememberedValue(content);
                    }
                    // The remembered builder is passed as the column's item callback, together
                    // with the padding and arrangement built above.
                    LazyLists.column(null, null, padding, arrangement, null, null, false, null, (ScopeCallback) content, composer2, 24960, 491);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
