/*
 * Modifier element that marks a layout node as a haze source for a shared HazeState. Two elements
 * are equal, and hash alike, when they hold the same state object, so the UI framework can reuse a
 * node and call update() when the state changes. update() moves the node's key from the old
 * state's areas to the new one, but only if it was registered there.
 */
package ru.caldezo.chat.internal;

public final class HazeSourceElement extends ModifierNodeElement {
    public final HazeState state;

    public HazeSourceElement(HazeState hazeState) {
        this.state = hazeState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HazeSourceElement)) {
            return false;
        }
        HazeSourceElement hazeSourceElement = (HazeSourceElement) object;
        // Compares states by reference, not by equals, so two distinct but equal states count as
        // different elements.
        return this.state == hazeSourceElement.state && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final ModifierNode create() {
        return new HazeSourceNode(this.state);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        CallStateKey areaList;
        HazeSourceNode hazeSourceNode = (HazeSourceNode) modifierNode;
        hazeSourceNode.getClass();
        areaList = hazeSourceNode.state.areas;
        areaList.getClass();
        // Checks whether the node's key is already listed as a source in its current state's
        // areas.
        boolean contains = HazeUtils.resolve(areaList).sources.contains(hazeSourceNode.key);
        if (contains) {
            HazeState hazeState = hazeSourceNode.state;
            hazeState.getClass();
            HazeKey hazeKey = hazeSourceNode.key;
            hazeKey.getClass();
            // The key leaves the old state before the node switches, so it is never listed in two
            // states at once.
            hazeState.areas.remove(hazeKey);
        }
        HazeState hazeState2 = this.state;
        hazeSourceNode.state = hazeState2;
        if (contains) {
            hazeSourceNode.key.getClass();
            // Re-adds the key only if it was registered before; an unregistered node stays
            // unregistered.
            hazeState2.areas.add(hazeSourceNode.key);
        }
        // The key's z-index is reset to 0 on every update.
        hazeSourceNode.key.zIndex.set(0.0f);
    }

    @Override
    public final int hashCode() {
        // Derived from the state's hash, so elements equal by state share a hash code.
        return HashCodeHelper.combine(0.0f, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "HazeSourceElement(state=" + this.state + ", zIndex=0.0, key=null)";
    }
}
