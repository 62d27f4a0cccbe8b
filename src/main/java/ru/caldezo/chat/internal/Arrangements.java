package ru.caldezo.chat.internal;

/** The named arrangements of a Row or Column (Arrangement.Named does the placing). */
public final class Arrangements {
    public static final Arrangement Center = new Arrangement.Named(2, "Center");

    private Arrangements() {
    }
}
