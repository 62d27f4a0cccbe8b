/*
 * Immutable server-side twin of FeatureConfig with the same fields in the same order. Only items
 * differs, holding an ItemsConfigDto. The constructor copies every argument unchecked, so nulls
 * and any priority pass straight through.
 */
package ru.caldezo.chat.internal;

/** A feature's configuration as the server sends it (ComposeHelpersKt.toDomain maps it). */
public final class FeatureConfigDto {
    public final boolean enabled;
    public final String key;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final boolean visible;
    /**
     * Boxed like FeatureConfig's priority, so a missing value stays null through the mapping.
     */
    public final Integer priority;
    /**
     * Kept as the DTO type, so building a FeatureConfig also needs this converted into an
     * ItemsConfig.
     */
    public final ItemsConfigDto items;

    public FeatureConfigDto(boolean enabled, String key, String title, String subtitle, String actionLabel, boolean visible,
            Integer priority, ItemsConfigDto items) {
        this.enabled = enabled;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.visible = visible;
        this.priority = priority;
        this.items = items;
    }
}
