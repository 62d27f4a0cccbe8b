package ru.caldezo.chat.internal;

/**
 * Padding around content in dp (Compose's PaddingValues): top and bottom, and the left and right
 * sides for a layout direction. Padding is the plain four-sided one. The schedule screen takes it
 * as its ScheduleDetails.
 */
public interface PaddingSpec extends ScheduleDetails {

    float calculateLeftPadding(LayoutDirectionValue layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirectionValue layoutDirection);

    float calculateBottomPadding();
}
