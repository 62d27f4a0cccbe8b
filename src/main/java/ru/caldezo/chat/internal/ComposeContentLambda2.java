/*
 * Bundles eight composable branches behind one three-argument function: the int tag fixed at
 * construction picks which case of f runs, and the fields first, second, third and flag carry that
 * case's inputs. Callers use the general five-argument constructor or one of two shorthand
 * constructors that fix tag 4 or tag 1 and put their arguments in the slots those cases read. When
 * invoked, f casts its first argument to a scope type, its second to the composer and its third to
 * an int of bit flags, then either emits content or calls V on the composer. Cases that need
 * callbacks store them through the composer's P and k0 calls, building a new one only when a
 * dependency check reports a change or P returns u21.a. Every case returns c57.a.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import ru.caldezo.clinic.R;

/**
 * What first, second and third hold depends on tag. For example, tag 4 reads a state holder from
 * first, a save callback from second and a refresher from third, while tag 5 reads an AppState, a
 * MenuViewModel and a state holder.
 */
public final class ComposeContentLambda2 implements mm2 {
    /**
     * Picks the case in f. Values 0 through 6 have their own case. Any other value, including
     * negative ones, falls to the release-notes default case.
     */
    public final int tag;
    /**
     * Left as Object so one class can hold any case's inputs. Each case casts first, second and
     * third to the types it expects, so a wrong type shows up as a ClassCastException the first
     * time f runs.
     */
    public final Object first;
    /**
     * Each case reads flag in its own way: cases 0, 3 and 4 invert it into an enabled value, case
     * 1 uses it to choose the empty state over the button row, and cases 2, 5, 6 and the default
     * pass it on unchanged.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments exactly as given, with tag passed last. The caller must place objects
     * in first, second and third that match the casts of the chosen tag's case.
     */
    public ComposeContentLambda2(Object first, boolean flag, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Shorthand for tag 4. The save callback goes into second and the refresher into third, which
     * is the layout case 4 reads. Swapping them makes the xl2 and vl2 casts in that case fail
     * unless the objects implement both types.
     */
    public ComposeContentLambda2(boolean flag, l04 mutableState, vl2 refresher, xl2 onSave) {
        this.tag = 4;
        this.flag = flag;
        this.first = mutableState;
        this.third = refresher;
        this.second = onSave;
    }

    /**
     * Shorthand for tag 1. The string resolver goes into third, and the two refreshers go into
     * first and second. Case 1 passes the refreshers to ChatButtons.row in that order.
     */
    public ComposeContentLambda2(boolean flag, StringResolver stringResolver, vl2 refresher, vl2 refresher2) {
        this.tag = 1;
        this.flag = flag;
        this.third = stringResolver;
        this.first = refresher;
        this.second = refresher2;
    }

    // Runs the composable body selected by tag; skips the group when the composer reports nothing to do.
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Each case follows the same shape: cast the stored fields, cast the call arguments, then
        // test low bits of the int before emitting anything. When that test fails, the case calls
        // V and emits no content.
        switch (this.tag) {
            case 0: {
                // Case 0 reads the current selection from first, the selection callback from
                // second and the string resolver from third.
                ChatSettings selected = (ChatSettings) this.first;
                xl2 onSelect = (xl2) this.second;
                StringResolver stringResolver = (StringResolver) this.third;
                zh2 columnScope = (zh2) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass() on a null scope throws NullPointerException, so a null scope
                // argument fails here before anything is drawn.
                columnScope.getClass();
                fn2 composer = (fn2) composer2;
                // The second argument to S is true unless the bits of intValue masked by 17 equal
                // exactly 16. For example, intValue 16 gives 16 & 17 = 16, so the argument is
                // false, while 17 or 0 give true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // ChatSettings.values() returns a new array on each call, so the loop visits
                    // every constant in declaration order each time this case runs.
                    for (ChatSettings chatSettings : ChatSettings.values()) {
                        // Selection is decided by reference equality. Only the constant identical
                        // to the stored selection is marked, and a null selection marks none.
                        boolean isSelected = chatSettings == selected;
                        // The stored flag is inverted, so flag true makes every choice row
                        // disabled.
                        boolean enabled = !this.flag;
                        // Uses | rather than || so both checks run on each pass, even when the
                        // first already reports true. The row is checked by its ordinal, not by
                        // the constant object.
                        boolean changed = composer.f(onSelect) | composer.d(chatSettings.ordinal());
                        Object rememberedValue = composer.P();
                        // A new ChatTabLambda is built and handed to k0 only when a check reports
                        // a change or P returned the u21.a marker. Otherwise the object P returned
                        // is passed on as is.
                        if (changed || rememberedValue == u21.a) {
                            rememberedValue = new ChatTabLambda(onSelect, 17, chatSettings);
                            composer.k0(rememberedValue);
                        }
                        // The row's label content is wrapped by p01.c0 around a
                        // SectionContentLambda that pairs the constant with the string resolver.
                        // The text for each row therefore comes through stringResolver.
                        ChoiceGroups.choice(isSelected, (vl2) rememberedValue,
                                p01.c0(-2115185703, new SectionContentLambda(chatSettings, 7, stringResolver), composer),
                                null, enabled, null, null, null, null, null, composer, 384, 4072);
                    }
                } else {
                    // Taken when S returns false. No rows are emitted, and neither P nor k0 is
                    // called in this pass.
                    composer.V();
                }
                // The same c57.a result is returned on both paths, so a caller cannot tell from
                // the result whether content was emitted.
                return c57.a;
            }
            case 1: {
                // Slots here match the tag-1 shorthand constructor: resolver in third, refreshers
                // in first and second.
                StringResolver stringResolver = (StringResolver) this.third;
                vl2 refresher = (vl2) this.first;
                vl2 refresher2 = (vl2) this.second;
                ia3 rowScope = (ia3) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Flag true shows only the empty-state view with the contacts title and
                    // subtitle. Flag false shows only the button row, so the two never appear
                    // together.
                    if (this.flag) {
                        // Each alternative opens with b0 under its own key and closes with
                        // p(false) before the case ends. Keep that pairing if either alternative
                        // gains content.
                        composer.b0(1683941148);
                        // Both texts are resolved through stringResolver on each pass, using the
                        // contacts empty title and subtitle resources.
                        EmptyStateView.show(stringResolver.resolve(R.string.contacts_empty_title),
                                stringResolver.resolve(R.string.contacts_empty_subtitle), null, composer, 0, 4);
                        composer.p(false);
                    } else {
                        composer.b0(1684177430);
                        // The refreshers are passed in the order first, then second. The row's
                        // modifier is built by pp4.H from aw3.b, with 12.0f as its only non-zero
                        // float argument.
                        ChatButtons.row(refresher, refresher2, pp4.H(aw3.b, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 384);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return c57.a;
            }
            case 2: {
                // Case 2 reads the item list from first, the two-argument click callback from
                // second and the selection from third.
                List list = (List) this.first;
                lm2 onItemClick = (lm2) this.second;
                Selection selection = (Selection) this.third;
                ia3 rowScope = (ia3) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The click callback depends on both onItemClick and selection. A change in
                    // either rebuilds the ListItemLambda that captures them.
                    boolean changed = composer.f(onItemClick) | composer.h(selection);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        rememberedValue = new ListItemLambda(onItemClick, 2, selection);
                        composer.k0(rememberedValue);
                    }
                    vl2 refresher = (vl2) rememberedValue;
                    // The raw flag goes straight to ChatButtons.list together with the stored list
                    // and the cached callback.
                    ChatButtons.list(list, this.flag, refresher, composer, 0, 0);
                } else {
                    composer.V();
                }
                return c57.a;
            }
            case 3: {
                // Case 3 reads a list of strings from first, a click callback from second and a
                // state holder from third.
                List list = (List) this.first;
                xl2 onClick = (xl2) this.second;
                l04 mutableState = (l04) this.third;
                zh2 columnScope = (zh2) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The list is cast to Iterable<String> without checking its elements, so a
                    // non-String element throws ClassCastException when the loop reaches it. An
                    // empty list emits nothing, and a null list throws NullPointerException.
                    for (String str : (Iterable<String>) list) {
                        pk5 shape = zw3.c;
                        // The color is the F field of the value composer.j returns for ux0.a, read
                        // again for each string.
                        long color = ((sx0) composer.j(ux0.a)).F;
                        // The same zw3.c shape is given both to the modifier from rj7.u and to the
                        // rj6.a call.
                        dw3 modifier = rj7.u(aw3.b, shape);
                        boolean enabled = !this.flag;
                        // The callback is keyed on onClick and the string itself. mutableState is
                        // captured by StringClickLambda but not checked, so a new state holder
                        // alone does not rebuild the stored callback.
                        boolean changed = composer.f(onClick) | composer.f(str);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == u21.a) {
                            rememberedValue = new StringClickLambda(onClick, str, mutableState, 15);
                            composer.k0(rememberedValue);
                        }
                        // The cached callback is attached through rj7.t together with enabled, so
                        // every string in one pass shares the same enabled value. The visible
                        // content for each string comes from CallerStubLambda.
                        rj6.a(rj7.t(modifier, enabled, null, (vl2) rememberedValue, 14), shape, color, 0L, 0.0f, 0.0f,
                                null, p01.c0(-1146356706, new CallerStubLambda(str, 27), composer), composer, 12582912,
                                120);
                    }
                } else {
                    composer.V();
                }
                return c57.a;
            }
            case 4: {
                // Slots here match the tag-4 shorthand constructor: state holder in first, save
                // callback in second, refresher in third.
                l04 mutableState = (l04) this.first;
                vl2 refresher = (vl2) this.third;
                xl2 onSave = (xl2) this.second;
                ey0 boxScope = (ey0) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The current text is read from the state holder and cast to String. A value
                    // of any other type throws ClassCastException here, before the field is drawn.
                    String value = (String) mutableState.getValue();
                    dw3 modifier = androidx.compose.foundation.layout.b.e(aw3.b, 1.0f);
                    boolean enabled = !this.flag;
                    // The change handler depends only on the state holder. StateValueChange is
                    // rebuilt only when a different holder arrives or P returns u21.a.
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        rememberedValue = new StateValueChange(mutableState, 26);
                        composer.k0(rememberedValue);
                    }
                    // The text field receives the current value, the cached change handler, the
                    // modifier, the enabled value derived from flag and CoroutineLauncher.label.
                    // All other arguments are literals.
                    y31.g(value, (xl2) rememberedValue, modifier, enabled, false, null, CoroutineLauncher.label, null,
                            null, null, null, false, null, null, null, false, 8, 3, null, null, composer, 1573248,
                            905969664, 7602096);
                    // The save callback captures both onSave and the state holder, so a change in
                    // either rebuilds SaveCallback. This second P and k0 pair runs after the text
                    // field's pair on every pass.
                    boolean changed2 = composer.f(onSave) | composer.f(mutableState);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == u21.a) {
                        rememberedValue2 = new SaveCallback(onSave, mutableState, 3);
                        composer.k0(rememberedValue2);
                    }
                    // The row gets the raw flag, not the inverted enabled value the text field
                    // uses, plus a fixed label, the refresher and the cached save callback.
                    OrderCardsUi.ToggleRow(this.flag, "Сохранить", refresher, (vl2) rememberedValue2, composer, 48);
                } else {
                    composer.V();
                }
                return c57.a;
            }
            case 5: {
                // Case 5 reads the app state from first, the menu view model from second and the
                // UI state holder from third.
                AppState appState = (AppState) this.first;
                MenuViewModel viewModel = (MenuViewModel) this.second;
                id6 uiState = (l04) this.third;
                tm4 itemScope = (tm4) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // When the bits masked by 6 are both clear, the scope is checked with f, which
                // sets 4 if the check reports true and 2 if it reports false. For example,
                // intValue 0 with f returning false becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((fn2) composer2).f(itemScope) ? 4 : 2;
                }
                fn2 composer = (fn2) composer2;
                // Masks with 19 and compares with 18, instead of the 17 and 16 used by the other
                // cases. Continuing the example, 2 & 19 = 2, which is not 18, so content is drawn.
                // For intValue 18, the earlier step leaves it unchanged because 18 & 6 = 2, and 18
                // & 19 = 18, so S gets false.
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // The UI state is read once per pass and handed to Coerce.screen whole,
                    // together with the scroll state taken from AppState.
                    MenuUiState menuUiState = (MenuUiState) uiState.getValue();
                    y75 scrollState = appState.scrollState;
                    Object rememberedValue;

                    // Every callback in this case is keyed only on the view model. When the same
                    // view model arrives, each object P returns is passed on; a new view model
                    // rebuilds all of them.
                    boolean changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // Each reference names a MenuViewModel method and its JVM descriptor. The
                        // leading number matches the descriptor's parameter count, here 1 for a
                        // single String.
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "onSearchChanged", "onSearchChanged(Ljava/lang/String;)V", 0, 0, 0);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    // The stored object is cast first to wm2 and then to the callback type
                    // Coerce.screen expects. If P returns an object of another type, the cast
                    // throws ClassCastException.
                    xl2 onSearchChanged = (xl2) (wm2) rememberedValue;

                    // changed and rememberedValue are reused across blocks. Each block overwrites
                    // both before reading them, so nothing carries over from the previous
                    // callback.
                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "onCategorySelected", "onCategorySelected(Ljava/lang/String;)V", 0, 0, 6);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 onCategorySelected = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // Zero-parameter methods get arity 0 and are cast to vl2, the same type
                        // the other cases use for no-argument callbacks.
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "openCreateSheet", "openCreateSheet()V", 0, 0, 29);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 openCreateSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // Unlike the other blocks, this one builds the NoArgReference straight
                        // into rememberedValue before k0. The stored and returned object are still
                        // the same instance.
                        rememberedValue = new NoArgReference(0, viewModel, MenuViewModel.class, "dismissCreateSheet",
                                "dismissCreateSheet()V", 0, 0, 6);
                        composer.k0(rememberedValue);
                    }
                    vl2 dismissCreateSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "discardCreateDraft", "discardCreateDraft()V", 0, 0, 10);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 discardCreateDraft = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // The create-flow callbacks, from onSearchChanged through
                        // createCatalogItem, are built in the same order in which Coerce.screen
                        // receives them.
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "onCreateDraftChanged",
                                "onCreateDraftChanged(Lru/caldezo/chat/features/menu/CatalogEditDraft;)V", 0, 0,
                                19);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 onCreateDraftChanged = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "onCreateImageSelected",
                                "onCreateImageSelected(Lru/caldezo/chat/features/catalog/PickedCatalogImage;)V",
                                0, 0, 20);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 onCreateImageSelected = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "clearCreateImage", "clearCreateImage()V", 0, 0, 11);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 clearCreateImage = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "setCreateStep",
                                "setCreateStep(Lru/caldezo/chat/features/menu/CatalogCreateStep;)V", 0, 0, 21);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 setCreateStep = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "moveCreateStep", "moveCreateStep(I)V", 0, 0, 1);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 moveCreateStep = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "createCatalogItem", "createCatalogItem()V", 0, 0, 21);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 createCatalogItem = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // The availability and zero-stock callbacks are kept together here,
                        // matching their adjacent positions in the Coerce.screen call.
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "toggleAvailabilityById", "toggleAvailabilityById(Ljava/lang/String;)V", 0, 0, 2);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 toggleAvailabilityById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // The zero-stock confirm and dismiss callbacks are NoArgCallReference
                        // objects, while blocks such as retry use NoArgReference. Both kinds go
                        // through the same wm2 then vl2 casts.
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "confirmEnableZeroStockItem", "confirmEnableZeroStockItem()V", 0, 0, 22);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 confirmEnableZeroStockItem = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "dismissEnableZeroStockConfirm", "dismissEnableZeroStockConfirm()V", 0, 0, 23);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 dismissEnableZeroStockConfirm = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // The editor callbacks, from openEditorById to moveEditorImageById, follow
                        // the order in which Coerce.screen lists them.
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "openEditorById", "openEditorById(Ljava/lang/String;)V", 0, 0, 3);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 openEditorById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "dismissEditor", "dismissEditor()V", 0, 0, 24);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 dismissEditor = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "onEditDraftChanged",
                                "onEditDraftChanged(Lru/caldezo/chat/features/menu/CatalogEditDraft;)V", 0, 0, 4);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 onEditDraftChanged = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "saveEditor", "saveEditor()V", 0, 0, 25);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 saveEditor = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "replaceEditorImage",
                                "replaceEditorImage(Lru/caldezo/chat/features/catalog/PickedCatalogImage;)V", 0,
                                0, 5);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 replaceEditorImage = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "openImagePreviewById", "openImagePreviewById(Ljava/lang/String;)V", 0, 0, 7);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 openImagePreviewById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "closeImagePreview", "closeImagePreview()V", 0, 0, 26);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 closeImagePreview = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "deleteEditorImageById", "deleteEditorImageById(Ljava/lang/String;)V", 0, 0, 8);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 deleteEditorImageById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "makeEditorImagePrimaryById", "makeEditorImagePrimaryById(Ljava/lang/String;)V", 0, 0,
                                9);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 makeEditorImagePrimaryById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // This is the case's only two-parameter method: the descriptor takes a
                        // String and an int, so arity is 2. The result is cast to lm2, the type
                        // case 2 also uses for its click callback.
                        TwoArgReference reference = new TwoArgReference(2, viewModel, MenuViewModel.class,
                                "moveEditorImageById", "moveEditorImageById(Ljava/lang/String;I)V", 0, 0, 11);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    lm2 moveEditorImageById = (lm2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "openImageImproveSheet", "openImageImproveSheet()V", 0, 0, 27);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 openImageImproveSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgCallReference reference = new NoArgCallReference(0, viewModel, MenuViewModel.class,
                                "closeImageImproveSheet", "closeImageImproveSheet()V", 0, 0, 28);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 closeImageImproveSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "selectImageImprovePresetById", "selectImageImprovePresetById(Ljava/lang/String;)V", 0,
                                0, 10);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 selectImageImprovePresetById = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "updateImageImprovePrompt", "updateImageImprovePrompt(Ljava/lang/String;)V", 0, 0, 11);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 updateImageImprovePrompt = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "setImageImproveAspectRatio", "setImageImproveAspectRatio(Ljava/lang/String;)V", 0, 0,
                                12);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 setImageImproveAspectRatio = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // Another int-taking method, so it gets arity 1 and an xl2 cast, like
                        // setTableCount further down.
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "setImageImproveCount", "setImageImproveCount(I)V", 0, 0, 13);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 setImageImproveCount = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "startImageImproveGeneration", "startImageImproveGeneration()V", 0, 0, 0);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 startImageImproveGeneration = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "attachGeneratedImage",
                                "attachGeneratedImage(Lru/caldezo/chat/features/menu/CatalogGeneratedImageCandidate;)V",
                                0, 0, 14);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 attachGeneratedImage = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "attachGeneratedImageByJobId", "attachGeneratedImageByJobId(Ljava/lang/String;)V", 0,
                                0, 15);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 attachGeneratedImageByJobId = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "removeGeneratedImageByJobId", "removeGeneratedImageByJobId(Ljava/lang/String;)V", 0,
                                0, 16);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 removeGeneratedImageByJobId = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // retry and refresh are built next to each other, both as NoArgReference,
                        // and are passed next to each other to Coerce.screen.
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class, "retry",
                                "retry()V", 0, 0, 1);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 retry = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class, "refresh",
                                "refresh()V", 0, 0, 2);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 refresh = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "clearMutationError", "clearMutationError()V", 0, 0, 3);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 clearMutationError = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "openTerminalSheet", "openTerminalSheet()V", 0, 0, 4);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 openTerminalSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "dismissTerminalSheet", "dismissTerminalSheet()V", 0, 0, 5);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 dismissTerminalSheet = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "loadTerminal", "loadTerminal()V", 0, 0, 7);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 loadTerminal = (vl2) (wm2) rememberedValue;

                    // The terminal callbacks, from openTerminalSheet to clearTerminalError, are
                    // built in the order Coerce.screen receives them.
                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "bindStore", "bindStore(Ljava/lang/String;)V", 0, 0, 17);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 bindStore = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "unbindTerminal", "unbindTerminal()V", 0, 0, 8);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 unbindTerminal = (vl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        // This is the case's only three-parameter method: the descriptor takes a
                        // List and two booleans, so arity is 3. The result is cast to mm2, the
                        // same three-argument interface this class implements.
                        ThreeArgReference reference = new ThreeArgReference(3, viewModel, MenuViewModel.class,
                                "updateTerminalSettings", "updateTerminalSettings(Ljava/util/List;ZZ)V", 0, 0, 3);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    mm2 updateTerminalSettings = (mm2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        OneArgReference reference = new OneArgReference(1, viewModel, MenuViewModel.class,
                                "setTableCount", "setTableCount(I)V", 0, 0, 18);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    xl2 setTableCount = (xl2) (wm2) rememberedValue;

                    changed = composer.h(viewModel);
                    rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        NoArgReference reference = new NoArgReference(0, viewModel, MenuViewModel.class,
                                "clearTerminalError", "clearTerminalError()V", 0, 0, 9);
                        composer.k0(reference);
                        rememberedValue = reference;
                    }
                    vl2 clearTerminalError = (vl2) (wm2) rememberedValue;

                    // Arguments are positional, so this order must match the parameter order of
                    // Coerce.screen. The raw flag goes in fourth, after the scroll state. The last
                    // value, intValue & 14, keeps only the bits for 2, 4 and 8; for example,
                    // intValue 5 passes 4.
                    Coerce.screen(itemScope, menuUiState, scrollState, this.flag, onSearchChanged, onCategorySelected,
                            openCreateSheet, dismissCreateSheet, discardCreateDraft, onCreateDraftChanged,
                            onCreateImageSelected, clearCreateImage, setCreateStep, moveCreateStep, createCatalogItem,
                            toggleAvailabilityById, confirmEnableZeroStockItem, dismissEnableZeroStockConfirm,
                            openEditorById, dismissEditor, onEditDraftChanged, saveEditor, replaceEditorImage,
                            openImagePreviewById, closeImagePreview, deleteEditorImageById, makeEditorImagePrimaryById,
                            moveEditorImageById, openImageImproveSheet, closeImageImproveSheet,
                            selectImageImprovePresetById, updateImageImprovePrompt, setImageImproveAspectRatio,
                            setImageImproveCount, startImageImproveGeneration, attachGeneratedImage,
                            attachGeneratedImageByJobId, removeGeneratedImageByJobId, retry, refresh,
                            clearMutationError, openTerminalSheet, dismissTerminalSheet, loadTerminal, bindStore,
                            unbindTerminal, updateTerminalSettings, setTableCount, clearTerminalError, composer,
                            intValue & 14);
                } else {
                    // Taken when S returns false. None of the callbacks above are built or stored
                    // in this pass.
                    composer.V();
                }
                return c57.a;
            }
            case 6: {
                // Case 6 reads the sheet data from first, the change callback from second and the
                // dismiss callback from third.
                SheetData sheetData = (SheetData) this.first;
                xl2 onChange = (xl2) this.second;
                vl2 onDismiss = (vl2) this.third;
                ia3 rowScope = (ia3) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The sheet data, the raw flag and both stored callbacks are passed as given.
                    // Nothing is cached because this case builds no callback.
                    SheetComponents.Sheet(sheetData, this.flag, onChange, onDismiss, composer, 8);
                } else {
                    composer.V();
                }
                return c57.a;
            }
            default: {
                // Runs for any tag outside 0 through 6. It reads the release notes from first, the
                // view model from second and the app state from third.
                ReleaseNotes releaseNotes = (ReleaseNotes) this.first;
                ReleaseNotesViewModel viewModel = (ReleaseNotesViewModel) this.second;
                AppState appState = (AppState) this.third;
                ia3 rowScope = (ia3) obj;
                z21 composer2 = (z21) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                fn2 composer = (fn2) composer2;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The callback built by FilterLambda captures both the view model and the app
                    // state, so a change in either rebuilds it.
                    boolean changed = composer.h(viewModel) | composer.h(appState);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == u21.a) {
                        rememberedValue = new FilterLambda(viewModel, 0, appState);
                        composer.k0(rememberedValue);
                    }
                    vl2 refresher = (vl2) rememberedValue;
                    ReleaseNotesCompanion companion = ReleaseNotes.Companion;
                    // The release notes, the raw flag and the cached callback are passed to
                    // ReleaseNotesScreen.show.
                    ReleaseNotesScreen.show(releaseNotes, this.flag, refresher, composer, 56);
                } else {
                    composer.V();
                }
                return c57.a;
            }
        }
    }
}
