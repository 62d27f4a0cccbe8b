/*
 * Runs one of several small UI and background actions chosen by an integer kind, each acting on up
 * to four untyped arguments. Every instance is immutable: a constructor fixes the kind and the
 * four slots, and invoke() casts the slots back to the types that kind expects before acting. Most
 * kinds update observable state holders, launch coroutine work in a given scope, or call back into
 * a supplied function; kind 7 sends a test reminder broadcast, and the default branch promotes a
 * background work item to a foreground notification. A wrong argument type for a kind fails with a
 * ClassCastException only when invoke() runs.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ru.caldezo.chat.features.orders.OrderReminderReceiver;
import ru.caldezo.clinic.R;

/**
 * Each constructor must put the arguments in the slot order that the matching branch of invoke()
 * casts them from.
 */
public final class ActionTask implements Callback {
    /**
     * Selects the branch in invoke(); any value outside 0 to 16 takes the default,
     * foreground-notification branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General constructor: the caller is responsible for ordering arg1 to arg4 to match the chosen
     * kind's branch.
     */
    public ActionTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Builds a kind 5 task; the search filter goes into arg1 and the sheet state into arg2, the
     * order case 5 reads them in.
     */
    public ActionTask(BottomSheetState bottomSheetState, SearchFilter searchFilter, SheetRequest sheetRequest, Callback onComplete) {
        this.kind = 5;
        this.arg2 = bottomSheetState;
        this.arg1 = searchFilter;
        this.arg3 = sheetRequest;
        this.arg4 = onComplete;
    }

    /**
     * Builds a kind 4 task; only the context, state holder and two callbacks are kept, in the slot
     * order case 4 reads.
     */
    public ActionTask(ChatComponent chatComponent, Context context, MutableState loadedState, ResultCallback resultCallback, Callback onError) {
        this.kind = 4;
        this.arg1 = context;
        this.arg2 = loadedState;
        this.arg3 = resultCallback;
        this.arg4 = onError;
    }

    @Override
    public final Object invoke() {
        // Each branch reads its four slots as local casts, so the meaning of arg1 to arg4 differs
        // per case.
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                var searchFilter = (SearchFilter) this.arg1;
                AppComponent appComponent = (AppComponent) this.arg2;
                ChatPolicy chatPolicy = (ChatPolicy) this.arg3;
                ChatScope chatScope = (ChatScope) this.arg4;
                // Launches the setup work asynchronously in the filter's scope and returns at
                // once, without waiting for it.
                CoroutineLauncher.launch(searchFilter, null, null, new SetupCoroutine(appComponent, chatPolicy, chatScope, null, 8), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                var loadResult = (LoadResult) this.arg1;
                MutableState visibleState = (MutableState) this.arg2;
                MutableState mutableState2 = (MutableState) this.arg3;
                MutableState mutableState3 = (MutableState) this.arg4;
                // Hides the visible flag, clears the second holder, then publishes the loaded
                // value into the third, in that order.
                Boolean hidden = Boolean.FALSE;
                visibleState.setValue(hidden);
                mutableState2.setValue(null);
                mutableState3.setValue(loadResult.value);
                return Unit.INSTANCE;
            }
            case 2: {
                var mentionDto = (List) this.arg1;
                Callback0 callback0 = (Callback0) this.arg2;
                ParticipantEntry participantEntry = (ParticipantEntry) this.arg3;
                Callback callback = (Callback) this.arg4;
                // Exactly one list entry sends that participant's id to callback0; an empty list
                // or several entries run the other callback instead.
                if (mentionDto.size() == 1) {
                    callback0.invoke(participantEntry.participant.id);
                } else {
                    callback.call();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Float newMin = (Float) this.arg1;
                SliderState sliderState = (SliderState) this.arg2;
                Float newMax = (Float) this.arg3;
                SliderRepository sliderRepository = (SliderRepository) this.arg4;
                // Works only when the min or max actually changed; Float.equals treats 1.0f and
                // 1.0f as equal, so a repeat of the same range does nothing.
                if (!newMin.equals(sliderState.minValue) || !newMax.equals(sliderState.maxValue)) {
                    sliderState.minValue = newMin;
                    sliderState.maxValue = newMax;
                    // Replaces the slider job with one for the new range, then marks the flow
                    // state true, dirty false and pending true.
                    sliderState.job = new SliderJob(sliderRepository, NullSafeEquality.updateRange, newMin, newMax, null);
                    sliderState.flowHolder.state.setValue(Boolean.TRUE);
                    sliderState.dirty = false;
                    sliderState.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                var context = (Context) this.arg1;
                var loadedState = (MutableState) this.arg2;
                var resultCallback = (ResultCallback) this.arg3;
                var onError = (Callback) this.arg4;
                Unit unit = Unit.INSTANCE;
                Object loadResult;
                // Any Throwable from the load is caught and wrapped as a Failure, so neither the
                // load nor the callback can escape this call.
                try {
                    loadResult = ResultHelper.load(context);
                } catch (Throwable error) {
                    loadResult = new Failure(error);
                }
                if (!(loadResult instanceof Failure)) {
                    var result = (LoadedValue) loadResult;
                    // On success the loaded value is stored first, then its inner value goes to
                    // the result callback; a throw there also ends in onError.
                    loadedState.setValue(result);
                    Object callbackResult;
                    try {
                        resultCallback.accept(result.value);
                        callbackResult = unit;
                    } catch (Throwable error) {
                        callbackResult = new Failure(error);
                    }
                    Throwable callbackError = ResultExtensions.exceptionOrNull(callbackResult);
                    if (callbackError != null) {
                        onError.call();
                    }
                }
                // A load failure skips the success path entirely, so onError runs at most once per
                // invocation.
                Throwable loadError = ResultExtensions.exceptionOrNull(loadResult);
                if (loadError != null) {
                    onError.call();
                }
                return unit;
            }
            case 5: {
                var searchFilter = (SearchFilter) this.arg1;
                var bottomSheetState = (BottomSheetState) this.arg2;
                var sheetRequest = (SheetRequest) this.arg3;
                var onComplete = (Callback) this.arg4;
                // When the sheet is expanded and has a partially expanded anchor, it launches the
                // request action and a settle with mode 0, then returns without calling
                // onComplete.
                if ((SheetValue) bottomSheetState.anchored.currentValue.getValue() == SheetValue.Expanded) {
                    SheetOffsets offsets = bottomSheetState.anchored.requireOffsets();
                    if (offsets.anchors.containsKey(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(searchFilter, null, null, new SheetAction(sheetRequest, null, 5), 3);
                        CoroutineLauncher.launch(searchFilter, null, null, new SheetSettle(bottomSheetState, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                // In every other case it settles with mode 1 and attaches onComplete, so the
                // callback runs only after that settle finishes.
                CoroutineLauncher.launch(searchFilter, null, null, new SheetSettle(bottomSheetState, null, 1), 3).onComplete(new SheetCallbackWrap(5, onComplete));
                return Unit.INSTANCE;
            }
            case 6: {
                var kit = (BottomSheetState) this.arg1;
                var primaryDep = (SheetDep) this.arg2;
                var secondaryDep = (SheetDep) this.arg3;
                var tertiaryDep = (SheetDep) this.arg4;
                // Swaps all three dependencies on the sheet state at once; no other state changes.
                kit.primary = primaryDep;
                kit.secondary = secondaryDep;
                kit.tertiary = tertiaryDep;
                return Unit.INSTANCE;
            }
            case 7: {
                var sender = (TestReminderSender) this.arg1;
                var order = (WorkspaceOrder) this.arg2;
                var stringResolver = (StringResolver) this.arg3;
                var context2 = (Context) this.arg4;
                String reminderText = ReminderTextFormatter.format(order, stringResolver);
                Context context3 = sender.context;
                int id;
                // Below API 33 no runtime notification permission exists, so the test is sent;
                // from 33 on it needs POST_NOTIFICATIONS to be granted (check result 0).
                if (Build.VERSION.SDK_INT < 33 || PermissionUtils.checkSelfPermission(context3, "android.permission.POST_NOTIFICATIONS") == 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The same timestamp makes the notification id unique and fills both time
                    // fields.
                    var notification = new ReminderNotification(StringBuilderUtils.withPrefix(currentTimeMillis, "test-order-reminder-"), reminderText, currentTimeMillis, currentTimeMillis, 0);
                    int requestCode = OrderReminderReceiver.REQUEST_CODE;
                    context3.getClass();
                    // The reminder intent uses the sender's scheduled time and is flagged with
                    // is_test so the receiver can tell it from a real reminder.
                    context3.sendBroadcast(IntentFactory.createReminderIntent(context3, notification, (Long) sender.schedule.time).putExtra("is_test", true));
                    id = R.string.orders_reminder_test_sent;
                } else {
                    id = R.string.orders_reminder_test_permission_required;
                }
                // The user always gets a short toast, either confirming the send or asking for the
                // permission.
                Toast.makeText(context2, stringResolver.resolve(id), 0).show();
                return Unit.INSTANCE;
            }
            case 8: {
                var pair = (SelectionHolder) this.arg1;
                var function2 = (ComposeFunction2) this.arg2;
                var mutableState = (MutableState) this.arg3;
                var mutableState3 = (MutableState) this.arg4;
                // The first holder is cleared before the comparison, whichever way it goes.
                mutableState.setValue(null);
                var firstOrder = pair.first;
                var secondOrder = pair.second;
                // A mismatched pair is handed back by id to function2; a matching pair is stored
                // together as the selection.
                if (!ResultHelper.matches(firstOrder, secondOrder)) {
                    function2.invoke(firstOrder.id, secondOrder.id);
                } else {
                    mutableState3.setValue(new SelectedOrders(firstOrder, secondOrder));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                var mutableState = (MutableState) this.arg1;
                var mutableState0 = (MutableState) this.arg2;
                var mutableState1 = (MutableState) this.arg3;
                var mutableState2 = (MutableState) this.arg4;
                // Stops any running recognition, then marks the flag true and resets both bounds
                // to the shared empty value.
                var recognitionStarter = (RecognitionStarter) mutableState.getValue();
                if (recognitionStarter != null) {
                    recognitionStarter.stop(null);
                }
                mutableState0.setValue(Boolean.TRUE);
                var emptyBounds = Bounds.EMPTY;
                mutableState1.setValue(emptyBounds);
                mutableState2.setValue(emptyBounds);
                return Unit.INSTANCE;
            }
            case 10: {
                var searchFilter = (SearchFilter) this.arg1;
                var sentryComponent = (io.sentry.android.core.e) this.arg2;
                var stringResolver = (StringResolver) this.arg3;
                var context = (Context) this.arg4;
                // Launches the initialisation work asynchronously with the given component,
                // strings and context.
                CoroutineLauncher.launch(searchFilter, null, null, new SentryInit(sentryComponent, stringResolver, context, null), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                var context = (Context) this.arg1;
                var resultCallback = (ResultCallback) this.arg2;
                var mutableState = (MutableState) this.arg3;
                var mutableState2 = (MutableState) this.arg4;
                Boolean hidden = Boolean.FALSE;
                // The visible flag is cleared before the capture file is prepared.
                mutableState.setValue(hidden);
                // mkdirs returns false when the folder already exists, which is fine here because
                // only the folder's presence matters.
                File captureDir = new File(context.getCacheDir(), "status_camera_captures");
                captureDir.mkdirs();
                // The file name carries the current time in milliseconds, so each capture gets its
                // own path, e.g. status_1700000000000.jpg.
                File file = new File(captureDir, "status_" + System.currentTimeMillis() + ".jpg");
                // FileProvider needs the authority to match a provider declared in the manifest,
                // here the package name plus .fileprovider.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                uri.getClass();
                // The URI is stored before the capture starts, so the result can later be read
                // back from this holder.
                mutableState2.setValue(uri);
                WorkerUtils.reportError(resultCallback, uri, context, "Камера недоступна");
                return Unit.INSTANCE;
            }
            case 12: {
                var chatTriFunction = (ChatTriFunction) this.arg1;
                var text = (String) this.arg2;
                var labelState = (MutableState) this.arg3;
                var numberState = (MutableState) this.arg4;
                // Passes the trimmed text, the label and the number as an int; a null number makes
                // intValue throw.
                chatTriFunction.invoke(StringUtils.trim(text).toString(), (String) labelState.getValue(), ((Number) numberState.getValue()).intValue());
                return Unit.INSTANCE;
            }
            case 13: {
                var callback0 = (Callback0) this.arg1;
                var stringResolver = (StringResolver) this.arg2;
                var searchState = (SearchState) this.arg3;
                var mutableState = (MutableState) this.arg4;
                // Builds the seed prompt from the held text and the channel phone, accent color
                // and brand name, then hands it to callback0.
                callback0.invoke(StatusesComposable.buildSeedPrompt((String) mutableState.getValue(), stringResolver, searchState.channelPhone, searchState.brandAccentColor, searchState.brandName));
                return Unit.INSTANCE;
            }
            case 14: {
                var chatTriFunction = (ChatTriFunction) this.arg1;
                var selectedIdsState = (MutableState) this.arg2;
                var firstFlagState = (MutableState) this.arg3;
                var secondFlagState = (MutableState) this.arg4;
                // The selected id set is copied into a list, so the list follows the set's
                // iteration order.
                List adminIds = CollectionUtils.toList((Iterable) (Set) selectedIdsState.getValue());
                boolean firstFlag = ((Boolean) firstFlagState.getValue()).booleanValue();
                boolean secondFlag = ((Boolean) secondFlagState.getValue()).booleanValue();
                chatTriFunction.invoke(adminIds, firstFlag, secondFlag);
                return Unit.INSTANCE;
            }
            case 15: {
                var searchFilter = (SearchFilter) this.arg1;
                var recorderHost = (RecorderHost) this.arg2;
                var statusItem = (StatusItem) this.arg3;
                var statusFilter = (StatusFilter) this.arg4;
                // Launches the recorder work for this item and filter asynchronously.
                CoroutineLauncher.launch(searchFilter, null, null, new RecorderTask(recorderHost, statusItem, statusFilter, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                var actionHandler = (ActionHandler) this.arg1;
                var function2 = (ComposeFunction2) this.arg2;
                var callback0 = (Callback) this.arg3;
                var mutableState = (MutableState) this.arg4;
                Unit unit = Unit.INSTANCE;
                // Clears the recorder field before stopping it, so a second run finds null and
                // skips straight to the failure callback.
                MediaRecorder mediaRecorder = actionHandler.recorder;
                File file = null;
                if (mediaRecorder != null) {
                    actionHandler.recorder = null;
                    Object stopResult;
                    try {
                        // A failed stop is recorded rather than thrown, and release() still runs
                        // afterward with its own errors ignored.
                        mediaRecorder.stop();
                        stopResult = unit;
                    } catch (Throwable error) {
                        stopResult = new Failure(error);
                    }
                    boolean stopFailed = stopResult instanceof Failure;
                    try {
                        mediaRecorder.release();
                    } catch (Throwable ignored) {
                    }
                    File recorded = actionHandler.outputFile;
                    actionHandler.outputFile = null;
                    // A failed stop, a missing file or an empty file all drop the recording; any
                    // existing file is deleted.
                    if (stopFailed || recorded == null || recorded.length() <= 0) {
                        if (recorded != null) {
                            recorded.delete();
                        }
                    } else {
                        file = recorded;
                    }
                }
                if (file != null) {
                    // The held number is integer-divided by 1000 and raised to at least 1, e.g.
                    // 450 gives 0 and then 1, and 2300 gives 2.
                    long duration = ((Number) mutableState.getValue()).longValue() / 1000;
                    if (duration < 1) {
                        duration = 1;
                    }
                    function2.invoke(file, duration);
                } else {
                    callback0.call();
                }
                return unit;
            }
            default: {
                // Moves the work item to foreground only while its spec exists and is unfinished;
                // otherwise it throws at the end.
                ForegroundRequest foregroundRequest = (ForegroundRequest) this.arg1;
                UUID workId = (UUID) this.arg2;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.arg3;
                Context context = (Context) this.arg4;
                String id = workId.toString();
                WorkSpecRecord workSpec = foregroundRequest.workDao.getWorkSpec(id);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundTracker tracker = foregroundRequest.tracker;
                    // Under the tracker's lock, a pending request for this id moves to the active
                    // map and its notify intent is started as a foreground service.
                    synchronized (tracker.lock) {
                        DataKeys.getInstance().getClass();
                        PendingForegroundRequest pendingRequest = (PendingForegroundRequest) tracker.pending.remove(id);
                        if (pendingRequest != null) {
                            // The wake lock is created and acquired only for the first active
                            // request, then reused.
                            if (tracker.wakeLock == null) {
                                (tracker.wakeLock = WakeLocks.newWakeLock(tracker.context)).acquire();
                            }
                            tracker.active.put(id, pendingRequest);
                            Intent createNotifyIntent = ForegroundIntents.createNotifyIntent(tracker.context, WorkGenerationalIds.fromWorkSpec(pendingRequest.info), foregroundInfo);
                            Context context2 = tracker.context;
                            context2.startForegroundService(createNotifyIntent);
                        }
                    }
                    WorkGenerationalId generationalId = WorkGenerationalIds.fromWorkSpec(workSpec);
                    int marker = ForegroundIntents.marker;
                    // Sends ACTION_NOTIFY to the work library's foreground service with the
                    // notification id, service type, notification and the spec's id and
                    // generation.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                    return null;
                }
                // Reached when the spec is missing or already finished, meaning the foreground
                // request came too late.
                IllegalStateUtils.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
            }
        }
    }
}
