package ru.caldezo.chat.internal;

/**
 * The company's settings as the API sends them (source, mode, industry, catalog type and which
 * tabs to show), read and written by CompanySettingsSerializer. Every field is optional: the
 * strings default to null, the flags to false.
 */
@Serializable2
public final class CompanySettings {
    public final String source;
    public final String mode;
    public final String industryGroup;
    public final String industry;
    public final String catalogType;
    public final boolean isFood;
    public final boolean isOrderCentric;
    public final boolean isBookingCentric;
    public final boolean showScheduleTab;
    public final boolean showOrdersTab;
    public final boolean showMenuTab;

    /** seen has one bit per element in descriptor order (1 for source ... 1024 for show_menu_tab). */
    public CompanySettings(int seen, String source, String mode, String industryGroup, String industry,
            String catalogType, boolean isFood, boolean isOrderCentric, boolean isBookingCentric,
            boolean showScheduleTab, boolean showOrdersTab, boolean showMenuTab) {
        this.source = (seen & 1) == 0 ? null : source;
        this.mode = (seen & 2) == 0 ? null : mode;
        this.industryGroup = (seen & 4) == 0 ? null : industryGroup;
        this.industry = (seen & 8) == 0 ? null : industry;
        this.catalogType = (seen & 16) == 0 ? null : catalogType;
        this.isFood = (seen & 32) != 0 && isFood;
        this.isOrderCentric = (seen & 64) != 0 && isOrderCentric;
        this.isBookingCentric = (seen & 128) != 0 && isBookingCentric;
        this.showScheduleTab = (seen & 256) != 0 && showScheduleTab;
        this.showOrdersTab = (seen & 512) != 0 && showOrdersTab;
        this.showMenuTab = (seen & 1024) != 0 && showMenuTab;
    }
}
