package ru.caldezo.chat.internal;

/**
 * The icons of the connection status chip other than wifi-off: the default is a filled wifi
 * signal (three arcs and a dot on a 24 x 24 viewport), built on first use and then kept.
 */
public final class StatusIcons {
    private static VectorIcon wifiIcon;

    private StatusIcons() {
    }

    public static VectorIcon defaultIcon() {
        VectorIcon icon = wifiIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidBrush fill = new SolidBrush(Color2.Black);
        // Outer arc
        PathBuilder path = PathBuilderFactory.startAt(1.0F, 9.0F);
        path.lineToRelative(2.0F, 2.0F);
        path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
        path.lineToRelative(2.0F, -2.0F);
        path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
        path.close();
        // Middle arc
        path.moveTo(5.0F, 13.0F);
        path.lineToRelative(2.0F, 2.0F);
        path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
        path.lineToRelative(2.0F, -2.0F);
        path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
        path.close();
        // Inner triangle
        path.moveTo(9.0F, 17.0F);
        path.lineToRelative(3.0F, 3.0F);
        path.lineToRelative(3.0F, -3.0F);
        path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.defaultFillType, fill);
        icon = builder.build();
        wifiIcon = icon;
        return icon;
    }

    /** The status icon of a row. */
    public static VectorIcon icon() {
        return AttachmentIcons.icon("Status");
    }
}
