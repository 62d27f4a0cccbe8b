/*
 * Builds the rows of a lazy list, in one of two layouts chosen by which constructor was used. Both
 * layouts share one set of untyped fields that hold different things in each variant, and invoke
 * casts them back according to variant. Variant 0 adds a menu header, an optional hint, and a
 * section row. It then adds exactly one of four bodies: a loading placeholder, an error row, an
 * empty row, or category sections with their item rows and a footer. Variant 1 adds a catalog
 * header and then one of four bodies: an empty-catalog row, a no-results row, flat search results,
 * or per-group headers with rows of two entries.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Variant 0 fills the menu list, variant 1 fills the wide catalog list.
public final class CatalogMenuFunction implements ArgCallback {
    /**
     * Fixed by the constructor: 0 for the menu constructor and 1 for the catalog constructor. Any
     * value other than 0 takes the catalog branch in invoke.
     */
    public final int variant;
    /**
     * Each remaining field is reused with a different type per variant. In variant 0, selection
     * holds the primary action, while in variant 1 it holds the selection map. Reading a field
     * with the other variant's cast throws a ClassCastException.
     */
    public final Object model;
    public final boolean flag;
    public final Object rowSource;
    public final Object selection;
    public final ArgCallback headerCallback;
    public final ArgCallback entryCallback;
    public final BaseCallback handler;
    public final Object textSource;
    public final Object filterSource;
    public final ArgCallback itemCallback;
    public final Object querySource;
    public final Object extraState;

    public CatalogMenuFunction(boolean flag, MenuUiState menuUiState, ArgCallback headerCallback, NoArgCallback primaryAction, NoArgCallback secondaryAction, StringResolver stringResolver, ArgCallback entryCallback, NoArgCallback retryAction, ListScrollState scrollState, ArgCallback itemCallback, ArgCallback rowCallback, NoArgCallback footerAction) {
        this.variant = 0;
        this.flag = flag;
        this.model = menuUiState;
        this.headerCallback = headerCallback;
        this.selection = primaryAction;
        this.handler = secondaryAction;
        this.querySource = stringResolver;
        this.entryCallback = entryCallback;
        this.textSource = retryAction;
        this.extraState = scrollState;
        this.itemCallback = itemCallback;
        this.rowSource = rowCallback;
        this.filterSource = footerAction;
    }

    public CatalogMenuFunction(OrderCatalog orderCatalog, boolean flag, List groups, Map selection, ArgCallback headerCallback, ArgCallback entryCallback, ComposeFunction2 handler, ObservableValue searchText, SearchFilter searchFilter, ArgCallback itemCallback, SearchQuery searchQuery, ObservableValue lookupState) {
        this.variant = 1;
        this.model = orderCatalog;
        this.flag = flag;
        this.rowSource = groups;
        this.selection = selection;
        this.headerCallback = headerCallback;
        this.entryCallback = entryCallback;
        this.handler = handler;
        this.textSource = searchText;
        this.filterSource = searchFilter;
        this.itemCallback = itemCallback;
        this.querySource = searchQuery;
        this.extraState = lookupState;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                MenuUiState menuUiState = (MenuUiState) this.model;
                NoArgCallback primaryAction = (NoArgCallback) this.selection;
                NoArgCallback secondaryAction = (NoArgCallback) this.handler;
                StringResolver stringResolver = (StringResolver) this.querySource;
                NoArgCallback retryAction = (NoArgCallback) this.textSource;
                ListScrollState scrollState = (ListScrollState) this.extraState;
                ArgCallback rowCallback = (ArgCallback) this.rowSource;
                NoArgCallback footerAction = (NoArgCallback) this.filterSource;
                ItemsBuilder itemsBuilder = (ItemsBuilder) arg;
                // getClass() makes a null argument fail right away with a NullPointerException.
                itemsBuilder.getClass();
                TruncatingFormatter headerKey = new TruncatingFormatter(9);
                MenuHeaderContent headerContent = new MenuHeaderContent(menuUiState, this.headerCallback, primaryAction, secondaryAction, stringResolver, 5);
                ItemsBuilder.addItem(itemsBuilder, null, headerKey, new ComposableBlock(headerContent, true, -422848575), 5);
                // The hint row is added only when flag is false.
                if (!this.flag) {
                    TruncatingFormatter hintKey = new TruncatingFormatter(15);
                    ResolverContent hintContent = new ResolverContent(stringResolver, 24);
                    ItemsBuilder.addItem(itemsBuilder, null, hintKey, new ComposableBlock(hintContent, true, -1225016100), 5);
                }
                TruncatingFormatter sectionKey = new TruncatingFormatter(16);
                MenuSectionContent sectionContent = new MenuSectionContent(menuUiState, 16, this.entryCallback);
                ItemsBuilder.addItem(itemsBuilder, null, sectionKey, new ComposableBlock(sectionContent, true, 1733094328), 5);
                // Items are read from the observable once, so the branch choice and the grouping
                // below both use the same snapshot.
                List items = (List) menuUiState.items.getValue();
                // Loading and error states replace the list only when there are no items. For
                // example, isLoading true with three cached items skips the placeholder and shows
                // those items grouped.
                if (menuUiState.isLoading && items.isEmpty()) {
                    ItemsBuilder.addItem(itemsBuilder, null, new TruncatingFormatter(17), MenuPlaceholders.loadingContent, 5);
                } else if (menuUiState.error != null && items.isEmpty()) {
                    TruncatingFormatter errorKey = new TruncatingFormatter(18);
                    MenuErrorContent errorContent = new MenuErrorContent(stringResolver, menuUiState, retryAction, 12);
                    ItemsBuilder.addItem(itemsBuilder, null, errorKey, new ComposableBlock(errorContent, true, -1681157022), 5);
                } else if (items.isEmpty()) {
                    TruncatingFormatter emptyKey = new TruncatingFormatter(19);
                    ResolverContent emptyContent = new ResolverContent(stringResolver, 23);
                    ItemsBuilder.addItem(itemsBuilder, null, emptyKey, new ComposableBlock(emptyContent, true, 92664961), 5);
                } else {
                    // Group items by category; blank categories share the null key.
                    LinkedHashMap sections = new LinkedHashMap<>();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String categoryCode = ((MenuItem) item).categoryCode;
                        if (categoryCode == null || TextChecks.isBlank(categoryCode)) {
                            categoryCode = null;
                        }
                        Object group = sections.get(categoryCode);
                        if (group == null) {
                            ArrayList list = new ArrayList<>();
                            sections.put(categoryCode, list);
                            group = list;
                        }
                        ((List) group).add(item);
                    }
                    Iterable sectionEntries = sections.entrySet();
                    ArgCallback[] selectors = {new TruncatingFormatter(10), new TruncatingFormatter(11)};
                    // The category entries pass through CollectionUtils.filterEntries with a
                    // SelectorComparator over two selectors, and sections are emitted in the order
                    // that call returns.
                    for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.filterEntries(sectionEntries, new SelectorComparator(0, selectors))) {
                        String key = (String) entry.getKey();
                        List sectionItems = (List) entry.getValue();
                        // Builds a stable key for each section header. For example, category
                        // "drinks" gives "menu-section:drinks", and the blank group gives
                        // "menu-section:__none__".
                        String sectionItemKey = "menu-section:".concat(key == null ? "__none__" : key);
                        TruncatingFormatter sectionHeaderKey = new TruncatingFormatter(12);
                        SectionHeader sectionHeader = new SectionHeader(key, stringResolver, 5);
                        ItemsBuilder.addItem(itemsBuilder, sectionItemKey, sectionHeaderKey, new ComposableBlock(sectionHeader, true, 2059967389), 4);
                        TruncatingFormatter itemKey = new TruncatingFormatter(13);
                        int size = sectionItems.size();
                        IndexedKeyFunction keyFunction = new IndexedKeyFunction(itemKey, 10, sectionItems);
                        IndexedTypeFunction typeFunction = new IndexedTypeFunction(25, sectionItems);
                        StateFlowRetriever rowContent = new StateFlowRetriever(sectionItems, scrollState, menuUiState, this.itemCallback, rowCallback, 0);
                        // Emits one row for each item in the section, and each row's key and type
                        // come from functions that index into sectionItems.
                        itemsBuilder.addItems(size, keyFunction, typeFunction, new ComposableBlock(rowContent, true, -1117249557));
                    }
                    // The footer appears only after grouped items, never in the loading, error, or
                    // empty states.
                    TruncatingFormatter footerKey = new TruncatingFormatter(14);
                    FooterSection footerSection = new FooterSection(footerAction, stringResolver, 2);
                    ItemsBuilder.addItem(itemsBuilder, null, footerKey, new ComposableBlock(footerSection, true, 385084802), 5);
                }
                return unit;
            }
            default: {
                OrderCatalog orderCatalog = (OrderCatalog) this.model;
                List groups = (List) this.rowSource;
                Map selection = (Map) this.selection;
                ComposeFunction2 handler = (ComposeFunction2) this.handler;
                ObservableValue searchText = (ObservableValue) this.textSource;
                SearchFilter searchFilter = (SearchFilter) this.filterSource;
                SearchQuery searchQuery = (SearchQuery) this.querySource;
                ObservableValue lookupState = (ObservableValue) this.extraState;
                ListContentBuilder builder = (ListContentBuilder) arg;
                builder.getClass();
                // Reads the observable text once, to pass to the header; whether the search is
                // blank is decided separately from orderCatalog.searchText.
                String text = (String) searchText.getValue();
                CatalogSearchHandler searchHandler = new CatalogSearchHandler(groups, searchFilter, this.itemCallback, searchText, searchQuery, 0);
                CatalogItemLookup itemLookup = new CatalogItemLookup(lookupState, 13);
                boolean searchBlank = TextChecks.isBlank(orderCatalog.searchText);
                CatalogHeader catalogHeader = new CatalogHeader(orderCatalog, text, this.headerCallback, searchHandler, 9);
                ListContentBuilder.addItem(builder, null, new ComposableBlock(catalogHeader, true, -115079819), 3);
                // A loaded catalog with no entries shows the empty-catalog row. A catalog that has
                // entries but an empty groups list shows the no-results row instead.
                if (orderCatalog.loaded && orderCatalog.entries.isEmpty()) {
                    ListContentBuilder.addItem(builder, null, ChatScreen.emptyCatalogContent, 3);
                } else if (groups.isEmpty()) {
                    ListContentBuilder.addItem(builder, null, ChatScreen.noResultsContent, 3);
                } else {
                    boolean flag = this.flag;
                    ArgCallback entryCallback = this.entryCallback;
                    // A non-blank search replaces the grouped layout with flat results keyed under
                    // "wide-catalog-search".
                    if (!searchBlank) {
                        NodeUtils.addSearchResults(builder, orderCatalog, flag, "wide-catalog-search", selection, itemLookup, entryCallback, handler);
                    } else {
                        for (CatalogGroup catalogGroup : (List<CatalogGroup>) groups) {
                            // Group header keys come from the group id, for example
                            // "wide-catalog-group-7" for id 7.
                            String groupKey = StringJoins.join("wide-catalog-group-", catalogGroup.id);
                            CatalogGroupRenderer catalogGroupRenderer = new CatalogGroupRenderer(catalogGroup, 1);
                            ListContentBuilder.addItem(builder, groupKey, new ComposableBlock(catalogGroupRenderer, true, 722846638), 2);
                            int index = 0;
                            // Rows show two entries each.
                            for (Object chunk : CollectionUtils.chunked(catalogGroup.rows, 2)) {
                                int nextIndex = index + 1;
                                // The index only turns negative if the int counter wraps past
                                // Integer.MAX_VALUE, and in that case it stops with an overflow
                                // error instead of emitting duplicate keys.
                                if (index < 0) {
                                    ClassArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                List rowItems = (List) chunk;
                                String rowKey = "wide-catalog-row-" + catalogGroup.id + "-" + index;
                                CatalogRowRenderer catalogRowRenderer = new CatalogRowRenderer(rowItems, selection, flag, itemLookup, entryCallback, handler, 1);
                                ListContentBuilder.addItem(builder, rowKey, new ComposableBlock(catalogRowRenderer, true, -1979494169), 2);
                                index = nextIndex;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
