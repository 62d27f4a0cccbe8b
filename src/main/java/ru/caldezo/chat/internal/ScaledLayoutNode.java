/*
 * A layout node that sizes content by a scale state. It creates two ScaledNodeMeasure delegates, 1
 * and 0, registers them, and passes pointer input and cancellation to both, in that order. After
 * each remeasure, it stores the new size in snapshot state and writes the width in dp back into
 * the scale state. computeScale derives a pixel scale from the default font size and the state's
 * target size.
 */
package ru.caldezo.chat.internal;

public final class ScaledLayoutNode extends NodeBase
      implements LayoutModifierNode,
      DrawModifierNode,
      SemanticsNode {
   public float scaleX;
   public float scaleY;
   public ScaleState state;
   public boolean isEnabled;
   public int mode;
   public Alignment alignment;
   public final MutableSnapshotState cachedConstraints;
   public final MeasurerHolder contentMeasurer;
   public final MeasurerHolder sizeMeasurer;
   public float dragOffsetX;
   public float dragOffsetY;

   public ScaledLayoutNode(ScaleState state, boolean isEnabled, int mode, Alignment alignment) {
      this.state = state;
      this.isEnabled = isEnabled;
      this.mode = mode;
      this.alignment = alignment;
      // Holds a zero size until the first onRemeasured call replaces it.
      this.cachedConstraints = SnapshotStateKt.mutableStateOf(new SizeValue(0L));
      MeasurerHolder contentMeasurer = StableRefactorsKt.create(new ScaledNodeMeasure(this, 1));
      this.registerDelegate(contentMeasurer);
      this.contentMeasurer = contentMeasurer;
      MeasurerHolder sizeMeasurer = StableRefactorsKt.create(new ScaledNodeMeasure(this, 0));
      this.registerDelegate(sizeMeasurer);
      this.sizeMeasurer = sizeMeasurer;
   }

   public static final float computeScale(ScaledLayoutNode node) {
      Density density = NodeUtils.requireLayoutNode(node).density;
      // The default font size in pixels times the ratio of target size to reference size. Example:
      // a target twice the reference size gives twice the default font size in pixels.
      return density.spToPx(FontDefaults.DEFAULT_SIZE) * density.dpToPx(node.state.getTargetSize()) / density.dpToPx(ChatScreen.REFERENCE_SIZE);
   }

   @Override
   public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
      this.contentMeasurer.onPointerEvent(event, pass, bounds);
      this.sizeMeasurer.onPointerEvent(event, pass, bounds);
   }

   @Override
   public final void onRemeasured(long size) {
      long converted = NodeUtils.toSize(size);
      SizeValue sizeValue = new SizeValue(converted);
      // Stored in snapshot state, so readers of cachedConstraints observe each new size.
      this.cachedConstraints.setValue(sizeValue);
      ScaleState state = this.state;
      // the upper 32 bits of the packed size hold the width
      float width = NodeUtils.requireLayoutNode(this).density.toDp((int) (size >> 32));
      state.containerWidth.setValue(new DpValue(width));
   }

   @Override
   public final void onCancelPointerInput() {
      this.contentMeasurer.onCancelPointerInput();
      this.sizeMeasurer.onCancelPointerInput();
   }
}
