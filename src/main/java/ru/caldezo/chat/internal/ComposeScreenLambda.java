/*
 * Packs nine different lambda bodies into one class: each constructor stores up to eight captured
 * values in generic Object slots and sets kind, and invoke switches on kind to cast those slots
 * back and run the matching body. Most branches just forward the captured values, the composition
 * scope and recomputed flags to a screen or dialog function. The media-button and profile-settings
 * branches emit nodes directly through the Composer, and one branch handles drag and tap input on
 * an annotated image. Each branch reads fixed slots, so a constructor and its branch must agree on
 * which argument lands in which field.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.caldezo.clinic.R;

public final class ComposeScreenLambda implements ComposeFunction2 {
    /**
     * Eight untyped capture slots whose meaning depends on kind; for example, in kind 0 first
     * holds the first string and seventh the Callback0, while in kind 5 first is the Bitmap and
     * eighth the marker list state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Selects the branch in invoke: values 0 to 7 have their own case, and any other value,
     * including the 8 set by the status-screen constructor, falls to the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 0, the details card, and does not store the trailing int. The callback and
     * navigation callbacks go into seventh and eighth, so the four later strings can take third to
     * sixth in order.
     */
    public ComposeScreenLambda(String str, String str2, Callback0 callback0, NavigationCallbacks navigationCallbacks, String str3, String str4, String str5, String str6, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.seventh = callback0;
        this.eighth = navigationCallbacks;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
    }

    /**
     * General form: kind comes from the last argument and the slots are filled strictly in
     * argument order, with the State in eighth.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, State state, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = state;
    }

    /**
     * Like the general form, but the second argument, a Callback0, goes to seventh and the rest
     * shift into second to sixth and eighth; kinds 2 and 7 read their Callback0 back from seventh.
     * Only the last int sets kind; the int before it is not stored.
     */
    public ComposeScreenLambda(Object obj, Callback0 callback0, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.seventh = callback0;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.eighth = obj7;
    }

    /**
     * Fixes kind 3, the date-picker dialog; navigation callbacks go to eighth and the second Scope
     * to seventh, and the trailing int is not stored.
     */
    public ComposeScreenLambda(Callback callback, Scope scope, NavigationCallbacks navigationCallbacks, ComposeFunction2 content, ScreenFactory screenFactory, DatePickerTheme theme, PickerSettings pickerSettings, Scope scope2, int i) {
        this.kind = 3;
        this.first = callback;
        this.second = scope;
        this.eighth = navigationCallbacks;
        this.third = content;
        this.fourth = screenFactory;
        this.fifth = theme;
        this.sixth = pickerSettings;
        this.seventh = scope2;
    }

    /**
     * Fixes kind 4, the chat screen; the first Callback0 lands in seventh and the other four fill
     * third to sixth, the order in which case 4 passes them on.
     */
    public ComposeScreenLambda(ChatScope chatScope, NavigationCallbacks navigationCallbacks, ChatOptions chatOptions, Callback0 callback0, Callback0 callback02, Callback0 callback03, Callback0 callback04, Callback0 callback05, int i) {
        this.kind = 4;
        this.first = chatScope;
        this.eighth = navigationCallbacks;
        this.second = chatOptions;
        this.seventh = callback0;
        this.third = callback02;
        this.fourth = callback03;
        this.fifth = callback04;
        this.sixth = callback05;
    }

    /**
     * Fixes kind 8, which invoke handles in its default branch; the first Callback0 goes to
     * seventh and the last to eighth, with the middle two in fifth and sixth.
     */
    public ComposeScreenLambda(StringResolver stringResolver, StatusUiState statusState, Callback callback, Callback callback2, Callback0 callback0, Callback0 callback02, Callback0 callback03, Callback0 callback04, int i) {
        this.kind = 8;
        this.first = stringResolver;
        this.second = statusState;
        this.third = callback;
        this.fourth = callback2;
        this.seventh = callback0;
        this.fifth = callback02;
        this.sixth = callback03;
        this.eighth = callback04;
    }

    /**
     * Runs the body chosen by kind. For composable kinds, obj is the composition scope and obj2
     * the boxed changed-bits Integer; for kind 5, obj is the pointer input and obj2 the drag
     * offset. Returns Unit, except that an unknown annotation mode in kind 5 returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object toggleAction;
        int flags7;
        int flags8;
        int flags4;
        int flags3;
        int flags2;
        int flags0;
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Callback0 callback0 = (Callback0) this.seventh;
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) this.eighth;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                String str5 = (String) this.fifth;
                String str6 = (String) this.sixth;
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                // The incoming changed bits are unboxed and dropped; the callee gets flags derived
                // only from the constant 1 via BitUtils.updateFlags. The same pattern, with other
                // constants, recurs in kinds 2, 3, 4, 7 and the default branch.
                flags0 = BitUtils.updateFlags(1);
                DetailsCard.detailsCard(str, str2, callback0, navigationCallbacks, str3, str4, str5, str6, composeScope, flags0);
                return Unit.INSTANCE;
            case 1:
                StringResolver stringResolver = (StringResolver) this.first;
                ExoPlayer exoPlayer = (ExoPlayer) this.second;
                MutableState mutableState = (MutableState) this.third;
                MediaItemState mediaItemState = (MediaItemState) this.fourth;
                Attachment attachment = (Attachment) this.fifth;
                MutableState mutableState2 = (MutableState) this.sixth;
                MutableState mutableState3 = (MutableState) this.seventh;
                MutableState mutableState4 = (MutableState) this.eighth;
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) composeScope2;
                // Decides whether to run the box at all: bit 0 of the changed bits is passed
                // along, and the second argument is false only when the low two bits equal 2. For
                // example, a changed value of 2 gives false, while 3 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    NavigationCallbacks boxModifier = androidx.compose.foundation.layout.b.o(root, 40.0F);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.contentAlignment, false);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are captured before startNode so they can be written into the node
                    // below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    NavigationCallbacks materialized = BaseValueWriter.materializeModifier(composer, boxModifier);
                    UiNodeDefaults.companion.getClass();
                    NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
                    composer.startNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, and only the setters that follow
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is filled in this order: policy, locals, key hash, the afterUpdate
                    // step, then the modifier.
                    WorkerUtils.set(policy, composer, UiNodeSetters.setPolicy);
                    WorkerUtils.set(locals, composer, UiNodeSetters.setLocals);
                    WorkerUtils.set(hashCode, composer, UiNodeSetters.setKeyHash);
                    WorkerUtils.update(composer, UiNodeSetters.afterUpdate);
                    WorkerUtils.set(materialized, composer, UiNodeSetters.setModifier);
                    // Loading wins over the unavailable state: mutableState4 is checked first, so
                    // when it and mutableState2 are both true only the spinner shows. Each branch
                    // has its own replace-group key, so switching branches swaps the content
                    // rather than reusing its slots.
                    if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composer.startReplaceGroup(595722382);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.b.o(root, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endGroup(false);
                    } else if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(595729342);
                        IconView.icon(StatusIcons.unavailableIcon(), stringResolver.getString(R.string.chat_media_unavailable), null, ((AppColors) composer.consume(ThemeLocals.colors)).mutedColor, composer, 0, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(595740782);
                        // The playback callback is rebuilt when the player instance or any of the
                        // five values it captures has changed, or on first composition while the
                        // slot is still EMPTY. Otherwise the remembered callback is reused, so the
                        // button keeps the same instance.
                        boolean inputsChanged = composer.changedInstance(exoPlayer) | composer.changed(mutableState) | composer.changed(mediaItemState) | composer.changed(attachment) | composer.changed(mutableState2) | composer.changed(mutableState3);
                        Object playbackAction = composer.rememberedValue();
                        if (inputsChanged || playbackAction == ComposerCompanion.EMPTY) {
                            playbackAction = new MediaPlaybackCallback(exoPlayer, mediaItemState, attachment, mutableState, mutableState2, mutableState3, 0);
                            composer.updateRememberedValue(playbackAction);
                        }
                        IconButtons.iconButton((Callback) playbackAction, null, false, null, null, ComposableLambdas.composableLambda(-652960640, new MediaButtonContent(stringResolver, mutableState, 0), composer), composer, 1572864, 62);
                        composer.endGroup(false);
                    }
                    // endGroup(true) closes the node opened by startNode, after the chosen branch
                    // has emitted its content into it.
                    composer.endGroup(true);
                } else {
                    // Taken when the skip check fails; nothing inside the box is re-run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Long l2 = (Long) this.first;
                Callback0 callback02 = (Callback0) this.seventh;
                DatePickerLocale datePickerLocale = (DatePickerLocale) this.second;
                CalendarState calendarState = (CalendarState) this.third;
                DatePickerFormatter formatter = (DatePickerFormatter) this.fourth;
                YearColors yearColors = (YearColors) this.fifth;
                DatePickerTheme datePickerTheme = (DatePickerTheme) this.sixth;
                Modifier modifier = (Modifier) this.eighth;
                ComposeScope composeScope3 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                flags2 = BitUtils.updateFlags(1);
                DatePickers.datePicker(l2, callback02, datePickerLocale, calendarState, formatter, yearColors, datePickerTheme, modifier, composeScope3, flags2);
                return Unit.INSTANCE;
            case 3:
                Callback callback = (Callback) this.first;
                Scope scope = (Scope) this.second;
                NavigationCallbacks navigationCallbacks2 = (NavigationCallbacks) this.eighth;
                ComposeFunction2 content = (ComposeFunction2) this.third;
                ScreenFactory screenFactory = (ScreenFactory) this.fourth;
                DatePickerTheme theme = (DatePickerTheme) this.fifth;
                PickerSettings pickerSettings = (PickerSettings) this.sixth;
                Scope scope2 = (Scope) this.seventh;
                ComposeScope composeScope4 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                flags3 = BitUtils.updateFlags(100666423);
                DatePickerDialogs.datePickerDialog(callback, scope, navigationCallbacks2, content, screenFactory, theme, pickerSettings, scope2, composeScope4, flags3);
                return Unit.INSTANCE;
            case 4:
                ChatScope chatScope = (ChatScope) this.first;
                NavigationCallbacks navigationCallbacks3 = (NavigationCallbacks) this.eighth;
                ChatOptions chatOptions = (ChatOptions) this.second;
                Callback0 callback0Var = (Callback0) this.seventh;
                Callback0 callback0Var2 = (Callback0) this.third;
                Callback0 callback0Var3 = (Callback0) this.fourth;
                Callback0 callback0Var4 = (Callback0) this.fifth;
                Callback0 callback0Var5 = (Callback0) this.sixth;
                ComposeScope composeScope5 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                flags4 = BitUtils.updateFlags(49);
                SerializationHelper.chatScreen(chatScope, navigationCallbacks3, chatOptions, callback0Var, callback0Var2, callback0Var3, callback0Var4, callback0Var5, composeScope5, flags4);
                return Unit.INSTANCE;
            case 5:
                Bitmap bitmap = (Bitmap) this.first;
                AnnotationMode mode = (AnnotationMode) this.second;
                State boundsState = (MutableState) this.third;
                State sizeState = (MutableState) this.fourth;
                MutableState strokeState = (MutableState) this.fifth;
                State selectedIdState = (MutableState) this.sixth;
                ComposeFunction3 onMarkerMove = (ComposeFunction3) this.seventh;
                State markersState = (MutableState) this.eighth;
                PointerInput pointer = (PointerInput) obj;
                PointerOffset offset = (PointerOffset) obj2;
                // The fit rectangle is recomputed on every event from the packed container size,
                // the bitmap's pixel size and the current bounds, so the latest values of those
                // states are always used.
                CanvasRect bounds = (CanvasRect) boundsState.getValue();
                DisplayRect displayRect = ImageGeometry.fitRect(((ContainerSize) sizeState.getValue()).packed, bitmap.getWidth(), bitmap.getHeight(), bounds);
                // Mode ordinal 0 extends the current stroke and 1 moves the selected marker.
                // Ordinal 2 only consumes the event, and any other ordinal goes through
                // WhenErrors.noBranchMatched and returns null without consuming.
                int ordinal = mode.ordinal();
                Object found = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                    } else {
                        // No marker moves when nothing is selected or when the selected id matches
                        // no marker in the list; when several share the id, the first one is used.
                        Integer selectedId = (Integer) selectedIdState.getValue();
                        if (selectedId != null) {
                            int markerId = selectedId.intValue();
                            Iterator iterator = ((List) markersState.getValue()).iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((AnnotationMarker) next).id == markerId) {
                                    found = next;
                                    break;
                                }
                            }
                            AnnotationMarker marker = (AnnotationMarker) found;
                            if (marker != null) {
                                float markerX = marker.x;
                                // Drag offset is scaled from display pixels to image coordinates
                                float scaleX = Float.intBitsToFloat((int) (offset.packed >> 32)) / (displayRect.right - displayRect.left);
                                // The offset packs x as float bits in its high 32 bits and y in
                                // its low 32. Example: a 50 px drag across a 200 px wide display
                                // rect gives scaleX 0.25; with bounds 0 to 1000 wide that adds
                                // 250, so a marker at 900 reaches 1150 and is clamped to 1000.
                                float newX = MathUtils.clamp(bounds.width() * scaleX + markerX, bounds.left, bounds.right);
                                float markerY = marker.y;
                                float scaleY = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) / (displayRect.bottom - displayRect.top);
                                float newY = MathUtils.clamp(bounds.height() * scaleY + markerY, bounds.top, bounds.bottom);
                                // The new position is only reported through the callback; the
                                // marker list state is not changed here.
                                onMarkerMove.invoke(markerId, newX, newY);
                            }
                        }
                    }
                } else {
                    // When toImagePoint returns null, the stroke state is left untouched.
                    ImagePoint point = ImageGeometry.toImagePoint(pointer.position, displayRect, bounds);
                    if (point != null) {
                        Stroke currentStroke = (Stroke) strokeState.getValue();
                        // With no stroke in progress, found is still null and the state is set to
                        // null, so this branch never starts a stroke. Otherwise, a new Stroke with
                        // the same width and color and the point appended replaces the old one.
                        if (currentStroke != null) {
                            Stroke strokeCopy = (Stroke) strokeState.getValue();
                            ArrayList points = CollectionUtils.plus(strokeCopy.points, point);
                            long color = currentStroke.color;
                            float width = currentStroke.width;
                            found = new Stroke(width, color, points);
                        }
                        strokeState.setValue(found);
                    }
                }
                // Reached for modes 0, 1 and 2 alike, whether or not anything was changed.
                pointer.consume();
                return Unit.INSTANCE;
            case 6:
                StringResolver stringResolver2 = (StringResolver) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                io.sentry.android.core.e sentryComponent = (io.sentry.android.core.e) this.third;
                Context context = (Context) this.fourth;
                Callback onVersionClick = (Callback) this.fifth;
                Callback onLogout = (Callback) this.sixth;
                MutableState mutableState5 = (MutableState) this.seventh;
                State state = (State) this.eighth;
                ComposeScope composeScope9 = (ComposeScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) composeScope9;
                // Same skip check as kind 1: when the changed bits allow skipping, the whole
                // settings block is bypassed through skipToGroupEnd.
                if (composer2.shouldExecute(1 & intValue3, (intValue3 & 3) != 2)) {
                    VectorIcon infoIcon = InfoIcons.info;
                    // The vector icon is built on first use and stored in the static
                    // InfoIcons.info, so later compositions reuse that instance instead of
                    // rebuilding the path.
                    if (infoIcon == null) {
                        ImageVectorBuilder infoBuilder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        Brush2 brush = new Brush2(Color2.defaultFill);
                        PathBuilder infoPath = HashCodeHelper.pathStartingAt(12.0f, 2.0f);
                        infoPath.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        infoPath.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        infoPath.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        infoPath.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        infoPath.close();
                        infoPath.moveTo(13.0f, 17.0f);
                        infoPath.horizontalLineToRelative(-2.0f);
                        infoPath.verticalLineToRelative(-6.0f);
                        infoPath.horizontalLineToRelative(2.0f);
                        infoPath.verticalLineToRelative(6.0f);
                        infoPath.close();
                        infoPath.moveTo(13.0f, 9.0f);
                        infoPath.horizontalLineToRelative(-2.0f);
                        infoPath.lineTo(11.0f, 7.0f);
                        infoPath.horizontalLineToRelative(2.0f);
                        infoPath.verticalLineToRelative(2.0f);
                        infoPath.close();
                        ImageVectorBuilder.addPath(infoBuilder, infoPath.nodes, 0, brush);
                        infoIcon = infoBuilder.build();
                        InfoIcons.info = infoIcon;
                    }
                    String diagnosticsTitle = stringResolver2.getString(R.string.profile_diagnostics);
                    String diagnosticsSubtitle = stringResolver2.getString(R.string.profile_diagnostics_subtitle);
                    Object remembered = composer2.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    // The toggle action captures only mutableState5 and is remembered with no
                    // keys, so it is created once while the slot is EMPTY and kept afterwards.
                    if (remembered == empty) {
                        toggleAction = new ToggleStateAction(mutableState5, 2);
                        composer2.updateRememberedValue(toggleAction);
                    } else {
                        toggleAction = remembered;
                    }
                    SettingsItems.settingsItem(infoIcon, diagnosticsTitle, diagnosticsSubtitle, (Callback) toggleAction, false, composer2, 3072, 48);
                    // The diagnostics action is recreated whenever the task scope, the Sentry
                    // component, the string resolver or the context differs from the previous
                    // composition.
                    boolean diagnosticsChanged = composer2.changedInstance(taskScope) | composer2.changedInstance(sentryComponent) | composer2.changed(stringResolver2) | composer2.changedInstance(context);
                    Object remembered2 = composer2.rememberedValue();
                    if (diagnosticsChanged || remembered2 == empty) {
                        remembered2 = new DiagnosticsAction(taskScope, sentryComponent, stringResolver2, context, 10);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Callback diagnosticsAction = (Callback) remembered2;
                    // Built and cached the same way as the info icon, this time in the static
                    // ObjectFactory.verifiedIcon.
                    VectorIcon verifiedIcon = ObjectFactory.verifiedIcon;
                    if (verifiedIcon == null) {
                        ImageVectorBuilder verifiedBuilder = new ImageVectorBuilder("Filled.Verified", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.fillType;
                        Brush2 brush2 = new Brush2(Color2.defaultFill);
                        PathBuilder verifiedPath = new PathBuilder(2);
                        verifiedPath.moveTo(23.0f, 12.0f);
                        verifiedPath.lineToRelative(-2.44f, -2.79f);
                        verifiedPath.lineToRelative(0.34f, -3.69f);
                        verifiedPath.lineToRelative(-3.61f, -0.82f);
                        verifiedPath.lineTo(15.4f, 1.5f);
                        verifiedPath.lineTo(12.0f, 2.96f);
                        verifiedPath.lineTo(8.6f, 1.5f);
                        verifiedPath.lineTo(6.71f, 4.69f);
                        verifiedPath.lineTo(3.1f, 5.5f);
                        verifiedPath.lineTo(3.44f, 9.2f);
                        verifiedPath.lineTo(1.0f, 12.0f);
                        verifiedPath.lineToRelative(2.44f, 2.79f);
                        verifiedPath.lineToRelative(-0.34f, 3.7f);
                        verifiedPath.lineToRelative(3.61f, 0.82f);
                        verifiedPath.lineTo(8.6f, 22.5f);
                        verifiedPath.lineToRelative(3.4f, -1.47f);
                        verifiedPath.lineToRelative(3.4f, 1.46f);
                        verifiedPath.lineToRelative(1.89f, -3.19f);
                        verifiedPath.lineToRelative(3.61f, -0.82f);
                        verifiedPath.lineToRelative(-0.34f, -3.69f);
                        verifiedPath.lineTo(23.0f, 12.0f);
                        verifiedPath.close();
                        verifiedPath.moveTo(10.09f, 16.72f);
                        verifiedPath.lineToRelative(-3.8f, -3.81f);
                        verifiedPath.lineToRelative(1.48f, -1.48f);
                        verifiedPath.lineToRelative(2.32f, 2.33f);
                        verifiedPath.lineToRelative(5.85f, -5.87f);
                        verifiedPath.lineToRelative(1.48f, 1.48f);
                        verifiedPath.lineTo(10.09f, 16.72f);
                        verifiedPath.close();
                        ImageVectorBuilder.addPath(verifiedBuilder, verifiedPath.nodes, 0, brush2);
                        verifiedIcon = verifiedBuilder.build();
                        ObjectFactory.verifiedIcon = verifiedIcon;
                    }
                    String versionTitle = stringResolver2.getString(R.string.profile_app_version);
                    UpdateState updateState = (UpdateState) state.getValue();
                    // Any update state other than NoUpdate shows the update-available text. Only
                    // NoUpdate formats the version subtitle, with the value 18 and
                    // StringUtils.truncate(8, "clinic-r18") as its two arguments.
                    String versionSubtitle = !(updateState instanceof NoUpdate) ? stringResolver2.getString(R.string.profile_update_available) : String.format(stringResolver2.getString(R.string.profile_app_version_subtitle), Arrays.copyOf(new Object[]{18, StringUtils.truncate(8, "clinic-r18")}, 2));
                    SettingsItems.settingsItem(verifiedIcon, versionTitle, versionSubtitle, onVersionClick, false, composer2, 0, 48);
                    // Of the three settings rows, the logout row is the only one that passes true
                    // as the fifth argument to settingsItem.
                    SettingsItems.settingsItem(NodeUtils.logoutIcon(), stringResolver2.getString(R.string.profile_logout), stringResolver2.getString(R.string.profile_logout_subtitle), onLogout, true, composer2, 24576, 32);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ReceiptPrinterUiState printerState = (ReceiptPrinterUiState) this.first;
                // The first Callback0 is read from seventh, matching the constructor that takes a
                // Callback0 as its second argument.
                Callback0 callback04 = (Callback0) this.seventh;
                Callback0 callback05 = (Callback0) this.second;
                Callback0 callback06 = (Callback0) this.third;
                Callback0 callback07 = (Callback0) this.fourth;
                Callback0 callback08 = (Callback0) this.fifth;
                Callback0 callback09 = (Callback0) this.sixth;
                Callback printerCallback = (Callback) this.eighth;
                ComposeScope composeScope10 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                flags7 = BitUtils.updateFlags(9);
                ReceiptPrinterScreen.receiptPrinterScreen(printerState, callback04, callback05, callback06, callback07, callback08, callback09, printerCallback, composeScope10, flags7);
                return Unit.INSTANCE;
            default:
                // Reached for kind 8 and for any kind outside 0 to 7; it reads the slot layout
                // written by the status-screen constructor, including seventh for its first
                // Callback0.
                StringResolver stringResolver3 = (StringResolver) this.first;
                StatusUiState statusState = (StatusUiState) this.second;
                Callback statusCallback = (Callback) this.third;
                Callback statusCallback2 = (Callback) this.fourth;
                Callback0 callback010 = (Callback0) this.seventh;
                Callback0 callback011 = (Callback0) this.fifth;
                Callback0 callback012 = (Callback0) this.sixth;
                Callback0 callback013 = (Callback0) this.eighth;
                ComposeScope composeScope11 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                flags8 = BitUtils.updateFlags(12610625);
                StatusesComposable.statusesScreen(stringResolver3, statusState, statusCallback, statusCallback2, callback010, callback011, callback012, callback013, composeScope11, flags8);
                return Unit.INSTANCE;
        }
    }
}
