/*
 * Builds CatalogEditDraft values through a helper that leaves every field blank except name,
 * price, discount, sale dates and tags. It then checks what validate reports and what toRequest
 * produces. The failing cases show the order in which the rules are checked: a blank name with a
 * non-numeric price reports only the name.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** Catalog menu (job 12): the edit form's validation and the request it sends. */
public class CatalogEditDraftTest {

    /**
     * Every draft has currency RUB and the three booleans false.
     */
    private static CatalogEditDraft draft(String name, String price, String discountType, String discountValue,
            String saleStartsAt, String saleEndsAt, String tags) {
        return new CatalogEditDraft(name, "", price, "", discountType, discountValue, saleStartsAt, saleEndsAt, "RUB",
                "", "", "", tags, "", "", "", "", "", "", "", "", "", "", false, false, false, "");
    }

    @Test
    public void validateReportsTheFirstFailingRule() {
        // A spaced comma-decimal price, a 100 percent discount and equal start and end dates all
        // pass, so these bounds are inclusive.
        assertNull(draft("Борщ", "1 250,50", "percent", "100", "2026-12-01", "2026-12-01", "").validate());
        assertEquals("Название позиции обязательно.", draft("  ", "abc", "", "", "", "", "").validate());
        assertEquals("Поле «Цена» должно быть числом.", draft("Борщ", "abc", "", "", "", "", "").validate());
        assertEquals("Сначала выберите тип скидки.", draft("Борщ", "10", "", "5", "", "", "").validate());
        assertEquals("Процентная скидка не может быть больше 100%.",
                draft("Борщ", "10", "percent", "150", "", "", "").validate());
        assertEquals("Конец акции не может быть раньше начала.",
                draft("Борщ", "10", "", "", "2026-12-02", "2026-12-01", "").validate());
        assertEquals("Начало акции должно быть выбрано через календарь.",
                draft("Борщ", "10", "", "", "02.12.2026", "", "").validate());
    }

    @Test
    public void toRequestSendsNormalizedValues() {
        // The title is trimmed and 1 250,50 becomes 1250.50. The discount value is dropped because
        // no discount type is set. Tags are split on commas and newlines, and blank ones are
        // dropped.
        CatalogEditRequest request = draft(" Борщ ", "1 250,50", "", "7", "", "", "a, ,b\nc").toRequest();
        assertEquals("Борщ", request.title);
        assertEquals("1250.50", request.price);
        assertEquals("", request.discountValue);
        assertEquals(Arrays.asList("a", "b", "c"), request.tags);
        // The blank quantity becomes null, not zero.
        assertNull(request.quantity);
    }
}
