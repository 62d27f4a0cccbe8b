package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The reference picker of the medical services screen: whether a search runs, the typed query
 * (name), the service types found (options, SlotOption), the groups seen among them, the chosen
 * group and the last search's error.
 */
public final class ServiceSelection {
    public final boolean loading;
    public final String name;
    public final List<SlotOption> options;
    public final List<String> groups;
    public final String group;
    public final String error;

    public ServiceSelection(boolean loading, String name, List<SlotOption> options, List<String> groups, String group, String error) {
        this.loading = loading;
        this.name = name;
        this.options = options;
        this.groups = groups;
        this.group = group;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ServiceSelection(loading=" + loading + ", name=" + name + ", options=" + options + ", group=" + group + ", error="
                + error + ")";
    }
}
