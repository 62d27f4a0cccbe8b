package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * The change handlers of the catalog editor's fields, by kind: each takes the new text and hands
 * onFormChange a copy of the form with its field set. Kinds 0..18 (ChatUtils2.ProductEditor):
 * 0 discount type, 1 discount value, 2 sale start, 3 sale end, 4 popularity, 5 ingredients,
 * 6 allergens, 7 weight, 8 preparation time, 9 calories, 10 protein, 11 fat, 12 carbs, 13 name,
 * 14 description, 15 price, 16 currency, 17 compare-at price, 18 quantity.
 */
public final class FormFieldHandler implements Callback1 {
    private static final int[] FIELDS = {ProductForm.DISCOUNT_TYPE, ProductForm.DISCOUNT_VALUE,
            ProductForm.SALE_START, ProductForm.SALE_END, ProductForm.POPULARITY, ProductForm.INGREDIENTS,
            ProductForm.ALLERGENS, ProductForm.WEIGHT, ProductForm.PREP_TIME, ProductForm.CALORIES,
            ProductForm.PROTEIN, ProductForm.FAT, ProductForm.CARBS, ProductForm.NAME, ProductForm.DESCRIPTION,
            ProductForm.PRICE, ProductForm.CURRENCY, ProductForm.COMPARE_PRICE, ProductForm.QUANTITY};
    private final Callback1 onFormChange;
    private final ProductForm form;
    private final int kind;

    public FormFieldHandler(Callback1 onFormChange, ProductForm form, int kind) {
        if (kind < 0 || kind >= FIELDS.length) {
            throw new IllegalArgumentException("form field kind " + kind);
        }
        this.onFormChange = onFormChange;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onFormChange.invoke(form.with(FIELDS[kind], (String) value));
        return Unit.INSTANCE;
    }
}
