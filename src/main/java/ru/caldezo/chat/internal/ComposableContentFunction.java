/*
 * Compose content lambda over one NamedEntry, with two behaviors chosen by kind. Kind 0 emits a
 * padded row holding a weighted column with a title and an optional description, then emits
 * trailing content from state.extra inside the same row. Any other kind calls
 * SqlPlaceholders.entryRow again for the same entry. Both branches return the unit result.
 */
package ru.caldezo.chat.internal;

public final class ComposableContentFunction implements ComposeFunction2 {
    public final int kind;
    public final NamedEntry state;

    /**
     * The int argument is not stored; this constructor always produces kind 1, the delegating
     * branch.
     */
    public ComposableContentFunction(NamedEntry state, int i) {
        this.kind = 1;
        this.state = state;
    }

    /**
     * Produces kind 0, the branch that renders the row itself.
     */
    public ComposableContentFunction(NamedEntry state) {
        this.kind = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        NamedEntry state = this.state;
        switch (i) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The Integer is the changed-flags word. changed is false only when the low two
                // bits are exactly 2, and flags keeps bit 0. For example, 2 gives changed=false
                // and flags=0, while 3 gives changed=true and flags=1.
                boolean changed = (iIntValue & 3) != 2;
                int flags = iIntValue & 1;
                ComposerState composer = (ComposerState) composeScope;
                // When shouldExecute returns false the body is skipped through skipToGroupEnd and
                // the earlier output stays.
                if (composer.shouldExecute(flags, changed)) {
                    UiModifier rowModifier = PaddingUtils.padding(androidx.compose.foundation.layout.b.e(ModifierBase.EMPTY, 1.0f), 14.0f, 12.0f);
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 54);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowContentModifier = BaseValueWriter.applyModifier(composer, rowModifier);
                    NodeFactoryHolder.COMPANION.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
                    // Node emission order matters: start a reusable node, then create it while
                    // inserting or reuse it on recomposition. After that the code sets the measure
                    // policy, locals and key hash, runs the apply hook and sets the modifier. The
                    // column below repeats the same sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    WorkerUtils.updateNode(rowPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    WorkerUtils.updateNode(rowLocals, composer, setLocals);
                    Integer numValueOf = iHashCode;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    WorkerUtils.updateNode(numValueOf, composer, setKeyHash);
                    NodeHook applyHook = NodeSetters.applyHook;
                    WorkerUtils.runHook(composer, applyHook);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    // The column's modifier is built from the result of this call, so the column
                    // carries the 1.0f weight argument.
                    LayoutModifier weightedModifier = StringBuilderUtils.weightedModifier(composer, rowContentModifier, setModifier, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.currentLocals();
                    UiModifier columnContentModifier = BaseValueWriter.applyModifier(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
                    WorkerUtils.updateNode(columnLocals, composer, setLocals);
                    NodeUpdates.setKeyHashAndRunHook(iHashCode2, composer, setKeyHash, composer, applyHook);
                    WorkerUtils.updateNode(columnContentModifier, composer, setModifier);
                    String name = state.name;
                    // A blank name shows a fixed placeholder title instead.
                    String title = StringUtils.isBlank(name) ? "Уточнить имя" : name;
                    LocalKey typographyKey = TypographyLocals.LOCAL;
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
                    TextWeight titleWeight = TextWeight.TITLE;
                    TextViews.text(title, null, ColorConstants.DEFAULT, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 1572864, 24576, 114618);
                    String description = state.description;
                    // Null and blank descriptions both collapse to null, so one check chooses the
                    // branch.
                    if (description == null || StringUtils.isBlank(description)) {
                        description = null;
                    }
                    if (description == null) {
                        // Each branch opens a replace group with its own key and closes it, so the
                        // group structure stays balanced whichever branch runs.
                        composer.startReplaceGroup(-1593270766);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1593270765);
                        TextStyleSpec subtitleStyle = ((TextStyles) composer.consume(typographyKey)).subtitleStyle;
                        TextViews.text(description, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0, 24576, 114682);
                        composer.end(false);
                    }
                    // Closes the column node. The trailing content is then emitted inside the row,
                    // and the second end closes the row.
                    composer.end(true);
                    SqlPlaceholders.trailing(state.extra, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Renders the entry row again for the same state, passing flags derived from 1.
                SqlPlaceholders.entryRow(state, composeScope2, BitUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
