/*
 * Turns raw order, status and catalog records into UI models such as WorkspaceOrder, OrderRow and
 * ProductDetailsModel, and holds the lookup tables for order statuses and delivery methods. Status
 * text is trimmed and lowercased with Locale.ROOT before a table lookup, except that
 * resolveFulfillmentType only trims and statusKeysForGroup compares its argument as given.
 * statusGroups folds many spellings into seven groups, and statusOrder ranks six of them, leaving
 * "problem" unranked. toOrderModel is the main path: it calls totalPrice, resolveCurrency and
 * resolveFulfillmentType, and maps each raw item through toOrderRow, which uses resolveOrderId and
 * normalizeStatus. The methods are static and change no shared state, so they can be called in any
 * order.
 */
package ru.caldezo.chat.internal;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class OrderStatusUtils {
    /**
     * Keys are lowercase spellings and values their group; for example "in_progress" maps to
     * "processing", "on_the_way" to "shipped", "delivered" to "completed" and "canceled" to
     * "problem". normalizeStatus returns a key missing here unchanged, so a new spelling has to be
     * added as a lowercase key.
     */
    public static final Map<String, String> statusGroups = MapFactory.ofEntries(new ValuePair[]{
            new ValuePair("new", "new"),
            new ValuePair("confirmed", "confirmed"),
            new ValuePair("processing", "processing"),
            new ValuePair("in_progress", "processing"),
            new ValuePair("ready", "ready"),
            new ValuePair("shipped", "shipped"),
            new ValuePair("on_the_way", "shipped"),
            new ValuePair("delivered", "completed"),
            new ValuePair("completed", "completed"),
            new ValuePair("done", "completed"),
            new ValuePair("complete", "completed"),
            new ValuePair("finished", "completed"),
            new ValuePair("closed", "completed"),
            new ValuePair("fulfilled", "completed"),
            new ValuePair("payment_failed", "problem"),
            new ValuePair("cancelled", "problem"),
            new ValuePair("canceled", "problem"),
            new ValuePair("refunded", "problem"),
            new ValuePair("failed", "problem")
    });

    /**
     * Read by statusRank: "new" ranks 0 and "completed" 5, and raw spellings such as "delivered"
     * or "in_progress" get no rank because no grouping is applied first.
     */
    public static final List<String> statusOrder = ClassArrayUtils.toList(new String[]{
            "new", "confirmed", "processing", "ready", "shipped", "completed"
    });

    /**
     * Holds the same six values as deliveryMethodKeys; this set is read by isCourierDelivery and
     * the other by resolveFulfillmentType, so editing one list changes only one of those methods.
     */
    public static final Set<String> courierMethodKeys = ListUtils.toSet(new String[]{
            "courier", "delivery", "post", "cdek", "boxberry", "couriers_platform"
    });

    /**
     * Compared against the trimmed but not lowercased store code in resolveFulfillmentType.
     */
    public static final Set<String> deliveryMethodKeys = ListUtils.toSet(new String[]{
            "courier", "delivery", "post", "cdek", "boxberry", "couriers_platform"
    });

    /**
     * Each call builds a new list of nine RawOrderItem entries, from "new" to "refunded"; all pass
     * 32760 as the first argument, and only "ready" passes "fulfillment" where the others pass
     * "lifecycle".
     */
    public static final List<RawOrderItem> lifecycleStatusEntries() {
        return ClassArrayUtils.toList(new RawOrderItem[]{new RawOrderItem(32760, "new", "lifecycle", "new"), new RawOrderItem(32760, "confirmed", "lifecycle", "confirmed"), new RawOrderItem(32760, "processing", "lifecycle", "processing"), new RawOrderItem(32760, "ready", "fulfillment", "ready"), new RawOrderItem(32760, "shipped", "lifecycle", "shipped"), new RawOrderItem(32760, "delivered", "lifecycle", "delivered"), new RawOrderItem(32760, "completed", "lifecycle", "completed"), new RawOrderItem(32760, "cancelled", "lifecycle", "cancelled"), new RawOrderItem(32760, "refunded", "lifecycle", "refunded")});
    }

    /**
     * Looks up the trimmed, lowercased status in statusOrder, so " Shipped " gives 4, while null
     * or an unlisted value such as "cancelled" gives Integer.MAX_VALUE and so places after every
     * ranked status when used as a sort key.
     */
    public static final int statusRank(String status) {
        if (status != null) {
            String trimmedStatus = StringUtils.trim(status).toString();
            if (trimmedStatus != null) {
                String lowerStatus = trimmedStatus.toLowerCase(Locale.ROOT);
                return OrderStatusUtils.statusOrder.indexOf(lowerStatus) >= 0 ? OrderStatusUtils.statusOrder.indexOf(lowerStatus) : Integer.MAX_VALUE;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Both inputs are trimmed and lowercased; the result is true when the type equals "delivery"
     * or the method is one of courierMethodKeys. For example type "pickup" with method " CDEK "
     * gives true, and type "Delivery " alone also gives true.
     */
    public static final boolean isCourierDelivery(String fulfillmentType, String deliveryMethod) {
        String type = fulfillmentType != null
                ? StringUtils.trim(fulfillmentType).toString() != null ? StringUtils.trim(fulfillmentType).toString().toLowerCase(Locale.ROOT) : null
                : null;
        String method = deliveryMethod != null
                ? StringUtils.trim(deliveryMethod).toString() != null ? StringUtils.trim(deliveryMethod).toString().toLowerCase(Locale.ROOT) : null
                : null;
        return EqualityUtils.areEqual(type, "delivery") || CollectionUtils.contains(OrderStatusUtils.courierMethodKeys, method);
    }

    /**
     * Builds a fresh key set on each call and matches the trimmed, lowercased key against it, so "
     * Status " and "" give true while "payment" gives false; a null key is looked up as null,
     * which the set is built to include.
     */
    public static final boolean isStatusKey(String key) {
        Set<String> statusKeys = ListUtils.toSet(new String[]{
                null, "", "lifecycle", "status", "order"
        });
        if (key == null || StringUtils.trim(key).toString() == null) {
            return statusKeys.contains(null);
        }
        String lowerKey = StringUtils.trim(key).toString().toLowerCase(Locale.ROOT);
        return statusKeys.contains(lowerKey);
    }

    /**
     * Keeps an entry that is visible and has a label, or any pinned entry even when hidden or
     * unlabelled; the kept entries are then ordered by the nested MultiComparator chain built
     * below.
     */
    public static final List<OrderEntry> sortAndFilterItems(List<OrderEntry> list) {
        ArrayList filtered = new ArrayList();
        for (Object obj : list) {
            OrderEntry item = (OrderEntry) obj;
            if ((item.label != null && item.visible) || item.pinned) {
                filtered.add(obj);
            }
        }
        return CollectionUtils.sortedWith(filtered, new MultiComparator(8, new MultiComparator(7, new MultiComparator(9, new IdentityMapper(3)))));
    }

    /**
     * Takes the first non-blank of status, statusAlt and key through resolveOrderId, lowercases it
     * and maps it through statusGroups. For example " Delivered " gives "completed", "On_Hold"
     * gives "on_hold", unchanged apart from case, and all three blank gives null.
     */
    public static final String normalizeStatus(RawOrderItem raw) {
        String rawStatus = resolveOrderId(raw);
        if (rawStatus != null) {
            String status = StringUtils.trim(rawStatus).toString();
            if (status != null) {
                String normalized = status.toLowerCase(Locale.ROOT);
                String group = OrderStatusUtils.statusGroups.get(normalized);
                return group != null ? group : normalized;
            }
        }
        return null;
    }

    /**
     * Falls back in four steps: the first entry whose id equals the given id, else the first entry
     * marked primary, else the first entry with a non-null label, else CollectionUtils.first of
     * the list. A null id never matches, so the search then starts at the primary step.
     */
    public static final OrderEntry pickItem(List<OrderEntry> list, Long id) {
        Object selected;
        Iterator<OrderEntry> iterator = list.iterator();
        while (true) {
            selected = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if ((id == null || ((OrderEntry) candidate).id != id.longValue()) ? false : true) {
                    selected = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        OrderEntry byId = (OrderEntry) selected;
        if (byId != null) {
            return byId;
        }
        Iterator<OrderEntry> primaryIterator = list.iterator();
        while (true) {
            OrderEntry orderEntry = null;
            Object next = null;
            if (!primaryIterator.hasNext()) {
                break;
            }
            Object obj = primaryIterator.next();
            if (((OrderEntry) obj).primary) {
                next = obj;
            }
            orderEntry = (OrderEntry) next;
            if (orderEntry != null) {
                return orderEntry;
            }
        }
        Iterator<OrderEntry> labelIterator = list.iterator();
        while (true) {
            if (!labelIterator.hasNext()) {
                break;
            }
            Object candidate = labelIterator.next();
            if (((OrderEntry) candidate).label != null) {
                return (OrderEntry) candidate;
            }
        }
        return (OrderEntry) CollectionUtils.first(list);
    }

    /**
     * Each field is trimmed and treated as missing when blank, but not lowercased, so "Delivery"
     * matches nothing. Delivery wins over in_store, which wins over pickup; when no case matches,
     * including both fields missing, the result is "in_store". For example type "pickup" with
     * store code "cdek" gives "delivery", and store code "hall" with no type gives "in_store".
     */
    public static final String resolveFulfillmentType(OrderSnapshot order) {
        String fulfillmentRaw = order.fulfillmentType;
        String fulfillmentType = fulfillmentRaw != null
                ? StringUtils.trim(fulfillmentRaw).toString() : null;
        if (fulfillmentType != null && StringUtils.isBlank(fulfillmentType)) {
            fulfillmentType = null;
        }
        String storeRaw = order.storeCode;
        String storeCode = storeRaw != null
                ? StringUtils.trim(storeRaw).toString() : null;
        if (storeCode != null && StringUtils.isBlank(storeCode)) {
            storeCode = null;
        }
        return EqualityUtils.areEqual(fulfillmentType, "delivery") || (storeCode != null && OrderStatusUtils.deliveryMethodKeys.contains(storeCode))
                ? "delivery"
                : (EqualityUtils.areEqual(fulfillmentType, "in_store")
                || CollectionUtils.contains(ListUtils.toSet(new String[]{
                "in_store", "dine_in", "hall"
        }), storeCode))
                ? "in_store"
                : (EqualityUtils.areEqual(fulfillmentType, "pickup")
                || EqualityUtils.areEqual(storeCode, "pickup"))
                ? "pickup"
                : "in_store";
    }

    /**
     * Returns the first of status, statusAlt and key that is non-blank after trimming, in its
     * trimmed form, or null when all three are null or blank. For example status "  " with
     * statusAlt " paid " gives "paid".
     */
    public static final String resolveOrderId(RawOrderItem raw) {
        String statusRaw = raw.status;
        String status = statusRaw != null
                ? StringUtils.trim(statusRaw).toString() : null;
        if (status != null && StringUtils.isBlank(status)) {
            status = null;
        }
        if (status != null) {
            return status;
        }
        String statusAltRaw = raw.statusAlt;
        String statusAlt = statusAltRaw != null
                ? StringUtils.trim(statusAltRaw).toString() : null;
        if (statusAlt != null && StringUtils.isBlank(statusAlt)) {
            statusAlt = null;
        }
        if (statusAlt != null) {
            return statusAlt;
        }
        String keyRaw = raw.key;
        String key = keyRaw != null
                ? StringUtils.trim(keyRaw).toString() : null;
        if (key != null && StringUtils.isBlank(key)) {
            key = null;
        }
        if (key != null) {
            return key;
        }
        return null;
    }

    /**
     * The order-level price amount is returned as is when totals.price exists, and the lines are
     * then ignored. Otherwise each line adds its total amount, or its unit amount times its
     * quantity; for example lines with total 500 and with unit 200 and quantity 3 give 1100, and
     * an order with no lines gives 0.
     */
    public static final long totalPrice(OrderSnapshot order) {
        if (order.totals != null) {
            if ((order.totals != null ? order.totals.price : null) != null) {
                return order.totals.price.amount;
            }
        }
        List<OrderLine> list = order.items;
        long totalPrice = 0;
        for (Object element : list) {
            OrderLine item = (OrderLine) element;
            long amount;
            if (item.total != null) {
                amount = item.total.amount;
            } else {
                // Without a line total, the unit price is multiplied by the quantity (at least 1)
                long unitAmount = item.unitPrice != null ? item.unitPrice.amount : 0L;
                int quantity = item.quantity;
                if (quantity < 1) {
                    quantity = 1;
                }
                amount = unitAmount * quantity;
            }
            totalPrice += amount;
        }
        return totalPrice;
    }

    /**
     * Prefers the trimmed, non-blank currency of totals.price; otherwise scans the lines in order
     * and takes the first non-blank total currency or, for a line without one, its unit price
     * currency. "RUB" is returned when nothing is found, including for an order with no lines.
     */
    public static final String resolveCurrency(OrderSnapshot order) {
        String currency;
        String str = null;
        if (order.totals != null) {
            if ((order.totals != null ? order.totals.price : null) != null && (currency = order.totals.price.currency) != null) {
                String trim = StringUtils.trim(currency).toString();
                if (!(trim == null || StringUtils.isBlank(trim))) {
                    return trim;
                }
            }
        }
        for (OrderLine orderLine : order.items) {
            String currency2 = orderLine.total != null ? orderLine.total.currency : null;
            String it = currency2 != null ? StringUtils.trim(currency2).toString() : null;
            String currency3 = it == null || StringUtils.isBlank(it) ? null : it;
            if (currency3 == null) {
                currency2 = orderLine.unitPrice != null ? orderLine.unitPrice.currency : null;
                it = currency2 != null
                        ? StringUtils.trim(currency2).toString() : null;
                currency3 = it == null || StringUtils.isBlank(it) ? null : it;
            }
            if (currency3 != null) {
                str = currency3;
                break;
            }
        }
        return str == null ? "RUB" : str;
    }

    /**
     * Returns EmptySetHolder.INSTANCE when disabled. Otherwise the statuses for the mode, six
     * including "shipped" and "delivered" when includesShipping is true and four without them, are
     * passed with allowed to SqlPlaceholders.intersect, whose result is returned.
     */
    public static final Set<String> allowedStatuses(boolean enabled, boolean includesShipping, Set<String> allowed) {
        if (!enabled) {
            return EmptySetHolder.INSTANCE;
        }
        return SqlPlaceholders.intersect(includesShipping
                ? ListUtils.toSet(new String[]{"new", "confirmed", "processing", "shipped", "delivered", "completed"})
                : ListUtils.toSet(new String[]{"new", "confirmed", "processing", "completed"}), allowed);
    }

    /**
     * Collects every statusGroups key whose value equals group exactly, keeping the iteration
     * order of statusGroups; "shipped" gives "shipped" and "on_the_way", and an unknown or
     * differently cased group gives an empty set.
     */
    public static final Set<String> statusKeysForGroup(String group) {
        Map<String, String> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : statusGroups.entrySet()) {
            if (EqualityUtils.areEqual(entry.getValue(), group)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered.keySet();
    }

    /**
     * Copies a CatalogItem into a ProductDetailsModel. The article comes from price, the brand
     * name and verified flag from availability, and the category id and name from category, each
     * null when its source object is null; features and variants are converted one by one in
     * source order.
     */
    public static final ProductDetailsModel toDetailsModel(CatalogItem item) {
        String id = item.id;
        String title = item.name;
        String description = item.description;
        String imageUrl = item.getDisplayImageUrl();
        ProductMeta meta = item.price;
        String article = meta != null ? meta.article : null;
        ProductBrand brand = item.availability;
        String brandName = brand != null ? brand.name : null;
        // Boxed so that a missing brand gives null rather than false.
        Boolean brandVerified = brand != null ? Boolean.valueOf(brand.verified) : null;
        ProductLabel category = item.category;
        String categoryId = category != null ? category.categoryId : null;
        String categoryName = category != null ? category.categoryName : null;

        Iterable featureSource = item.features;
        // ProductId.sizeOrDefault gives the initial list capacity, with 10 passed as the default.
        Collection featureModels = new ArrayList(ProductId.sizeOrDefault(featureSource, 10));

        for (Object source : featureSource) {
            ExtraField field = (ExtraField) source;

            featureModels.add(new FeatureModel(field.name, field.value));
        }
        List features = (List) featureModels;

        Iterable variantSource = item.variants;
        Collection variantModels = new ArrayList(ProductId.sizeOrDefault(variantSource, 10));

        for (Object source : variantSource) {
            VariantData variant = (VariantData) source;

            variantModels.add(new VariantModel(variant.id, variant.sku, variant.title, variant.price, variant.stock, variant.color));
        }
        List variants = (List) variantModels;

        return new ProductDetailsModel(id, title, description, imageUrl, article, brandName, brandVerified, categoryId, categoryName, features, variants);
    }

    /**
     * Copies the header's id, name, phone, email and avatar URL without change.
     */
    public static final OrderCustomerContactUiModel toSummaryModel(ChatHeader header) {
        return new OrderCustomerContactUiModel(header.id, header.name, header.phone, header.email, header.avatarUrl);
    }

    /**
     * Builds one OrderRow per raw item; the row key and the two name flags use name with null
     * replaced by "", while the fields passed on keep the raw values.
     */
    public static final OrderRow toOrderRow(RawOrderItem raw) {
        String name = raw.name;
        String orderId = raw.orderId != null ? raw.orderId : "";
        if (name == null) {
            name = "";
        }
        String rawId = OrderStatusUtils.resolveOrderId(raw);
        String id = rawId != null ? rawId : "";
        String reference = raw.reference != null ? raw.reference : "";
        // Joins orderId, name and the resolved status with colons, each null taken as "", for
        // example "A1:payment:paid", then hands that with ":" and reference to
        // Interpolator.appendWithSuffix.
        String rowKey = Interpolator.appendWithSuffix(new StringBuilder().append(orderId).append(":").append(name).append(":").append(id), ":", reference);
        String key = raw.key;
        String orderId2 = raw.orderId;
        String name2 = raw.name;
        // This is the resolved first non-blank value, whereas the next two fields carry raw.status
        // and raw.statusAlt unmodified.
        String status = OrderStatusUtils.resolveOrderId(raw);
        String statusAlt = raw.status;
        String statusFallback = raw.statusAlt;
        String payload = raw.reference;
        String title = raw.code;
        boolean isLocal = raw.isLocal;
        String preview = raw.comment;
        // True when the trimmed, lowercased name is "fulfillment" or "fulfillment_status"; bodyOpt
        // below applies the same test to "payment" and "payment_status", so " Payment " sets
        // bodyOpt.
        boolean returnTo = CollectionUtils.contains(ListUtils.toSet(new String[]{"fulfillment", "fulfillment_status"}), name != null
                ? StringUtils.trim(name).toString() != null ? StringUtils.trim(name).toString().toLowerCase(Locale.ROOT) : null : null);
        boolean bodyOpt = CollectionUtils.contains(ListUtils.toSet(new String[]{"payment", "payment_status"}), name != null
                ? StringUtils.trim(name).toString() != null ? StringUtils.trim(name).toString().toLowerCase(Locale.ROOT) : null : null);
        // The grouped status, for example "completed" for a raw "done".
        String toChat = OrderStatusUtils.normalizeStatus(raw);
        String currency = raw.currency;
        return new OrderRow(rowKey, key, orderId2, name2, status, statusAlt, statusFallback, payload, title, isLocal, preview, returnTo, bodyOpt, toChat, currency);
    }

    /**
     * Flattens an order snapshot into one WorkspaceOrder, reading each nested object through a
     * null check so that a missing customer, seller, delivery, courier, error, bonus, discount or
     * table leaves its fields null, and deliveryExpress false.
     */
    public static final WorkspaceOrder toOrderModel(OrderSnapshot order, boolean isScheduledQueue) {
        DiscountData discount = order.discount;
        PaymentInfo paymentInfo = order.payment;
        String id = order.id;
        String number = order.number;
        String note = order.note;
        DateTimeFormatter formatter = DateUtils.formatter;
        // createdAtMillis stays null when DateUtils.parseInstant returns null for the creation
        // time.
        Instant createdAt = DateUtils.parseInstant(order.createdAt);
        Long createdAtMillis = createdAt != null ? Long.valueOf(createdAt.toEpochMilli()) : null;
        boolean inStore = order.inStore;
        PartyName partyName = order.customer;
        String customerPhone = partyName != null ? partyName.name : null;
        PartyName partyName2 = order.customer;
        String phone2 = partyName2 != null ? partyName2.phone : null;
        PartyName partyName3 = order.customer;
        String email = partyName3 != null ? partyName3.email : null;
        PartyName seller = order.seller;
        String sellerName = seller != null ? seller.name : null;
        DeliveryInfo deliveryInfo = order.delivery;
        String deliveryAddress = deliveryInfo != null ? deliveryInfo.address : null;
        DeliveryInfo deliveryInfo2 = order.delivery;
        boolean deliveryExpress = deliveryInfo2 != null && deliveryInfo2.express;
        PartyName partyName4 = order.courier;
        String courierName = partyName4 != null ? partyName4.name : null;
        String phone3 = partyName4 != null ? partyName4.phone : null;
        String email2 = partyName4 != null ? partyName4.email : null;
        // Total, currency and fulfillment type come from the helpers above, so their fallbacks
        // apply here.
        long totalPrice = OrderStatusUtils.totalPrice(order);
        String currency = OrderStatusUtils.resolveCurrency(order);
        String totalNote = order.totals != null && order.totals.price != null ? order.totals.price.note : null;
        ErrorDetail errorDetail = order.error;
        String errorCode = errorDetail != null ? errorDetail.code : null;
        ErrorDetail errorDetail2 = order.error;
        String errorMessage = errorDetail2 != null ? errorDetail2.message : null;
        String fulfillmentType = OrderStatusUtils.resolveFulfillmentType(order);
        String comment = order.comment;
        String storeCode = order.storeCode;
        BonusInfo bonusInfo = order.bonus;
        String bonus = bonusInfo != null ? bonusInfo.code : null;
        BonusInfo bonusInfo2 = order.bonus;
        String bonusLabel = bonusInfo2 != null ? bonusInfo2.label : null;
        String discountCode = discount != null ? discount.code : null;
        // Only a code with some non-blank text counts; a discount with code "  " gives false,
        // although discountInfo below is still built from it.
        boolean hasDiscountCode = !(discountCode == null || StringUtils.isBlank(discountCode));
        // Payment method, then payment type, then the order's payment method; "cash" if all are blank
        String payment;
        String method;
        // For example a method of "  " with type "card" gives "card", and all three missing gives
        // "cash".
        if (paymentInfo == null || (method = paymentInfo.method) == null || (payment = StringUtils.trim(method).toString()) == null || StringUtils.isBlank(payment)) {
            payment = null;
        }
        if (payment == null) {
            String type;
            if (paymentInfo == null || (type = paymentInfo.type) == null || (payment = StringUtils.trim(type).toString()) == null || StringUtils.isBlank(payment)) {
                payment = null;
            }
            if (payment == null) {
                String fallback = order.paymentMethod;
                if (fallback == null || (payment = StringUtils.trim(fallback).toString()) == null || StringUtils.isBlank(payment)) {
                    payment = null;
                }
                if (payment == null) {
                    payment = "cash";
                }
            }
        }
        // The raw order payment method is also passed on as given, alongside the resolved payment.
        String paymentMethod = order.paymentMethod;
        String paymentStatus = paymentInfo != null ? paymentInfo.status : null;
        DiscountInfo discountInfo = discount != null ? new DiscountInfo(discount.code, discount.name, discount.amount, discount.type, discount.description, discount.active) : null;
        List itemSource = order.items;
        // Each line's amount, currency and note come only from its total, so a line priced only by
        // unit price gets null for all three here even though totalPrice counted it.
        ArrayList itemModels = new ArrayList(ProductId.sizeOrDefault(itemSource, 10));

        for (Object source : itemSource) {
            OrderLine orderLine = (OrderLine) source;

            String title = orderLine.title;
            String sku = orderLine.sku;
            String size = orderLine.size;
            int quantity = orderLine.quantity;
            PriceInfo priceInfo = orderLine.total;
            Long amount = priceInfo != null ? Long.valueOf(priceInfo.amount) : null;
            PriceInfo priceInfo2 = orderLine.total;
            String lineCurrency = priceInfo2 != null ? priceInfo2.currency : null;
            PriceInfo priceInfo3 = orderLine.total;
            itemModels.add(new OrderItemModel(quantity, amount, title, sku, size, lineCurrency, priceInfo3 != null ? priceInfo3.note : null, orderLine.imageUrl, orderLine.thumbUrl));
        }
        Iterable rowSource = order.rawItems;
        Collection rowModels = new ArrayList(ProductId.sizeOrDefault(rowSource, 10));

        // Each raw item becomes a row through toOrderRow, in source order.
        for (Object source : rowSource) {
            rowModels.add(OrderStatusUtils.toOrderRow((RawOrderItem) source));
        }
        List list = (List) rowModels;
        TableBrief tableBrief = order.table;
        String tableId = tableBrief != null ? tableBrief.id : null;
        TableBrief tableBrief2 = order.table;
        // The computed flag is true only when the resolved fulfillment type is "in_store", inStore
        // is set and the trimmed id does not begin with "local-order-"; an id such as "
        // local-order-7" therefore yields false.
        return new WorkspaceOrder(id, number, note, createdAtMillis, inStore, customerPhone, phone2, email, sellerName, deliveryAddress, deliveryExpress, courierName, phone3, email2, totalPrice, currency, totalNote, errorCode, errorMessage, fulfillmentType, comment, storeCode, bonus, bonusLabel, hasDiscountCode, payment, paymentMethod, paymentStatus, tableId, tableBrief2 != null ? tableBrief2.label : null, OrderStatusUtils.resolveFulfillmentType(order).equals("in_store") && order.inStore && !Strings.startsWith(StringUtils.trim(order.id).toString(), "local-order-", false), discountInfo, itemModels, list, isScheduledQueue);
    }
}
