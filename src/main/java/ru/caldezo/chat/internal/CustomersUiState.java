package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * The customers list screen's state: the customers loaded so far (pages of the list, filtered by
 * the search query), whether a load runs or more pages exist, the load error, the create-customer
 * form (null while closed) and the contacts import sheet with its last result.
 */
public final class CustomersUiState {
    public final List<CustomerCard> customers;
    public final String query;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final int page;
    public final boolean hasMore;
    public final String error;
    public final CreateCustomerState createState;
    public final boolean isCreating;
    public final boolean importSheetVisible;
    public final boolean isImporting;
    public final ContactImportResult importResult;

    public CustomersUiState(List<CustomerCard> customers, String query, boolean isLoading, boolean isLoadingMore, int page,
            boolean hasMore, String error, CreateCustomerState createState, boolean isCreating, boolean importSheetVisible,
            boolean isImporting, ContactImportResult importResult) {
        this.customers = Collections.unmodifiableList(customers);
        this.query = query;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.page = page;
        this.hasMore = hasMore;
        this.error = error;
        this.createState = createState;
        this.isCreating = isCreating;
        this.importSheetVisible = importSheetVisible;
        this.isImporting = isImporting;
        this.importResult = importResult;
    }

    public static CustomersUiState initial() {
        return new CustomersUiState(Collections.emptyList(), "", false, false, 0, false, null, null, false, false, false, null);
    }

    public CustomersUiState withList(List<CustomerCard> customers, String query, boolean isLoading, boolean isLoadingMore,
            int page, boolean hasMore, String error) {
        return new CustomersUiState(customers, query, isLoading, isLoadingMore, page, hasMore, error, createState, isCreating,
                importSheetVisible, isImporting, importResult);
    }

    public CustomersUiState withCreate(CreateCustomerState createState, boolean isCreating) {
        return new CustomersUiState(customers, query, isLoading, isLoadingMore, page, hasMore, error, createState, isCreating,
                importSheetVisible, isImporting, importResult);
    }

    public CustomersUiState withImport(boolean importSheetVisible, boolean isImporting, ContactImportResult importResult) {
        return new CustomersUiState(customers, query, isLoading, isLoadingMore, page, hasMore, error, createState, isCreating,
                importSheetVisible, isImporting, importResult);
    }
}
