package ru.caldezo.chat.internal;

import java.util.Objects;

/** A feature's configuration: whether it is on and shown, its texts, priority and items. */
public final class FeatureConfig {
    public final boolean enabled;
    public final String key;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final boolean visible;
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureConfig)) {
            return false;
        }
        FeatureConfig o = (FeatureConfig) other;
        return o.enabled == this.enabled && Objects.equals(o.key, this.key) && Objects.equals(o.title, this.title)
                && Objects.equals(o.subtitle, this.subtitle) && Objects.equals(o.actionLabel, this.actionLabel)
                && o.visible == this.visible && Objects.equals(o.priority, this.priority) && Objects.equals(o.items, this.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.key, this.title, this.subtitle, this.actionLabel, this.visible, this.priority, this.items);
    }
}
