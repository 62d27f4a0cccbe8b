package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link VectorIcon}: name, default size (dp), viewport, tint; paths are added with
 * {@link #addPath}; {@link #build} makes the icon (once).
 */
public class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<VectorIcon.VectorPath> paths = new ArrayList<>();
    private boolean built;

    /**
     * Bits of {@code defaults} mark arguments left at their defaults: 32 the tint (none), 64 the
     * tint blend mode (source-in), 128 auto-mirror (off).
     */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? Color2.Unspecified : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (defaults & 128) == 0 && autoMirror;
    }

    /** Adds a path of {@code nodes} filled with {@code fill} by the fill type {@code fillType}. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, List nodes, int fillType, Brush2 fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new VectorIcon.VectorPath(new ArrayList<PathNode>(nodes), fillType, fill));
        return builder;
    }

    public VectorIcon build() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, paths);
    }
}
