package ru.caldezo.chat.internal;

/**
 * Pieces of the filter rows: the rectangle shape backgrounds are drawn in, and the catch-all chip
 * that shows how many items there are beside its label.
 */
public final class FilterComponents {
    public static final RectangleShapeImpl RECT_SHAPE = RectangleShapeImpl.INSTANCE;

    private FilterComponents() {
    }

    /**
     * A filter chip with the label and the count (the count in {@code countColor}); selected while
     * {@code selected}, a tap runs onClick.
     */
    public static void countChip(String label, String count, Modifier modifier, long countColor, boolean selected,
            kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startReplaceGroup(0x436e7443);
        SelectionChips.chip(base, Shapes.rounded(8.0F), selected ? theme.secondaryContainer : Color2.Transparent,
                !selected, theme.outline, true, onClick,
                new Object[] {SelectionChips.textSlot(label, 0L), SelectionChips.textSlot(count, countColor)}, composer);
        composer.endReplaceGroup();
    }

    /**
     * One filter chip per date (epoch millis, shown as day and month), the selected one marked;
     * a tap passes the chip's date to onSelect.
     */
    public static void dateChip(java.util.List dates, Long selectedDate, kotlin.jvm.functions.Function1 onSelect,
            Composer composer, int changed) {
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("d MMM",
                new java.util.Locale("ru"));
        composer.startReplaceGroup(0x44434850);
        for (Object date : dates) {
            Long millis = ((Number) date).longValue();
            String label = format.format(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()));
            kotlin.jvm.functions.Function0<Object> onClick = () -> onSelect.invoke(millis);
            SelectionChips.filterChip(millis.equals(selectedDate), onClick, ComposeBody.label(label), null, true, null, null, null, null, null,
                    composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
