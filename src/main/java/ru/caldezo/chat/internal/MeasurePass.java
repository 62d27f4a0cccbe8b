package ru.caldezo.chat.internal;

/** The measure-pass bookkeeping of a layout node: dirty flags and the cached parent data. */
public class MeasurePass {
    public final LayoutNodeLayoutDelegate layoutDelegate;
    public boolean measuringInProgress;
    public boolean measureDirty;
    public boolean lookaheadMeasureDirty;
    public boolean lookaheadLayoutDirty;
    public boolean parentDataDirty = true;
    public Object parentData;

    public MeasurePass(LayoutNodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }
}
