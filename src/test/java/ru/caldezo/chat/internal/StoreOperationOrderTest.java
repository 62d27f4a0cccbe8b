package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** StoreOperation's local order edits: removing a line by id, and switching the payment method. */
public class StoreOperationOrderTest {

    private static OrderLine line(String id, String productId, int quantity) {
        return new OrderLine(null, null, null, null, null, null, null, null, null, false, null, null, null, null, "Tea",
                null, null, quantity, null, null, null, null, id, productId);
    }

    private static OrderSnapshot order(PaymentInfo payment, PaymentMethodOption option, OrderLine... lines) {
        return new OrderSnapshot("ord-1", "1001", null, null, null, null, null, payment, null, null, null,
                Collections.emptyList(), true, false, null, "in_store", "cash", option, null, null, null, null, null,
                null, lines.length, lines.length, Arrays.asList(lines), null, null, "2026-01-01T00:00:00Z",
                "2026-01-01T00:00:00Z", null);
    }

    @Test
    public void removesLinesAndSwitchesPaymentMethod() {
        OrderLine a = line("item-1", "p-1", 1);
        OrderLine b = line("item-2", "p-2", 2);
        OrderLine c = line("item-1", "p-3", 3);
        OrderSnapshot original = order(new PaymentInfo(null, null, "paid", "paid"),
                new PaymentMethodOption(15, "cash", "cash", "Наличные", null), a, b, c);

        // Kind 9 drops every line with the id, keeps the rest, and answers as the backend does about one order.
        OrderRecord removed = (OrderRecord) new StoreOperation("item-1", 9).invoke(original);
        assertEquals(Collections.singletonList(b), removed.order.items);
        assertEquals("ord-1", removed.order.id);
        assertEquals(3, original.items.size());
        // An id that matches nothing leaves the lines as they were.
        assertEquals(original.items, ((OrderRecord) new StoreOperation("item-9", 9).invoke(original)).order.items);

        // Kind 11 sets the payment method and drops the backend's description of the old one; the payment
        // status and the rest stay.
        OrderSnapshot card = (OrderSnapshot) new StoreOperation("card", 11).invoke(original);
        assertEquals("card", card.paymentMethod);
        assertNull(card.paymentOption);
        assertSame(original.payment, card.payment);
        assertSame(original.items, card.items);
        assertEquals(original.fulfillmentType, card.fulfillmentType);
        assertEquals("cash", OrderStatusUtils.toOrderModel(original, false).payment);
        assertEquals("card", OrderStatusUtils.toOrderModel(card, false).payment);
    }
}
