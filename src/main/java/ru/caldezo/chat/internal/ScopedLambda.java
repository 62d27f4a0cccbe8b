/*
 * A single callback class whose integer kind picks one of six behaviours, each reading captured
 * objects from arg0 to arg6 plus the invoke argument. Kinds 1 and default fill a list scope in a
 * fixed order, kind 0 cancels a job and launches a new coroutine block, kind 2 attaches a player
 * listener and returns a handle, kind 3 validates and parses typed date digits, and kind 4 builds
 * a navigation transition with a stacked z-index. Captures are stored untyped, so each branch
 * casts them, and a mismatched construction fails with ClassCastException on invoke.
 */
package ru.caldezo.chat.internal;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Locale;

public final class ScopedLambda implements Callback0 {
    /**
     * Values 0 to 4 select explicit cases; 5 and any other value use the default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Declared after arg4, but the general constructor fills it second; in the player constructor
     * it holds the coroutine scope.
     */
    public final Object arg1;
    public final Object arg5;
    public final Object arg6;

    public ScopedLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = sixth;
        this.arg6 = seventh;
    }

    /**
     * Always kind 2; scope goes to arg1 and showSeekbar to arg2, so field order does not follow
     * parameter order.
     */
    public ScopedLambda(ExoPlayer player, MutableValue showSeekbar, MutableValue duration, MutableValue currentPosition, SearchFilter scope, MutableValue button, MutableValue showCaptionEnabled) {
        this.kind = 2;
        this.arg0 = player;
        this.arg2 = showSeekbar;
        this.arg3 = duration;
        this.arg4 = currentPosition;
        this.arg1 = scope;
        this.arg5 = button;
        this.arg6 = showCaptionEnabled;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                LoadEvent event = (LoadEvent) input;
                CancellableJob tileKey = (CancellableJob) this.arg0;
                // The job in arg0 is cancelled first, then passed into the new block together with
                // the load event, the string from arg6 and the other captures, and launched in the
                // scope from arg1.
                tileKey.cancel(null);
                CoroutineLauncher.launch((SearchFilter) this.arg1, null, null, new ScopedLaunchBlock((AppComponent) this.arg2, event, (CancellableJob) this.arg3, (StateResolver) this.arg4, (ChatScope) this.arg5, tileKey, (String) this.arg6, null), 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                MealDayState uiState = (MealDayState) this.arg0;
                StringResolver strings = (StringResolver) this.arg1;
                Callback callback = (Callback) this.arg2;
                Callback0 inner = (Callback0) this.arg3;
                ComposeFunction2 composeFn = (ComposeFunction2) this.arg4;
                MealFormState mealFormState = (MealFormState) this.arg5;
                Callback0 saveMealCallback = (Callback0) this.arg6;
                ListContentScope listScope = (ListContentScope) input;
                // Items are added in this order: optional date header, title, then either an empty
                // placeholder or one row per ingredient, then the footer, then one row per button.
                String dateTitle = uiState.d;
                List ingredients = uiState.a;
                // A null date title leaves out only the header; the title row is still added.
                if (dateTitle != null) {
                    HeaderContent dateHeaderComposable = new HeaderContent(dateTitle, strings, callback, 5);
                    ListContentScope.addItem(listScope, null, new ComposableBlock(dateHeaderComposable, true, -98466228), 3);
                }
                MealSectionContent titleComposable = new MealSectionContent(strings, 18);
                ListContentScope.addItem(listScope, null, new ComposableBlock(titleComposable, true, 605455660), 3);
                // An empty ingredient list yields a single placeholder row instead of no rows.
                if (ingredients.isEmpty()) {
                    MealSectionContent centerComposable = new MealSectionContent(strings, 19);
                    ListContentScope.addItem(listScope, null, new ComposableBlock(centerComposable, true, 740291953), 3);
                } else {
                    MealKeys keyWrapper = new MealKeys(18);
                    int size = ingredients.size();
                    MealKeyMapper keyMapper = new MealKeyMapper(keyWrapper, 17, ingredients);
                    MealTypeMapper typeMapper = new MealTypeMapper(9, ingredients);
                    IngredientContent itemsComposable = new IngredientContent(ingredients, inner, composeFn, 3);
                    listScope.addItems(size, keyMapper, typeMapper, new ComposableBlock(itemsComposable, true, 802480018));
                }
                MealSectionContent footerComposable = new MealSectionContent(strings, 20);
                ListContentScope.addItem(listScope, null, new ComposableBlock(footerComposable, true, 916469781), 3);
                // Buttons have no placeholder, so an empty button list adds no rows.
                List btns = uiState.b;
                MealKeys keyWrapperbtns = new MealKeys(19);
                int sizeBtns = btns.size();
                MealKeyMapper btnsKeyMapper = new MealKeyMapper(keyWrapperbtns, 18, btns);
                MealTypeMapper btnsTypeMapper = new MealTypeMapper(10, btns);
                MealButtonsContent btnsComposable = new MealButtonsContent(btns, mealFormState, strings, saveMealCallback, 1);
                listScope.addItems(sizeBtns, btnsKeyMapper, btnsTypeMapper, new ComposableBlock(btnsComposable, true, 802480018));

                return UnitValue.INSTANCE;
            }
            case 2: {
                ExoPlayer panoramic = (ExoPlayer) this.arg0;
                MutableValue showSeekbar = (MutableValue) this.arg2;
                MutableValue duration = (MutableValue) this.arg3;
                MutableValue currentPosition = (MutableValue) this.arg4;
                SearchFilter scope = (SearchFilter) this.arg1;
                MutableValue button = (MutableValue) this.arg5;
                MutableValue showCaptionEnabled = (MutableValue) this.arg6;
                PlayerStateListener listener = new PlayerStateListener(showSeekbar, duration, currentPosition, scope, button, showCaptionEnabled);
                // The cast requires the player to be an ExoPlayerBackend; the listener is added
                // straight to its listeners collection.
                ExoPlayerBackend backend = (ExoPlayerBackend) panoramic;
                backend.listeners.add(listener);
                // Unlike the list-building kinds, this kind returns a handle built from the
                // player, the number 2 and this listener instead of UnitValue.
                return new DisposableHandle2(panoramic, 2, listener);
            }
            case 3: {
                DateInputFormat formatter = (DateInputFormat) this.arg0;
                MutableValue val1 = (MutableValue) this.arg1;
                Callback0 onDate = (Callback0) this.arg2;
                DatePickerLocale formatter2 = (DatePickerLocale) this.arg3;
                Locale locale = (Locale) this.arg4;
                DateFormatter convertConverter = (DateFormatter) this.arg5;
                MutableValue errorState = (MutableValue) this.arg6;
                EditedText edited = (EditedText) input;
                String rawDigits = edited.annotated.text;
                // Edits longer than the pattern, or containing any non-digit, are dropped: nothing
                // is stored and onDate is not called. With an 8-character pattern, both a 9-digit
                // entry and 12a return here.
                if (rawDigits.length() > formatter.pattern.length()) return UnitValue.INSTANCE;
                for (int i = 0; i < rawDigits.length(); i++) {
                    if (!Character.isDigit(rawDigits.charAt(i))) return UnitValue.INSTANCE;
                }
                // Only accepted edits reach arg6, so it holds the last all-digit text that is no
                // longer than the pattern.
                errorState.setValue(edited);
                String digits = StringHelpers.trim(rawDigits).toString();
                // An incomplete entry clears the formatted value in arg1 and reports null to
                // onDate; for pattern length 8, the 4 digits of 1203 end here.
                if (digits.length() == 0 || digits.length() < formatter.pattern.length()) {
                    val1.setValue("");
                    onDate.invoke(null);
                    return UnitValue.INSTANCE;
                }
                // Reached only when the digit count equals the pattern length; the parsed date is
                // formatted with the same locale and stored in arg1.
                PickedDate parsed = formatter2.parse(digits, formatter.pattern, locale);
                val1.setValue(convertConverter.format(parsed, locale));
                onDate.invoke(((CharSequence) val1.getValue()).length() == 0 && parsed != null ? Long.valueOf(parsed.millis) : null);
                return UnitValue.INSTANCE;
            }
            case 4: {
                FloatMapByKey accumulated = (FloatMapByKey) this.arg0;
                NavigationHost args = (NavigationHost) this.arg1;
                Callback0 recorder = (Callback0) this.arg2;
                Callback0 selected = (Callback0) this.arg3;
                Callback0 mapper = (Callback0) this.arg4;
                ObservedValue totalFlow = (ObservedValue) this.arg5;
                ObservedValue reverseFlag = (MutableValue) this.arg6;
                TransitionScope transition = (TransitionScope) input;
                TransitionSpec spec;
                // Only transitions that start from a route listed in totalFlow get animations; any
                // other start gets no enter or exit animation.
                if (((List) totalFlow.getValue()).contains(transition.initialState())) {
                    String initialRoute = ((NavEntry) transition.initialState()).route;
                    // The z-index for each route is remembered in accumulated, and a route seen
                    // for the first time is registered at 0.
                    int index = accumulated.indexOf(initialRoute);
                    float zIndex;
                    if (index >= 0) {
                        zIndex = accumulated.values[index];
                    } else {
                        accumulated.put(initialRoute, 0.0F);
                        zIndex = 0.0F;
                    }
                    // Moving between different routes shifts the z-index by one: up on forward
                    // navigation, down when popping or when the reverse flag is set. From a at 2,
                    // going forward to b stores 3 for b, and popping back from b at 3 stores 2 for
                    // a.
                    if (!NullSafeEquality.areEqual(((NavEntry) transition.targetState()).route, ((NavEntry) transition.initialState()).route)) {
                        if (!(Boolean) args.poppingState.getValue() && !(Boolean) reverseFlag.getValue()) {
                            zIndex += 1.0F;
                        } else {
                            zIndex -= 1.0F;
                        }
                    }
                    // A same-route transition keeps the z-index unchanged and stores it again
                    // under that route.
                    accumulated.put(((NavEntry) transition.targetState()).route, zIndex);
                    // Enter, exit and size animations come from the arg2, arg3 and arg4 callbacks,
                    // each invoked with this transition.
                    spec = new TransitionSpec((EnterAnim) recorder.invoke(transition), (ExitAnim) selected.invoke(transition), zIndex, (SizeAnimSpec) mapper.invoke(transition));
                } else {
                    spec = Transitions.combine(EnterAnim.NONE, ExitAnim.NONE);
                }
                return spec;
            }
            default: {
                ScreenContentState screen = (ScreenContentState) this.arg0;
                StringResolver strings = (StringResolver) this.arg1;
                Callback callback = (Callback) this.arg2;
                Callback0 inner = (Callback0) this.arg3;
                Callback0 outer = (Callback0) this.arg4;
                Callback0 composeFn = (Callback0) this.arg5;
                Callback0 callback0 = (Callback0) this.arg6;
                ListContentScope listScope = (ListContentScope) input;
                // The header always comes first, followed by either one empty-state row or one row
                // per entry plus a footer, so the footer appears only when the list has entries.
                HeaderContent headerComposable = new HeaderContent(strings, callback, screen, 23);
                ListContentScope.addItem(listScope, null, new ComposableBlock(headerComposable, true, -1415774303), 3);
                if (screen.h.isEmpty()) {
                    EmptyContent emptyComposable = new EmptyContent(strings, 2, inner);
                    ListContentScope.addItem(listScope, null, new ComposableBlock(emptyComposable, true, -1716821892), 3);
                } else {
                    List list = (List) screen.h;
                    EntryKeys keyWrapper1ListMessageListData = new EntryKeys(10);
                    int size1 = list.size();
                    ItemKeyMapper keyMapper = new ItemKeyMapper(keyWrapper1ListMessageListData, 28, list);
                    ItemTypeMapper typeMapper = new ItemTypeMapper(13, list);
                    ChatItemContent itemsComposable = new ChatItemContent(list, strings, screen, outer, composeFn, callback0);
                    listScope.addItems(size1, keyMapper, typeMapper, new ComposableBlock(itemsComposable, true, 802480018));
                    ListFooterContent footerComposable = new ListFooterContent(strings, 17);
                    ListContentScope.addItem(listScope, null, new ComposableBlock(footerComposable, true, -563953595), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
