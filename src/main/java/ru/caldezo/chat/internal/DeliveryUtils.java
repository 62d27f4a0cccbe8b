/*
 * Static helpers for orders: they classify an order's fulfillment as delivery, pickup or in-store,
 * filter and rank catalog items for the orders screen, and convert an address draft into an
 * Address. filterCatalogItems reads the full catalog, the popular id list, the selected category
 * and the search query from an OrdersUiState, then returns a copy of that state holding the
 * resulting list. The category filter runs first, and the text search with ranking then runs on
 * whatever the filter left. The methods hold no state beyond the two constant sets.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DeliveryUtils {
    public static final Set fulfillmentTypes = ListUtils.setOf(new String[]{"in_store", "pickup", "delivery"});
    /**
     * Order method codes treated as delivery whatever the fulfillment type says.
     */
    public static final Set courierServices = ListUtils.setOf(new String[]{"delivery", "courier", "post", "cdek", "boxberry", "couriers_platform"});

    public static final String resolveFulfillmentType(OrderSnapshot orderSnapshot) {
        String type;
        String method;
        String rawType = orderSnapshot.fulfillmentType;
        // Trimmed blank values become null, so a missing field and an empty field compare the same
        // way below.
        if (rawType == null || (type = StringUtils.trim(rawType).toString()) == null || StringUtils.isBlank(type)) {
            type = null;
        }
        String rawMethod = orderSnapshot.storeCode;
        if (rawMethod == null || (method = StringUtils.trim(rawMethod).toString()) == null || StringUtils.isBlank(method)) {
            method = null;
        }
        // Delivery wins when either the type is "delivery" or the method is a courier service. The
        // courier check comes before the pickup check, so type "pickup" with method "cdek" still
        // returns "delivery".
        boolean isDelivery = NullSafeEquality.areEqual(type, "delivery");
        if (!isDelivery) {
            if (!CollectionUtils.contains(courierServices, method)) {
                // Pickup is chosen when either field says "pickup".
                if (NullSafeEquality.areEqual(type, "pickup") || NullSafeEquality.areEqual(method, "pickup")) {
                    return "pickup";
                }
                if (!NullSafeEquality.areEqual(type, "in_store")) {
                    CollectionUtils.contains(ListUtils.setOf(new String[]{"in_store", "dine_in", "hall"}), method);
                }
                // Anything not recognised as delivery or pickup is treated as in-store
                return "in_store";
            }
        }
        return "delivery";
    }

    /**
     * Returns the state unchanged apart from its item list. An empty catalog gives an empty list,
     * and a blank query leaves the category-filtered list in its original order.
     */
    public static final OrdersUiState filterCatalogItems(OrdersUiState ordersUiState) {
        List items = ordersUiState.allCatalogItems;
        String searchQuery = ordersUiState.searchQuery;
        String selectedCategory = ordersUiState.selectedCategoryCode;
        Iterable popularIds = ordersUiState.popularCatalogItemIds;
        if (items.isEmpty()) {
            items = EmptyList.INSTANCE;
        } else {
            // Position of each id in the popularity list
            ArrayList indexedIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(popularIds, 10));
            // Maps each popular id to its position in the popularity list, counting from 0. Items
            // missing from the map later get 999 as their popularity.
            int index = 0;
            for (Object id : popularIds) {
                indexedIds.add(new LookupResult(id, Integer.valueOf(index)));
                index++;
            }
            Map popularityRanks = MapUtils.toMap(indexedIds);
            String categoryKey;
            if (selectedCategory == null || (categoryKey = StringUtils.trim(selectedCategory).toString()) == null || StringUtils.isBlank(categoryKey)) {
                categoryKey = null;
            }
            // The "__popular" pseudo-category keeps only items whose id appears in the popularity
            // list, ordered by a comparator built over those positions.
            if (NullSafeEquality.areEqual(categoryKey, "__popular")) {
                ArrayList popularItems = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (popularityRanks.containsKey(((CatalogItem) next).id)) {
                        popularItems.add(next);
                    }
                }
                items = CollectionUtils.sortedWith(popularItems, new MultiComparator(3, popularityRanks));
            } else if (categoryKey != null) {
                ArrayList categoryItems = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ProductLabel label = ((CatalogItem) next).category;
                    String code;
                    String itemCategory;
                    if (label == null || (code = label.code) == null || (itemCategory = StringUtils.trim(code).toString()) == null || StringUtils.isBlank(itemCategory)) {
                        itemCategory = null;
                    }
                    if (NullSafeEquality.areEqual(itemCategory, categoryKey)) {
                        categoryItems.add(next);
                    }
                }
                items = categoryItems;
            }
            String query = SerializationHelper.normalize(searchQuery);
            if (!StringUtils.isBlank(query)) {
                // Splits the normalized query on runs of whitespace. A query with no whitespace
                // becomes a single part.
                Matcher matcher = Pattern.compile("\\s+").matcher(query);
                Iterable queryParts;
                if (!matcher.find()) {
                    queryParts = CollectionHelpers.listOf(query);
                } else {
                    ArrayList parts = new ArrayList(10);
                    int start = 0;
                    do {
                        parts.add(query.substring(start, matcher.start()));
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(query.substring(start, query.length()));
                    queryParts = parts;
                }
                // Splitting can produce empty pieces, for example from leading whitespace, so only
                // non-blank pieces become tokens.
                ArrayList tokens = new ArrayList();
                for (Object part : queryParts) {
                    if (!StringUtils.isBlank((String) part)) {
                        tokens.add(part);
                    }
                }
                if (!tokens.isEmpty()) {
                    ArrayList rankedItems = new ArrayList();
                    for (CatalogItem catalogItem : (List<CatalogItem>) items) {
                        String name = SerializationHelper.normalize(catalogItem.name);
                        String altName = SerializationHelper.normalize(catalogItem.typeLabel);
                        ProductLabel productLabel = catalogItem.category;
                        String labelTitle = productLabel != null ? productLabel.title : null;
                        String labelCode = productLabel != null ? productLabel.code : null;
                        ProductMeta productMeta = catalogItem.price;
                        String metaSummary = productMeta != null ? productMeta.summary : null;
                        ProductBrand productBrand = catalogItem.availability;
                        String brandName = productBrand != null ? productBrand.name : null;
                        String tagsText = CollectionUtils.joinToString(catalogItem.tags, " ", null, null, null, 62);
                        String keywordsText = CollectionUtils.joinToString(catalogItem.badges, " ", null, null, null, 62);
                        String variantsText = CollectionUtils.joinToString(catalogItem.variants, " ", null, null, new StringTransform(13), 30);
                        // The searchable text joins all non-null descriptive fields with spaces
                        // before normalizing. An item survives only if every token occurs
                        // somewhere in this text.
                        String searchText = SerializationHelper.normalize(CollectionUtils.joinToString(ListUtils.filterNotNull(new String[]{catalogItem.name, catalogItem.description, catalogItem.typeLabel, catalogItem.article, labelTitle, labelCode, metaSummary, brandName, tagsText, keywordsText, variantsText}), " ", null, null, null, 62));
                        boolean matchesAllTokens = true;
                        for (Object token : tokens) {
                            if (!StringUtils.contains(searchText, (String) token, false)) {
                                matchesAllTokens = false;
                                break;
                            }
                        }
                        // A null rank marks an item that failed the token match, and such items
                        // are left out of the result.
                        Integer rank = null;
                        if (matchesAllTokens) {
                            // Breaks the normalized name into words the same way the query was
                            // split, for the word-prefix test below.
                            Matcher wordMatcher = Pattern.compile("\\s+").matcher(name);
                            Iterable nameParts;
                            if (!wordMatcher.find()) {
                                nameParts = CollectionHelpers.listOf(name);
                            } else {
                                ArrayList parts = new ArrayList(10);
                                int start = 0;
                                do {
                                    parts.add(name.substring(start, wordMatcher.start()));
                                    start = wordMatcher.end();
                                } while (wordMatcher.find());
                                parts.add(name.substring(start, name.length()));
                                nameParts = parts;
                            }
                            ArrayList nameWords = new ArrayList();
                            for (Object part : nameParts) {
                                if (!StringUtils.isBlank((String) part)) {
                                    nameWords.add(part);
                                }
                            }
                            // True only if each token is a prefix of at least one name word.
                            boolean everyTokenStartsWord = true;
                            for (Object token : tokens) {
                                boolean startsWord = false;
                                for (Object word : nameWords) {
                                    if (StringMatcher.startsWith((String) word, (String) token, false)) {
                                        startsWord = true;
                                        break;
                                    }
                                }
                                if (!startsWord) {
                                    everyTokenStartsWord = false;
                                    break;
                                }
                            }
                            // True only if each token appears anywhere inside the name.
                            boolean nameHasAllTokens = true;
                            for (Object token : tokens) {
                                if (!StringUtils.contains(name, (String) token, false)) {
                                    nameHasAllTokens = false;
                                    break;
                                }
                            }
                            // Lower tier ranks first: name matches beat alternative-name matches
                            int tier;
                            if (name.equals(query)) {
                                tier = 0;
                            } else if (StringMatcher.startsWith(name, query, false)) {
                                tier = 1;
                            } else if (everyTokenStartsWord) {
                                tier = 2;
                            } else if (StringUtils.contains(name, query, false)) {
                                tier = 3;
                            } else if (nameHasAllTokens) {
                                tier = 4;
                            } else if (altName.equals(query)) {
                                tier = 5;
                            } else if (StringMatcher.startsWith(altName, query, false)) {
                                tier = 6;
                            } else if (StringUtils.contains(altName, query, false)) {
                                tier = 7;
                            } else {
                                tier = 8;
                            }
                            // Combines tier and popularity: rank = tier * 1000 + position, with
                            // 999 used for items that are not popular. For example, tier 2 at
                            // popularity position 5 gives 2005, while tier 1 with no popularity
                            // gives 1999 and so sorts first.
                            Integer popularity = (Integer) popularityRanks.get(catalogItem.id);
                            rank = tier * 1000 + (popularity != null ? popularity.intValue() : 999);
                        }
                        LookupResult lookupResult = rank != null ? new LookupResult(rank, catalogItem) : null;
                        if (lookupResult != null) {
                            rankedItems.add(lookupResult);
                        }
                    }
                    // Sorts the rank/item pairs, then unwraps each pair's second element back into
                    // a plain list of catalog items.
                    Iterable sortedResults = CollectionUtils.sortedWith(rankedItems, new MultiComparator(4, new BaseComparator(28)));
                    ArrayList sortedItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedResults, 10));
                    for (LookupResult lookupResult : (Iterable<LookupResult>) sortedResults) {
                        sortedItems.add((CatalogItem) lookupResult.second);
                    }
                    items = sortedItems;
                }
            }
        }
        // Builds the returned state from the original, supplying the filtered list as its new
        // items.
        return OrdersUiState.copy(ordersUiState, null, null, null, null, null, null, null, null, items, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -257, 16777215);
    }

    /**
     * The type defaults to "shipping" when the draft has none. Entrance, floor, intercom code and
     * comment are read from the draft's extras by key and cast to String.
     */
    public static final Address toAddress(AddressDraft addressDraft) {
        return new Address(addressDraft.type == null ? "shipping" : addressDraft.type, addressDraft.fullName, addressDraft.country, addressDraft.region, addressDraft.city, addressDraft.street, addressDraft.house, addressDraft.apartment, addressDraft.postalCode, (String) addressDraft.extras.get("entrance"), (String) addressDraft.extras.get("floor"), (String) addressDraft.extras.get("intercom_code"), (String) addressDraft.extras.get("comment"), addressDraft.phone, addressDraft.isDefault);
    }
}
