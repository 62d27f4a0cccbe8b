/*
 * Drives CatalogViewModel with a hand-built CatalogSource whose refresh returns a fixed result or
 * throws, and whose loadCached returns a fixed cached value. Each run call performs one
 * FetchLambda inside runBlocking; going by the results, variant 1 brings in the cached items and
 * variant 0 the refreshed ones. The test shows the cache is applied only until a refresh has
 * finished, failed ones included.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class CatalogFetchTest {

    /** A source whose refresh answers {@code fresh} or fails with {@code failure}. */
    private static CatalogSource source(CatalogData cached, CatalogData fresh, RuntimeException failure) {
        return new CatalogSource() {
            @Override
            public Object refresh(String sourceId, String query, Continuation<? super CatalogData> cont) {
                if (failure != null) {
                    throw failure;
                }
                return fresh;
            }

            @Override
            public Object loadCached(String sourceId, String query, Continuation<? super CatalogData> cont) {
                return cached;
            }
        };
    }

    private static void run(CatalogViewModel viewModel, int variant) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchLambda(viewModel, variant));
    }

    @Test
    public void cacheShowsOnlyUntilARefreshHasFinished() throws InterruptedException {
        // The cached data carries filter all and no sorting; the fresh data carries no filter and
        // sorting price.
        CatalogData cached = new CatalogData(List.of("old"), List.of("g"), "all", null);
        CatalogData fresh = new CatalogData(List.of("new1", "new2"), List.of("g1"), null, "price");

        CatalogViewModel viewModel = new CatalogViewModel(source(cached, fresh, null), "shop", "");
        run(viewModel, 1);
        assertEquals(List.of("old"), viewModel.getState().getValue().getItems());
        run(viewModel, 0);
        CatalogState state = viewModel.getState().getValue();
        assertEquals(List.of("new1", "new2"), state.getItems());
        // A refresh without a filter keeps the one shown.
        assertEquals("all", state.getFilter());
        // The sorting comes from the refresh, which supplies one.
        assertEquals("price", state.getSorting());
        assertFalse(state.isLoading());
        // A cache load after the refresh leaves the fresh items in place.
        run(viewModel, 1);
        assertEquals(List.of("new1", "new2"), viewModel.getState().getValue().getItems());

        // A failed refresh shows its error and still keeps the cache from showing.
        CatalogViewModel failing = new CatalogViewModel(source(cached, fresh, new IllegalStateException("Каталог недоступен")), "shop", "");
        run(failing, 0);
        assertEquals("Каталог недоступен", failing.getState().getValue().getErrorMessage());
        run(failing, 1);
        // The failed refresh also blocks the cache, so the items stay as the empty list.
        assertEquals(List.of(), failing.getState().getValue().getItems());
        // The successful view model has no error message, so each instance keeps its own state.
        assertNull(viewModel.getState().getValue().getErrorMessage());
    }
}
