package ru.caldezo.chat.internal;

/**
 * The content padding the schedule screen is laid out in (CalendarScreen's details), the same
 * members as PaddingSpec: ScreenContent3 passes a Padding, so PaddingSpec is to extend it.
 */
public interface ScheduleDetails {
    float calculateLeftPadding(LayoutDirectionValue layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirectionValue layoutDirection);

    float calculateBottomPadding();
}
