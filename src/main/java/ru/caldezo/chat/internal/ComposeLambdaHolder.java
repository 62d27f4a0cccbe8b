/*
 * Acts as a two-argument composable body whose behaviour is picked by kind, a number fixed at
 * construction. The first argument is the composition scope and the second an integer of flag
 * bits; the column-building kinds test those flags and, when the test passes, emit a column node
 * and run the stored content in it, otherwise they call V. The remaining kinds pass the content
 * and a constant flag value to a render helper of another class. Every path returns Unit.a.
 */
package ru.caldezo.chat.internal;

public final class ComposeLambdaHolder implements ComposeFunction2 {
    public final int kind;
    public final Scope $content;

    /**
     * Only the second int is kept, as kind; the first is accepted but not stored.
     */
    public ComposeLambdaHolder(Scope scope, int i, int i2) {
        this.kind = i2;
        this.$content = scope;
    }

    public ComposeLambdaHolder(Scope scope, int i) {
        this.kind = i;
        this.$content = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = integer;
                Composer composer = (Composer) composeScope;
                // The test gets the low flag bit and whether the low two bits differ from 2: flags
                // 2 give S(0, false), flags 3 give S(1, true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 0 builds the column with default arrangement and alignment and no
                    // padding, on the plain base modifier.
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.DEFAULT, Alignments.DEFAULT, composer, 0);
                    // The key hash, local map and materialized modifier are gathered first, then
                    // set on the node after e0 and the k or n0 choice.
                    int iHashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    NavigationCallbacks materialized = ComposeNodes.materialize(composer, BaseModifier.INSTANCE);
                    NodeFactory nodeFactory = NodeUpdaters.factory;
                    composer.e0();
                    // The S field decides whether the node factory is passed to k or n0 is called
                    // instead; all column kinds make the same choice.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash,
                    // update callback, then modifier; every column kind repeats it.
                    WorkerUtils.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                    WorkerUtils.set(localMap, composer, NodeUpdaters.setLocalMap);
                    WorkerUtils.set(Integer.valueOf(iHashCode), composer, NodeUpdaters.setKeyHash);
                    WorkerUtils.update(composer, NodeUpdaters.onUpdate);
                    WorkerUtils.set(materialized, composer, NodeUpdaters.setModifier);
                    // Unlike kinds 1, 5 and 8, kind 0 does not invoke the content and call p(true)
                    // itself but passes the content to HashCodeHelper.emitContent.
                    HashCodeHelper.emitContent(0, this.$content, composer, true);
                } else {
                    composer.V();
                }
                break;
            }
            case 1: {
                int intValue = integer;
                Composer composer = (Composer) composeScope;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 1, 5 and 8 apply a padding of 14 to the base modifier before
                    // materializing it.
                    NavigationCallbacks padded = SharedUtils.padding(BaseModifier.INSTANCE, 14.0f);
                    // Only kind 1 spaces its children, with a SpacedArrangement of 8; kinds 5 and
                    // 8 use the default arrangement.
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(new SpacedArrangement(8.0f, true, new IllegalStateUtils(15)), Alignments.DEFAULT, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    NavigationCallbacks materialized = ComposeNodes.materialize(composer, padded);
                    NodeFactory nodeFactory = NodeUpdaters.factory;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    WorkerUtils.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                    WorkerUtils.set(localMap, composer, NodeUpdaters.setLocalMap);
                    WorkerUtils.set(Integer.valueOf(iHashCode), composer, NodeUpdaters.setKeyHash);
                    WorkerUtils.update(composer, NodeUpdaters.onUpdate);
                    WorkerUtils.set(materialized, composer, NodeUpdaters.setModifier);
                    // The content runs in the column scope with flag value 6, and p(true) is
                    // called only after the content has run.
                    this.$content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
            case 2:
                // Kind 2, like kinds 4, 6, 9 and the default, ignores the incoming flags and
                // passes the constant from changedFlags(7) to its helper.
                Coerce.render(this.$content, composeScope, BitUtils.changedFlags(7));
                break;
            case 3: {
                int intValue = integer;
                Composer composer = (Composer) composeScope;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 3 emits no node of its own: when the test passes it runs the content
                    // directly in ContentScope with flag 6.
                    this.$content.invoke(ContentScope.INSTANCE, composer, 6);
                } else {
                    composer.V();
                }
                break;
            }
            case 4:
                ComposeNodes.render(this.$content, composeScope, BitUtils.changedFlags(7));
                break;
            case 5: {
                int intValue = integer;
                Composer composer = (Composer) composeScope;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NavigationCallbacks padded = SharedUtils.padding(BaseModifier.INSTANCE, 14.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.DEFAULT, Alignments.DEFAULT, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    NavigationCallbacks materialized = ComposeNodes.materialize(composer, padded);
                    NodeFactory nodeFactory = NodeUpdaters.factory;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    WorkerUtils.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                    WorkerUtils.set(localMap, composer, NodeUpdaters.setLocalMap);
                    WorkerUtils.set(Integer.valueOf(iHashCode), composer, NodeUpdaters.setKeyHash);
                    WorkerUtils.update(composer, NodeUpdaters.onUpdate);
                    WorkerUtils.set(materialized, composer, NodeUpdaters.setModifier);
                    // Kinds 5 and 8 run identical steps: padded column, default arrangement, and
                    // content in the column scope.
                    this.$content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
            case 6:
                SerializationHelper.render(this.$content, composeScope, BitUtils.changedFlags(7));
                break;
            case 7:
                // Kind 7 is the only helper call given changedFlags(55) instead of
                // changedFlags(7).
                ContentSlot.render(this.$content, composeScope, BitUtils.changedFlags(55));
                break;
            case 8: {
                int intValue = integer;
                Composer composer = (Composer) composeScope;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NavigationCallbacks padded = SharedUtils.padding(BaseModifier.INSTANCE, 14.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.DEFAULT, Alignments.DEFAULT, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    NavigationCallbacks materialized = ComposeNodes.materialize(composer, padded);
                    NodeFactory nodeFactory = NodeUpdaters.factory;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    WorkerUtils.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                    WorkerUtils.set(localMap, composer, NodeUpdaters.setLocalMap);
                    WorkerUtils.set(Integer.valueOf(iHashCode), composer, NodeUpdaters.setKeyHash);
                    WorkerUtils.update(composer, NodeUpdaters.onUpdate);
                    WorkerUtils.set(materialized, composer, NodeUpdaters.setModifier);
                    this.$content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
            case 9:
                ContentBlock.render(this.$content, composeScope, BitUtils.changedFlags(7));
                break;
            default:
                // Every kind above 9, and any negative kind, falls through to ContentFrame.
                ContentFrame.render(this.$content, composeScope, BitUtils.changedFlags(7));
                break;
        }
        return Unit.a;
    }
}
