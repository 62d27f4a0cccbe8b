/*
 * Immutable holder of a feature's settings. The constructor stores each argument as given, with no
 * null or range checks. It has no equals or hashCode, so two configs are equal only when they are
 * the same object.
 */
package ru.caldezo.chat.internal;

/** A feature's configuration: whether it is on and shown, its texts, priority and items. */
public final class FeatureConfig {
    public final boolean enabled;
    public final String key;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final boolean visible;
    /**
     * Boxed, so a config may carry no priority at all: null here, rather than any default number.
     */
    public final Integer priority;
    public final ItemsConfig items;

    public FeatureConfig(boolean enabled, String key, String title, String subtitle, String actionLabel, boolean visible,
            Integer priority, ItemsConfig items) {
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
