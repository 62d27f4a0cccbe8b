package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the catalog offers to choose from: item kinds, currencies, the filter switch and the
 * filter items. The no-argument form is the empty set of options shown before the catalog loads.
 */
public final class CatalogOptions {
    public final List<CatalogOption> kinds;
    public final List<CatalogOption> currencies;
    public final CatalogFilter filter;
    public final List items;

    public CatalogOptions(List<CatalogOption> kinds, List<CatalogOption> currencies, CatalogFilter filter, List items) {
        this.kinds = kinds;
        this.currencies = currencies;
        this.filter = filter;
        this.items = items;
    }

    public CatalogOptions() {
        this(Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogOptions)) {
            return false;
        }
        CatalogOptions that = (CatalogOptions) other;
        return Objects.equals(this.kinds, that.kinds) && Objects.equals(this.currencies, that.currencies)
                && Objects.equals(this.filter, that.filter) && Objects.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kinds, this.currencies, this.filter, this.items);
    }

    @Override
    public String toString() {
        return "CatalogOptions(kinds=" + this.kinds + ", currencies=" + this.currencies + ", filter=" + this.filter + ", items=" + this.items + ")";
    }
}
