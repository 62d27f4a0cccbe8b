/*
 * A single lm2 implementation holds up to ten captured values and, on each call to l, runs one of
 * six composable bodies chosen by variant. Each constructor fixes variant and spreads its
 * arguments over the captured slots in its own order, and l casts the slots back with the same
 * mapping, so a constructor and its case must change together. Variants 0, 1 and 4 only forward to
 * a screen function. Variants 2, 3 and 5 build their UI inline against the composer passed as obj,
 * with obj2 carrying an Integer change mask. Those inline bodies keep their callbacks in composer
 * slots and rebuild one only when the values it captures change.
 */
package ru.caldezo.chat.internal;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.caldezo.clinic.R;

public final class ScreenLambda3 implements lm2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * What a slot holds depends on variant. For example, captured10 is the searching-flag state
     * for variant 3 but the first callback for variants 0 and 1. If a cast in l does not match
     * what the constructor stored, it throws ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;

    /**
     * Variant 3 (checkout). captured10 takes the first state, which case 3 reads as the searching
     * flag. captured9 and captured7 take the last two states, which case 3 passes together to
     * SheetContent.
     */
    public ScreenLambda3(ArrayList arrayList, l04 mutableState, CheckoutViewModel checkoutViewModel, List list, SearchFilter searchFilter, SearchQuery searchQuery, l04 mutableState2, l04 mutableState3, l04 mutableState4, l04 mutableState5) {
        this.variant = 3;
        this.captured1 = arrayList;
        this.captured10 = mutableState;
        this.captured2 = checkoutViewModel;
        this.captured3 = list;
        this.captured4 = searchFilter;
        this.captured5 = searchQuery;
        this.captured6 = mutableState2;
        this.captured8 = mutableState3;
        this.captured9 = mutableState4;
        this.captured7 = mutableState5;
    }

    /**
     * Variant 1. The trailing int is not stored. The callbacks are scattered across slots, and
     * case 1 reads them back so that ListScreen gets them in constructor order.
     */
    public ScreenLambda3(ListStateHolder listStateHolder, vl2 function0, vl2 function02, xl2 function03, xl2 function04, xl2 function05, xl2 function06, vl2 function07, vl2 function08, xl2 function09, int i) {
        this.variant = 1;
        this.captured1 = listStateHolder;
        this.captured10 = function0;
        this.captured2 = function02;
        this.captured8 = function03;
        this.captured9 = function04;
        this.captured7 = function05;
        this.captured5 = function06;
        this.captured3 = function07;
        this.captured4 = function08;
        this.captured6 = function09;
    }

    /**
     * Variant 0. As with variant 1, the trailing int is dropped, and case 0 reads the slots back
     * so that HomeOilChangesScreen gets the arguments in constructor order.
     */
    public ScreenLambda3(ScreenStateHolder screenStateHolder, vl2 function0, vl2 function02, lm2 function2, xl2 function03, vl2 function04, xl2 function05, xl2 function06, vl2 function07, vl2 function08, int i) {
        this.variant = 0;
        this.captured1 = screenStateHolder;
        this.captured10 = function0;
        this.captured2 = function02;
        this.captured6 = function2;
        this.captured8 = function03;
        this.captured3 = function04;
        this.captured9 = function05;
        this.captured7 = function06;
        this.captured4 = function07;
        this.captured5 = function08;
    }

    /**
     * Variant 4. The seven strings fill captured1 to captured7 in order, followed by the two xl2
     * callbacks and then the vl2 callback; the int is not kept.
     */
    public ScreenLambda3(String str, String str2, String str3, String str4, String str5, String str6, String str7, xl2 function0, xl2 function02, vl2 function03, int i) {
        this.variant = 4;
        this.captured1 = str;
        this.captured2 = str2;
        this.captured3 = str3;
        this.captured4 = str4;
        this.captured5 = str5;
        this.captured6 = str6;
        this.captured7 = str7;
        this.captured8 = function0;
        this.captured9 = function02;
        this.captured10 = function03;
    }

    /**
     * Variant 5. captured3, captured4 and captured5 hold the states that the default case reads
     * for the mic-unavailable status, the paused state and the elapsed milliseconds. captured7
     * holds the state whose value goes to the pause button's sixth argument.
     */
    public ScreenLambda3(CallState callState, String str, l04 mutableState, l04 mutableState2, l04 mutableState3, id6 state, ActionHandler actionHandler, vl2 function0, lm2 function2, l04 mutableState4) {
        this.variant = 5;
        this.captured1 = callState;
        this.captured2 = str;
        this.captured3 = mutableState;
        this.captured4 = mutableState2;
        this.captured5 = mutableState3;
        this.captured8 = state;
        this.captured9 = actionHandler;
        this.captured10 = function0;
        this.captured6 = function2;
        this.captured7 = mutableState4;
    }

    /**
     * Variant 2. captured5 holds the searching flag and captured6 the query text; case 2's search
     * callbacks both read and write them. captured4 holds the MedicalServicesState that picks the
     * branch shown.
     */
    public ScreenLambda3(StringResolver stringResolver, MedicalServicesState medicalServicesState, vl2 function0, vl2 function02, vl2 function03, l04 mutableState, l04 mutableState2, List list, xl2 function1, xl2 function04) {
        this.variant = 2;
        this.captured1 = stringResolver;
        this.captured4 = medicalServicesState;
        this.captured10 = function0;
        this.captured2 = function02;
        this.captured3 = function03;
        this.captured5 = mutableState;
        this.captured6 = mutableState2;
        this.captured7 = list;
        this.captured8 = function1;
        this.captured9 = function04;
    }

    /**
     * obj is the composer, and for the inline variants obj2 is an Integer change mask. Every
     * branch returns the shared c57.a value.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        // This sentinel is compared with the result of P() to tell whether a cached callback
        // exists yet in the current slot.
        ij6 empty = u21.a;
        c57 unit = c57.a;
        switch (this.variant) {
            case 0: {
                lm2 function2 = (lm2) this.captured6;
                xl2 function04 = (xl2) this.captured8;
                vl2 function05 = (vl2) this.captured3;
                xl2 function06 = (xl2) this.captured9;
                xl2 function07 = (xl2) this.captured7;
                vl2 function1 = (vl2) this.captured4;
                vl2 function12 = (vl2) this.captured5;
                // The slots are forwarded to HomeOilChangesScreen with the composer cast to z21
                // and vc5.D(9) as the last argument; obj2 is not used.
                HomeOilChangesScreenKt.HomeOilChangesScreen((ScreenStateHolder) this.captured1, (vl2) this.captured10, (vl2) this.captured2, function2, function04, function05, function06, function07, function1, function12, (z21) obj, vc5.D(9));
                return unit;
            }
            case 1: {
                ListScreenKt.ListScreen((ListStateHolder) this.captured1, (vl2) this.captured10, (vl2) this.captured2, (xl2) this.captured8, (xl2) this.captured9, (xl2) this.captured7, (xl2) this.captured5, (vl2) this.captured3, (vl2) this.captured4, (xl2) this.captured6, (z21) obj, vc5.D(9));
                return unit;
            }
            case 2: {
                StringResolver stringResolver = (StringResolver) this.captured1;
                MedicalServicesState medicalServicesState = (MedicalServicesState) this.captured4;
                vl2 function09 = (vl2) this.captured10;
                vl2 function08 = (vl2) this.captured2;
                vl2 function010 = (vl2) this.captured3;
                l04 mutableState2 = (l04) this.captured5;
                l04 mutableState3 = (l04) this.captured6;
                List list = (List) this.captured7;
                xl2 function13 = (xl2) this.captured8;
                xl2 function011 = (xl2) this.captured9;
                int changed = (Integer) obj2;
                fn2 composer2 = (fn2) obj;
                // The body runs only when S accepts bit 0 of changed together with whether its low
                // two bits differ from 2 (for changed = 2 that second argument is false).
                // Otherwise V is called and nothing is emitted.
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    dw3 columnModifier = ListScreenKt.Y(fillElement);
                    // This opens a fill-size column node. e0 starts it; k creates a node from
                    // m21.b when the composer's S flag is set, and n0 runs otherwise. Then the
                    // measure policy, local map, key hash, the m21.h step and the materialized
                    // modifier are applied through ic5. The closing p(true) comes after the
                    // content.
                    dy0 columnPolicy = by0.a(h00.g, e75.w, composer2, 0);
                    int hashCode = Long.hashCode(composer2.T);
                    et4 localMap = composer2.l();
                    dw3 materialized = ScreenRenderer.s0(composer2, columnModifier);
                    z31 nodeFactory = m21.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    ic5.q(columnPolicy, composer2, m21.f);
                    ic5.q(localMap, composer2, m21.e);
                    ic5.q(hashCode, composer2, m21.g);
                    ic5.p(composer2, m21.h);
                    ic5.q(materialized, composer2, m21.d);
                    String title = stringResolver.getString(R.string.medical_services_screen_title);
                    boolean notOwner = medicalServicesState.notOwner;
                    String error = medicalServicesState.error;
                    List services = medicalServicesState.services;
                    boolean loading = medicalServicesState.loading;
                    // Search is offered only to owners and only when not loading. For example,
                    // notOwner = false with loading = true gives false.
                    boolean searchEnabled = !notOwner && !loading;
                    boolean searching = (Boolean) mutableState2.getValue();
                    String query = (String) mutableState3.getValue();
                    // No f or h check guards these two callbacks, so they are built only when P()
                    // returns the sentinel and are then reused on later passes.
                    Object onQueryChange = composer2.P();
                    if (onQueryChange == empty) {
                        onQueryChange = new StateSetter(mutableState3, 28);
                        composer2.k0(onQueryChange);
                    }
                    Object onSearchReset = composer2.P();
                    if (onSearchReset == empty) {
                        onSearchReset = new SearchResetAction(mutableState2, mutableState3, 1);
                        composer2.k0(onSearchReset);
                    }
                    // onBack captures function09 and the two search states, so it is rebuilt
                    // whenever f reports that function09 changed, as well as on the first pass.
                    boolean backChanged = composer2.f(function09);
                    Object onBack = composer2.P();
                    if (backChanged || onBack == empty) {
                        onBack = new SearchBackAction(function09, mutableState2, mutableState3, 4);
                        composer2.k0(onBack);
                    }
                    ScreenRenderer.SearchTopBar(title, searchEnabled, searching, query, (xl2) onQueryChange, (vl2) onSearchReset, (vl2) onBack, function08, composer2, 221184);
                    // The branch order decides what is shown. A load with no services yet shows
                    // the spinner even if notOwner or error is set. notOwner wins over error. An
                    // error replaces the list only while there are no services. Example: loading =
                    // false, error = "x" and two services reach the list branch. Each branch is a
                    // group opened by b0 with its own constant key and closed with p(false).
                    if (loading && services.isEmpty()) {
                        composer2.b0(-1157242762);
                        ScreenRenderer.LoadingIndicator(0, composer2);
                        composer2.p(false);
                    } else if (medicalServicesState.notOwner) {
                        composer2.b0(-1157240955);
                        ScreenRenderer.MessageText(stringResolver.getString(R.string.medical_services_not_owner), composer2, 0);
                        composer2.p(false);
                    } else if (error != null && services.isEmpty()) {
                        composer2.b0(-1157235735);
                        ScreenRenderer.MessageText(error, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.b0(-1157232836);
                        // Loading while services already exist keeps the list visible and sets the
                        // refreshing flag instead. For example, loading = true with three services
                        // gives true.
                        boolean refreshing = loading && !services.isEmpty();
                        // The non-short-circuit | makes both h and f run on every pass. onRefresh
                        // captures both the state and function010, so a change in either rebuilds
                        // it.
                        boolean refreshChanged = composer2.h(medicalServicesState) | composer2.f(function010);
                        Object onRefresh = composer2.P();
                        if (refreshChanged || onRefresh == empty) {
                            onRefresh = new RefreshAction(medicalServicesState, 20, function010);
                            composer2.k0(onRefresh);
                        }
                        // The list body is a lambda wrapped by p01.c0 under a fixed key. It
                        // captures the list, the resolver, the two xl2 callbacks and the query
                        // state, and it goes to l41.u with fillElement and the refresh callback.
                        l41.u(refreshing, (vl2) onRefresh, fillElement, null, null, null, p01.c0(392458047, new ServicesListContent(list, stringResolver, function13, function011, mutableState3), composer2), composer2, 1573248);
                        composer2.p(false);
                    }
                    // Closes the column opened above.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) this.captured1;
                l04 mutableState4 = (l04) this.captured10;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.captured2;
                List list3 = (List) this.captured3;
                SearchFilter searchFilter = (SearchFilter) this.captured4;
                SearchQuery searchQuery = (SearchQuery) this.captured5;
                l04 mutableState5 = (l04) this.captured6;
                id6 mutableState6 = (l04) this.captured8;
                l04 mutableState7 = (l04) this.captured9;
                id6 mutableState8 = (id6) this.captured7;
                int changed = (Integer) obj2;
                fn2 composer3 = (fn2) obj;
                if (composer3.S(changed & 1, (changed & 3) != 2)) {
                    // searchText and searchField both come from the CheckoutState held in
                    // captured8, whose getValue is called once for each field.
                    boolean searching = (Boolean) mutableState4.getValue();
                    String searchText = ((CheckoutState) mutableState6.getValue()).searchText;
                    String searchField = ((CheckoutState) mutableState6.getValue()).searchField;
                    // Every callback in this block follows the same rule. It is rebuilt and stored
                    // with k0 when f or h reports that a value it captures changed, or when P()
                    // returns the sentinel; otherwise the cached object is reused.
                    boolean searchingChanged = composer3.f(mutableState4);
                    Object onSearchToggle = composer3.P();
                    if (searchingChanged || onSearchToggle == empty) {
                        onSearchToggle = new SearchToggle(mutableState4, 15);
                        composer3.k0(onSearchToggle);
                    }
                    boolean viewModelChanged = composer3.h(checkoutViewModel);
                    Object onSearchChanged = composer3.P();
                    if (viewModelChanged || onSearchChanged == empty) {
                        // These are bound references to the view model's onSearchChanged and
                        // setSearchField, each taking one String, so they are rebuilt only when
                        // the view model instance changes.
                        onSearchChanged = new StringMethodReference(1, checkoutViewModel, CheckoutViewModel.class, "onSearchChanged", "onSearchChanged(Ljava/lang/String;)V", 0,
                                0, 9);
                        composer3.k0(onSearchChanged);
                    }
                    boolean viewModelChanged2 = composer3.h(checkoutViewModel);
                    Object setSearchField = composer3.P();
                    if (viewModelChanged2 || setSearchField == empty) {
                        setSearchField = new StringMethodReference(1, checkoutViewModel, CheckoutViewModel.class, "setSearchField", "setSearchField(Ljava/lang/String;)V", 0,
                                0, 10);
                        composer3.k0(setSearchField);
                    }
                    // FilterSelector captures list3, searchFilter and searchQuery, so a change in
                    // any of the three rebuilds it. The checks are joined with the
                    // non-short-circuit | so that all three run.
                    boolean filterChanged = composer3.h(list3) | composer3.h(searchFilter) | composer3.f(searchQuery);
                    Object onFilterSelected = composer3.P();
                    if (filterChanged || onFilterSelected == empty) {
                        onFilterSelected = new FilterSelector(list3, searchFilter, searchQuery, 23);
                        composer3.k0(onFilterSelected);
                    }
                    boolean viewModelChanged3 = composer3.h(checkoutViewModel);
                    Object onCreateOrder = composer3.P();
                    if (viewModelChanged3 || onCreateOrder == empty) {
                        // A bound reference to the no-argument onCreateOrderTapped, cached in the
                        // same way as the two String references.
                        onCreateOrder = new ActionMethodReference(0, checkoutViewModel, CheckoutViewModel.class, "onCreateOrderTapped", "onCreateOrderTapped()V", 0, 0, 13);
                        composer3.k0(onCreateOrder);
                    }
                    boolean dialogChanged = composer3.f(mutableState5);
                    Object onDialog = composer3.P();
                    if (dialogChanged || onDialog == empty) {
                        onDialog = new DialogAction(mutableState5, 14);
                        composer3.k0(onDialog);
                    }
                    // The five cached callbacks and a p01.c0-wrapped SheetContent over captured9
                    // and captured7 go to CheckoutContent. No node is opened here, so no p(true)
                    // follows.
                    OrderActionHandler.CheckoutContent(arrayList, searching, searchText, searchField, (xl2) onSearchToggle, (xl2) onSearchChanged, (xl2) setSearchField, (xl2) onFilterSelected, (vl2) onCreateOrder, (vl2) onDialog,
                            p01.c0(-2130134097, new SheetContent(mutableState7, 20, mutableState8), composer3), composer3, 0);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 4: {
                // The seven strings, three callbacks and the composer are passed straight through
                // with vc5.D(1). Unlike the inline variants, this case does not call S or V.
                OrderActionHandler.DetailsContent((String) this.captured1, (String) this.captured2, (String) this.captured3, (String) this.captured4, (String) this.captured5, (String) this.captured6, (String) this.captured7, (xl2) this.captured8, (xl2) this.captured9, (vl2) this.captured10, (z21) obj, vc5.D(1));
                return unit;
            }
            // Only variant 5 reaches here. It draws a screen-filling box that contains a centered
            // column. From top to bottom the column holds a status line, a timer, a scaled circle
            // with a mic circle inside, the call indicator, a subtitle and a row of three control
            // buttons.
            default: {
                CallState callState = (CallState) this.captured1;
                String subtitle = (String) this.captured2;
                id6 micUnavailable = (l04) this.captured3;
                id6 paused = (l04) this.captured4;
                id6 elapsedMillis = (l04) this.captured5;
                id6 scale = (id6) this.captured8;
                ActionHandler actionHandler = (ActionHandler) this.captured9;
                vl2 onClose = (vl2) this.captured10;
                lm2 onFinished = (lm2) this.captured6;
                id6 pauseFlag = (l04) this.captured7;
                int changed = (Integer) obj2;
                fn2 composer5 = (fn2) obj;
                if (composer5.S(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.b.c;
                    kx0[] elements = new kx0[2];
                    long gradientStart = nx0.b;
                    elements[0] = new kx0(gradientStart);
                    long gradientEnd = sl3.h(4278321215L);
                    elements[1] = new kx0(gradientEnd);
                    // The box fills the screen, and its background is built through ug6.y from
                    // nx0.b and a fixed packed color.
                    dw3 background = s13.n(fillElement2, ug6.y(r13.T(elements)), null, 6);
                    ew center = e75.o;
                    em3 boxPolicy = p00.d(center, false);
                    int hashCode2 = Long.hashCode(composer5.T);
                    et4 localMap2 = composer5.l();
                    dw3 materialized2 = ScreenRenderer.s0(composer5, background);
                    z31 nodeFactory = m21.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.n0();
                    }
                    // The m21 setters are kept in locals because each nested node below repeats
                    // the same open sequence with them.
                    hg setMeasurePolicy = m21.f;
                    ic5.q(boxPolicy, composer5, setMeasurePolicy);
                    hg setLocalMap = m21.e;
                    ic5.q(localMap2, composer5, setLocalMap);
                    Integer keyHash = hashCode2;
                    hg setKeyHash = m21.g;
                    ic5.q(keyHash, composer5, setKeyHash);
                    ja keyHashUpdate = m21.h;
                    ic5.p(composer5, keyHashUpdate);
                    hg setModifier = m21.d;
                    ic5.q(materialized2, composer5, setModifier);
                    aw3 modifier = aw3.b;
                    // The column fills the width, is padded 32 through pp4.D, and gets 20-unit
                    // spacing and horizontal centering.
                    dw3 columnModifier = pp4.D(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 32.0f);
                    cw centerHorizontally = e75.x;
                    dy0 columnPolicy = by0.a(new im(20.0f, true, new p70(15)), centerHorizontally, composer5, 48);
                    int hashCode3 = Long.hashCode(composer5.T);
                    et4 localMap3 = composer5.l();
                    dw3 materialized3 = ScreenRenderer.s0(composer5, columnModifier);
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.n0();
                    }
                    ic5.q(columnPolicy, composer5, setMeasurePolicy);
                    ic5.q(localMap3, composer5, setLocalMap);
                    // pa4.s is given the same key hash, setter and update step that the outer box
                    // applied in two separate ic5 calls.
                    pa4.s(hashCode3, composer5, setKeyHash, composer5, keyHashUpdate);
                    ic5.q(materialized3, composer5, setModifier);
                    // The mic-unavailable flag takes priority over pause. The status text reads
                    // "Microphone unavailable", then "Pause", or "Listening…" when neither flag is
                    // set.
                    String status = ((Boolean) micUnavailable.getValue()).booleanValue() ? "Микрофон недоступен" : ((Boolean) paused.getValue()).booleanValue() ? "Пауза" : "Слушаю…";
                    long contentColor = kx0.c;
                    jk2 statusWeight = jk2.o;
                    dv6.b(status, null, contentColor, bc5.J(18), statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597824, 0, 262058);
                    Object[] timeArgs = new Object[2];
                    // Milliseconds are truncated to whole seconds, then split into minutes and
                    // seconds. For example, 125400 ms gives 125 s and "2:05". 3725000 ms gives
                    // "62:05", because minutes never roll over into hours.
                    long seconds = ((Number) elapsedMillis.getValue()).longValue() / 1000L;
                    long minutes = seconds / 60L;
                    long remainder = seconds % 60L;
                    timeArgs[0] = minutes;
                    timeArgs[1] = remainder;
                    String elapsed = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
                    jk2 timerWeight = jk2.r;
                    dv6.b(elapsed, null, contentColor, bc5.J(44), timerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597824, 0, 262058);
                    // A 180-unit box holds the scaled circle and, drawn after it, the 96-unit mic
                    // circle; both are centered.
                    dw3 pulseBox = androidx.compose.foundation.layout.b.o(modifier, 180.0f);
                    em3 pulsePolicy = p00.d(center, false);
                    int hashCode4 = Long.hashCode(composer5.T);
                    et4 localMap4 = composer5.l();
                    dw3 materialized4 = ScreenRenderer.s0(composer5, pulseBox);
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.n0();
                    }
                    ic5.q(pulsePolicy, composer5, setMeasurePolicy);
                    ic5.q(localMap4, composer5, setLocalMap);
                    pa4.s(hashCode4, composer5, setKeyHash, composer5, keyHashUpdate);
                    ic5.q(materialized4, composer5, setModifier);
                    dw3 pulseSize = androidx.compose.foundation.layout.b.o(modifier, 150.0f);
                    float floatValue = ((Number) scale.getValue()).floatValue();
                    // The 150-unit circle is scaled on both axes by the current value of the state
                    // held in captured8, which is read on every pass, then clipped to qk5.a.
                    dw3 scaled = ua5.y(pulseSize, floatValue, floatValue);
                    pk5 circle = qk5.a;
                    dw3 clipped = rj7.u(scaled, circle);
                    long accent = nx0.c;
                    // The scaled circle's color comes from kx0.c with 0.18 and accent; the mic
                    // circle below uses the plain accent.
                    long pulseColor = kx0.c(0.18f, accent);
                    rs2 rectangle = k55.v;
                    p00.a(s13.o(clipped, pulseColor, rectangle), composer5, 0);
                    dw3 micCircle = s13.o(rj7.u(androidx.compose.foundation.layout.b.o(modifier, 96.0f), circle), accent, rectangle);
                    em3 micPolicy = p00.d(center, false);
                    int hashCode5 = Long.hashCode(composer5.T);
                    et4 localMap5 = composer5.l();
                    dw3 materialized5 = ScreenRenderer.s0(composer5, micCircle);
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.n0();
                    }
                    ic5.q(micPolicy, composer5, setMeasurePolicy);
                    ic5.q(localMap5, composer5, setLocalMap);
                    pa4.s(hashCode5, composer5, setKeyHash, composer5, keyHashUpdate);
                    ic5.q(materialized5, composer5, setModifier);
                    // A 44-unit icon in contentColor sits in the 96-unit circle. The two p(true)
                    // calls that follow close the mic box and the 180-unit box, returning to the
                    // column.
                    yu2.a(v31.z(), null, androidx.compose.foundation.layout.b.o(modifier, 44.0f), contentColor, composer5, 3504, 0);
                    composer5.p(true);
                    composer5.p(true);
                    RecordingControls.CallIndicator(callState, composer5, 6);
                    dv6.b(subtitle, null, kx0.c(0.7f, contentColor), bc5.J(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 262122);
                    // An 8-unit spacer placed through mc5.b before the control row.
                    mc5.b(composer5, androidx.compose.foundation.layout.b.g(modifier, 8.0f));
                    dw3 rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    xk5 rowPolicy = wk5.a(h00.i, e75.u, composer5, 54);
                    int hashCode6 = Long.hashCode(composer5.T);
                    et4 localMap6 = composer5.l();
                    dw3 materialized6 = ScreenRenderer.s0(composer5, rowModifier);
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.n0();
                    }
                    ic5.q(rowPolicy, composer5, setMeasurePolicy);
                    ic5.q(localMap6, composer5, setLocalMap);
                    pa4.s(hashCode6, composer5, setKeyHash, composer5, keyHashUpdate);
                    ic5.q(materialized6, composer5, setModifier);
                    hw2 cancelIcon = gp.s();
                    long cancelColor = kx0.c(0.12f, contentColor);
                    // CancelAction captures both actionHandler and onClose, so a change in either
                    // rebuilds it. The button is labelled "Cancel".
                    boolean cancelChanged = composer5.h(actionHandler) | composer5.f(onClose);
                    Object onCancel = composer5.P();
                    if (cancelChanged || onCancel == empty) {
                        onCancel = new CancelAction(actionHandler, onClose, 1);
                        composer5.k0(onCancel);
                    }
                    RecordingControls.ControlButton(cancelIcon, "Отмена", cancelColor, contentColor, false, false, (vl2) onCancel, composer5, 3504, 48);
                    // The icon and label follow the paused state: the label reads "Continue" while
                    // paused and "Pause" otherwise. The sixth argument is the value of the state
                    // held in captured7.
                    hw2 pauseIcon = ((Boolean) paused.getValue()).booleanValue() ? n61.E() : u31.X();
                    String pauseLabel = ((Boolean) paused.getValue()).booleanValue() ? "Продолжить" : "Пауза";
                    long pauseColor = kx0.c(0.16f, contentColor);
                    boolean pauseFlagValue = (Boolean) pauseFlag.getValue();
                    boolean handlerChanged = composer5.h(actionHandler);
                    Object onPause = composer5.P();
                    // Only actionHandler is checked. The paused state object is captured as it is,
                    // so its later changes do not rebuild the callback.
                    if (handlerChanged || onPause == empty) {
                        onPause = new PauseToggleAction(actionHandler, 2, paused);
                        composer5.k0(onPause);
                    }
                    RecordingControls.ControlButton(pauseIcon, pauseLabel, pauseColor, contentColor, false, pauseFlagValue, (vl2) onPause, composer5, 3456, 16);
                    hw2 doneIcon = r13.H();
                    // FinishAction captures actionHandler, onFinished, onClose and the
                    // elapsed-time state. Only the first three are checked for changes.
                    boolean doneChanged = composer5.h(actionHandler) | composer5.f(onFinished) | composer5.f(onClose);
                    Object onDone = composer5.P();
                    if (doneChanged || onDone == empty) {
                        onDone = new FinishAction(actionHandler, onFinished, onClose, elapsedMillis, 16);
                        composer5.k0(onDone);
                    }
                    // The "Done" button uses accent as its color and is the only one of the three
                    // given true in the fifth position.
                    RecordingControls.ControlButton(doneIcon, "Готово", accent, contentColor, true, false, (vl2) onDone, composer5, 27696, 32);
                    // Three nodes are still open here: the row, the column and the outer box.
                    // mp4.z receives one true for each of them.
                    mp4.z(composer5, true, true, true);
                } else {
                    // V handles the skip case; no nodes are opened.
                    composer5.V();
                }
                return unit;
            }
        }
    }
}
