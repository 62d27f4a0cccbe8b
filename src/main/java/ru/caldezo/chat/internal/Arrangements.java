package ru.caldezo.chat.internal;

/** The named arrangements of a Row or Column (Arrangement.Named does the placing). */
public final class Arrangements {
    public static final Arrangement Center = new Arrangement.Named(2, "Center");

    private Arrangements() {
    }

    /** A row's default arrangement: children packed at the start. */
    public static final Arrangement rowArrangement = new Arrangement.Named(0, "Start");
    /** A column's default arrangement: children packed at the top. */
    public static final Arrangement columnArrangement = new Arrangement.Named(0, "Top");

    /** {@link #columnArrangement} under the name some screens use. */
    public static final Arrangement TOP = columnArrangement;
    /** {@link #rowArrangement} under the name some screens use. */
    public static final Arrangement START = rowArrangement;

    /** {@link #columnArrangement} and {@link #rowArrangement} under the names some screens use. */
    public static final Arrangement top = columnArrangement;
    public static final Arrangement start = rowArrangement;

    /** More names some screens use: centre, space between (equal gaps, none at the ends), and the defaults. */
    public static final Arrangement center = Center;
    public static final Arrangement CENTER = Center;
    public static final Arrangement SPACE_BETWEEN = UiDefaults.SPACE_BETWEEN;
    public static final Arrangement spaceBetween = SPACE_BETWEEN;
    public static final Arrangement columnTop = columnArrangement;
    public static final Arrangement defaultVertical = columnArrangement;
    public static final Arrangement rowStart = rowArrangement;

    /** Children {@code space} dp apart, the group at the start. */
    public static SpacedArrangement spacedBy(float space) {
        return UiDefaults.spacedBy(space);
    }
}
