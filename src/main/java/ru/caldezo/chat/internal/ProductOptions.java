package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices the catalog item editor offers (lists of OptionDto): item types and categories
 * (free text when empty), currencies, discount types and popularity levels.
 */
public final class ProductOptions {
    public final ArrayList typeOptions;
    public final List categories;
    private final List currencies;
    private final List discountTypes;
    private final List popularities;

    public ProductOptions(List typeOptions, List categories, List currencies, List discountTypes,
            List popularities) {
        this.typeOptions = new ArrayList(typeOptions);
        this.categories = categories;
        this.currencies = currencies;
        this.discountTypes = discountTypes;
        this.popularities = popularities;
    }

    public List currencies() {
        return currencies;
    }

    public List discountTypes() {
        return discountTypes;
    }

    public List popularities() {
        return popularities;
    }
}
