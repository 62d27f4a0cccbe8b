/*
 * Applied to a LayerProperties, it sets alpha from alphaState and both X and Y scale from
 * scaleState. It also sets a density-scaled shadow elevation, the default layer shape and
 * clipping. Each variant applies the same settings, so variant does not change the result.
 */
package ru.caldezo.chat.internal;

public final class IconPainter implements Callback0 {
    public final int variant;
    public final State alphaState;
    public final State scaleState;

    public IconPainter(State state, State state2, int i) {
        this.variant = i;
        this.alphaState = state;
        this.scaleState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        State scaleState = this.scaleState;
        State alphaState = this.alphaState;
        LayerProperties layer = (LayerProperties) obj;
        layer.getClass();
        switch (variant) {
            case 0:
                // Both State values must hold Numbers, because each is cast before floatValue is
                // read.
                layer.setAlpha(((Number) alphaState.getValue()).floatValue());
                layer.setScaleX(((Number) scaleState.getValue()).floatValue());
                layer.setScaleY(((Number) scaleState.getValue()).floatValue());
                // Elevation is the density times 24, so a density of 2.0 gives 48.0.
                layer.setShadowElevation(layer.density.getDensity() * 24.0F);
                layer.setShape(LayerShapes.DEFAULT);
                layer.setClip(true);
                return unit;
            default:
                layer.setAlpha(((Number) alphaState.getValue()).floatValue());
                layer.setScaleX(((Number) scaleState.getValue()).floatValue());
                layer.setScaleY(((Number) scaleState.getValue()).floatValue());
                layer.setShadowElevation(layer.density.getDensity() * 24.0F);
                layer.setShape(LayerShapes.DEFAULT);
                layer.setClip(true);
                return unit;
        }
    }
}
