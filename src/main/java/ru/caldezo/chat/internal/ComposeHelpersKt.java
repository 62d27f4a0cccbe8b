/*
 * Static helpers for a Jetpack Compose Android UI: restartable composables for a schedule screen,
 * a connection-status chip, a start-up splash, an icon row and a voice-input button, plus text
 * hit-testing, saveable state, undispatched coroutine start and small value conversions. The
 * composables share one protocol: open a restart group with a fixed key, fold the caller's changed
 * bits and per-argument comparisons into a dirty mask, run the body or skip to the group end, then
 * close the group and give the scope a lambda that calls them again with the same arguments.
 * Inside a body, rememberedValue and updateRememberedValue read and write composition slots by
 * position, so the sequence of remember, changed and consume calls must match on every pass.
 * hitTestLineOffset builds a per-character array of left and right edges that getSecondaryOffset
 * indexes, and rememberSaveable and rememberSaveableWith both end in rememberSaveableImpl.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.foundation.layout.FillElement;

import java.text.Bidi;
import java.util.Arrays;
import java.util.List;

import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.clinic.R;

/**
 * Has no fields, and every member except the abstract execute is static, so callers use the class
 * name directly.
 */
public abstract class ComposeHelpersKt {
    /**
     * Binds the schedule view model to ScheduleContent. Each view-model action becomes a
     * remembered function reference, and the create-flow references are bundled into one
     * CreateEventCallbacks. Everything is passed down together with details, state, the optional
     * event id and the dismiss callback. eventId and onDismiss become optional through bits 8 and
     * 0x10 of defaults.
     */
    public static final void CalendarScreen(AppointmentViewModel viewModel, ScheduleState state, ScheduleDetails details,
            String eventId, Callback0 onDismiss, Composer composer, int changed, int defaults) {
        // The cast assumes the runtime composer is a ComposerImpl; any other Composer fails here
        // with ClassCastException.
        ComposerImpl impl = (ComposerImpl) composer;
        // The fixed integer key identifies this group in the slot table; a different key would not
        // match the group stored on the previous pass.
        impl.startRestartGroup(1150784556);
        int dirty;
        // Each parameter owns three bits of changed and dirty, starting at bit 1 for viewModel
        // (mask 0xe). If the caller left them zero, the composer compares the argument itself:
        // with bit 8 clear by equality through changed, with it set through changedInstance. A
        // change records 4 (differs) and no change records 2 (same).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // state's slot is bits 4 to 6 (mask 0x70). 32 marks it changed and 16 unchanged, and bit
        // 0x40 selects the instance comparison.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        // details' slot is bits 7 to 9 (mask 0x380), and it is always compared by equality.
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(details) ? 256 : 128;
        }
        // When the eventId default bit is set, the argument is not compared. Its slot is forced to
        // 0xc00, which sets bit 10 that the skip test expects, and the body later replaces the
        // value with null.
        int eventIdDefault = defaults & 8;
        String currentEventId;
        if (eventIdDefault != 0) {
            dirty |= 0xc00;
            currentEventId = eventId;
        } else if ((changed & 0xc00) == 0) {
            currentEventId = eventId;
            dirty |= impl.changed(eventId) ? 2048 : 1024;
        } else {
            currentEventId = eventId;
        }
        // Same scheme for onDismiss. Its slot is bits 13 to 15, and 0x6000 sets bit 13, which the
        // skip test expects.
        int onDismissDefault = defaults & 0x10;
        Callback0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 0x6000;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            currentOnDismiss = onDismiss;
            // onDismiss is a function, so it is compared only by instance, never by equality.
            dirty |= impl.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            currentOnDismiss = onDismiss;
        }
        // 0x2493 picks the force bit plus the low bit of each of the five slots, and 0x2492 means
        // all five read same with force clear, the only case in which the body may be skipped.
        // Example: viewModel, state and details unchanged (2, 16, 128) with both defaults used
        // gives 0x6c92, and 0x6c92 & 0x2493 = 0x2492.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only when the body runs. The restart lambda still receives the
            // original defaults mask, so the defaults are applied again on a restart.
            if (eventIdDefault != 0) {
                currentEventId = null;
            }
            // EMPTY is the marker that rememberedValue returns for a slot never written; each
            // remember block below tests against it to detect the first pass.
            Base64Codec empty = ComposerDefaults.EMPTY;
            // The default dismiss callback is one OrderItemsSerializer(16) stored in a slot, so
            // the same object is reused across passes instead of being rebuilt.
            if (onDismissDefault != 0) {
                Object noOp = impl.rememberedValue();
                if (noOp == empty) {
                    noOp = new OrderItemsSerializer(16);
                    impl.updateRememberedValue(noOp);
                }
                currentOnDismiss = (Callback0) noOp;
            }
            // A value of 4 in these bits means the caller or the comparison above reported
            // viewModel as changed.
            int viewModelBits = dirty & 0xe;
            // Every reference below is rebuilt when viewModel changed, or when bit 8 is set and
            // changedInstance reports a new instance; otherwise the stored reference is kept, so
            // the callback passed down keeps its identity between passes.
            int showYearChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object showYearValue = impl.rememberedValue();
            if (showYearChanged != 0 || showYearValue == empty) {
                // FunctionRef0 binds viewModel.showYear() as a zero-argument callback; the name
                // and JVM descriptor strings identify the bound method.
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "showYear", "showYear()V", 0, 0, 5);
                impl.updateRememberedValue(ref);
                showYearValue = ref;
            }
            Callback0 onShowYear = (Callback0) showYearValue;
            int showMonthChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object showMonthValue = impl.rememberedValue();
            if (showMonthChanged != 0 || showMonthValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "showMonth", "showMonth()V", 0, 0, 10);
                impl.updateRememberedValue(ref);
                showMonthValue = ref;
            }
            Callback0 onShowMonth = (Callback0) showMonthValue;
            int openMonthChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openMonthValue = impl.rememberedValue();
            if (openMonthChanged != 0 || openMonthValue == empty) {
                // FunctionRef1 forwards one argument; the descriptor shows that openMonth takes a
                // LocalDate.
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "openMonth", "openMonth(Ljava/time/LocalDate;)V", 0, 0, 14);
                impl.updateRememberedValue(ref);
                openMonthValue = ref;
            }
            Callback1 onOpenMonth = (Callback1) openMonthValue;
            int openDayChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openDayValue = impl.rememberedValue();
            if (openDayChanged != 0 || openDayValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "openDay", "openDay(Ljava/time/LocalDate;)V", 0, 0, 15);
                impl.updateRememberedValue(ref);
                openDayValue = ref;
            }
            Callback1 onOpenDay = (Callback1) openDayValue;
            int selectStaffChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object selectStaffValue = impl.rememberedValue();
            if (selectStaffChanged != 0 || selectStaffValue == empty) {
                // The descriptor shows selectStaff takes a boxed Long, so the callback can pass
                // null.
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "selectStaff", "selectStaff(Ljava/lang/Long;)V", 0, 0, 16);
                impl.updateRememberedValue(ref);
                selectStaffValue = ref;
            }
            Callback1 onSelectStaff = (Callback1) selectStaffValue;
            int previousPeriodChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object previousPeriodValue = impl.rememberedValue();
            if (previousPeriodChanged != 0 || previousPeriodValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "previousPeriod", "previousPeriod()V", 0, 0, 17);
                impl.updateRememberedValue(ref);
                previousPeriodValue = ref;
            }
            Callback0 onPreviousPeriod = (Callback0) previousPeriodValue;
            int nextPeriodChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object nextPeriodValue = impl.rememberedValue();
            if (nextPeriodChanged != 0 || nextPeriodValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "nextPeriod", "nextPeriod()V", 0, 0, 18);
                impl.updateRememberedValue(ref);
                nextPeriodValue = ref;
            }
            Callback0 onNextPeriod = (Callback0) nextPeriodValue;
            int todayChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object todayValue = impl.rememberedValue();
            if (todayChanged != 0 || todayValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "today", "today()V", 0, 0, 19);
                impl.updateRememberedValue(ref);
                todayValue = ref;
            }
            Callback0 onToday = (Callback0) todayValue;
            int openEventDetailChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openEventDetailValue = impl.rememberedValue();
            if (openEventDetailChanged != 0 || openEventDetailValue == empty) {
                // openEventDetail and performEventAction are bound with SingleArgFunctionRef
                // rather than FunctionRef1, although both take one String according to their
                // descriptors.
                SingleArgFunctionRef ref = new SingleArgFunctionRef(1, viewModel, AppointmentViewModel.class, "openEventDetail", "openEventDetail(Ljava/lang/String;)V", 0, 0, 28);
                impl.updateRememberedValue(ref);
                openEventDetailValue = ref;
            }
            Callback1 onOpenEventDetail = (Callback1) openEventDetailValue;
            int performEventActionChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object performEventActionValue = impl.rememberedValue();
            if (performEventActionChanged != 0 || performEventActionValue == empty) {
                SingleArgFunctionRef ref = new SingleArgFunctionRef(1, viewModel, AppointmentViewModel.class, "performEventAction", "performEventAction(Ljava/lang/String;)V", 0,
                        0, 29);
                impl.updateRememberedValue(ref);
                performEventActionValue = ref;
            }
            Callback1 onPerformEventAction = (Callback1) performEventActionValue;
            int updateEventCommentChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateEventCommentValue = impl.rememberedValue();
            if (updateEventCommentChanged != 0 || updateEventCommentValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateEventComment", "updateEventComment(Ljava/lang/String;)V", 0,
                        0, 0);
                impl.updateRememberedValue(ref);
                updateEventCommentValue = ref;
            }
            Callback1 onUpdateEventComment = (Callback1) updateEventCommentValue;
            int updateEventPaymentChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateEventPaymentValue = impl.rememberedValue();
            if (updateEventPaymentChanged != 0 || updateEventPaymentValue == empty) {
                // The reference type follows the target's arity: FunctionRef2 for two arguments
                // (String, Long) here, then FunctionRef3 for rescheduleEvent and FunctionRef4 for
                // commitEventEdit.
                FunctionRef2 ref = new FunctionRef2(2, viewModel, AppointmentViewModel.class, "updateEventPayment",
                        "updateEventPayment(Ljava/lang/String;Ljava/lang/Long;)V", 0, 0, 23);
                impl.updateRememberedValue(ref);
                updateEventPaymentValue = ref;
            }
            Callback2 onUpdateEventPayment = (Callback2) updateEventPaymentValue;
            int rescheduleEventChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object rescheduleEventValue = impl.rememberedValue();
            if (rescheduleEventChanged != 0 || rescheduleEventValue == empty) {
                FunctionRef3 ref = new FunctionRef3(3, viewModel, AppointmentViewModel.class, "rescheduleEvent",
                        "rescheduleEvent(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Long;)V", 0, 0, 5);
                impl.updateRememberedValue(ref);
                rescheduleEventValue = ref;
            }
            Callback3 onRescheduleEvent = (Callback3) rescheduleEventValue;
            int closeEventDetailChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object closeEventDetailValue = impl.rememberedValue();
            if (closeEventDetailChanged != 0 || closeEventDetailValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "closeEventDetail", "closeEventDetail()V", 0, 0, 3);
                impl.updateRememberedValue(ref);
                closeEventDetailValue = ref;
            }
            Callback0 onCloseEventDetail = (Callback0) closeEventDetailValue;
            int beginCreateAtChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object beginCreateAtValue = impl.rememberedValue();
            if (beginCreateAtChanged != 0 || beginCreateAtValue == empty) {
                FunctionRef2 ref = new FunctionRef2(2, viewModel, AppointmentViewModel.class, "beginCreateAt",
                        "beginCreateAt(Ljava/time/LocalTime;Ljava/lang/Long;)V", 0, 0, 24);
                impl.updateRememberedValue(ref);
                beginCreateAtValue = ref;
            }
            Callback2 onBeginCreateAt = (Callback2) beginCreateAtValue;
            int enterEventEditChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object enterEventEditValue = impl.rememberedValue();
            if (enterEventEditChanged != 0 || enterEventEditValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "enterEventEdit", "enterEventEdit(Ljava/lang/String;)V", 0, 0, 1);
                impl.updateRememberedValue(ref);
                enterEventEditValue = ref;
            }
            Callback1 onEnterEventEdit = (Callback1) enterEventEditValue;
            int commitEventEditChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object commitEventEditValue = impl.rememberedValue();
            if (commitEventEditChanged != 0 || commitEventEditValue == empty) {
                // The descriptor shows two primitive int arguments between the two Strings.
                FunctionRef4 ref = new FunctionRef4(4, viewModel, AppointmentViewModel.class, "commitEventEdit",
                        "commitEventEdit(Ljava/lang/String;IILjava/lang/String;)V", 0, 0);
                impl.updateRememberedValue(ref);
                commitEventEditValue = ref;
            }
            Callback4 onCommitEventEdit = (Callback4) commitEventEditValue;
            int exitEventEditChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object exitEventEditValue = impl.rememberedValue();
            if (exitEventEditChanged != 0 || exitEventEditValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "exitEventEdit", "exitEventEdit()V", 0, 0, 4);
                impl.updateRememberedValue(ref);
                exitEventEditValue = ref;
            }
            Callback0 onExitEventEdit = (Callback0) exitEventEditValue;
            int cancelCreateChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object cancelCreateValue = impl.rememberedValue();
            if (cancelCreateChanged != 0 || cancelCreateValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "cancelCreate", "cancelCreate()V", 0, 0, 6);
                impl.updateRememberedValue(ref);
                cancelCreateValue = ref;
            }
            Callback0 onCancelCreate = (Callback0) cancelCreateValue;
            int submitCreateChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object submitCreateValue = impl.rememberedValue();
            if (submitCreateChanged != 0 || submitCreateValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "submitCreate", "submitCreate()V", 0, 0, 7);
                impl.updateRememberedValue(ref);
                submitCreateValue = ref;
            }
            Callback0 onSubmitCreate = (Callback0) submitCreateValue;
            int updateCreateTimeChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateCreateTimeValue = impl.rememberedValue();
            if (updateCreateTimeChanged != 0 || updateCreateTimeValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateCreateTime", "updateCreateTime(Ljava/time/LocalTime;)V", 0,
                        0, 2);
                impl.updateRememberedValue(ref);
                updateCreateTimeValue = ref;
            }
            Callback1 onUpdateCreateTime = (Callback1) updateCreateTimeValue;
            int updateCreateDateChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateCreateDateValue = impl.rememberedValue();
            if (updateCreateDateChanged != 0 || updateCreateDateValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateCreateDate", "updateCreateDate(Ljava/time/LocalDate;)V", 0,
                        0, 3);
                impl.updateRememberedValue(ref);
                updateCreateDateValue = ref;
            }
            Callback1 onUpdateCreateDate = (Callback1) updateCreateDateValue;
            int updateCreateVisitReasonChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateCreateVisitReasonValue = impl.rememberedValue();
            if (updateCreateVisitReasonChanged != 0 || updateCreateVisitReasonValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateCreateVisitReason",
                        "updateCreateVisitReason(Ljava/lang/String;)V", 0, 0, 4);
                impl.updateRememberedValue(ref);
                updateCreateVisitReasonValue = ref;
            }
            Callback1 onUpdateCreateVisitReason = (Callback1) updateCreateVisitReasonValue;
            int updateCreateDurationChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateCreateDurationValue = impl.rememberedValue();
            if (updateCreateDurationChanged != 0 || updateCreateDurationValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateCreateDuration",
                        "updateCreateDuration(Ljava/lang/Integer;)V", 0, 0, 5);
                impl.updateRememberedValue(ref);
                updateCreateDurationValue = ref;
            }
            Callback1 onUpdateCreateDuration = (Callback1) updateCreateDurationValue;
            int selectCreateProfileChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object selectCreateProfileValue = impl.rememberedValue();
            if (selectCreateProfileChanged != 0 || selectCreateProfileValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "selectCreateProfile", "selectCreateProfile(Ljava/lang/Long;)V", 0,
                        0, 6);
                impl.updateRememberedValue(ref);
                selectCreateProfileValue = ref;
            }
            Callback1 onSelectCreateProfile = (Callback1) selectCreateProfileValue;
            int openCustomerPickerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openCustomerPickerValue = impl.rememberedValue();
            if (openCustomerPickerChanged != 0 || openCustomerPickerValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "openCreateCustomerPicker", "openCreateCustomerPicker()V", 0, 0, 8);
                impl.updateRememberedValue(ref);
                openCustomerPickerValue = ref;
            }
            Callback0 onOpenCustomerPicker = (Callback0) openCustomerPickerValue;
            int closeCustomerPickerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object closeCustomerPickerValue = impl.rememberedValue();
            if (closeCustomerPickerChanged != 0 || closeCustomerPickerValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "closeCreateCustomerPicker", "closeCreateCustomerPicker()V", 0, 0, 9);
                impl.updateRememberedValue(ref);
                closeCustomerPickerValue = ref;
            }
            Callback0 onCloseCustomerPicker = (Callback0) closeCustomerPickerValue;
            int setCustomerQueryChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object setCustomerQueryValue = impl.rememberedValue();
            if (setCustomerQueryChanged != 0 || setCustomerQueryValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "setCreateCustomerQuery",
                        "setCreateCustomerQuery(Ljava/lang/String;)V", 0, 0, 7);
                impl.updateRememberedValue(ref);
                setCustomerQueryValue = ref;
            }
            Callback1 onSetCustomerQuery = (Callback1) setCustomerQueryValue;
            int pickCustomerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object pickCustomerValue = impl.rememberedValue();
            if (pickCustomerChanged != 0 || pickCustomerValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "pickCreateCustomer", "pickCreateCustomer(Ljava/lang/String;)V", 0,
                        0, 8);
                impl.updateRememberedValue(ref);
                pickCustomerValue = ref;
            }
            Callback1 onPickCustomer = (Callback1) pickCustomerValue;
            int openServicePickerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openServicePickerValue = impl.rememberedValue();
            if (openServicePickerChanged != 0 || openServicePickerValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "openCreateServicePicker", "openCreateServicePicker()V", 0, 0, 11);
                impl.updateRememberedValue(ref);
                openServicePickerValue = ref;
            }
            Callback0 onOpenServicePicker = (Callback0) openServicePickerValue;
            int closeServicePickerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object closeServicePickerValue = impl.rememberedValue();
            if (closeServicePickerChanged != 0 || closeServicePickerValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "closeCreateServicePicker", "closeCreateServicePicker()V", 0, 0, 12);
                impl.updateRememberedValue(ref);
                closeServicePickerValue = ref;
            }
            Callback0 onCloseServicePicker = (Callback0) closeServicePickerValue;
            int setServiceQueryChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object setServiceQueryValue = impl.rememberedValue();
            if (setServiceQueryChanged != 0 || setServiceQueryValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "setCreateServiceQuery",
                        "setCreateServiceQuery(Ljava/lang/String;)V", 0, 0, 9);
                impl.updateRememberedValue(ref);
                setServiceQueryValue = ref;
            }
            Callback1 onSetServiceQuery = (Callback1) setServiceQueryValue;
            int pickServiceChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object pickServiceValue = impl.rememberedValue();
            if (pickServiceChanged != 0 || pickServiceValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "pickCreateService", "pickCreateService(Ljava/lang/String;)V", 0, 0,
                        10);
                impl.updateRememberedValue(ref);
                pickServiceValue = ref;
            }
            Callback1 onPickService = (Callback1) pickServiceValue;
            int removeServiceChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object removeServiceValue = impl.rememberedValue();
            if (removeServiceChanged != 0 || removeServiceValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "removeCreateService", "removeCreateService(Ljava/lang/String;)V",
                        0, 0, 11);
                impl.updateRememberedValue(ref);
                removeServiceValue = ref;
            }
            Callback1 onRemoveService = (Callback1) removeServiceValue;
            int clearServicesChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object clearServicesValue = impl.rememberedValue();
            if (clearServicesChanged != 0 || clearServicesValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "clearAllCreateServices", "clearAllCreateServices()V", 0, 0, 13);
                impl.updateRememberedValue(ref);
                clearServicesValue = ref;
            }
            Callback0 onClearServices = (Callback0) clearServicesValue;
            int openNewPatientChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object openNewPatientValue = impl.rememberedValue();
            if (openNewPatientChanged != 0 || openNewPatientValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "openNewPatient", "openNewPatient(Ljava/lang/String;)V", 0, 0, 12);
                impl.updateRememberedValue(ref);
                openNewPatientValue = ref;
            }
            Callback1 onOpenNewPatient = (Callback1) openNewPatientValue;
            int updateNewPatientChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object updateNewPatientValue = impl.rememberedValue();
            if (updateNewPatientChanged != 0 || updateNewPatientValue == empty) {
                FunctionRef1 ref = new FunctionRef1(1, viewModel, AppointmentViewModel.class, "updateNewPatient",
                        "updateNewPatient(Lru/caldezo/chat/features/schedule/NewPatientForm;)V", 0, 0, 13);
                impl.updateRememberedValue(ref);
                updateNewPatientValue = ref;
            }
            Callback1 onUpdateNewPatient = (Callback1) updateNewPatientValue;
            int submitNewPatientChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object submitNewPatientValue = impl.rememberedValue();
            if (submitNewPatientChanged != 0 || submitNewPatientValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "submitNewPatient", "submitNewPatient()V", 0, 0, 14);
                impl.updateRememberedValue(ref);
                submitNewPatientValue = ref;
            }
            Callback0 onSubmitNewPatient = (Callback0) submitNewPatientValue;
            int cancelNewPatientChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object cancelNewPatientValue = impl.rememberedValue();
            if (cancelNewPatientChanged != 0 || cancelNewPatientValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "cancelNewPatient", "cancelNewPatient()V", 0, 0, 15);
                impl.updateRememberedValue(ref);
                cancelNewPatientValue = ref;
            }
            Callback0 onCancelNewPatient = (Callback0) cancelNewPatientValue;
            // The twenty-one create-flow callbacks are grouped into one object. It is built anew
            // on each executed pass, but each field keeps its remembered identity.
            CreateEventCallbacks createCallbacks = new CreateEventCallbacks(onCancelCreate, onSubmitCreate, onUpdateCreateTime,
                    onUpdateCreateDate, onUpdateCreateVisitReason, onUpdateCreateDuration, onSelectCreateProfile,
                    onOpenCustomerPicker, onCloseCustomerPicker, onSetCustomerQuery, onPickCustomer, onOpenServicePicker,
                    onCloseServicePicker, onSetServiceQuery, onPickService, onRemoveService, onClearServices,
                    onOpenNewPatient, onUpdateNewPatient, onSubmitNewPatient, onCancelNewPatient);
            // retry's slot comes after all the create-flow references. Reordering any of these
            // remember blocks changes which stored value each block reads.
            int retryChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object retryValue = impl.rememberedValue();
            if (retryChanged != 0 || retryValue == empty) {
                retryValue = new FunctionRef0(0, viewModel, AppointmentViewModel.class, "retry", "retry()V", 0, 0, 16);
                impl.updateRememberedValue(retryValue);
            }
            // The two trailing ints are ScheduleContent's changed masks, derived from this call's
            // dirty bits. The first moves details' slot (bits 7 to 9) down to bits 1 to 3, keeps
            // state's slot at bits 4 to 6 and sets 0x40; for example, a changed details gives 256
            // >> 6 = 4. The second moves the eventId and onDismiss slots (bits 10 to 15) down to
            // bits 1 to 6; with both defaults it gives (0xc00 | 0x6000) >> 9 & 0x7e = 0x36.
            ScheduleContentKt.ScheduleContent(details, state, onShowYear, onShowMonth, onOpenMonth, onOpenDay, onSelectStaff,
                    onPreviousPeriod, onNextPeriod, onToday, onOpenEventDetail, onPerformEventAction, onUpdateEventComment,
                    onUpdateEventPayment, onRescheduleEvent, onCloseEventDetail, onBeginCreateAt, onEnterEventEdit,
                    onCommitEventEdit, onExitEventEdit, currentEventId, currentOnDismiss, createCallbacks,
                    (Callback0) retryValue, impl, dirty >> 6 & 0xe | 0x40 | dirty & 0x70, dirty >> 9 & 0x7e);
        } else {
            // Nothing changed and the force bit is clear, so the group's previous output is kept
            // as it is.
            impl.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes CalendarScreen with the original changed
        // and defaults, so the default handling is repeated on a restart.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CalendarScreenRestarter(viewModel, state, details, currentEventId, currentOnDismiss, changed, defaults);
        }
    }

    /**
     * Shows an assist chip whose colour depends on the connection status ordinal: 0 uses the
     * accent colour, 1 the material primary colour, 2 the alert colour, and any other ordinal
     * throws. Its icon comes from a mapping of the status.
     */
    public static final void ConnectionStatusBar(ConnectionStatus status, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(139509865);
        // Only the ordinal is compared, through changedInt. The skip test (dirty & 3) != 2 is
        // false only when the slot reads same (bit 1) and the force bit (bit 0) is clear.
        int dirty = (impl.changedInt(status.ordinal()) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = status.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal above 2 ends composition with the exception that
                        // noBranchMatched returns, which is thrown here.
                        throw StringBuilderUtils.noBranchMatched(impl, 924996996, false);
                    }
                    // Each branch opens its own replace group with a distinct key, so the theme
                    // value read inside it is kept apart per branch when the status switches.
                    impl.startReplaceGroup(925004430);
                    color = ((MonkeyChatColors) impl.consume(MonkeyThemeKt.monkeyChatColorsProvider)).alertColor;
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(925001872);
                    color = ((MaterialColors) impl.consume(MaterialThemeLocals.LocalColors)).primary;
                    impl.end(false);
                }
            } else {
                impl.startReplaceGroup(924999568);
                color = ((MonkeyChatColors) impl.consume(MonkeyThemeKt.monkeyChatColorsProvider)).accentColor;
                impl.end(false);
            }
            VectorIcon icon;
            // The switch goes through a mapping array indexed by ordinal, so case 3 is that
            // array's value for one status, not ordinal 3; every other value gets the default
            // icon.
            switch (ConnectionStatusSwitchMap.$SwitchMap$ru$caldezo$chat$internal$ConnectionStatus[status.ordinal()]) {
                case 3:
                    {
                        // A non-null cached icon is reused, and the path building below is
                        // skipped.
                        icon = IconCache.wifiOffIcon;
                        if (icon != null) {
                            break;
                        }
                        // Built once and cached for later calls
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // Path coordinates are in the 24-unit viewport given to the builder, with
                        // a solid black fill and the default fill type.
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Color2.Black);
                        // Four closed subpaths follow, each begun by startAt or moveTo and ended
                        // by close. Relative calls offset from the current point; for example,
                        // lineToRelative(2.52, 2.52) from (8.84, 4.78) reaches (11.36, 7.30).
                        PathBuilder path = PathBuilderFactory.startAt(22.99F, 9.0F);
                        path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                        path.lineToRelative(2.52F, 2.52F);
                        path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                        path.lineToRelative(2.0F, -2.0F);
                        path.close();
                        path.moveTo(18.99F, 13.0F);
                        path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                        path.lineToRelative(3.53F, 3.53F);
                        path.lineToRelative(0.96F, -0.97F);
                        path.close();
                        path.moveTo(2.0F, 3.05F);
                        path.lineTo(5.07F, 6.1F);
                        path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                        path.lineToRelative(1.99F, 2.0F);
                        path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                        path.lineToRelative(2.24F, 2.24F);
                        path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                        path.verticalLineToRelative(0.01F);
                        path.lineTo(6.99F, 15.0F);
                        path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                        path.lineTo(18.98F, 20.0F);
                        path.lineToRelative(1.27F, -1.26F);
                        path.lineTo(3.29F, 1.79F);
                        path.lineTo(2.0F, 3.05F);
                        path.close();
                        path.moveTo(9.0F, 17.0F);
                        path.lineToRelative(3.0F, 3.0F);
                        path.lineToRelative(3.0F, -3.0F);
                        path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                        path.close();
                        // addPath attaches the finished node list with the fill, and build
                        // produces the icon that is both cached and used on this pass.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.wifiOffIcon = icon;
                        break;
                    }
                default:
                    icon = StatusIcons.defaultIcon();
                    break;
            }
            // Chip clicks go to an OrderItemsSerializer(16) created on the first pass. status is
            // not a key for it, so the same click object survives status changes.
            Object onClick = impl.rememberedValue();
            if (onClick == ComposerDefaults.EMPTY) {
                onClick = new OrderItemsSerializer(16);
                impl.updateRememberedValue(onClick);
            }
            // Label and leading icon are both StatusChipContent lambdas, one capturing status and
            // the other the chosen icon, each with the colour picked above.
            ChipsKt.AssistChip((Callback0) onClick, ComposableLambdas.rememberComposableLambda(-1456631770, new StatusChipContent(status, color, 6), impl), null, false,
                    ComposableLambdas.rememberComposableLambda(1803588291, new StatusChipContent(icon, color, 7), impl), null, null, null, null, impl, 24630, 2028);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures status and the original changed value.
            scope.block = new IndexedRestartLambda(changed, 18, status);
        }
    }

    /**
     * Draws a Canvas whose draw block is a FloatDrawBlock holding alpha; StartupSplash passes its
     * animated background value here on each of its passes.
     */
    public static final void VerticalSpacer(float alpha, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-518039134);
        int dirty = (impl.changedFloat(alpha) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // Only a changed alpha (slot value 4) forces a new draw block. For example, alpha
            // moving from 0.3 to 0.5 makes changedFloat true, dirty gets 4 in bits 1 to 3, and
            // FloatDrawBlock is rebuilt with 0.5.
            int alphaChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = impl.rememberedValue();
            if (alphaChanged != 0 || onDraw == ComposerDefaults.EMPTY) {
                onDraw = new FloatDrawBlock(alpha, 2);
                impl.updateRememberedValue(onDraw);
            }
            LayoutUtils.Canvas(fillMaxSize, (Callback1) onDraw, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FloatRestartLambda(alpha, changed, 5);
        }
    }

    /**
     * Draws the start-up screen: a background box holding an animated Canvas layer, then a centred
     * column with the launcher foreground image scaled by an animation, the app title, and a
     * pill-shaped track holding a gradient bar driven by the pulse animation.
     */
    public static final void StartupSplash(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(346815216);
        // With no parameters, the only inputs are the force bit and whether changed is non-zero; a
        // zero changed is the case in which the composer may skip.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            // One infinite transition drives three animations registered in this order. The
            // background runs from 0 to 1 over 6800 ms with linear easing. The logo scale runs
            // from 0.94 to 1.04 over 1700 ms, and the pulse from 0.22 to 1 over 1350 ms, both with
            // ease-in-out easing.
            InfiniteTransitionState transition = InfiniteTransition.rememberInfiniteTransition("startup_splash", impl, 0);
            TransitionAnimationState background = InfiniteTransition.Infinite(transition, 0.0F, 1.0F, ComposeKt.infiniteRepeatable(ComposeKt.tween(6800, 2, Easings.LINEAR), 4), "startup_background", impl, 29112, 0);
            CubicBezierEasing easing = Easings.EASE_IN_OUT;
            TransitionAnimationState logoScale = InfiniteTransition.Infinite(transition, 0.94F, 1.04F, ComposeKt.infiniteRepeatable(ComposeKt.tween(1700, 2, easing), 4), "startup_logo", impl, 29112, 0);
            TransitionAnimationState pulse = InfiniteTransition.Infinite(transition, 0.22F, 1.0F, ComposeKt.infiniteRepeatable(ComposeKt.tween(1350, 2, easing), 4), "startup_pulse", impl, 29112, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            long backgroundColor = CoreUtils.colorOf(4293849595L);
            RectangleShapeImpl rectangle = Shapes.Rectangle;
            // The same rectangle shape is reused later for the track's background.
            NavigationCallbacks rootModifier = NullSafeEquality.background(fillMaxSize, backgroundColor, rectangle);
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            // The next steps emit a Box node directly. They capture the key hash, the current
            // locals and the materialised modifier first, because these describe the node about to
            // be started.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            PersistentHashMap locals = impl.currentCompositionLocalMap();
            NavigationCallbacks rootMaterialized = BaseValueWriter.applyModifier(impl, rootModifier);
            NodeFactory constructor = NodeSetters.getConstructor;
            // Three nodes are opened (root box, column and track box) and closed by the three
            // end(true) calls at the end of the body, innermost first.
            impl.startReusableNode();
            // While inserting on the first composition, a node is created with the factory; on
            // later passes the existing node is reused, and only the setters below update it.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The setters are held in locals because the column and track nodes reuse them.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            WorkerUtils.setValue(rootPolicy, impl, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            WorkerUtils.setValue(locals, impl, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            WorkerUtils.setValue(keyHashBoxed, impl, setKeyHash);
            NodeApplier applyModifier = NodeSetters.applyModifier;
            WorkerUtils.applyNode(impl, applyModifier);
            NodeSetter setModifier = NodeSetters.setModifier;
            WorkerUtils.setValue(rootMaterialized, impl, setModifier);
            // The background value is read here, during composition, so each animation frame
            // recomposes the splash and passes the new float to VerticalSpacer.
            VerticalSpacer(((Number) background.valueState.getValue()).floatValue(), impl, 0);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            NavigationCallbacks columnModifier = LayoutUtils.padding(modifier, 28.0F, 0.0F, 2);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Column children are centred by Arrangements.Center along the column and by
            // CenterHorizontally across it.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Center, centerHorizontally, impl, 54);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            PersistentHashMap columnLocals = impl.currentCompositionLocalMap();
            NavigationCallbacks columnMaterialized = BaseValueWriter.applyModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            WorkerUtils.setValue(columnPolicy, impl, setMeasurePolicy);
            WorkerUtils.setValue(columnLocals, impl, setLocals);
            // setKeyHashAndApply performs, in one call, the key-hash setter and the modifier-apply
            // step that the root node does in two calls.
            Interpolator.setKeyHashAndApply(columnKeyHash, impl, setKeyHash, impl, applyModifier);
            WorkerUtils.setValue(columnMaterialized, impl, setModifier);
            Painter logo = ComposableLambdas.painterResource(R.mipmap.ic_launcher_foreground, impl);
            // shadow is called with mask 24, which sets bits 8 and 0x10, so both shadow colours
            // come from ShadowDefaults.COLOR and clip stays false (bit 4 unset). Elevation 20 is
            // above 0, so a ShadowElement is appended.
            NavigationCallbacks logoModifier = androidx.compose.foundation.layout.b.o(shadow(modifier, 20.0F, RoundedShapes.rounded(34.0F), 0L, 0L, 24), 132.0F);
            // The layer block is recreated only when the logoScale state object changes. It
            // receives the state object rather than a float, so this code does not read the
            // animated value during composition.
            boolean logoScaleChanged = impl.changed(logoScale);
            Object logoLayer = impl.rememberedValue();
            Base64Codec empty = ComposerDefaults.EMPTY;
            if (logoScaleChanged || logoLayer == empty) {
                logoLayer = new AnimatedLayerBlock(logoScale, 1);
                impl.updateRememberedValue(logoLayer);
            }
            ImageKt.Image(logo, null, LayerUtils.graphicsLayer(logoModifier, (Callback1) logoLayer), null, ContentScales.Fit, 0.0F, null, impl, 24632, 104);
            // Spacers separate the logo, the title and the track.
            ResultUtils.Spacer(impl, androidx.compose.foundation.layout.b.g(modifier, 20.0F));
            long brandColor = BrandColors.primary;
            // The title uses the brand primary colour and the theme's headline style; the same
            // brandColor at alpha 0.1 colours the track.
            BrandingKt.AppTitle(null, brandColor, ((Typography) impl.consume(TypographyLocals.LocalTypography)).headline, impl, 0);
            ResultUtils.Spacer(impl, androidx.compose.foundation.layout.b.g(modifier, 22.0F));
            // The track is clipped to ShapeDefaults.Pill and then filled with brandColor at alpha
            // 0.1 inside that clip.
            NavigationCallbacks trackModifier = NullSafeEquality.background(ComposeKt.clip(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(modifier,
                    132.0F), 4.0F), ShapeDefaults.Pill), Color2.withAlpha(0.1F, brandColor), rectangle);
            // TopStart alignment places the pulse bar at the track's start.
            MeasurePolicy trackPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int trackKeyHash = Long.hashCode(impl.compoundKeyHash);
            PersistentHashMap trackLocals = impl.currentCompositionLocalMap();
            NavigationCallbacks trackMaterialized = BaseValueWriter.applyModifier(impl, trackModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            WorkerUtils.setValue(trackPolicy, impl, setMeasurePolicy);
            WorkerUtils.setValue(trackLocals, impl, setLocals);
            Interpolator.setKeyHashAndApply(trackKeyHash, impl, setKeyHash, impl, applyModifier);
            WorkerUtils.setValue(trackMaterialized, impl, setModifier);
            // The pulse bar reuses the root's layout element and adds a graphics layer built from
            // the pulse state, recreated only when that state object changes.
            boolean pulseChanged = impl.changed(pulse);
            Object pulseLayer = impl.rememberedValue();
            if (pulseChanged || pulseLayer == empty) {
                pulseLayer = new AnimatedLayerBlock(pulse, 2);
                impl.updateRememberedValue(pulseLayer);
            }
            NavigationCallbacks pulseModifier = LayerUtils.graphicsLayer(fillMaxSize, (Callback1) pulseLayer);
            // Three brand colours become the stops of a horizontal gradient, from start to end,
            // painted on the pulsing bar.
            Color2[] stops = new Color2[3];
            long gradientStart = BrandColors.gradientStart;
            stops[0] = new Color2(gradientStart);
            long gradientMiddle = BrandColors.gradientMiddle;
            stops[1] = new Color2(gradientMiddle);
            long gradientEnd = BrandColors.gradientEnd;
            stops[2] = new Color2(gradientEnd);
            BoxKt.Box(NullSafeEquality.backgroundBrush(pulseModifier, Brushes.horizontalGradient(ClassArrayUtils.listOf(stops)), null, 6), impl, 0);
            // Closes the track, the column and the root, in that order; each end(true) pairs with
            // one startReusableNode above.
            impl.end(true);
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda needs only changed, because the function has no other arguments.
            scope.block = new IntRestartLambda(changed, 12);
        }
    }

    /**
     * Shows a circular clickable box with a centred icon. Selected rows get the gradientStart
     * background and a white icon; the others get a transparent background and the theme's
     * iconTint. label is passed only as the Icon's second argument.
     */
    public static final void IconLabelRow(VectorIcon icon, String label, boolean selected, Callback0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-822153813);
        // Slots are icon in bits 1 to 3, selected in bits 7 to 9 and onClick in bits 10 to 12;
        // label's bits 4 to 6 come from changed as passed. For example, flipping selected puts 256
        // instead of 128 into bits 7 to 9, so the body runs.
        int dirty = changed | (impl.changed(icon) ? 4 : 2) | (impl.changedBoolean(selected) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Modifier order matters. Padding and size come first, then the clip to a circle, then
            // the background, which is painted inside that clip, and clickable last.
            NavigationCallbacks boxModifier = ComposeKt.clickable(NullSafeEquality.background(ComposeKt.clip(androidx.compose.foundation.layout.b.o(LayoutUtils.padding(modifier, 2.0F, 0.0F, 2), 38.0F), RoundedShapes.CIRCLE),
                    selected ? BrandColors.gradientStart : Color2.Transparent, Shapes.Rectangle), false, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            PersistentHashMap locals = impl.currentCompositionLocalMap();
            NavigationCallbacks materialized = BaseValueWriter.applyModifier(impl, boxModifier);
            NodeFactory constructor = NodeSetters.getConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            WorkerUtils.setValue(boxPolicy, impl, NodeSetters.setMeasurePolicy);
            WorkerUtils.setValue(locals, impl, NodeSetters.setCompositionLocalMap);
            WorkerUtils.setValue(keyHash, impl, NodeSetters.setCompositeKeyHash);
            WorkerUtils.applyNode(impl, NodeSetters.applyModifier);
            WorkerUtils.setValue(materialized, impl, NodeSetters.setModifier);
            long tint;
            // Each branch has its own replace group. The selected branch reads no local, so it
            // closes its group before assigning the fixed white tint.
            if (selected) {
                impl.startReplaceGroup(1138619402);
                impl.end(false);
                tint = Color2.White;
            } else {
                impl.startReplaceGroup(1138620597);
                tint = ((MonkeyChatColors) impl.consume(MonkeyThemeKt.monkeyChatColorsProvider)).iconTint;
                impl.end(false);
            }
            // dirty & 0xe passes icon's slot through to Icon, and 0x1b0 fills the next two slots
            // with fixed codes.
            IconKt.Icon(icon, label, androidx.compose.foundation.layout.b.o(modifier, 20.0F), tint, impl, dirty & 0xe | 0x1b0, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all four arguments and the original changed.
            scope.block = new IconRestartLambda(icon, label, selected, onClick, changed, 15);
        }
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
    public static final long packFloats(float first, float second) {
        // Widening an int to long keeps its sign, so firstBits can carry ones in its upper half;
        // the shift by 32 pushes them out of the result.
        long firstBits = Float.floatToRawIntBits(first);
        // The mask is needed for the low half. -1.0f has raw bits 0xBF800000, a negative int, and
        // without & 0xffffffffL its widening would fill the high half with ones. Example:
        // packFloats(1.0f, 2.0f) = 0x3F80000040000000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    /**
     * Icon button for speech input on one message. It takes the speech controller from the
     * application container and turns the recording level into a pulsing scale. It also sets up a
     * permission launcher whose result lambda holds the controller and the message's id, text,
     * voice name and language.
     */
    public static final void VoiceInputButton(String messageId, String text, String voiceName, long tint, NavigationCallbacks modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-720910731);
        // Slots are messageId in bits 1 to 3, text in 4 to 6, voiceName in 7 to 9 and tint in 10
        // to 12. 0x6000 fills modifier's slot (bits 13 to 15) without a comparison, and the body
        // does not read modifier.
        int dirty = changed | (impl.changed(messageId) ? 4 : 2) | (impl.changed(text) ? 32 : 16) | (impl.changed(voiceName) ? 256 : 128) | (impl.changedLong(tint) ? 2048 : 1024)
                | 0x6000;
        NavigationCallbacks resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) impl.consume(AndroidLocals.LocalContext);
            AppLanguage language = (AppLanguage) impl.consume(LanguageLocals.LocalAppLanguage);
            boolean contextChanged = impl.changed(context);
            Object controllerValue = impl.rememberedValue();
            Base64Codec empty = ComposerDefaults.EMPTY;
            // The application context is cast to the app's application class, so an application of
            // another class fails with ClassCastException. The controller is looked up again only
            // when the context changes.
            if (contextChanged || controllerValue == empty) {
                Context applicationContext = context.getApplicationContext();
                controllerValue = ((MonkeyChatApplication) applicationContext).getAppContainer().speechController;
                impl.updateRememberedValue(controllerValue);
            }
            SpeechController controller = (SpeechController) controllerValue;
            // Both controller flows are collected as State, so a new state or level value
            // recomposes this button.
            State speechState = FlowStateKt.collectAsState(controller.state, impl);
            State levelState = FlowStateKt.collectAsState(controller.level, impl);
            SpeechState currentState = (SpeechState) speechState.getValue();
            RecordingState recording;
            if (currentState instanceof RecordingState) {
                recording = (RecordingState) currentState;
            } else {
                recording = null;
            }
            // isRecording is true only when the collected state is a RecordingState whose key
            // equals messageId; isTranscribing is found the same way from a TranscribingState.
            boolean isRecording = NullSafeEquality.areEqual(recording != null ? recording.key : null, messageId);
            SpeechState latestState = (SpeechState) speechState.getValue();
            TranscribingState transcribing;
            if (latestState instanceof TranscribingState) {
                transcribing = (TranscribingState) latestState;
            } else {
                transcribing = null;
            }
            boolean isTranscribing = NullSafeEquality.areEqual(transcribing != null ? transcribing.key : null, messageId);
            MutableStateFlowImpl activeState = controller.activeState;
            // Another message is recording or transcribing
            boolean busyElsewhere;
            // Example: activeState holds a recording for message A while this button is for
            // message B. isRecording and isTranscribing are both false, the condition fails, and
            // busyElsewhere becomes true. If activeState is idle, or this button's own message is
            // the active one, busyElsewhere stays false.
            if (!(activeState.getValue() instanceof RecordingState) && !(activeState.getValue() instanceof TranscribingState) || isRecording || isTranscribing) {
                busyElsewhere = false;
            } else {
                busyElsewhere = true;
            }
            PermissionContract contract = new PermissionContract(6, false);
            boolean controllerChanged = impl.changedInstance(controller);
            int messageIdBits = dirty & 0xe;
            int textBits = dirty & 0x70;
            int voiceNameBits = dirty & 0x380;
            // The bitwise | instead of || makes every changed call run on every pass. These calls
            // use composition slots, so short-circuiting would change how many slots are read and
            // misalign the remember calls that follow.
            boolean permissionInputsChanged = voiceNameBits == 256 | (textBits == 32 | (controllerChanged | messageIdBits == 4)) | impl.changedInt(language.ordinal()) | impl.changedInstance(context);
            Object permissionValue = impl.rememberedValue();
            Object onPermissionResult;
            SpeechController rememberedController;
            if (!permissionInputsChanged && permissionValue != empty) {
                onPermissionResult = permissionValue;
                rememberedController = controller;
            } else {
                rememberedController = controller;
                // A new permission-result lambda is built when the controller, message id, text,
                // voice name, language or context changes, so the launcher's callback holds the
                // current values.
                onPermissionResult = new PermissionResultLambda(rememberedController, messageId, text, voiceName, language, context, 3);
                impl.updateRememberedValue(onPermissionResult);
            }
            // The launcher returned here is itself one of the click handler's keys below.
            ResultLauncher launcher = ActivityResultKt.rememberLauncherForActivityResult(contract, (Callback1) onPermissionResult, impl, 0);
            // The click handler depends on every flag computed above and on the launcher. A change
            // in recording, transcribing or busy state replaces it with a handler that captures
            // the new flags.
            boolean clickInputsChanged = impl.changedBoolean(isRecording) | impl.changedInstance(rememberedController) | impl.changedBoolean(isTranscribing) | impl.changedBoolean(busyElsewhere) | impl.changedInstance(context) | messageIdBits == 4 | textBits == 32 | voiceNameBits == 256
                    | impl.changedInt(language.ordinal()) | impl.changedInstance(launcher);
            Object clickValue = impl.rememberedValue();
            if (clickInputsChanged || clickValue == empty) {
                VoiceButtonClick click = new VoiceButtonClick(isRecording, rememberedController, isTranscribing, busyElsewhere, context, messageId, text, voiceName, language, launcher);
                impl.updateRememberedValue(click);
                clickValue = click;
            }
            Callback0 onClick = (Callback0) clickValue;
            // The pulse transition is set up on every pass whether or not recording; its value is
            // read only while recording.
            TransitionAnimationState pulse = InfiniteTransition.Infinite(InfiniteTransition.rememberInfiniteTransition("mic-pulse", impl, 0), 1.0F, 1.12F, ComposeKt.infiniteRepeatable(ComposeKt.tween(700, 6, null), 4), "mic-pulse-scale",
                    impl, 29112, 0);
            float scale;
            if (isRecording) {
                float pulseValue = ((Number) pulse.valueState.getValue()).floatValue();
                // scale = level × 0.25 + pulse; for example, level 0.4 with the pulse at 1.06
                // gives 0.1 + 1.06 = 1.16. Outside recording the scale is exactly 1.
                scale = ((Number) levelState.getValue()).floatValue() * 0.25F + pulseValue;
            } else {
                scale = 1.0F;
            }
            // VoiceButtonContent receives the flags, tint and scale as captured values, under a
            // fixed lambda key.
            Scope content = ComposableLambdas.rememberComposableLambda(-617829993, new VoiceButtonContent(isTranscribing, tint, isRecording, scale, busyElsewhere), impl);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            IconButtonKt.IconButton(onClick, emptyModifier, false, null, null, content, impl, 1572912, 60);
            // The restart lambda gets EmptyModifier after a pass that ran the body, and the
            // caller's modifier after a skip.
            resultModifier = emptyModifier;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new VoiceInputRestartLambda(messageId, text, voiceName, tint, resultModifier, changed);
        }
    }

    /**
     * Calls store.update for key with a StoreTransform(10) and follows the suspend convention: the
     * suspended marker is passed up to the caller, and any other result is replaced by Unit.
     */
    public static final Object saveToRegistry(PreferencesStore store, String key, Continuation continuation) {
        Object result = store.update(key, new StoreTransform(10), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the error text for a value that the saveable state registry cannot hold; string
     * concatenation renders a null value as "null".
     */
    public static final String unsaveableStateMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * positions holds two floats per character counted from lineStart, left edge at the even index
     * and right edge at the odd index, as hitTestLineOffset fills it; this returns the right edge.
     * Example: offset 5 with lineStart 3 reads index (5 - 3) * 2 + 1 = 5.
     */
    public static final float getSecondaryOffset(int offset, int lineStart, float[] positions) {
        return positions[(offset - lineStart) * 2 + 1];
    }

    /**
     * Finds the first (forward) or last (backward) offset on the line whose segment the inclusion
     * strategy accepts for the given rectangle, or -1 if there is none.
     */
    public static final int hitTestLineOffset(TextLayoutWrapper textLayout, Layout layout, io.sentry.android.core.e layoutHelper, int line, RectF rect, IntMapper segmentFinder, ComposeFunction2 inclusionStrategy,
            boolean forward) {
        // Top and bottom give every candidate rectangle its height; start and end bound the
        // characters whose edges are collected.
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line (start equals end) has no characters to hit, so the method goes straight
        // to -1.
        if (lineStart != lineEnd) {
            // size allows two slots per character of layout's line. The check below throws when
            // textLayout's own line at the same index is longer, because the loop would then write
            // past the array.
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout wrapped = textLayout.layout;
            int charOffset = wrapped.getLineStart(line);
            int charEnd = textLayout.getLineEnd(line);
            if (size < (charEnd - charOffset) * 2) {
                PreconditionsKt.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            OffsetHelper offsetHelper = new OffsetHelper(textLayout);
            int ltrParagraph;
            // getParagraphDirection returns 1 for left-to-right, so ltrParagraph is 1 for LTR
            // paragraphs and 0 otherwise.
            if (wrapped.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            // Left and right edge of every character, two entries per character
            int index = 0;
            for (; charOffset < charEnd; charOffset++) {
                boolean rtlCharAt = wrapped.isRtlCharAt(charOffset);
                float leftX;
                float rightX;
                // There are four cases, by paragraph and character direction. A character whose
                // direction matches the paragraph's reads its edges with the last flag true, and a
                // mismatched one reads them with it false. For an LTR character the left edge
                // comes from its own offset and the right edge from the next offset; an RTL
                // character swaps the two.
                if (ltrParagraph != 0 && !rtlCharAt) {
                    leftX = offsetHelper.horizontalPosition(charOffset, false, false, true);
                    rightX = offsetHelper.horizontalPosition(charOffset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    rightX = offsetHelper.horizontalPosition(charOffset, false, false, false);
                    leftX = offsetHelper.horizontalPosition(charOffset + 1, true, true, false);
                } else if (rtlCharAt) {
                    rightX = offsetHelper.horizontalPosition(charOffset, false, false, true);
                    leftX = offsetHelper.horizontalPosition(charOffset + 1, true, true, true);
                } else {
                    leftX = offsetHelper.horizontalPosition(charOffset, false, false, false);
                    rightX = offsetHelper.horizontalPosition(charOffset + 1, true, true, false);
                }
                // Whatever the direction, the left edge goes to the even index and the right edge
                // to the odd index.
                positions[index] = leftX;
                positions[index + 1] = rightX;
                index += 2;
            }
            // The line's bidi runs are built from layoutHelper. createLineBidi takes offsets
            // relative to paragraphStart, which is why paragraphStart is subtracted here, and
            // helperLineStart is added back to make run offsets absolute.
            Layout helperLayout = (Layout) layoutHelper.j;
            int helperLineStart = helperLayout.getLineStart(line);
            int helperLineEnd = helperLayout.getLineEnd(line);
            int paragraph = layoutHelper.B(helperLineStart, false);
            int paragraphStart = layoutHelper.C(paragraph);
            Bidi bidi = layoutHelper.m(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            if (bidi != null && (lineBidi = bidi.createLineBidi(helperLineStart - paragraphStart, helperLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int runPosition = 0; runPosition < runCount; runPosition++) {
                    // An odd bidi level means right-to-left: level 1 gives isRtl true, while
                    // levels 0 and 2 give false.
                    runs[runPosition] = new BidiRun(lineBidi.getRunStart(runPosition) + helperLineStart, lineBidi.getRunLimit(runPosition) + helperLineStart,
                            lineBidi.getRunLevel(runPosition) % 2 == 1);
                }
            } else {
                // Without bidi data, the whole line is one run whose direction is taken from its
                // first character.
                runs = new BidiRun[]{new BidiRun(helperLineStart, helperLineEnd, helperLayout.isRtlCharAt(helperLineStart))};
            }
            TextRange range;
            // Forward scans runs from first to last and backward from last to first; only the
            // range's first, last and step fields are used.
            if (forward) {
                range = new CalendarState(0, runs.length - 1, 1);
            } else {
                int lastRun = runs.length - 1;
                range = new TextRange(lastRun, 0, -1);
            }
            int runIndex = range.first;
            int lastIndex = range.last;
            int step = range.step;
            // An empty progression skips the loop, and the method returns -1.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    BidiRun run = runs[runIndex];
                    boolean rtl = run.isRtl;
                    int runStart = run.start;
                    int runEnd = run.end;
                    float runLeft;
                    // These are the run's visual extent. For an RTL run, the leftmost point is the
                    // left edge of its last character and the rightmost point is the right edge of
                    // its first; an LTR run is the reverse.
                    if (rtl) {
                        runLeft = positions[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = getSecondaryOffset(runStart, lineStart, positions);
                    } else {
                        runRight = getSecondaryOffset(runEnd - 1, lineStart, positions);
                    }
                    float left = rect.left;
                    search: {
                        if (forward) {
                            // A run lying entirely left or right of the rectangle falls through to
                            // runStart = -1, and the next run is tried.
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    int anchor;
                                    // If the run's leading edge already lies inside the rectangle
                                    // (LTR: its left at or right of rect.left; RTL: its right at
                                    // or left of rect.right), the search starts at the run's first
                                    // character.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        anchor = runStart;
                                    } else {
                                        // Binary search for the first character inside the rectangle
                                        int high = runEnd;
                                        int low = runStart;
                                        // Example: an LTR run over offsets 0 to 4 with left edges
                                        // 0, 10, 20, 30 and rect.left 15. mid 2 (20 > 15) sets
                                        // high to 2, mid 1 (10 ≤ 15) sets low to 1, and the loop
                                        // stops with anchor = low = 1, the character spanning 10
                                        // to 20. RTL takes high instead, because left edges fall
                                        // as offsets grow.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = positions[(mid - lineStart) * 2];
                                            if (!rtl && position > rect.left || rtl && position < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        anchor = rtl ? high : low;
                                    }
                                    // The anchor is widened to the segment containing it: toCeil
                                    // gives the segment's end, and toFloor of that end gives its
                                    // start. A -1 from toCeil means there is no segment, and the
                                    // run is given up.
                                    int segmentEnd = segmentFinder.toCeil(anchor);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segmentFinder.toFloor(segmentEnd);
                                        // The segment is clipped to the run: a start before
                                        // runStart is replaced by runStart, and an end after
                                        // runEnd is replaced by runEnd.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            // Candidates span the full line height; only their
                                            // left and right are set for each segment.
                                            RectF candidate = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                // For LTR, segmentEnd is decremented to the
                                                // segment's last character before its right edge is
                                                // read; RTL reads the right edge of the segment's
                                                // first character instead.
                                                candidate.left = rtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                                                float candidateRight;
                                                if (rtl) {
                                                    candidateRight = getSecondaryOffset(runStart, lineStart, positions);
                                                } else {
                                                    segmentEnd--;
                                                    candidateRight = getSecondaryOffset(segmentEnd, lineStart, positions);
                                                }
                                                candidate.right = candidateRight;
                                                // A match leaves the labelled block with runStart
                                                // holding the segment's start, and that value is
                                                // returned.
                                                if ((Boolean) inclusionStrategy.invoke(candidate, rect)) {
                                                    break search;
                                                }
                                                // Otherwise move on through scaleDown, stopping at
                                                // -1 or at the run's end; the new segment's end is
                                                // found again with toCeil and clipped to runEnd.
                                                runStart = segmentFinder.scaleDown(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.toCeil(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no segment of this run matched.
                            runStart = -1;
                        } else {
                            backward: {
                                if (runRight >= left) {
                                    float right = rect.right;
                                    if (runLeft <= right) {
                                        int anchor;
                                        // Backward mirrors forward. The trailing edge is tested
                                        // against rect.right for LTR and rect.left for RTL, and
                                        // the search starts from the run's last character.
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            anchor = runEnd - 1;
                                        } else {
                                            // Binary search for the last character inside the rectangle
                                            int high = runEnd;
                                            int low = runStart;
                                            // Here the comparison is with rect.right for LTR and
                                            // rect.left for RTL, so the search settles on the last
                                            // character that does not start beyond the rectangle's
                                            // far side.
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float position = positions[(mid - lineStart) * 2];
                                                if (!rtl && position > rect.right || rtl && position < rect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            anchor = rtl ? high : low;
                                        }
                                        // toFloor is asked from anchor + 1, so the anchor
                                        // character lies before that offset; its result and toCeil
                                        // of it give the segment around the anchor, and -1 gives
                                        // up the run.
                                        int segmentStart = segmentFinder.toFloor(anchor + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segmentFinder.toCeil(segmentStart);
                                            // A segment ending at or before runStart lies outside
                                            // the run and is dropped; otherwise it is clipped to
                                            // runStart and runEnd.
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                if (segmentEnd <= runEnd) {
                                                    runEnd = segmentEnd;
                                                }
                                                RectF candidate = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    candidate.left = rtl ? positions[(runEnd - 1 - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                                    candidate.right = rtl ? getSecondaryOffset(segmentStart, lineStart, positions) : getSecondaryOffset(runEnd - 1, lineStart, positions);
                                                    // A match leaves the labelled block with runEnd
                                                    // holding the segment's end, so the backward search
                                                    // returns an end offset where the forward search
                                                    // returns a start.
                                                    if ((Boolean) inclusionStrategy.invoke(candidate, rect)) {
                                                        break backward;
                                                    }
                                                    // Otherwise step to the previous boundary; -1, or
                                                    // reaching runStart, means the run is exhausted.
                                                    runEnd = segmentFinder.previousBoundary(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break;
                                                    }
                                                    segmentStart = segmentFinder.toFloor(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No segment of this run matched.
                                runEnd = -1;
                            }
                            // runStart holds the result: the matched end offset, or -1.
                            runStart = runEnd;
                        }
                    }
                    // The first run in scan order that yields a non-negative offset ends the scan;
                    // after the last run, -1 is returned.
                    if (runStart >= 0) {
                        return runStart;
                    }
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Reading LocalConfiguration subscribes the caller to configuration changes, so, for example,
     * a locale switch recomposes it and fetches the string again, even though the value read is
     * not used.
     */
    public static final String stringResource(int resId, Composer composer) {
        ProvidableLocal configurationLocal = AndroidLocals.LocalConfiguration;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.consume(configurationLocal);
        return ((Context) impl.consume(AndroidLocals.LocalContext)).getResources().getString(resId);
    }

    /**
     * Uses AutoSaver as the saver. changed << 6 & 0x1c00 moves the caller's bits 4 to 6 to bits 10
     * to 12, and | 0x180 sets bits 7 and 8; for example, changed 0x30 becomes 0xc00 | 0x180 =
     * 0xd80. The inputs array is copied, so later writes to the caller's array do not alter the
     * inputs given to the holder.
     */
    public static final Object rememberSaveable(Object[] inputs, Callback0 init, Composer composer, int changed) {
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), SaverDefaults.AutoSaver, init, composer, changed << 6 & 0x1c00 | 0x180, 0);
    }

    /**
     * Same as rememberSaveable but with an explicit saver; here << 3 moves the caller's bits 7 to
     * 9 to bits 10 to 12.
     */
    public static final Object rememberSaveableWith(Object[] inputs, Saver saver, Callback0 init, Composer composer, int changed) {
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, init, composer, 0x180 | changed << 3 & 0x1c00, 0);
    }

    /**
     * Keeps a SaveableHolder in one slot and a SaveableHolderUpdate in the next. The update object
     * carries the current saver, registry, key, value and inputs and is handed to SideEffect on
     * every pass.
     */
    public static final Object rememberSaveableImpl(Object[] inputs, Saver saver, Callback0 init, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        long keyHash = impl.compoundKeyHash;
        ActivityResultKt.checkRadix(36);
        // The key is the compound key hash written in base 36, which ties saved state to this
        // call's position; a hash of 100 gives "2s" (2 × 36 + 28).
        String key = Long.toString(keyHash, 36);
        SaveableStateRegistry registry = (SaveableStateRegistry) impl.consume(SaveableLocals.LocalSaveableStateRegistry);
        Object holderValue = impl.rememberedValue();
        Object value = null;
        Base64Codec empty = ComposerDefaults.EMPTY;
        // Restoring is tried only on the first pass, when the slot is empty. The registry must
        // exist and hold a value under key, which the saver turns back; a null from either step
        // falls back to init.
        if (holderValue == empty) {
            Object restored;
            Object restoredValue;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                restoredValue = saver.restore(restored);
            } else {
                restoredValue = null;
            }
            Object initial = restoredValue == null ? init.invoke() : restoredValue;
            SaveableHolder created = new SaveableHolder(saver, registry, key, initial, inputs);
            impl.updateRememberedValue(created);
            holderValue = created;
        }
        SaveableHolder holder = (SaveableHolder) holderValue;
        // On later passes the stored value is used only if the inputs equal the stored ones
        // element by element. With different inputs, or a null stored value, init runs again on
        // this pass.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // Apart from the saver test, the comparisons are joined with |, so each one uses its slot
        // on every pass. For the saver, (changed & 0x70 ^ 0x30) > 32 holds when bits 4 to 6 are 0.
        // Both wrappers leave those bits at 0 (0 ^ 0x30 = 48 > 32), so through them the saver is
        // always compared by instance.
        boolean holderChanged = impl.changedInstance(holder) | ((changed & 0x70 ^ 0x30) > 32 && impl.changedInstance(saver) || (changed & 0x30) == 32) | impl.changedInstance(registry) | impl.changed(key) | impl.changedInstance(value)
                | impl.changedInstance(inputs);
        Object updateValue = impl.rememberedValue();
        Object result;
        // When nothing changed, the same update object stays stored, and SideEffect still receives
        // it on this pass.
        if (!holderChanged && updateValue != empty) {
            result = value;
        } else {
            result = value;
            SaveableHolderUpdate update = new SaveableHolderUpdate(holder, saver, registry, key, result, inputs, 2);
            impl.updateRememberedValue(update);
            updateValue = update;
        }
        // SideEffect runs the update only after the composition is applied, so a discarded
        // composition writes nothing into the holder.
        EffectsKt.SideEffect((Callback0) updateValue, impl);
        return result;
    }

    /**
     * Wraps block in a BlockingLambda and passes it to CoroutineRunner.runBlocking with an empty
     * coroutine context, returning whatever that call returns.
     */
    public static final Object runBlockingTask(Callback2 block) {
        // Clears the interrupted flag before blocking
        Thread.interrupted();
        // The return value of Thread.interrupted is discarded, so the caller does not learn of an
        // interrupt that was pending before the call.
        BlockingLambda task = new BlockingLambda(block, null, 13);
        return CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    /**
     * Appends a ShadowElement unless elevation is zero or below and no clipping is requested. mask
     * selects defaults: bit 4 makes clip follow elevation > 0, bit 8 replaces ambientColor and bit
     * 0x10 replaces spotColor with ShadowDefaults.COLOR; without bit 4, clip stays false.
     */
    public static NavigationCallbacks shadow(NavigationCallbacks modifier, float elevation, CornerShape shape, long ambientColor, long spotColor, int mask) {
        boolean clip = false;
        if ((mask & 4) != 0 && Dp.compare(elevation, 0.0F) > 0) {
            clip = true;
        }
        long ambient = (mask & 8) != 0 ? ShadowDefaults.COLOR : ambientColor;
        long spot = (mask & 0x10) != 0 ? ShadowDefaults.COLOR : spotColor;
        // Example: elevation 0 with mask 4 gives clip false and returns modifier unchanged, while
        // elevation 20 with mask 24 adds an unclipped shadow with the default colours.
        if (Dp.compare(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ShadowElement(elevation, shape, clip, ambient, spot));
    }

    /**
     * Runs a suspending block at once on the current thread, with receiver as its receiver and
     * coroutine as its continuation. It then completes the coroutine with the outcome, unless the
     * block suspended or children are still running; in those cases the suspended marker is
     * returned.
     */
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutine, boolean rethrowTimeout, ScopeCoroutine receiver, Callback2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchException) null;
                }
                // Blocks that are not BaseContinuation instances are started through
                // invokeWithReceiver; the others are checked to take two arguments and invoked
                // directly.
                if (!(block instanceof BaseContinuation)) {
                    result = ComposableLambdas.invokeWithReceiver(block, receiver, coroutine);
                } else {
                    LayerUtils.checkArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchException exception) {
                Throwable cause = exception.cause;
                coroutine.makeCompleting(new CompletedExceptionally(cause, false));
                throw cause;
            } catch (Throwable error) {
                result = new CompletedExceptionally(error, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // A state equal to COMPLETING_WAITING_CHILDREN skips the completion handling, and
                // the method reports suspension instead.
                Object state = coroutine.makeCompletingOnce(result);
                if (state != CoreUtils.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletedExceptionally) {
                        // With rethrowTimeout false, a TimeoutCancellation raised for this same
                        // coroutine is not thrown as a timeout: the block's own result is
                        // returned, or its own exception thrown if the block itself failed. Any
                        // other exceptional state throws its cause.
                        if (!rethrowTimeout) {
                            Throwable cause = ((CompletedExceptionally) state).cause;
                            if (cause instanceof TimeoutCancellation && ((TimeoutCancellation) cause).coroutine == coroutine) {
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // A normal final state goes through unboxState before it is returned.
                    result = CoreUtils.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, with no
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the four edges in left, top, right, bottom order.
     */
    public static final IntRect toIntRect(IntBounds bounds) {
        return new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Flattens the DTO and its nested items into ItemsConfig and FeatureConfig, field by field; a
     * null dto.items throws NullPointerException when entries is read.
     */
    public static final FeatureConfig toDomain(FeatureConfigDto dto) {
        boolean enabled = dto.enabled;
        String key = dto.key;
        String title = dto.title;
        String subtitle = dto.subtitle;
        String actionLabel = dto.actionLabel;
        boolean visible = dto.visible;
        Integer priority = dto.priority;
        ItemsConfigDto itemsDto = dto.items;
        List entries = itemsDto.entries;
        boolean expanded = itemsDto.expanded;
        boolean editable = itemsDto.editable;
        ItemsConfig items = new ItemsConfig(entries, expanded, editable);
        return new FeatureConfig(enabled, key, title, subtitle, actionLabel, visible, priority, items);
    }

    /**
     * Maps the local bounds into window space by converting only the top-left and bottom-right
     * corners. Offsets are packed as in packFloats, with x in the high 32 bits and y in the low 32
     * bits, and unpacked the same way.
     */
    public static final Rect boundsInWindow(LayoutCoordinates coordinates) {
        Rect bounds = LayoutCoordinatesKt.localBounds(coordinates, true);
        long topLeft = coordinates.localToWindow(bounds.getTopLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        long bottomRight = coordinates.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    public abstract void execute();

    /**
     * The cast to T is unchecked under erasure, so the throwable is thrown as it is, checked or
     * not, and callers need no throws clause. The RuntimeException return type only lets callers
     * write throw sneakyThrow(x); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * rememberSaveable for a factory without arguments: the value is restored from the saved
     * state registry if one was saved here, otherwise made by {@code init}.
     */
    public static final Object rememberSavedArray(Object[] inputs, Callback init, Composer composer, int changed) {
        // init is adapted to the Callback0 type that rememberSaveable takes, and the adapter
        // ignores its own argument.
        return rememberSaveable(inputs, (Callback0) ignored -> init.invoke(), composer, changed);
    }

    /** rememberSavedArray as the orders screen calls it (composer seen through its slot calls). */
    public static final Object rememberSaved(Object[] inputs, Callback init, SlotComposer composer, int changed) {
        // A SlotComposer that is not also a Composer fails this cast with ClassCastException, and
        // rememberSaveableImpl further requires a ComposerImpl.
        return rememberSavedArray(inputs, init, (Composer) composer, changed);
    }
}
