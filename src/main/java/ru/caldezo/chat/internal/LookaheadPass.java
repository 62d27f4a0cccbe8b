package ru.caldezo.chat.internal;

/** The lookahead-pass bookkeeping of a layout node: its constraints and the block that measures. */
public final class LookaheadPass extends MeasurePass {
    public long constraints;
    public LookaheadMeasureBlock measureBlock;

    public LookaheadPass(LayoutNodeLayoutDelegate layoutDelegate) {
        super(layoutDelegate);
        this.measureBlock = new LookaheadMeasureBlock(this);
    }
}
