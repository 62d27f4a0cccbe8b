/*
 * Runs one of nine suspendable tasks as a resumable state machine: kind picks the branch and label
 * picks the step inside it. A caller calls invoke with a scope value and a completion. create
 * copies the captured receiver, argument and timeMillis into a fresh instance, and invokeSuspend
 * then drives that instance's steps. Before each call that may return the suspension marker, a
 * branch sets label, so a later resume with that call's result re-enters the same branch after
 * that call. The scope field also keeps values that must survive a suspension. Kinds 1, 4, 5 and 6
 * write the shared uiState with compare-and-set retry loops: first a progress copy, then a success
 * or error copy.
 */
package ru.caldezo.chat.internal

import android.view.textclassifier.TextClassifier
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException

/** Общая реализация нескольких suspend-блоков; [kind] выбирает, какой из них выполняется. */
class SuspendLambdaImpl : SuspendLambdaBase, TwoArgInvokable {
    /**
     * Step to resume at; 0 means the task has not started. A value that the current branch does
     * not handle makes invokeSuspend raise the "resume before invoke" error and return null.
     */
    @JvmField
    var label = 0
    /**
     * Fixed at construction and read by both create and invokeSuspend to choose a branch; every
     * value other than 0 to 7 falls to the last branch, and create rebuilds those instances with
     * kind 8.
     */
    @JvmField
    val kind: Int
    /**
     * receiver is the object whose methods a branch calls, and its expected type depends on kind,
     * so a mismatch fails with a cast error; timeMillis is passed unchanged to each new instance
     * and used as an id, a time or a level input depending on the branch.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val timeMillis: Long
    /**
     * argument is the second captured object, cast per kind. scope starts as null, except for kind
     * 7, and create fills it with the caller's value for kinds 1 to 6; branches also overwrite it
     * to keep a value across a suspension.
     */
    @JvmField
    val argument: Any?
    @JvmField
    var scope: Any? = null

    /**
     * Takes argument before timeMillis; create uses this overload for kinds 1, 2, 4, 5 and 6.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        timeMillis: Long,
        completion: Resumable?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.timeMillis = timeMillis
    }

    /**
     * Same fields as the constructor above, with timeMillis before argument; create uses this
     * order for kinds 0, 3 and 8, and the Long position decides which overload applies.
     */
    constructor(
        receiver: Any?,
        timeMillis: Long,
        argument: Any?,
        completion: Resumable?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.timeMillis = timeMillis
        this.argument = argument
    }

    /**
     * Always builds kind 7. The controller goes into scope rather than receiver, so it is already
     * set before create runs, and create carries it forward instead of the caller's value.
     */
    constructor(
        controller: ChatScreenController,
        timeMillis: Long,
        useCase: SendUseCase,
        payload: DraftPayload,
        completion: Resumable?,
    ) : super(2, completion) {
        this.kind = 7
        this.scope = controller
        this.timeMillis = timeMillis
        this.receiver = useCase
        this.argument = payload
    }

    /**
     * Starts a fresh copy from create so that this instance keeps label 0 and can be invoked
     * again. p2 must be a Resumable, and the result is unit, null, or the suspension marker passed
     * up from a step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Resumable) as SuspendLambdaImpl).invokeSuspend(UnitValue.instance)
    }

    /**
     * Rebuilds an instance of the same kind with the same captured fields and the new completion.
     * For kinds 1 to 6 the caller's value becomes scope, which kind 2 later casts to
     * TextClassifier and kind 3 to AudioSession; kinds 0, 7 and 8 ignore the value.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        when (kind) {
            0 -> return SuspendLambdaImpl(receiver as RecognitionStarter, timeMillis, argument as ScreenState, completion, 0)
            1 -> {
                val created = SuspendLambdaImpl(receiver as SyncRepository, argument as StatusRepository, timeMillis, completion, 1)
                created.scope = value
                return created
            }
            2 -> {
                val created = SuspendLambdaImpl(receiver as TextClassifierRunner, argument as CharSequence, timeMillis, completion, 2)
                created.scope = value
                return created
            }
            3 -> {
                val created = SuspendLambdaImpl(receiver as AudioLevelProcessor, timeMillis, argument as AudioRecorder, completion, 3)
                created.scope = value
                return created
            }
            4 -> {
                val created = SuspendLambdaImpl(receiver as ChatViewModel, argument as String, timeMillis, completion, 4)
                created.scope = value
                return created
            }
            5 -> {
                val created = SuspendLambdaImpl(receiver as ChatViewModel, argument as File, timeMillis, completion, 5)
                created.scope = value
                return created
            }
            6 -> {
                val created = SuspendLambdaImpl(receiver as VoiceMessageProcessor, argument as File, timeMillis, completion, 6)
                created.scope = value
                return created
            }
            // Kind 7 keeps the controller from this instance's scope and discards value.
            7 -> return SuspendLambdaImpl(scope as ChatScreenController, timeMillis, receiver as SendUseCase, argument as DraftPayload, completion)
            else -> return SuspendLambdaImpl(receiver as ValueHolder, timeMillis, argument as ScreenState?, completion, 8)
        }
    }

    /**
     * Each resumed step first passes result through throwOnFailure, so a failure delivered by the
     * call that suspended is raised at that point. Returning the suspension marker leaves label
     * set, so the next call resumes the step it names.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.instance
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            // Starts recognition, then emits two values to screenState in order: a Message2 built
            // from timeMillis, then a ResultHolder that wraps that same Message2.
            0 -> {
                val screenState = argument as ScreenState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val starter = receiver as RecognitionStarter
                        label = 1
                        // If start finishes without suspending, control falls out of the when and
                        // reaches the first emission directly.
                        if (starter.start(this) == suspended) return suspended
                    }
                    // After start resumes, control falls through to the first emission below.
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        // The holder comes back from scope, since locals are lost across a
                        // suspension; scope is cleared before the final emit.
                        val holder = scope as ResultHolder
                        ResultChecks.throwOnFailure(result)
                        scope = null
                        label = 3
                        if (screenState.emit(holder, this) == suspended) return suspended
                        return unit
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val recorded = Message2(timeMillis)
                val holder = ResultHolder(recorded)
                // scope keeps the holder across the first emit, so the label 2 step can send it
                // after a resume.
                scope = holder
                label = 2
                if (screenState.emit(recorded, this) == suspended) return suspended
                // When the first emit does not suspend, control goes straight on to the second
                // emit, just as label 2 does after a resume.
                scope = null
                label = 3
                if (screenState.emit(holder, this) == suspended) return suspended
                return unit
            }
            // Deletes the message whose id is timeMillis through StatusRepository, with a state
            // update before the call and one after it.
            1 -> {
                val repository = receiver as SyncRepository
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Replaces the conversation state with a copy that turns one flag on, and
                    // retries until compareAndSet succeeds against concurrent writers.
                    val state = repository.uiState
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            ConversationState.copyWith(value as ConversationState, null, null, null, null, false, false, false, false, null,
                            null, null, null, null, null, null, null, null, false, false, false, false,
                            null, null, null, false, true, null, null, null, false, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, null,
                            -201326593, 16383)))
                    val statusRepository = argument as StatusRepository
                    // An exception thrown by deleteMessage before it suspends is caught into
                    // failure, just like one delivered at resume in the label 1 step, so both go
                    // down the same error path.
                    try {
                        scope = null
                        label = 1
                        if (statusRepository.deleteMessage(timeMillis, this) == suspended) return suspended
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else if (label == 1) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Folds both paths into one value: unit on success, or a Failure wrapping the
                // caught throwable.
                val outcome: Any = if (failure == null) unit else Failure(failure)
                if (outcome !is Failure) {
                    val state = repository.uiState
                    do {
                        val value = state.value
                        val current = value as ConversationState
                        val remaining = ArrayList<Any?>()
                        // Drops every item whose id equals timeMillis; for example, ids 5, 7 and 5
                        // with timeMillis 5 leave only 7. The copy also sets the status to
                        // Deleted.
                        for (item in current.messages) {
                            if ((item as MessageItem).id == timeMillis) {
                                continue
                            }
                            remaining.add(item)
                        }
                    } while (!state.compareAndSet(value,
                            ConversationState.copyWith(current, null, null, null, null, false, false, false, false, null, null, null,
                            null, null, null, null, null, null, false, false, false, false, null, null, remaining,
                            false, false, MessageStatusInfo(MessageStatus.Deleted, null, null), null, null, false, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, null,
                            -218103809, 16383)))
                }
                // A CancellationException is rethrown so that cancellation reaches the caller; any
                // other error becomes a text from ErrorTexts.fromThrowable that is written into
                // the state.
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    if (error is CancellationException) throw error
                    val state = repository.uiState
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            ConversationState.copyWith(value as ConversationState, null, null, null, null, false, false, false, false, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null, null,
                            null, false, false, ErrorTexts.fromThrowable(error), null, null, false, null, null, null, false, null,
                            null, null, false, null, null, null, false, null, null, null, -201326593, 16383)))
                }
                return unit
            }
            // Runs classification of argument's text with the TextClassifier from scope,
            // suspending at most once, and ignores the result.
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = scope as TextClassifier
                    val runner = receiver as TextClassifierRunner
                    val text = argument as CharSequence
                    label = 1
                    if (TextClassifierRunner.classify(runner, text, timeMillis, classifier, this) == suspended) return suspended
                }
                return unit
            }
            // Reads a target level for timeMillis and animates from 0 to that level; the callback
            // holds the recorder, processor and session so that it can act on each frame.
            3 -> {
                val processor = receiver as AudioLevelProcessor
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val session = scope as AudioSession
                    val level = processor.levelAt(timeMillis)
                    val recorder = argument as AudioRecorder
                    val callback = LevelLambda(recorder, processor, session, 20)
                    label = 1
                    if (Animations.animate(0.0f, level, null, callback, this, 12) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            // Deletes the status named by argument, with the id of timeMillis, and tracks it in
            // deletingIds while the call runs.
            4 -> {
                val statusId = argument as String
                val viewModel = receiver as ChatViewModel
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Adds statusId to deletingIds before the call, so the item counts as in
                    // progress; for example, {a} with statusId b becomes {a, b}.
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as StatusScreenState
                    } while (!state.compareAndSet(value,
                            StatusScreenState.copyWith(current, false, null, null, null, null, null, null, null, null,
                            SetOps.plus(current.deletingIds, statusId), null, 1535)))
                    try {
                        val storage = viewModel.storage
                        // Clears scope because nothing needs to survive this suspension.
                        scope = null
                        label = 1
                        if (storage.deleteStatus(timeMillis, statusId, this) == suspended) return suspended
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else if (label == 1) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val outcome: Any = if (failure == null) unit else Failure(failure)
                if (outcome !is Failure) {
                    // On success, statusId leaves both deletingIds and the list, so {a, b} goes
                    // back to {a}, and every list entry with that id is dropped.
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as StatusScreenState
                        val remainingIds = SetOps.minus(current.deletingIds, statusId)
                        val remaining = ArrayList<Any?>()
                        for (item in current.list) {
                            if (!ObjectEquality.areEqual((item as StatusItem).id, statusId)) {
                                remaining.add(item)
                            }
                        }
                    } while (!state.compareAndSet(value,
                            StatusScreenState.copyWith(current, false, null, null, null, null, null, null, remaining, null, remainingIds, null, 1407)))
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    // On failure, the id also leaves deletingIds, so the item stops counting as in
                    // progress, and an error text is stored; the fixed phrase passed to
                    // errorMessage is used as its fallback.
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as StatusScreenState
                        val remainingIds = SetOps.minus(current.deletingIds, statusId)
                    } while (!state.compareAndSet(value,
                            StatusScreenState.copyWith(current, false, null, null, null, null, null, null, null,
                            ChatViewModel.errorMessage(viewModel, error, "Не удалось удалить статус."),
                            remainingIds, null, 1279)))
                }
                return unit
            }
            // Transcribes the audio file, appends the text to the generation input, and always
            // deletes the file at the end.
            5 -> {
                val file = argument as File
                val viewModel = receiver as ChatViewModel
                val taskScope = scope
                var failure: Throwable? = null
                var transcript: Any? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val storage = viewModel.storage
                        // Writes the captured scope back before suspending so it is still in place
                        // after the resume.
                        scope = taskScope
                        label = 1
                        transcript = storage.transcribe(file, timeMillis, this)
                        if (transcript == suspended) return suspended
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else if (label == 1) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        transcript = result
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A caught failure wins; otherwise the transcript is cast to String?, and a failed
                // cast also becomes a Failure.
                val outcome: Any? = if (failure != null) {
                    Failure(failure)
                } else {
                    try {
                        transcript as String?
                    } catch (thrown: Throwable) {
                        Failure(thrown)
                    }
                }
                if (outcome !is Failure) {
                    val text = outcome as String
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as StatusScreenState
                        // Trims the current input and the transcript, drops any empty part, and
                        // joins the rest with one space. For example, "  hello " and "world " give
                        // "hello world", and "" with "hi" gives "hi".
                        val parts = arrayOf(
                            TextOps.trim(current.generation.input).toString(),
                            TextOps.trim(text).toString(),
                        )
                        val nonEmpty = ArrayList<Any?>()
                        for (part in ListOps.listOf(*parts)) {
                            if ((part as String).length > 0) {
                                nonEmpty.add(part)
                            }
                        }
                        val joined = IterableOps.joinToString(nonEmpty, " ", null, null, null, 62)
                    } while (!state.compareAndSet(value,
                            StatusScreenState.copyWith(current, false, null, null, null, null, null, null, null, null, null,
                            GenerationState.copyWith(current.generation, joined, 0, false, null, false, false, null, null, null, null, null, 4029),
                            1023)))
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    // On failure, the input is left as it is and an error text goes into the
                    // generation state, using the fixed speech phrase as its fallback.
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as StatusScreenState
                    } while (!state.compareAndSet(value,
                            StatusScreenState.copyWith(current, false, null, null, null, null, null, null, null, null, null,
                            GenerationState.copyWith(current.generation, null, 0, false, null, false, false,
                            ChatViewModel.errorMessage(viewModel, error, "Не удалось распознать речь."),
                            null, null, null, null, 3903), 1023)))
                }
                // The file is deleted whether or not the transcription worked, and any error from
                // the delete is ignored.
                try {
                    file.delete()
                } catch (ignored: Throwable) {
                }
                return unit
            }
            // Transcribes a recorded voice file. The outcome decides whether the file is kept as
            // pending, discarded with a hint, or discarded with an error.
            6 -> {
                val file = argument as File
                val processor = receiver as VoiceMessageProcessor
                val state = processor.uiState
                val taskScope = scope
                val transcript: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val transcriptionRepository = processor.transcriptionRepository
                    scope = taskScope
                    label = 1
                    transcript = transcriptionRepository.transcribe(file, timeMillis, this)
                    if (transcript == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                    // On resume, the transcript is taken from the Outcome that result holds. If it
                    // is a Failure, the error path below handles it.
                    transcript = (result as Outcome).value
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (transcript !is Failure) {
                    val text = transcript as String
                    // Replaces the voice state with a copy that resets one flag before checking
                    // the text.
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            VoiceScreenState.copyWith(value as VoiceScreenState, null, null, null, false, false, null, null, null, false, null,
                            null, null, false, null, 12287)))
                    // A blank transcript means nothing was heard, so the file is deleted and a
                    // retry hint is shown as a non-error message.
                    if (TextOps.isBlank(text)) {
                        try {
                            file.delete()
                        } catch (ignored: Throwable) {
                        }
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                VoiceScreenState.copyWith(value as VoiceScreenState, null, null, null, false, false, null, null, null, false,
                                null, null, null, false,
                                NoError("Не расслышали — попробуйте ещё раз", false), 8191)))
                    } else {
                        // A non-blank transcript keeps the file and its time on the processor for
                        // a later step and shows the recognized text.
                        processor.pendingFile = file
                        processor.pendingTime = timeMillis
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                VoiceScreenState.copyWith(value as VoiceScreenState, null, null, null, false, false, null, null, null, false,
                                null, null, SpeechText(text, false), false, null, 13183)))
                    }
                }
                val error = Outcome.exceptionOrNull(transcript)
                if (error != null) {
                    // The file is deleted before a cancellation is rethrown, so a cancelled run
                    // does not leave it on disk; any other error is shown through the processor's
                    // errorMessage.
                    try {
                        file.delete()
                    } catch (ignored: Throwable) {
                    }
                    if (error is CancellationException) throw error
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            VoiceScreenState.copyWith(value as VoiceScreenState, null, null, null, false, false, null, null, null, false, null,
                            null, null, false, NoError(VoiceMessageProcessor.errorMessage(processor, error), false), 4095)))
                }
                return unit
            }
            // Runs an optional badge step with the controller's badge payload, then sends the
            // draft payload through the use case.
            7 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val badgeState = (scope as ChatScreenController).badgeState
                    // Without a badge state, the badge step is skipped and control goes straight
                    // to sending.
                    if (badgeState != null) {
                        label = 1
                        // The nested badge step gets this instance as its completion, so when it
                        // finishes, this method runs again at label 1.
                        if (ChatBadgeState(badgeState.payload, this, 0).invokeSuspend(unit) == suspended) return suspended
                    }
                } else if (label == 1) {
                    // After the badge step resumes, control falls through to the send call below.
                    ResultChecks.throwOnFailure(result)
                } else if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val useCase = receiver as SendUseCase
                val payload = argument as DraftPayload
                label = 2
                if (useCase.send(payload, this) == suspended) return suspended
                return unit
            }
            else -> {
                // Flushes any Message2 pending in the holder as a ValueUpdateEvent, then records
                // and emits a new Message2 built from timeMillis. For example, a holder with
                // M(100) and timeMillis 200 emits the event for M(100), clears the holder, emits
                // M(200), and ends holding M(200).
                val screenState = argument as ScreenState?
                val holder = receiver as ValueHolder
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val pending = holder.value as Message2?
                    if (pending != null) {
                        val event = ValueUpdateEvent(pending)
                        if (screenState != null) {
                            // scope keeps the holder across the emit so the label 1 step can clear
                            // it.
                            scope = holder
                            label = 1
                            if (screenState.emit(event, this) == suspended) return suspended
                        }
                        // When screenState is null, nothing is emitted, but the pending value is
                        // still cleared.
                        holder.value = null
                    }
                } else if (label == 1) {
                    val savedHolder = scope as ValueHolder
                    ResultChecks.throwOnFailure(result)
                    savedHolder.value = null
                } else if (label == 2) {
                    // The new Message2 survives the emit in scope and is stored in the holder only
                    // after the emit resumes.
                    val recorded = scope as Message2
                    ResultChecks.throwOnFailure(result)
                    holder.value = recorded
                    return unit
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // With a null screenState, the emit is skipped and the new message is stored right
                // away.
                val recorded = Message2(timeMillis)
                if (screenState != null) {
                    scope = recorded
                    label = 2
                    if (screenState.emit(recorded, this) == suspended) return suspended
                }
                holder.value = recorded
                return unit
            }
        }
    }
}
