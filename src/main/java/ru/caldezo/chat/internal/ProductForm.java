/*
 * Holds the catalog item editor's 24 text fields and three dish marks as an immutable value. The
 * index constants NAME to CARBS give each field's position in the array that the constructor
 * reads, values builds and with changes. A change never alters a form: with and withMark build a
 * new one from values() and the changed field or mark. Equality, hash and text cover all 24 values
 * and the three marks.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;

/**
 * The catalog item editor's form (ChatUtils2.ProductEditor): every field as the text typed or
 * chosen. Immutable: a change gives a new form (with), which the editor hands to onFormChange.
 */
public final class ProductForm {
    /**
     * Positions 0 to 23 in the values array; any array passed in must follow this order.
     */
    public static final int NAME = 0;
    public static final int DESCRIPTION = 1;
    public static final int PRICE = 2;
    public static final int CURRENCY = 3;
    public static final int COMPARE_PRICE = 4;
    public static final int QUANTITY = 5;
    public static final int ARTICLE = 6;
    public static final int BRAND = 7;
    public static final int TAGS = 8;
    public static final int TYPE = 9;
    public static final int CATEGORY = 10;
    public static final int DISCOUNT_TYPE = 11;
    public static final int DISCOUNT_VALUE = 12;
    public static final int SALE_START = 13;
    public static final int SALE_END = 14;
    public static final int POPULARITY = 15;
    public static final int INGREDIENTS = 16;
    public static final int ALLERGENS = 17;
    public static final int WEIGHT = 18;
    public static final int PREP_TIME = 19;
    public static final int CALORIES = 20;
    public static final int PROTEIN = 21;
    public static final int FAT = 22;
    public static final int CARBS = 23;

    public final String name;
    public final String description;
    public final String price;
    public final String currency;
    public final String comparePrice;
    public final String quantity;
    public final String article;
    public final String brand;
    public final String tags;
    public final String type;
    public final String category;
    public final String discountType;
    public final String discountValue;
    public final String saleStart;
    public final String saleEnd;
    public final String popularity;
    public final String ingredients;
    public final String allergens;
    public final String weight;
    public final String prepTime;
    public final String calories;
    public final String protein;
    public final String fat;
    public final String carbs;
    /** The dish marks (the editor's chips under the food section). */
    public final boolean spicy;
    public final boolean halal;
    public final boolean vegetarian;

    /** Indexes of the dish marks, for {@link #withMark}. */
    public static final int SPICY = 0;
    public static final int HALAL = 1;
    public static final int VEGETARIAN = 2;

    /** Field values in the order of the index constants above; no dish marks set. */
    public ProductForm(String[] values) {
        // Delegates with all three marks false.
        this(values, false, false, false);
    }

    /** Field values in the order of the index constants above, and the dish marks. */
    public ProductForm(String[] values, boolean spicy, boolean halal, boolean vegetarian) {
        this.spicy = spicy;
        this.halal = halal;
        this.vegetarian = vegetarian;
        // Runs after the marks are set but before any field is read, so a short array fails with
        // IllegalArgumentException, not an index error. A null array throws NullPointerException
        // here.
        if (values.length != 24) {
            throw new IllegalArgumentException("a product form has 24 fields, got " + values.length);
        }
        // Each element is copied into its field, so changing the caller's array afterwards leaves
        // the form as it was; null elements stay null.
        this.name = values[0];
        this.description = values[1];
        this.price = values[2];
        this.currency = values[3];
        this.comparePrice = values[4];
        this.quantity = values[5];
        this.article = values[6];
        this.brand = values[7];
        this.tags = values[8];
        this.type = values[9];
        this.category = values[10];
        this.discountType = values[11];
        this.discountValue = values[12];
        this.saleStart = values[13];
        this.saleEnd = values[14];
        this.popularity = values[15];
        this.ingredients = values[16];
        this.allergens = values[17];
        this.weight = values[18];
        this.prepTime = values[19];
        this.calories = values[20];
        this.protein = values[21];
        this.fat = values[22];
        this.carbs = values[23];
    }

    // Accessors under the field names, as the editor reads some fields.
    public String allergens() {
        return allergens;
    }

    public String article() {
        return article;
    }

    public String brand() {
        return brand;
    }

    public String calories() {
        return calories;
    }

    public String carbs() {
        return carbs;
    }

    public String comparePrice() {
        return comparePrice;
    }

    public String description() {
        return description;
    }

    public String discountValue() {
        return discountValue;
    }

    public String fat() {
        return fat;
    }

    public String ingredients() {
        return ingredients;
    }

    public String prepTime() {
        return prepTime;
    }

    public String price() {
        return price;
    }

    public String protein() {
        return protein;
    }

    public String quantity() {
        return quantity;
    }

    public String saleEnd() {
        return saleEnd;
    }

    public String saleStart() {
        return saleStart;
    }

    public String tags() {
        return tags;
    }

    public String weight() {
        return weight;
    }

    /** The field values in index order. */
    public String[] values() {
        // Builds a fresh array on every call, so with can change its copy without touching this
        // form.
        return new String[] {name, description, price, currency, comparePrice, quantity, article, brand, tags, type,
                category, discountType, discountValue, saleStart, saleEnd, popularity, ingredients, allergens, weight,
                prepTime, calories, protein, fat, carbs};
    }

    /** A copy of this form with the field at index set to value. */
    public ProductForm with(int index, String value) {
        // An index outside 0 to 23 throws ArrayIndexOutOfBoundsException. For example, with(PRICE,
        // "12.50") returns a copy in which only price differs and the marks are carried over.
        String[] values = values();
        values[index] = value;
        return new ProductForm(values, spicy, halal, vegetarian);
    }

    /** Whether the dish mark at index (SPICY, HALAL, VEGETARIAN) is set. */
    public boolean mark(int index) {
        switch (index) {
            case SPICY:
                return spicy;
            case HALAL:
                return halal;
            case VEGETARIAN:
                return vegetarian;
            default:
                throw new IllegalArgumentException("dish mark " + index);
        }
    }

    /** A copy of this form with the dish mark at index set to value. */
    public ProductForm withMark(int index, boolean value) {
        // Called only to check the index; its result is dropped. withMark(3, true) therefore
        // throws IllegalArgumentException before a form is built.
        mark(index);
        // Only the chosen mark takes value. withMark(HALAL, true) on a form with only spicy set
        // gives spicy true, halal true, vegetarian false.
        return new ProductForm(values(), index == SPICY ? value : spicy, index == HALAL ? value : halal,
                index == VEGETARIAN ? value : vegetarian);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductForm)) {
            return false;
        }
        ProductForm o = (ProductForm) other;
        // Compares all 24 values element by element, nulls included, then the three marks.
        return Arrays.equals(values(), o.values()) && spicy == o.spicy && halal == o.halal && vegetarian == o.vegetarian;
    }

    @Override
    public int hashCode() {
        // The marks fill the low three bits: with values hash h, spicy and vegetarian set give h*8
        // + 5. The multiplication wraps as int arithmetic does.
        return Arrays.hashCode(values()) * 8 + (spicy ? 4 : 0) + (halal ? 2 : 0) + (vegetarian ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the 24 values in index order, then the marks.
        return "ProductForm" + Arrays.toString(values()) + "(spicy=" + spicy + ", halal=" + halal + ", vegetarian="
                + vegetarian + ")";
    }
}
