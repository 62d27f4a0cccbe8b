/*
 * Holds the raw text of a catalog item edit form as immutable strings plus three boolean flags,
 * checks it, and turns it into a request. copy builds a new draft by mixing a current draft with
 * new values under a bit mask. validate returns the first failing rule's message or null.
 * toRequest trims and normalizes every field into a CatalogEditRequest. equals, hashCode and
 * toString cover all 27 fields. toRequest does not call validate itself.
 */
package ru.caldezo.chat.internal;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Every field is public and final, so changing one value means building a new instance, which is
 * what copy does.
 */
public final class CatalogEditDraft {
    /**
     * Numbers and dates stay as typed text here; they are only parsed in validate and normalized
     * in toRequest.
     */
    public final String name;
    public final String description;
    public final String price;
    public final String comparePrice;
    public final String discountType;
    public final String discountValue;
    public final String saleStartsAt;
    public final String saleEndsAt;
    public final String currency;
    public final String quantity;
    public final String article;
    public final String brand;
    public final String tags;
    public final String productType;
    public final String foodCategory;
    public final String foodWeight;
    public final String prepTime;
    public final String ingredients;
    public final String allergens;
    public final String calories;
    public final String protein;
    public final String fat;
    public final String carbs;
    /**
     * spicy, halal and vegetarian are the only non-text fields, and toRequest passes them on boxed
     * without any normalization.
     */
    public final boolean spicy;
    public final boolean halal;
    public final boolean vegetarian;
    public final String popularity;

    /**
     * Stores each argument exactly as given, with no trimming or checks, so a draft may hold
     * invalid input until validate is called.
     */
    public CatalogEditDraft(
            String name,
            String description,
            String price,
            String comparePrice,
            String discountType,
            String discountValue,
            String saleStartsAt,
            String saleEndsAt,
            String currency,
            String quantity,
            String article,
            String brand,
            String tags,
            String productType,
            String foodCategory,
            String foodWeight,
            String prepTime,
            String ingredients,
            String allergens,
            String calories,
            String protein,
            String fat,
            String carbs,
            boolean spicy,
            boolean halal,
            boolean vegetarian,
            String popularity
    ) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.comparePrice = comparePrice;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.saleStartsAt = saleStartsAt;
        this.saleEndsAt = saleEndsAt;
        this.currency = currency;
        this.quantity = quantity;
        this.article = article;
        this.brand = brand;
        this.tags = tags;
        this.productType = productType;
        this.foodCategory = foodCategory;
        this.foodWeight = foodWeight;
        this.prepTime = prepTime;
        this.ingredients = ingredients;
        this.allergens = allergens;
        this.calories = calories;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        this.spicy = spicy;
        this.halal = halal;
        this.vegetarian = vegetarian;
        this.popularity = popularity;
    }

    /**
     * For each of the 27 fields, a set bit in mask keeps currentDraft's value and a clear bit
     * takes the matching argument. The bits run in declaration order, from 1 for name up to
     * 67108864 for popularity. Example: mask 5 (1 + 4) keeps name and price from currentDraft and
     * takes every other field from the arguments. With mask 0, currentDraft is never read, so it
     * may then be null without error.
     */
    public static CatalogEditDraft copy(
            CatalogEditDraft currentDraft,
            String name,
            String description,
            String price,
            String comparePrice,
            String discountType,
            String discountValue,
            String saleStartsAt,
            String saleEndsAt,
            String currency,
            String quantity,
            String article,
            String brand,
            String tags,
            String productType,
            String foodCategory,
            String foodWeight,
            String prepTime,
            String ingredients,
            String allergens,
            String calories,
            String protein,
            String fat,
            String carbs,
            boolean spicy,
            boolean halal,
            boolean vegetarian,
            String popularity,
            int mask
    ) {
        String effectiveName = (mask & 1) != 0 ? currentDraft.name : name;
        String effectiveDescription = (mask & 2) != 0 ? currentDraft.description : description;
        String effectivePrice = (mask & 4) != 0 ? currentDraft.price : price;
        String effectiveComparePrice = (mask & 8) != 0 ? currentDraft.comparePrice : comparePrice;
        String effectiveDiscountType = (mask & 16) != 0 ? currentDraft.discountType : discountType;
        String effectiveDiscountValue = (mask & 32) != 0 ? currentDraft.discountValue : discountValue;
        String effectiveSaleStartsAt = (mask & 64) != 0 ? currentDraft.saleStartsAt : saleStartsAt;
        String effectiveSaleEndsAt = (mask & 128) != 0 ? currentDraft.saleEndsAt : saleEndsAt;
        // Currency uses bit 256 and productType uses bit 8192, the same bits the three-argument
        // constructor tests.
        String effectiveCurrency = (mask & 256) != 0 ? currentDraft.currency : currency;
        String effectiveQuantity = (mask & 512) != 0 ? currentDraft.quantity : quantity;
        String effectiveArticle = (mask & 1024) != 0 ? currentDraft.article : article;
        String effectiveBrand = (mask & 2048) != 0 ? currentDraft.brand : brand;
        String effectiveTags = (mask & 4096) != 0 ? currentDraft.tags : tags;
        String effectiveProductType = (mask & 8192) != 0 ? currentDraft.productType : productType;
        String effectiveFoodCategory = (mask & 16384) != 0 ? currentDraft.foodCategory : foodCategory;
        String effectiveFoodWeight = (mask & 32768) != 0 ? currentDraft.foodWeight : foodWeight;
        String effectivePrepTime = (mask & 65536) != 0 ? currentDraft.prepTime : prepTime;
        String effectiveIngredients = (mask & 131072) != 0 ? currentDraft.ingredients : ingredients;
        String effectiveAllergens = (mask & 262144) != 0 ? currentDraft.allergens : allergens;
        String effectiveCalories = (mask & 524288) != 0 ? currentDraft.calories : calories;
        String effectiveProtein = (mask & 1048576) != 0 ? currentDraft.protein : protein;
        String effectiveFat = (mask & 2097152) != 0 ? currentDraft.fat : fat;
        String effectiveCarbs = (mask & 4194304) != 0 ? currentDraft.carbs : carbs;
        // The three flags follow the same keep-or-replace rule, using bits 8388608, 16777216 and
        // 33554432.
        boolean effectiveSpicy = (mask & 8388608) != 0 ? currentDraft.spicy : spicy;
        boolean effectiveHalal = (mask & 16777216) != 0 ? currentDraft.halal : halal;
        boolean effectiveVegetarian = (mask & 33554432) != 0 ? currentDraft.vegetarian : vegetarian;
        String effectivePopularity = (mask & 67108864) != 0 ? currentDraft.popularity : popularity;

        return new CatalogEditDraft(
                effectiveName,
                effectiveDescription,
                effectivePrice,
                effectiveComparePrice,
                effectiveDiscountType,
                effectiveDiscountValue,
                effectiveSaleStartsAt,
                effectiveSaleEndsAt,
                effectiveCurrency,
                effectiveQuantity,
                effectiveArticle,
                effectiveBrand,
                effectiveTags,
                effectiveProductType,
                effectiveFoodCategory,
                effectiveFoodWeight,
                effectivePrepTime,
                effectiveIngredients,
                effectiveAllergens,
                effectiveCalories,
                effectiveProtein,
                effectiveFat,
                effectiveCarbs,
                effectiveSpicy,
                effectiveHalal,
                effectiveVegetarian,
                effectivePopularity
        );
    }

    // Set bits in mask replace currency with "RUB" and productType with an empty string.
    public CatalogEditDraft(String currency, int mask, String productType) {
        // All other text fields start as empty strings and all flags as false. Example: mask 8448
        // (256 + 8192) gives currency "RUB" and productType "" whatever was passed. Mask 0 keeps
        // both arguments as given.
        this("", "", "", "", "", "", "", "", (mask & 256) != 0 ? "RUB" : currency, "", "", "", "",
                (mask & 8192) != 0 ? "" : productType, "", "", "", "", "", "", "", "", "", false, false, false, "");
    }

    /**
     * Runs the checks in a fixed order and returns the message of the first one that fails, or
     * null when all pass. So when several fields are wrong, only the earliest is reported.
     * Example: a blank name together with a currency of "rub" yields only the name message.
     */
    public final String validate() {
        // The name is trimmed first, so a name made only of spaces counts as missing.
        if (TextHelpers.isBlank(TextHelpers.trim(this.name).toString())) {
            return "Название позиции обязательно.";
        }
        String type = this.productType;
        // A blank product type is allowed. Otherwise the trimmed value must appear in
        // CatalogInput.productTypes.
        if (!TextHelpers.isBlank(type) && !CatalogInput.productTypes.contains(TextHelpers.trim(type).toString())) {
            return "Тип позиции должен быть выбран из списка.";
        }
        String curr = this.currency;
        if (!TextHelpers.isBlank(curr)) {
            String normalizedCurrency = TextHelpers.trim(curr).toString();
            // matches() needs the whole trimmed string to be exactly three uppercase ASCII
            // letters. " RUB " passes, while "rub" and "RUBL" fail.
            if (!Pattern.compile("[A-Z]{3}").matcher(normalizedCurrency).matches()) {
                return "Валюта должна быть ISO-кодом из трех букв, например RUB.";
            }
        }
        // Each CatalogInput helper returns an error message built with the given field label, or
        // null. Price and compare price are checked first.
        String priceError = CatalogInput.validateDecimal(this.price, "Цена");
        if (priceError != null) return priceError;

        String comparePriceError = CatalogInput.validateDecimal(this.comparePrice, "Старая цена");
        if (comparePriceError != null) return comparePriceError;

        // Quantity, calories and prep time go through integer validation; weight, protein, fat and
        // carbs go through decimal validation.
        String quantityError = CatalogInput.validateInteger(this.quantity, "Остаток");
        if (quantityError != null) return quantityError;

        String caloriesError = CatalogInput.validateInteger(this.calories, "Ккал");
        if (caloriesError != null) return caloriesError;

        String prepTimeError = CatalogInput.validateInteger(this.prepTime, "Готовка");
        if (prepTimeError != null) return prepTimeError;

        String foodWeightError = CatalogInput.validateDecimal(this.foodWeight, "Вес");
        if (foodWeightError != null) return foodWeightError;

        String proteinError = CatalogInput.validateDecimal(this.protein, "Белки");
        if (proteinError != null) return proteinError;

        String fatError = CatalogInput.validateDecimal(this.fat, "Жиры");
        if (fatError != null) return fatError;

        String carbsError = CatalogInput.validateDecimal(this.carbs, "Углеводы");
        if (carbsError != null) return carbsError;

        // The discount type is trimmed before both the blank check and the list lookup, so "
        // percent " is accepted as "percent".
        String dType = TextHelpers.trim(this.discountType).toString();
        String dValueStr = this.discountValue;
        // With no discount type, any non-blank value is rejected. A blank type together with a
        // blank value passes.
        if (TextHelpers.isBlank(dType)) {
            if (!TextHelpers.isBlank(TextHelpers.trim(dValueStr).toString())) {
                return "Сначала выберите тип скидки.";
            }
        } else {
            if (!CatalogInput.discountTypes.contains(dType)) {
                return "Тип скидки должен быть выбран из списка.";
            }
            // A value that parseDecimal cannot read, including a missing one, is reported as a
            // non-numeric discount.
            BigDecimal dValue = CatalogInput.parseDecimal(dValueStr);
            if (dValue == null) {
                return "Укажите размер скидки числом.";
            }
            // Zero is allowed and only negative values are rejected.
            if (dValue.compareTo(BigDecimal.ZERO) < 0) {
                return "Размер скидки не может быть отрицательным.";
            }
            // The cap is inclusive and applies only to "percent". "100" passes and "100.5" fails.
            // Other discount types get no upper bound here.
            if (dType.equals("percent") && dValue.compareTo(new BigDecimal(100)) > 0) {
                return "Процентная скидка не может быть больше 100%.";
            }
        }

        String startStr = this.saleStartsAt;
        String endStr = this.saleEndsAt;
        // Both dates are parsed up front. The checks below then tell a blank field, which is
        // allowed, apart from non-blank text that failed to parse.
        LocalDate start = CatalogInput.parseDate(startStr);
        LocalDate end = CatalogInput.parseDate(endStr);

        if (!TextHelpers.isBlank(startStr) && start == null) {
            return "Начало акции должно быть выбрано через календарь.";
        }
        if (!TextHelpers.isBlank(endStr) && end == null) {
            return "Конец акции должен быть выбран через календарь.";
        }
        // isBefore is strict, so a sale that starts and ends on the same day passes. A range with
        // only one date set skips this check.
        if (start != null && end != null && end.isBefore(start)) {
            return "Конец акции не может быть раньше начала.";
        }

        return null;
    }

    /**
     * Getters exist only for a subset of fields; the rest are read through their public fields.
     */
    public final String getDescription() { return description; }
    public final String getPrice() { return price; }
    public final String getComparePrice() { return comparePrice; }
    public final String getDiscountValue() { return discountValue; }
    public final String getSaleStartsAt() { return saleStartsAt; }
    public final String getSaleEndsAt() { return saleEndsAt; }
    public final String getArticle() { return article; }
    public final String getBrand() { return brand; }
    public final String getTags() { return tags; }
    public final String getQuantity() { return quantity; }
    public final String getCalories() { return calories; }
    public final String getProtein() { return protein; }
    public final String getFat() { return fat; }
    public final String getCarbs() { return carbs; }
    public final String getPrepTime() { return prepTime; }
    public final String getIngredients() { return ingredients; }
    public final String getAllergens() { return allergens; }
    public final String getFoodWeight() { return foodWeight; }

    /**
     * Compares all 27 fields in declaration order: strings through Equality.areEqual and flags
     * with ==. An object of any other class is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogEditDraft)) {
            return false;
        }
        CatalogEditDraft that = (CatalogEditDraft) other;
        return Equality.areEqual(this.name, that.name)
                && Equality.areEqual(this.description, that.description)
                && Equality.areEqual(this.price, that.price)
                && Equality.areEqual(this.comparePrice, that.comparePrice)
                && Equality.areEqual(this.discountType, that.discountType)
                && Equality.areEqual(this.discountValue, that.discountValue)
                && Equality.areEqual(this.saleStartsAt, that.saleStartsAt)
                && Equality.areEqual(this.saleEndsAt, that.saleEndsAt)
                && Equality.areEqual(this.currency, that.currency)
                && Equality.areEqual(this.quantity, that.quantity)
                && Equality.areEqual(this.article, that.article)
                && Equality.areEqual(this.brand, that.brand)
                && Equality.areEqual(this.tags, that.tags)
                && Equality.areEqual(this.productType, that.productType)
                && Equality.areEqual(this.foodCategory, that.foodCategory)
                && Equality.areEqual(this.foodWeight, that.foodWeight)
                && Equality.areEqual(this.prepTime, that.prepTime)
                && Equality.areEqual(this.ingredients, that.ingredients)
                && Equality.areEqual(this.allergens, that.allergens)
                && Equality.areEqual(this.calories, that.calories)
                && Equality.areEqual(this.protein, that.protein)
                && Equality.areEqual(this.fat, that.fat)
                && Equality.areEqual(this.carbs, that.carbs)
                && this.spicy == that.spicy
                && this.halal == that.halal
                && this.vegetarian == that.vegetarian
                && Equality.areEqual(this.popularity, that.popularity);
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 at each step, so drafts
     * that are equal always share a hash code.
     */
    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + price.hashCode();
        result = result * 31 + comparePrice.hashCode();
        result = result * 31 + discountType.hashCode();
        result = result * 31 + discountValue.hashCode();
        result = result * 31 + saleStartsAt.hashCode();
        result = result * 31 + saleEndsAt.hashCode();
        result = result * 31 + currency.hashCode();
        result = result * 31 + quantity.hashCode();
        result = result * 31 + article.hashCode();
        result = result * 31 + brand.hashCode();
        result = result * 31 + tags.hashCode();
        result = result * 31 + productType.hashCode();
        result = result * 31 + foodCategory.hashCode();
        result = result * 31 + foodWeight.hashCode();
        result = result * 31 + prepTime.hashCode();
        result = result * 31 + ingredients.hashCode();
        result = result * 31 + allergens.hashCode();
        result = result * 31 + calories.hashCode();
        result = result * 31 + protein.hashCode();
        result = result * 31 + fat.hashCode();
        result = result * 31 + carbs.hashCode();
        result = result * 31 + Boolean.hashCode(spicy);
        result = result * 31 + Boolean.hashCode(halal);
        result = result * 31 + Boolean.hashCode(vegetarian);
        result = result * 31 + popularity.hashCode();
        return result;
    }

    /**
     * Values are concatenated unquoted, so an empty field shows as, for example, "name=, ".
     */
    @Override
    public final String toString() {
        return "CatalogEditDraft(name=" + name + ", description=" + description + ", price=" + price
                + ", comparePrice=" + comparePrice + ", discountType=" + discountType
                + ", discountValue=" + discountValue + ", saleStartsAt=" + saleStartsAt
                + ", saleEndsAt=" + saleEndsAt + ", currency=" + currency + ", quantity=" + quantity
                + ", article=" + article + ", brand=" + brand + ", tags=" + tags
                + ", productType=" + productType + ", foodCategory=" + foodCategory
                + ", foodWeight=" + foodWeight + ", prepTime=" + prepTime + ", ingredients=" + ingredients
                + ", allergens=" + allergens + ", calories=" + calories + ", protein=" + protein
                + ", fat=" + fat + ", carbs=" + carbs + ", spicy=" + spicy + ", halal=" + halal
                + ", vegetarian=" + vegetarian + ", popularity=" + popularity + ")";
    }

    /**
     * Builds the request from trimmed and normalized copies of the fields. Most text and number
     * fields turn into null when blank, but a few are passed on as possibly empty strings.
     */
    public final CatalogEditRequest toRequest() {
        // The trimmed discount type is passed on even when blank; unlike most fields, it is never
        // turned into null.
        String discountType = TextHelpers.trim(this.discountType).toString();
        
        String title = TextHelpers.trim(this.name).toString();
        if (TextHelpers.isBlank(title)) {
            title = null;
        }
        // Article, brand and description are trimmed but stay as possibly empty strings, as do
        // ingredients and allergens below.
        String normalizedArticle = TextHelpers.trim(this.article).toString();
        String brandName = TextHelpers.trim(this.brand).toString();
        String descriptionStr = TextHelpers.trim(this.description).toString();
        
        String typeResult = TextHelpers.trim(this.productType).toString();
        String productTypeName = TextHelpers.isBlank(typeResult) ? null : typeResult;

        // Price goes through normalizeDecimal, and a blank result becomes null.
        String normalizedPrice = CatalogInput.normalizeDecimal(this.price);
        String priceNum = TextHelpers.isBlank(normalizedPrice) ? null : normalizedPrice;
        
        String normalizedCompare = CatalogInput.normalizeDecimal(this.comparePrice);
        // The compare price is passed on exactly as the normalizer returns it, with no
        // blank-to-null step.
        String compareNum = normalizedCompare;
        
        String currentDiscountValue = this.discountValue;
        // When the discount type is blank, the value is forced to "" and any typed value is
        // dropped. This matches validate, which rejects a value given without a type.
        String valStr = TextHelpers.isBlank(discountType) ? "" : CatalogInput.normalizeDecimal(currentDiscountValue);
        
        // Start and end go through the same normalizer, differing only in the boolean flag. Both
        // results are passed on without a blank check.
        String startStr = CatalogInput.normalizeDate(this.saleStartsAt, false);
        String endStr = CatalogInput.normalizeDate(this.saleEndsAt, true);
        
        // Currency is only trimmed, not upper-cased, so the three-capital-letter rule holds only
        // if validate was run and passed.
        String normalizedCurrency = TextHelpers.trim(this.currency).toString();
        String currencyStr = TextHelpers.isBlank(normalizedCurrency) ? null : normalizedCurrency;
        
        String normalizedQuantity = CatalogInput.normalizeInteger(this.quantity);
        String quantityStr = TextHelpers.isBlank(normalizedQuantity) ? null : normalizedQuantity;
        
        // Tags are split on both commas and newlines.
        String[] delimiters = new String[]{",", "\n"};
        List<String> rawTags = TextHelpers.split(this.tags, delimiters, 0, 6);
        
        // Each piece is trimmed, and the list is presized from the size of rawTags.
        List<String> tagsList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(rawTags, 10));
        for (String tag : rawTags) {
             tagsList.add(TextHelpers.trim(tag).toString());
        }
        // Blank pieces are dropped. Example: "pizza, hot\n\n,spicy " becomes [pizza, hot, spicy].
        List<String> nonBlankTags = new ArrayList<>();
        for (String tag : tagsList) {
            if (!TextHelpers.isBlank(tag)) {
                nonBlankTags.add(tag);
            }
        }
        List<String> cleanTags = ListHelpers.toList(nonBlankTags);

        // Calories and prep time go through normalizeInteger; protein, fat, carbs and weight go
        // through normalizeDecimal. In every case a blank result becomes null.
        String kcalStr = CatalogInput.normalizeInteger(this.calories);
        String normalizedKcal = TextHelpers.isBlank(kcalStr) ? null : kcalStr;
        
        String proteinStr = CatalogInput.normalizeDecimal(this.protein);
        String finalProtein = TextHelpers.isBlank(proteinStr) ? null : proteinStr;
        
        String fatStr = CatalogInput.normalizeDecimal(this.fat);
        String finalFat = TextHelpers.isBlank(fatStr) ? null : fatStr;
        
        String carbsStr = CatalogInput.normalizeDecimal(this.carbs);
        String finalCarbs = TextHelpers.isBlank(carbsStr) ? null : carbsStr;
        
        String prepStr = CatalogInput.normalizeInteger(this.prepTime);
        String finalPrep = TextHelpers.isBlank(prepStr) ? null : prepStr;
        
        String ingredientsStr = TextHelpers.trim(this.ingredients).toString();
        String allergensStr = TextHelpers.trim(this.allergens).toString();
        
        // Popularity is only trimmed, not normalized as a number, and becomes null when blank.
        String popularityStr = TextHelpers.trim(this.popularity).toString();
        String finalPopularity = TextHelpers.isBlank(popularityStr) ? null : popularityStr;
        
        String foodWeightStr = CatalogInput.normalizeDecimal(this.foodWeight);
        String finalWeight = TextHelpers.isBlank(foodWeightStr) ? null : foodWeightStr;
        
        String foodCategoryStr = TextHelpers.trim(this.foodCategory).toString();
        String finalCategory = TextHelpers.isBlank(foodCategoryStr) ? null : foodCategoryStr;

        // The argument order differs from the field order; for example, article and brand come
        // right after the title.
        return new CatalogEditRequest(
                title,
                normalizedArticle,
                brandName,
                descriptionStr,
                productTypeName,
                priceNum,
                compareNum,
                discountType,
                valStr,
                startStr,
                endStr,
                currencyStr,
                quantityStr,
                cleanTags,
                normalizedKcal,
                finalProtein,
                finalFat,
                finalCarbs,
                finalPrep,
                ingredientsStr,
                Boolean.valueOf(this.spicy),
                Boolean.valueOf(this.halal),
                Boolean.valueOf(this.vegetarian),
                finalPopularity,
                finalWeight,
                finalCategory,
                allergensStr,
                null,
                null,
                402653184
        );
    }
}
