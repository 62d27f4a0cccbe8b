package ru.caldezo.chat.internal;

/** Arrangements and the camera icon of the chat attachment sheet. */
public final class UiDefaults {
    /** Children packed at the top of a column. */
    public static final Arrangement ARRANGE_TOP = new Arrangement.Named(0, "Top");
    /** Children packed at the start of a row. */
    public static final Arrangement ARRANGE_START = new Arrangement.Named(0, "Start");
    /** Free space spread evenly between the children, none before the first or after the last. */
    public static final Arrangement SPACE_BETWEEN = new Arrangement.Named(3, "SpaceBetween");
    private static VectorIcon camera;

    private UiDefaults() {
    }

    /** Children space dp apart, packed at the start. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }

    /**
     * A camera: a 20×14 body with a raised top ledge and a square lens cut out, on a 24×24
     * viewport. Built once.
     */
    public static VectorIcon cameraIcon() {
        VectorIcon cached = camera;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Camera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        IconPathBuilder path = new IconPathBuilder(2);
        // Body with the viewfinder ledge on top.
        path.moveTo(2.0F, 6.0F);
        path.horizontalLineTo(7.0F);
        path.lineTo(9.0F, 4.0F);
        path.horizontalLineTo(15.0F);
        path.lineTo(17.0F, 6.0F);
        path.horizontalLineTo(22.0F);
        path.verticalLineTo(20.0F);
        path.horizontalLineTo(2.0F);
        path.close();
        // The lens, wound the other way so the even-odd/non-zero fill leaves it open.
        path.moveTo(9.0F, 9.0F);
        path.verticalLineTo(16.0F);
        path.horizontalLineTo(15.0F);
        path.verticalLineTo(9.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, new SolidColorBrush(ColorValues.BLACK));
        return camera = builder.build();
    }
}
