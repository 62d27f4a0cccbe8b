/*
 * Modifier element that carries a state key, a mutable state and a handler into a
 * StateModifierNode. create builds a node from the three values, and update copies them onto a
 * node being reused. Equality compares key and state only.
 */
package ru.caldezo.chat.internal;

final class StateNode<S> extends ModifierNodeElement {
    public final StateKey key;
    public final MutableState scope;
    public final StateHandler handler;

    public StateNode(StateKey stateKey, MutableState mutableState, StateHandler stateHandler) {
        this.key = stateKey;
        this.scope = mutableState;
        this.handler = stateHandler;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof StateNode) {
            StateNode stateNode = (StateNode) obj;
            if (NullSafeEquality.equal(stateNode.key, this.key) && stateNode.scope.equals(this.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        // The id is set only here, at creation; update leaves it as it was.
        StateModifierNode stateModifierNode = new StateModifierNode(1);
        stateModifierNode.key = this.key;
        stateModifierNode.state = this.scope;
        stateModifierNode.handler = this.handler;
        stateModifierNode.id = -9223372034707292160L;
        return stateModifierNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast assumes the node came from create above. All three fields are overwritten, so a
        // reused node picks up a new handler too.
        StateModifierNode stateModifierNode = (StateModifierNode) modifierNode;
        stateModifierNode.key = this.key;
        stateModifierNode.state = this.scope;
        stateModifierNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        // Combines handler, nullable key (0 for null) and state with the usual 31 multiplier.
        int iHashCode = this.handler.hashCode() * 31;
        StateKey key = this.key;
        int iHashCode2 = (iHashCode + (key != null ? key.hashCode() : 0)) * 31;
        return this.scope.hashCode() + iHashCode2;
    }
}
