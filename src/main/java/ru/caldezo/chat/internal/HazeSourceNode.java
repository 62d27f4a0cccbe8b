package ru.caldezo.chat.internal;

/**
 * The node of a haze source: while attached, its key is registered in its state's areas (and
 * HazeSourceElement.update moves a registered key to a new state).
 */
public final class HazeSourceNode extends ModifierNode {
    public HazeState state;
    public final HazeKey key = new HazeKey();

    public HazeSourceNode(HazeState state) {
        this.state = state;
    }

    @Override
    public void onAttach() {
        state.areas.add(key);
    }

    @Override
    public void onDetach() {
        state.areas.remove(key);
    }
}
