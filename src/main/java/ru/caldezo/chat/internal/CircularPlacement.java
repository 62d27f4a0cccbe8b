package ru.caldezo.chat.internal;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a circular layout: the selector at the origin, the ring children centred
 * on points of a circle of the given radius around the layout's centre (the first at the top, then
 * clockwise, {@code angleStep} radians apart), and the inner circle centred.
 */
public final class CircularPlacement implements Function1<Object, Object> {
    private final Placeable selector;
    private final List<?> ring;
    private final Placeable innerCircle;
    private final long constraints;
    private final float radius;
    private final float angleStep;

    public CircularPlacement(Placeable selector, List<?> ring, Placeable innerCircle, long constraints, float radius, float angleStep) {
        this.selector = selector;
        this.ring = ring;
        this.innerCircle = innerCircle;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope scope = (PlacementScope) placementScope;
        float centerX = Constraints.maxWidth(constraints) / 2.0F;
        float centerY = Constraints.maxHeight(constraints) / 2.0F;
        if (selector != null) {
            scope.place(selector, 0, 0);
        }
        for (int i = 0; i < ring.size(); i++) {
            Placeable p = (Placeable) ring.get(i);
            double angle = angleStep * i - Math.PI / 2;
            int x = Math.round((float) (centerX + radius * Math.cos(angle)) - p.width / 2.0F);
            int y = Math.round((float) (centerY + radius * Math.sin(angle)) - p.height / 2.0F);
            scope.place(p, x, y);
        }
        if (innerCircle != null) {
            scope.place(innerCircle, Math.round(centerX - innerCircle.width / 2.0F), Math.round(centerY - innerCircle.height / 2.0F));
        }
        return Unit.INSTANCE;
    }
}
