/*
 * Supplies one of two three-argument composable bodies, chosen by classId: 0 draws a status filter
 * row of four icon rows, and any other value draws the task detail screen. Both bodies read the
 * current UiState from the shared state holder and build callbacks bound to the same
 * VoiceMessageProcessor. Each callback is stored in the composer's remembered slots, so it is
 * rebuilt only on first composition or when a different view model instance arrives. Each body
 * first folds its change mask into a draw decision and skips its group when the composer allows
 * it.
 */
package ru.caldezo.chat.internal;

public final class TaskScreenContent implements ChatTriFunction {
    /**
     * Selects the body in invoke: 0 for the filter row, any other value for the detail screen.
     */
    public final int classId;
    public final VoiceMessageProcessor viewModel;
    public final MutableStateHolder state;

    /**
     * Parameter order differs from field order: view model first, state holder second, selector
     * last.
     */
    public TaskScreenContent(VoiceMessageProcessor voiceMessageProcessor, MutableStateHolder mutableStateHolder, int i) {
        this.classId = i;
        this.viewModel = voiceMessageProcessor;
        this.state = mutableStateHolder;
    }

    // Status filter row: one entry per task status, each with a remembered click callback.
    private Unit invokeFilterRow(ScreenReceiver screenReceiver, ComposeScope composeScope, Integer num) {
        // The empty marker is what rememberedValue yields for a slot that was never written, so a
        // comparison against it detects the first composition.
        SlotMarker empty = SlotMarkers.empty;
        ObservableValue state = this.state;
        int intValue = num;
        // Throws a NullPointerException on a null receiver before anything is drawn.
        screenReceiver.getClass();
        // Draws unless bit 4 is set and bit 0 is clear. For example, mask 16 gives 16 and may
        // skip, while masks 17 and 0 both draw.
        boolean shouldDraw = (intValue & 17) != 16;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(intValue & 1, shouldDraw)) {
            // The bolt icon is built only when the static cache field is still null, then stored
            // there. Later passes reuse it without re-running the path steps.
            VectorIcon boltIcon = CachedIcons.filledBolt;
            if (boltIcon == null) {
                // A 24 by 24 viewport; the path steps below draw one closed outline that is filled
                // black.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.defaultFillType;
                Brush2 fill = new Brush2(ColorConstants.black);
                IconPathBuilder path = new IconPathBuilder(2);
                path.moveTo(11.0f, 21.0f);
                path.horizontalLineToRelative(-1.0f);
                path.lineToRelative(1.0f, -7.0f);
                path.horizontalLineTo(7.5f);
                path.curveToRelative(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f);
                path.curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f);
                path.curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f);
                path.horizontalLineToRelative(1.0f);
                path.lineToRelative(-1.0f, 7.0f);
                path.horizontalLineToRelative(3.5f);
                path.curveToRelative(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f);
                path.lineToRelative(-0.07f, 0.15f);
                path.curveTo(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                boltIcon = builder.build();
                CachedIcons.filledBolt = boltIcon;
            }
            // Each row's selected flag compares the current status with one TaskStatus, so the row
            // matching the state is highlighted. The filter row reads the state value again for
            // each of the four rows.
            boolean activeSelected = ((UiState) state.getValue()).status == TaskStatus.Active;
            VoiceMessageProcessor viewModel = this.viewModel;
            // changedInstance compares the view model with the instance recorded here on the
            // previous pass. Together with the empty check, this means a new callback is made only
            // on first composition or for a different view model. Otherwise the stored instance is
            // passed down unchanged.
            boolean changed = composer.changedInstance(viewModel);
            // rememberedValue reads the slot at the composer's current position, so the four
            // lookups must run in the same order on every pass. Inserting a conditional remember
            // between them would shift every later slot.
            Object activeCallback = composer.rememberedValue();
            if (changed || activeCallback == empty) {
                // The second argument tells FilterCallback which row it belongs to: 0 here, then
                // 1, 2 and 3 for the completed, cancelled and archived rows below.
                activeCallback = new FilterCallback(viewModel, 0);
                composer.updateRememberedValue(activeCallback);
            }
            // Labels are literal strings rather than string resources, and 48 is passed unchanged
            // to every row.
            ComposeHelpersKt.IconLabelRow(boltIcon, "Активные", activeSelected, (NoArgCallback) activeCallback, composer, 48);
            VectorIcon completedIcon = CoroutineLauncher.completedIcon();
            boolean completedSelected = ((UiState) state.getValue()).status == TaskStatus.Completed;
            changed = composer.changedInstance(viewModel);
            Object completedCallback = composer.rememberedValue();
            if (changed || completedCallback == empty) {
                completedCallback = new FilterCallback(viewModel, 1);
                composer.updateRememberedValue(completedCallback);
            }
            ComposeHelpersKt.IconLabelRow(completedIcon, "Выполненные", completedSelected, (NoArgCallback) completedCallback, composer, 48);
            VectorIcon cancelIcon = ChatScreenUtils.getCancelIcon();
            boolean cancelledSelected = ((UiState) state.getValue()).status == TaskStatus.Cancelled;
            changed = composer.changedInstance(viewModel);
            Object cancelledCallback = composer.rememberedValue();
            if (changed || cancelledCallback == empty) {
                cancelledCallback = new FilterCallback(viewModel, 2);
                composer.updateRememberedValue(cancelledCallback);
            }
            ComposeHelpersKt.IconLabelRow(cancelIcon, "Отменённые", cancelledSelected, (NoArgCallback) cancelledCallback, composer, 48);
            VectorIcon archivedIcon = StringListFactory.archivedIcon();
            boolean archivedSelected = ((UiState) state.getValue()).status == TaskStatus.Archived;
            changed = composer.changedInstance(viewModel);
            Object archivedCallback = composer.rememberedValue();
            if (changed || archivedCallback == empty) {
                archivedCallback = new FilterCallback(viewModel, 3);
                composer.updateRememberedValue(archivedCallback);
            }
            ComposeHelpersKt.IconLabelRow(archivedIcon, "Архив", archivedSelected, (NoArgCallback) archivedCallback, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Task screen: every view model action is remembered as a function reference.
    private Unit invokeDetail(TaskDetailModel taskDetailModel, ComposeScope composeScope, Integer num) {
        SlotMarker empty = SlotMarkers.empty;
        ObservableValue state = this.state;
        // Unboxing the Integer throws on a null mask.
        int intValue = num;
        taskDetailModel.getClass();
        // When bits 1 and 2 are both clear, the caller gave no change state for the model, so it
        // is asked here: 4 if it changed, 2 if not. For example, mask 0 with a changed model
        // becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composeScope).changed(taskDetailModel) ? 4 : 2;
        }
        // Draws unless bits 1 and 4 are set and bit 0 is clear. For example, mask 16 with an
        // unchanged model becomes 18, and 18 & 19 is 18, so the group may be skipped. A changed
        // model gives 20, which draws.
        boolean shouldDraw = (intValue & 19) != 18;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(intValue & 1, shouldDraw)) {
            // The state is read once, and this one UiState snapshot is handed to the whole screen.
            UiState value = (UiState) state.getValue();
            VoiceMessageProcessor viewModel = this.viewModel;
            boolean changed = composer.changedInstance(viewModel);
            Object refreshRef = composer.rememberedValue();
            if (changed || refreshRef == empty) {
                // All 34 actions follow the filter row's remember pattern, each in its own slot in
                // fixed order. The first constructor argument equals the parameter count in the
                // descriptor string, here 0 for refresh()V. The result is cast to the callback
                // type of that arity: NoArgCallback for none, Callback0 for one, ComposeFunction2
                // for two, and ChatTriFunction for three.
                refreshRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "refresh", "refresh()V", 0, 0, 21);
                composer.updateRememberedValue(refreshRef);
            }
            NoArgCallback refresh = (NoArgCallback) (CallableRef) refreshRef;
            changed = composer.changedInstance(viewModel);
            Object retryRef = composer.rememberedValue();
            if (changed || retryRef == empty) {
                retryRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "retry", "retry()V", 0, 0, 26);
                composer.updateRememberedValue(retryRef);
            }
            NoArgCallback retry = (NoArgCallback) (CallableRef) retryRef;
            changed = composer.changedInstance(viewModel);
            Object openCreateRef = composer.rememberedValue();
            if (changed || openCreateRef == empty) {
                openCreateRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "openCreate", "openCreate()V", 0, 0, 27);
                composer.updateRememberedValue(openCreateRef);
            }
            NoArgCallback openCreate = (NoArgCallback) (CallableRef) openCreateRef;
            changed = composer.changedInstance(viewModel);
            Object openDetailRef = composer.rememberedValue();
            if (changed || openDetailRef == empty) {
                // openDetail and complete each receive a TaskDto, per their descriptors.
                openDetailRef = new OneArgRef(1, viewModel, VoiceMessageProcessor.class, "openDetail", "openDetail(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 0);
                composer.updateRememberedValue(openDetailRef);
            }
            Callback0 openDetail = (Callback0) (CallableRef) openDetailRef;
            changed = composer.changedInstance(viewModel);
            Object completeRef = composer.rememberedValue();
            if (changed || completeRef == empty) {
                // complete is bound here and again further down as completeTask. Each binding has
                // its own slot, and the two feed different parameters of TaskDetailScreen.
                completeRef = new OneArgRef(1, viewModel, VoiceMessageProcessor.class, "complete", "complete(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 1);
                composer.updateRememberedValue(completeRef);
            }
            Callback0 complete = (Callback0) (CallableRef) completeRef;
            changed = composer.changedInstance(viewModel);
            Object updateEditorRef = composer.rememberedValue();
            if (changed || updateEditorRef == empty) {
                // updateEditor receives a single Function1 argument rather than a plain value, per
                // its descriptor.
                updateEditorRef = new OneArgRef(1, viewModel, VoiceMessageProcessor.class, "updateEditor", "updateEditor(Lkotlin/jvm/functions/Function1;)V", 0, 0, 2);
                composer.updateRememberedValue(updateEditorRef);
            }
            Callback0 updateEditor = (Callback0) (CallableRef) updateEditorRef;
            changed = composer.changedInstance(viewModel);
            Object closeEditorRef = composer.rememberedValue();
            if (changed || closeEditorRef == empty) {
                // Editor callbacks: closeEditor, submitEditor and addSubtask take nothing;
                // updateSubtask takes an int and a String; removeSubtask takes an int.
                closeEditorRef = new ZeroArgAction(0, viewModel, VoiceMessageProcessor.class, "closeEditor", "closeEditor()V", 0, 0, 1);
                composer.updateRememberedValue(closeEditorRef);
            }
            NoArgCallback closeEditor = (NoArgCallback) (CallableRef) closeEditorRef;
            changed = composer.changedInstance(viewModel);
            Object submitEditorRef = composer.rememberedValue();
            if (changed || submitEditorRef == empty) {
                submitEditorRef = new ZeroArgAction(0, viewModel, VoiceMessageProcessor.class, "submitEditor", "submitEditor()V", 0, 0, 2);
                composer.updateRememberedValue(submitEditorRef);
            }
            NoArgCallback submitEditor = (NoArgCallback) (CallableRef) submitEditorRef;
            changed = composer.changedInstance(viewModel);
            Object addSubtaskRef = composer.rememberedValue();
            if (changed || addSubtaskRef == empty) {
                addSubtaskRef = new ZeroArgAction(0, viewModel, VoiceMessageProcessor.class, "addSubtask", "addSubtask()V", 0, 0, 3);
                composer.updateRememberedValue(addSubtaskRef);
            }
            NoArgCallback addSubtask = (NoArgCallback) (CallableRef) addSubtaskRef;
            changed = composer.changedInstance(viewModel);
            Object updateSubtaskRef = composer.rememberedValue();
            if (changed || updateSubtaskRef == empty) {
                updateSubtaskRef = new StateActionDispatcher(2, viewModel, VoiceMessageProcessor.class, "updateSubtask", "updateSubtask(ILjava/lang/String;)V", 0, 0, 25);
                composer.updateRememberedValue(updateSubtaskRef);
            }
            ComposeFunction2 updateSubtask = (ComposeFunction2) (CallableRef) updateSubtaskRef;
            changed = composer.changedInstance(viewModel);
            Object removeSubtaskRef = composer.rememberedValue();
            if (changed || removeSubtaskRef == empty) {
                removeSubtaskRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "removeSubtask", "removeSubtask(I)V", 0, 0, 17);
                composer.updateRememberedValue(removeSubtaskRef);
            }
            Callback0 removeSubtask = (Callback0) (CallableRef) removeSubtaskRef;
            changed = composer.changedInstance(viewModel);
            Object openPatientPickerRef = composer.rememberedValue();
            if (changed || openPatientPickerRef == empty) {
                // Patient picker callbacks: open, clear and close take nothing, while
                // setPatientQuery and pickPatient each take a String.
                openPatientPickerRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "openPatientPicker", "openPatientPicker()V", 0, 0, 22);
                composer.updateRememberedValue(openPatientPickerRef);
            }
            NoArgCallback openPatientPicker = (NoArgCallback) (CallableRef) openPatientPickerRef;
            changed = composer.changedInstance(viewModel);
            Object clearPatientRef = composer.rememberedValue();
            if (changed || clearPatientRef == empty) {
                clearPatientRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "clearPatient", "clearPatient()V", 0, 0, 23);
                composer.updateRememberedValue(clearPatientRef);
            }
            NoArgCallback clearPatient = (NoArgCallback) (CallableRef) clearPatientRef;
            changed = composer.changedInstance(viewModel);
            Object pickEditorFileRef = composer.rememberedValue();
            if (changed || pickEditorFileRef == empty) {
                // File callbacks: pickEditorFile receives an android.net.Uri, and removeEditorFile
                // receives a long.
                pickEditorFileRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "pickEditorFile", "pickEditorFile(Landroid/net/Uri;)V", 0, 0, 18);
                composer.updateRememberedValue(pickEditorFileRef);
            }
            Callback0 pickEditorFile = (Callback0) (CallableRef) pickEditorFileRef;
            changed = composer.changedInstance(viewModel);
            Object removeEditorFileRef = composer.rememberedValue();
            if (changed || removeEditorFileRef == empty) {
                removeEditorFileRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "removeEditorFile", "removeEditorFile(J)V", 0, 0, 19);
                composer.updateRememberedValue(removeEditorFileRef);
            }
            Callback0 removeEditorFile = (Callback0) (CallableRef) removeEditorFileRef;
            changed = composer.changedInstance(viewModel);
            Object setPatientQueryRef = composer.rememberedValue();
            if (changed || setPatientQueryRef == empty) {
                setPatientQueryRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "setPatientQuery", "setPatientQuery(Ljava/lang/String;)V", 0, 0, 20);
                composer.updateRememberedValue(setPatientQueryRef);
            }
            Callback0 setPatientQuery = (Callback0) (CallableRef) setPatientQueryRef;
            changed = composer.changedInstance(viewModel);
            Object pickPatientRef = composer.rememberedValue();
            if (changed || pickPatientRef == empty) {
                pickPatientRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "pickPatient", "pickPatient(Ljava/lang/String;)V", 0, 0, 21);
                composer.updateRememberedValue(pickPatientRef);
            }
            Callback0 pickPatient = (Callback0) (CallableRef) pickPatientRef;
            changed = composer.changedInstance(viewModel);
            Object closePatientPickerRef = composer.rememberedValue();
            if (changed || closePatientPickerRef == empty) {
                closePatientPickerRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "closePatientPicker", "closePatientPicker()V", 0, 0, 24);
                composer.updateRememberedValue(closePatientPickerRef);
            }
            NoArgCallback closePatientPicker = (NoArgCallback) (CallableRef) closePatientPickerRef;
            changed = composer.changedInstance(viewModel);
            Object closeDetailRef = composer.rememberedValue();
            if (changed || closeDetailRef == empty) {
                // Detail actions run from closeDetail to archive; all but closeDetail receive the
                // TaskDto being shown.
                closeDetailRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "closeDetail", "closeDetail()V", 0, 0, 25);
                composer.updateRememberedValue(closeDetailRef);
            }
            NoArgCallback closeDetail = (NoArgCallback) (CallableRef) closeDetailRef;
            changed = composer.changedInstance(viewModel);
            Object openEditRef = composer.rememberedValue();
            if (changed || openEditRef == empty) {
                openEditRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "openEdit", "openEdit(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 22);
                composer.updateRememberedValue(openEditRef);
            }
            Callback0 openEdit = (Callback0) (CallableRef) openEditRef;
            changed = composer.changedInstance(viewModel);
            Object completeTaskRef = composer.rememberedValue();
            if (changed || completeTaskRef == empty) {
                completeTaskRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "complete", "complete(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 23);
                composer.updateRememberedValue(completeTaskRef);
            }
            Callback0 completeTask = (Callback0) (CallableRef) completeTaskRef;
            changed = composer.changedInstance(viewModel);
            Object startWorkRef = composer.rememberedValue();
            if (changed || startWorkRef == empty) {
                startWorkRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "startWork", "startWork(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 24);
                composer.updateRememberedValue(startWorkRef);
            }
            Callback0 startWork = (Callback0) (CallableRef) startWorkRef;
            changed = composer.changedInstance(viewModel);
            Object pauseRef = composer.rememberedValue();
            if (changed || pauseRef == empty) {
                pauseRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "pause", "pause(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 25);
                composer.updateRememberedValue(pauseRef);
            }
            Callback0 pause = (Callback0) (CallableRef) pauseRef;
            changed = composer.changedInstance(viewModel);
            Object resumeRef = composer.rememberedValue();
            if (changed || resumeRef == empty) {
                resumeRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "resume", "resume(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 26);
                composer.updateRememberedValue(resumeRef);
            }
            Callback0 resume = (Callback0) (CallableRef) resumeRef;
            changed = composer.changedInstance(viewModel);
            Object cancelRef = composer.rememberedValue();
            if (changed || cancelRef == empty) {
                cancelRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "cancel", "cancel(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 27);
                composer.updateRememberedValue(cancelRef);
            }
            Callback0 cancel = (Callback0) (CallableRef) cancelRef;
            changed = composer.changedInstance(viewModel);
            Object archiveRef = composer.rememberedValue();
            if (changed || archiveRef == empty) {
                archiveRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "archive", "archive(Lru/caldezo/chat/core/tasks/TaskDto;)V", 0, 0, 28);
                composer.updateRememberedValue(archiveRef);
            }
            Callback0 archive = (Callback0) (CallableRef) archiveRef;
            changed = composer.changedInstance(viewModel);
            Object rescheduleRef = composer.rememberedValue();
            if (changed || rescheduleRef == empty) {
                // reschedule and addComment take the TaskDto plus a String, toggleSubtask takes
                // the TaskDto, an int and a boolean, and restoreFile takes the TaskDto plus a
                // long.
                rescheduleRef = new StateActionDispatcher(2, viewModel, VoiceMessageProcessor.class, "reschedule", "reschedule(Lru/caldezo/chat/core/tasks/TaskDto;Ljava/lang/String;)V", 0, 0, 26);
                composer.updateRememberedValue(rescheduleRef);
            }
            ComposeFunction2 reschedule = (ComposeFunction2) (CallableRef) rescheduleRef;
            changed = composer.changedInstance(viewModel);
            Object addCommentRef = composer.rememberedValue();
            if (changed || addCommentRef == empty) {
                addCommentRef = new StateActionDispatcher(2, viewModel, VoiceMessageProcessor.class, "addComment", "addComment(Lru/caldezo/chat/core/tasks/TaskDto;Ljava/lang/String;)V", 0, 0, 27);
                composer.updateRememberedValue(addCommentRef);
            }
            ComposeFunction2 addComment = (ComposeFunction2) (CallableRef) addCommentRef;
            changed = composer.changedInstance(viewModel);
            Object toggleSubtaskRef = composer.rememberedValue();
            if (changed || toggleSubtaskRef == empty) {
                toggleSubtaskRef = new ActionDispatcher(3, viewModel, VoiceMessageProcessor.class, "toggleSubtask", "toggleSubtask(Lru/caldezo/chat/core/tasks/TaskDto;IZ)V", 0, 0, 6);
                composer.updateRememberedValue(toggleSubtaskRef);
            }
            ChatTriFunction toggleSubtask = (ChatTriFunction) (CallableRef) toggleSubtaskRef;
            changed = composer.changedInstance(viewModel);
            Object restoreFileRef = composer.rememberedValue();
            if (changed || restoreFileRef == empty) {
                restoreFileRef = new StateActionDispatcher(2, viewModel, VoiceMessageProcessor.class, "restoreFile", "restoreFile(Lru/caldezo/chat/core/tasks/TaskDto;J)V", 0, 0, 28);
                composer.updateRememberedValue(restoreFileRef);
            }
            ComposeFunction2 restoreFile = (ComposeFunction2) (CallableRef) restoreFileRef;
            changed = composer.changedInstance(viewModel);
            Object updateVoiceTextRef = composer.rememberedValue();
            if (changed || updateVoiceTextRef == empty) {
                // Voice callbacks: updateVoiceText takes a String, while closeVoice and
                // submitVoice take nothing.
                updateVoiceTextRef = new ChatEditAction(1, viewModel, VoiceMessageProcessor.class, "updateVoiceText", "updateVoiceText(Ljava/lang/String;)V", 0, 0, 29);
                composer.updateRememberedValue(updateVoiceTextRef);
            }
            Callback0 updateVoiceText = (Callback0) (CallableRef) updateVoiceTextRef;
            changed = composer.changedInstance(viewModel);
            Object closeVoiceRef = composer.rememberedValue();
            if (changed || closeVoiceRef == empty) {
                closeVoiceRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "closeVoice", "closeVoice()V", 0, 0, 28);
                composer.updateRememberedValue(closeVoiceRef);
            }
            NoArgCallback closeVoice = (NoArgCallback) (CallableRef) closeVoiceRef;
            changed = composer.changedInstance(viewModel);
            Object submitVoiceRef = composer.rememberedValue();
            if (changed || submitVoiceRef == empty) {
                submitVoiceRef = new ZeroArgRef(0, viewModel, VoiceMessageProcessor.class, "submitVoice", "submitVoice()V", 0, 0, 29);
                composer.updateRememberedValue(submitVoiceRef);
            }
            NoArgCallback submitVoice = (NoArgCallback) (CallableRef) submitVoiceRef;
            changed = composer.changedInstance(viewModel);
            Object clearFeedbackRef = composer.rememberedValue();
            if (changed || clearFeedbackRef == empty) {
                // clearFeedback is remembered like the others but is cast inline in the call below
                // instead of through a local.
                clearFeedbackRef = new ZeroArgAction(0, viewModel, VoiceMessageProcessor.class, "clearFeedback", "clearFeedback()V", 0, 0, 0);
                composer.updateRememberedValue(clearFeedbackRef);
            }
            // Arguments are positional, so their order must match TaskDetailScreen's parameters
            // exactly. The mask keeps bits 1 to 3, which carry the model's change state computed
            // above, and sets 0x40. For example, mask 4 becomes 4 & 14 | 64 = 68.
            TaskUiKt.TaskDetailScreen(taskDetailModel, value, refresh, retry, openCreate, openDetail, complete, updateEditor, closeEditor, submitEditor, addSubtask, updateSubtask, removeSubtask, openPatientPicker, clearPatient, pickEditorFile, removeEditorFile, setPatientQuery, pickPatient, closePatientPicker, closeDetail, openEdit, completeTask, startWork, pause, resume, cancel, archive, reschedule, addComment, toggleSubtask, restoreFile, updateVoiceText, closeVoice, submitVoice, (NoArgCallback) (CallableRef) clearFeedbackRef, composer, intValue & 0xe | 0x40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast to the receiver, the ComposeScope and the Integer
        // mask. An argument of the wrong type fails with a ClassCastException.
        switch (this.classId) {
            case 0:
                return invokeFilterRow((ScreenReceiver) obj, (ComposeScope) obj2, (Integer) obj3);
            default:
                return invokeDetail((TaskDetailModel) obj, (ComposeScope) obj2, (Integer) obj3);
        }
    }
}
