package ru.caldezo.chat.internal;

/** The group chips of the medical reference: a filter chip with the group's name. */
public final class MedicalReferenceChips {
    private MedicalReferenceChips() {
    }

    public static void groupChip(String label, boolean selected, kotlin.jvm.functions.Function0<?> onClick,
            Composer composer, int changed) {
        SelectionChips.filterChip(selected, onClick, SelectionChips.textSlot(label, 0L), null, true, null, null, null, null,
                null, composer, 0, 8 | 16);
    }
}
