/*
 * Runs one action chosen by caseIndex, either one of cases 0 to 28 or the default branch, using
 * the captured objects first, second and third. Their types depend on the case and are cast inside
 * it, so a mismatch fails with ClassCastException when a() runs. Most cases forward a value to a
 * callback, toggle or clear a state holder, or pick one of two actions, and then return c57.a. A
 * few build and return a value instead. Every Throwable leaving the switch is rethrown unchanged
 * through rethrow$.
 */
package ru.caldezo.chat.internal;

import android.net.ConnectivityManager;

import androidx.compose.ui.node.NodeCoordinator;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchingTask implements vl2 {
    /**
     * Values 0 to 28 select their own branch of a(); any other value runs the default branch,
     * which expects an xl2, a NamedTag and an l04.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * caseIndex comes last here, and callers must order the three objects as the chosen case casts
     * them.
     */
    public DispatchingTask(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseIndex at 17, so first, second and third arrive typed as the fn2, ik0 and f66 that
     * case casts.
     */
    public DispatchingTask(fn2 first, ik0 second, f66 third, xx3 opportunity) {
        this.caseIndex = 17;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        // The catch hands any Throwable, checked ones included, to rethrow$, so it propagates
        // unwrapped even though a() declares no exceptions.
        try {
            // obj stays null. Branches with nothing to return hand it back, such as case 4 without
            // a target rect or case 5 with an unknown mode, and case 28 stores it as the cleared
            // selection.
            Object obj = null;
            c57 unit = c57.a;

            switch (this.caseIndex) {
                case 0: {
                    PendingRelease pending = (PendingRelease) this.first;
                    io.sentry.android.core.e sentryState = (io.sentry.android.core.e) this.second;
                    GenerationHandle handle = (GenerationHandle) this.third;
                    // The release happens before the counter update, so it runs even when the
                    // generation no longer matches.
                    pending.release();
                    AtomicInteger atomicInteger = (AtomicInteger) sentryState.l;
                    int generation = handle.generation;

                    // decrement only while bits 27..30 still hold this generation
                    int current;
                    while (true) {
                        current = atomicInteger.get();

                        // Example: with generation 3 and current = (3 << 27) + 5, bits 27..30 read
                        // 3 and the value becomes current - 1. With generation 2 the same value is
                        // written back, so the call still returns. The loop repeats only when
                        // another thread changed the value between get and compareAndSet.
                        if (atomicInteger.compareAndSet(current, (current >>> 27 & 15) == generation ? current - 1 : current)) {
                            return unit;
                        }
                    }
                }
                case 1: {
                    InputGuard inputGuard = (InputGuard) this.first;
                    pf1 scope = (pf1) this.second;
                    l04 loading = (l04) this.third;
                    // Nothing happens while the guard is inactive; the flag is cleared only after
                    // the InputGuardJob is passed to ws1.m0.
                    if (inputGuard.isActive()) {
                        ws1.m0(scope, null, null, new InputGuardJob(inputGuard, null, 0), 3);
                        loading.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 2: {
                    or1 datePickerState = (or1) this.first;
                    DateTimeSelection selection = (DateTimeSelection) this.second;
                    l04 loading = (l04) this.third;
                    Number selectedMillis = datePickerState.b();
                    // With no selection the callback is skipped, but loading is still reset.
                    if (selectedMillis != null) {
                        long longValue = selectedMillis.longValue();
                        xl2 callback0 = selection.onDateChange;
                        // Integer division by the milliseconds in a day gives the epoch day. For
                        // example, 1,728,000,000 ms becomes epoch day 20, and any remainder within
                        // the day is dropped.
                        LocalDate ofEpochDay = LocalDate.ofEpochDay(longValue / 86400000);
                        ofEpochDay.getClass();

                        callback0.b(ofEpochDay);
                    }
                    loading.setValue(Boolean.FALSE);
                    return unit;
                }
                case 3: {
                    DateTimeSelection selection = (DateTimeSelection) this.first;
                    nx6 timeState = (nx6) this.second;
                    l04 loading = (l04) this.third;
                    xl2 callback0 = selection.onTimeChange;
                    // LocalTime.of throws DateTimeException when the first value is outside 0..23
                    // or the second is outside 0..59, and then neither the callback nor the
                    // loading reset runs.
                    LocalTime of = LocalTime.of(timeState.g(), timeState.c());
                    of.getClass();
                    callback0.b(of);
                    loading.setValue(Boolean.FALSE);
                    return unit;
                }
                case 4: {
                    t20 t20Var = (t20) this.first;
                    NodeCoordinator coordinator = (NodeCoordinator) this.second;
                    ha bringIntoViewRequester = (ha) this.third;

                    // When no target rect is computed, the branch returns null without touching
                    // the node.
                    od5 computeTargetRect = t20.U0(t20Var, coordinator, bringIntoViewRequester);
                    if (computeTargetRect != null) {
                        v81 node = t20Var.x;
                        // vy2.c is called when t03.a(node.E, -1L) holds, before the offset is
                        // computed from the node.
                        if (t03.a(node.E, -1L)) {
                            vy2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        long offset = node.Y0(computeTargetRect, node.V0(), 0L);
                        // flips the sign of both packed 32-bit components
                        obj = computeTargetRect.i(offset ^ 0x8000000080000000L);
                    }
                    return obj;
                }
                case 5: {
                    ScheduleState scheduleState = (ScheduleState) this.first;
                    vl2 primaryAction = (vl2) this.second;
                    vl2 secondaryAction = (vl2) this.third;

                    // Mode ordinals 0 and 2 run primaryAction, ordinal 1 runs secondaryAction, and
                    // any other ordinal calls ab0.a() and returns null.
                    int enumStateIndex = scheduleState.mode.ordinal();

                    if (enumStateIndex != 0) {
                        if (enumStateIndex != 1) {
                            if (enumStateIndex == 2) {
                                primaryAction.a();
                                return unit;
                            }

                            ab0.a();
                            return obj;
                        } else {
                            secondaryAction.a();
                            return unit;
                        }
                    } else {
                        primaryAction.a();
                        return unit;
                    }
                }
                case 6: {
                    xl2 callback0 = (xl2) this.first;
                    CatalogFormOption catalogFormOption = (CatalogFormOption) this.second;
                    l04 mutableState = (l04) this.third;
                    // The state is set to false before the callback runs, so it is already cleared
                    // if the callback throws.
                    mutableState.setValue(Boolean.FALSE);
                    callback0.b(catalogFormOption.value);

                    return unit;
                }
                case 7: {
                    xl2 callback0 = (xl2) this.first;
                    ListStateHolder holder = (ListStateHolder) this.second;
                    id6 state = (l04) this.third;
                    Iterable source = holder.items;
                    ArrayList arrayList = new ArrayList<>();

                    // Keeps the holder's items whose id is in the current Set, in holder order:
                    // ids 1, 2, 3 with the set {3, 1} give items 1 and 3. The set is read again
                    // for each item, and an empty result is still passed to the callback.
                    Iterator iterator = source.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Set) state.getValue()).contains(((SelectableItem) next).id)) {
                            arrayList.add(next);
                        }
                    }

                    callback0.b(arrayList);
                    return unit;
                }
                case 8: {
                    ChatArchivedViewModel viewModel = (ChatArchivedViewModel) this.first;
                    l04 loading = (l04) this.second;
                    id6 state2 = (l04) this.third;
                    // Toggles the flag. When it is true, the search text is reset through
                    // onSearchChange("") unless lg6.d0 returns true for it, and the flag becomes
                    // false; when it is false, it just becomes true.
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        if (!lg6.d0(((PinState) state2.getValue()).searchText)) {
                            viewModel.onSearchChange("");
                        }
                        loading.setValue(Boolean.FALSE);
                    } else {
                        loading.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 9: {
                    ItemsController controller = (ItemsController) this.first;
                    ItemsBuilder builder = controller.builder;
                    // Makes a null builder fail before items() is called on the provider.
                    builder.getClass();
                    List items = ((ItemsProvider) this.second).items();
                    return builder.build(((ItemsContext) this.third).options.key, items);
                }
                case 10: {
                    SearchableViewModel searchViewModel = (SearchableViewModel) this.first;
                    l04 expanded = (l04) this.second;
                    id6 state = (l04) this.third;
                    // Same toggle as case 8, using onQueryChange and the query field.
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        if (!lg6.d0(((SearchableState) state.getValue()).query)) {
                            searchViewModel.onQueryChange("");
                        }
                        expanded.setValue(Boolean.FALSE);
                    } else {
                        expanded.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 11: {
                    v81 v81Var = (v81) this.first;
                    d67 d67Var = (d67) this.second;
                    w20 w20Var = (w20) this.third;
                    m20 m20Var = v81Var.C;
                    // Works from the end of the request vector (array j, count l). While the last
                    // request's rect is null or v81.W0 accepts it, that request is removed and its
                    // b.g is called with c57.a. The first non-null rect that W0 rejects stops the
                    // loop.
                    while (true) {
                        q04 q04Var = m20Var.a;
                        int size = q04Var.l;
                        if (size == 0) {
                            break;
                        }

                        if (size == 0) {
                            b84.r("MutableVector is empty.");
                            return obj;
                        }

                        size--;
                        // size was just decremented, so this reads the last stored request.
                        s81 s81Var = (s81) q04Var.j[size];
                        od5 rect = (od5) s81Var.a.a();
                        if (rect == null ? false : !v81.W0(v81Var, rect, 0L, 0L, 3)) {
                            break;
                        }

                        q04 requests = m20Var.a;
                        ((s81) requests.l(requests.l - 1)).b.g(unit);
                    }
                    // After the queue is processed, flag D is cleared only when B yields a
                    // non-null rect that v81.W0 accepts.
                    if (v81Var.D) {
                        od5 computeDestination = (od5) v81Var.B.a();
                        if (computeDestination != null && v81.W0(v81Var, computeDestination, 0L, 0L, 3)) {
                            v81Var.D = false;
                        }
                    }
                    // The result of v81.U0 is stored in d67Var.e on every path that reaches here,
                    // including an empty queue.
                    d67Var.e = v81.U0(v81Var, w20Var, 0L);
                    return unit;
                }
                case 12: {
                    SubmitState submitState = (SubmitState) this.first;
                    vl2 action = (vl2) this.second;
                    l04 loading = (l04) this.third;

                    // While a submit is in progress the tap is ignored; otherwise the flag is
                    // cleared before the action runs.
                    if (!submitState.inProgress) {
                        loading.setValue(Boolean.FALSE);
                        action.a();
                    }
                    return unit;
                }
                case 13: {
                    xl2 callback0 = (xl2) this.first;
                    SelectedOption option = (SelectedOption) this.second;
                    l04 mutableState = (l04) this.third;
                    // The state is cleared before the callback, unlike cases 15, 21, 24 and the
                    // default branch, which call back first.
                    mutableState.setValue(null);
                    callback0.b(option.value);

                    return unit;
                }
                case 14: {
                    CustomerContact customerContact = (CustomerContact) this.first;
                    xl2 onSelect = (xl2) this.second;
                    l04 showDialog = (l04) this.third;
                    showDialog.setValue(null);
                    String id = customerContact.id;

                    // The dialog state is cleared even when the contact has no id; only a non-null
                    // id reaches onSelect.
                    if (id != null) {
                        onSelect.b(id);
                    }

                    return unit;
                }
                case 15: {
                    xl2 callback0 = (xl2) this.first;
                    String s1 = (String) this.second;
                    l04 loading = (l04) this.third;
                    // Because the callback runs first, loading stays set if the callback throws.
                    callback0.b(s1);
                    loading.setValue(Boolean.FALSE);
                    return unit;
                }
                case 16: {
                    ActionState actionState = (ActionState) this.first;
                    vl2 primaryAction = (vl2) this.second;
                    vl2 secondaryAction = (vl2) this.third;

                    // enabled picks primaryAction and otherwise secondaryAction runs, so exactly
                    // one of the two is called.
                    if (actionState.enabled) {
                        primaryAction.a();
                    } else {
                        secondaryAction.a();
                    }

                    return unit;
                }
                case 17: {
                    fn2 fn = (fn2) this.first;
                    ik0 context = (ik0) this.second;
                    f66 table = (f66) this.third;

                    // Saves changeList.b, fn.G, fn.o, fn.v and changeList.e before overriding
                    // them. The nested finally blocks restore them innermost first, so every field
                    // gets its saved value back even when the body throws.
                    a31 changeList = fn.M;
                    ik0 savedContext = changeList.b;
                    try {
                        changeList.b = context;
                        f66 savedTable = fn.G;
                        int[] savedInts = fn.o;
                        hz3 savedMap = fn.v;
                        fn.o = null;
                        fn.v = null;
                        try {
                            fn.G = table;

                            boolean savedFlag = changeList.e;
                            try {
                                changeList.e = false;

                                // the wrapped call always ends in a null dereference
                                throw null;
                            } finally {
                                changeList.e = savedFlag;
                            }
                        } finally {
                            fn.G = savedTable;
                            fn.o = savedInts;
                            fn.v = savedMap;
                        }
                    } finally {
                        changeList.b = savedContext;
                    }
                }
                case 18: {
                    pe5 pe = (pe5) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    z51 networkCallback = (z51) this.third;

                    // The callback is unregistered only while pe.j is true; w30.m() is still
                    // called first and its result is only null-checked.
                    if (pe.j) {
                        w30 w = w30.m();
                        int level = eh7.a;
                        w.getClass();
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }

                    return unit;
                }
                case 19: {
                    nz1 provider = (nz1) this.first;
                    gc3 listState = (gc3) this.second;
                    ia3 itemScope = (ia3) this.third;

                    // The provider's value is read once and shared by the pc and the returned xb3.
                    wb3 wb3Val = (wb3) provider.getValue();
                    pc pcVar = new pc((o03) listState.e.f.getValue(), wb3Val);
                    return new xb3(listState, wb3Val, itemScope, pcVar);
                }
                case 20: {
                    sf sf1 = (sf) this.first;
                    String s2 = (String) this.second;
                    l04 loading = (l04) this.third;
                    // Any Throwable from sf1.a is discarded, so the state is set to null whether
                    // or not the call succeeds.
                    try {
                        sf1.a(s2);
                    } catch (Throwable ignored) {
                    }

                    loading.setValue(null);
                    return unit;
                }
                case 21: {
                    xl2 onSelect = (xl2) this.first;
                    PickerOption option = (PickerOption) this.second;
                    l04 showPicker = (l04) this.third;
                    onSelect.b(option.value);
                    StateHelpers.setFlag(showPicker, false);
                    return unit;
                }
                case 22: {
                    w36 sheetState = (w36) this.first;
                    pf1 scope = (pf1) this.second;
                    w36 targetSheet = (w36) this.third;

                    // The SheetJob for targetSheet is passed to ws1.m0 only when
                    // sheetState.d.d.b(x36.Expanded) is true; the branch returns Boolean.TRUE
                    // either way.
                    if ((Boolean) sheetState.d.d.b(x36.Expanded)) {
                        ws1.m0(scope, null, null, new SheetJob(targetSheet, null, 6), 3);
                    }

                    return Boolean.TRUE;
                }
                case 23: {
                    Anchor anchor = (Anchor) this.first;
                    PageCursor cursor = (PageCursor) this.second;
                    PageSource pageSource = (PageSource) this.third;

                    // A non-null anchor moves the cursor by its index minus the current offset;
                    // for example, indexOf 10 with offset 4 gives advance(6).
                    if (anchor != null) {
                        cursor.advance(cursor.indexOf(anchor) - cursor.offset);
                    }

                    // Collected after any advance, so it starts at the updated offset.
                    List existing = PageRanges.collect(cursor, null, cursor.offset, null);
                    PageRange last = (PageRange) fx0.O0(existing);

                    // lastKey comes from the element fx0.O0 picks, or is null when that is null,
                    // and selects which ranges pageSource returns.
                    Integer lastKey = last != null ? last.key : null;
                    List newListFiltered = pageSource.rangesAfter(lastKey);

                    // Only when a lastKey exists and new ranges came back, the head's start is
                    // combined with lastKey into a new PageRange, and fx0.S0 joins it with fx0.D0
                    // of the new ranges.
                    if (lastKey != null && !newListFiltered.isEmpty()) {
                        PageRange head = (PageRange) fx0.F0(newListFiltered);
                        List newList = fx0.D0(newListFiltered);
                        int start = head.start;

                        newListFiltered = fx0.S0(r13.S(new PageRange(start, null, lastKey)), newList);
                    }

                    // The result joins the existing ranges with the new ones and attaches
                    // pageSource.pageInfo().
                    List map = fx0.S0(existing, newListFiltered);

                    return new PageResult(map, pageSource.pageInfo());
                }
                case 24: {
                    lm2 callback = (lm2) this.first;
                    ToggleEvent event = (ToggleEvent) this.second;
                    l04 state = (l04) this.third;

                    // Boolean.TRUE is always the second argument, and the state is cleared after
                    // the call.
                    callback.l(event.value, Boolean.TRUE);
                    state.setValue(null);
                    return unit;
                }
                case 25: {
                    lm2 callback = (lm2) this.first;
                    RangeSelection selection = (RangeSelection) this.second;
                    l04 mutableState = (l04) this.third;
                    // Cases 25 and 26 work the same way: the state is cleared first, then the
                    // callback receives the start and end values.
                    mutableState.setValue(null);
                    callback.l(selection.start.value, selection.end.value);

                    return unit;
                }
                case 26: {
                    lm2 callback = (lm2) this.first;
                    PeriodSelection selection = (PeriodSelection) this.second;
                    l04 mutableState = (l04) this.third;
                    mutableState.setValue(null);
                    callback.l(selection.start.value, selection.end.value);

                    return unit;
                }
                case 27: {
                    xl2 callback0 = (xl2) this.first;
                    WorkspaceOrder order = (WorkspaceOrder) this.second;
                    l04 mutableState = (l04) this.third;
                    mutableState.setValue(null);
                    callback0.b(order.id);

                    return unit;
                }
                case 28: {
                    g86 primary = (g86) this.first;
                    g86 secondary = (g86) this.second;
                    l04 selected = (l04) this.third;
                    // Only one list is shortened per call: primary loses its last item while it
                    // has any, otherwise secondary does, and nothing changes when both are empty.
                    if (!primary.isEmpty()) {
                        TextLabel glyph = (TextLabel) primary.remove(primary.size() - 1);
                        Integer selectedGlyphId = (Integer) selected.getValue();
                        int removedId = glyph.id;

                        // Example: with selection 7 and removed id 7, the selection becomes the id
                        // of the TextLabel that fx0.O0 picks from what remains, or null. Any other
                        // selection is kept.
                        if (selectedGlyphId != null && selectedGlyphId.intValue() == removedId) {
                            TextLabel previous = (TextLabel) fx0.O0(primary);
                            selected.setValue(previous != null ? Integer.valueOf(previous.id) : obj);
                        }
                    } else if (!secondary.isEmpty()) {
                        secondary.remove(secondary.size() - 1);
                    }

                    return unit;
                }
                default: {
                    xl2 callback0 = (xl2) this.first;
                    NamedTag namedTag = (NamedTag) this.second;
                    l04 mutableState = (l04) this.third;
                    // The value goes to the callback before the state is cleared.
                    callback0.b(namedTag.value);
                    mutableState.setValue(null);
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown as is. Declaring
     * RuntimeException as the return type lets callers write throw rethrow$(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
