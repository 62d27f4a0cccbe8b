package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * The change handlers of the catalog editor's secondary fields, by kind: each takes the new text
 * and hands onFormChange a copy of the form with its field set. Kinds 23..29
 * (ChatUtils2.ProductEditor): 23 article, 24 brand, 25 tags, 26 and 27 type (dropdown, text),
 * 28 and 29 category (dropdown, text).
 */
public final class ExtraFieldHandler implements Callback1 {
    private final Callback1 onFormChange;
    private final ProductForm form;
    private final int field;

    public ExtraFieldHandler(Callback1 onFormChange, ProductForm form, int kind) {
        this.onFormChange = onFormChange;
        this.form = form;
        this.field = fieldOf(kind);
    }

    private static int fieldOf(int kind) {
        switch (kind) {
            case 23:
                return ProductForm.ARTICLE;
            case 24:
                return ProductForm.BRAND;
            case 25:
                return ProductForm.TAGS;
            case 26:
            case 27:
                return ProductForm.TYPE;
            case 28:
            case 29:
                return ProductForm.CATEGORY;
            default:
                throw new IllegalArgumentException("form field kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        onFormChange.invoke(form.with(field, (String) value));
        return Unit.INSTANCE;
    }
}
