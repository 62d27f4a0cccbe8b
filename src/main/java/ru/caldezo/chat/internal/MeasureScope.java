package ru.caldezo.chat.internal;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The receiver of a measure: density, layout direction, and {@link #layout} to report the chosen
 * size with a placement block (a function of the {@link PlacementScope}).
 */
public interface MeasureScope extends Density {
    boolean isRtl();

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new SimpleMeasureResult(width, height, alignmentLines, placement);
    }

    /** A measure result holding its size and placement block. */
    final class SimpleMeasureResult implements MeasuredLayout {
        private final int width;
        private final int height;
        private final Map lines;
        private final Function1 placement;

        public SimpleMeasureResult(int width, int height, Map lines, Function1 placement) {
            this.width = width;
            this.height = height;
            this.lines = lines;
            this.placement = placement;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return lines;
        }

        @Override
        public void placeChildren(PlacementScope scope) {
            if (placement != null) {
                placement.invoke(scope);
            }
        }
    }
}
