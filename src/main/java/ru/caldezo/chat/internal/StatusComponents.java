package ru.caldezo.chat.internal;

/**
 * Pieces of the statuses screen: the fonts a status text can take by its font index (1 serif,
 * 2 monospace, 4 cursive, others the default face; index 3 is the default face in the Black weight,
 * all others SemiBold, as StatusesComposable maps them), and the add-status button.
 */
public final class StatusComponents {
    private static final FontWeights BLACK = new FontWeights(900);

    private StatusComponents() {
    }

    public static FontStyleSpec fontStyleFor(int font) {
        switch (font) {
            case 1:
                return FontStyleSpec.SERIF;
            case 2:
                return FontStyleSpec.MONOSPACE;
            case 4:
                return FontStyleSpec.CURSIVE;
            default:
                return FontStyleSpec.DEFAULT;
        }
    }

    public static FontWeights fontWeightFor(int font) {
        return font == 3 ? BLACK : FontWeights.SEMI_BOLD;
    }

    /** A full-width outlined button with the label (in the primary colour) that runs onAdd. */
    public static void addButton(String label, kotlin.jvm.functions.Function0<?> onAdd, Composer composer, int changed) {
        long color = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
        Buttons.OutlinedButton(ignored -> onAdd.invoke(), androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                true, null, null, null, null,
                ComposableLambdas.remember(0x53416464, new LabelContent(label, color), composer), composer, 0, 0);
    }

    /** The add button's label: one line of text in the colour. */
    private static final class LabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final String label;
        private final long color;

        LabelContent(String label, long color) {
            this.label = label;
            this.color = color;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Texts.Text(label, null, color, 0L, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 2, true, 1, 1, null,
                    (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
