/*
 * Forwards a three-argument call to one of several view-model operations, picked by the kind value
 * fixed at construction. The bound receiver from the superclass is cast to the view model that
 * each kind expects. The three untyped arguments are cast to that operation's parameter types, and
 * some are checked with getClass so that a null one throws NullPointerException at once. Each
 * branch enqueues, dispatches or launches work, or rewrites a state flow, and then returns Unit.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ActionDispatcher extends BoundFunctionReference implements ChatTriFunction {
    // Selects which bound function this reference forwards to
    public final int kind;

    /**
     * Passes the reference metadata through to BoundFunctionReference unchanged; only kind is kept
     * here, and it decides the branch taken on every invoke.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flag, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flag, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // Stays null so that kind 3 can send a null terminal id when nothing is selected.
        String noId = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0: {
                // The first argument is unboxed through Number, so any boxed numeric type is
                // accepted, but a null or non-numeric argument throws.
                long longValue = ((Number) arg1).longValue();
                String first = (String) arg2;
                String second = (String) arg3;
                first.getClass();
                second.getClass();
                ConversationViewModel viewModel = (ConversationViewModel) target;
                viewModel.getClass();
                SyncRepository templateLoader = viewModel.templateLoader;
                templateLoader.getClass();
                // The loader itself is passed into the continuation it enqueues, together with
                // both strings and the number.
                templateLoader.enqueue(new FetchContinuation(templateLoader, first, second, longValue, null, 2));
                return unit;
            }
            case 1: {
                Uri uri = (Uri) arg1;
                Participant participant = (Participant) arg2;
                // replacement may be null; the loop below then keeps each matching entry's
                // existing alias.
                Participant replacement = (Participant) arg3;
                uri.getClass();
                participant.getClass();
                ConversationViewModel viewModel = (ConversationViewModel) target;
                viewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                Object current;
                ChatDetailUiState uiState;
                ArrayList<ParticipantEntry> updatedDrafts;

                // Optimistic update: read the current state, build a new draft list from it, and
                // publish it with compareAndSet; if another writer changed the state in between,
                // the comparison fails and the whole list is rebuilt from the fresh value.
                do {
                    current = state.getValue();
                    uiState = (ChatDetailUiState) current;
                    Iterable drafts = uiState.attachmentDrafts;
                    // The new list is presized from the draft collection through CollectionUtils2
                    // and keeps the drafts in their original order.
                    updatedDrafts = new ArrayList<>(CollectionUtils2.collectionSize(drafts, 10));

                    for (ParticipantEntry entry : (Iterable<ParticipantEntry>) drafts) {
                        ParticipantEntry updated;
                        // Only entries whose participant URI equals the given one under null-safe
                        // equality are rebuilt; all others are reused as they are.
                        if (NullSafeEquality.equals(entry.participant.uri, uri)) {
                            Participant alias;
                            // Alias precedence: a non-null replacement wins, then the entry's
                            // existing alias, then the entry's old participant. Example: with no
                            // replacement and no alias, the previous participant becomes the alias
                            // and the passed participant takes its place.
                            if (replacement == null) {
                                alias = entry.alias;
                                if (alias == null) {
                                    alias = entry.participant;
                                }
                            } else {
                                alias = replacement;
                            }

                            updated = new ParticipantEntry(participant, alias, 6);
                        } else {
                            updated = entry;
                        }

                        updatedDrafts.add(updated);
                    }
                } while (!state.compareAndSet(current,
                        ChatDetailUiState.copy$default(uiState, null, null, null, null, false, false, false, false, null, null,
                        null, null, null, null, null, null, updatedDrafts, false, false, false, false, null, null, null, false,
                        false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null,
                        false, null, null, null, -155649, 16383)));

                return unit;
            }
            case 2: {
                String text = (String) arg1;
                Integer number = (Integer) arg2;
                Long longNumber = (Long) arg3;
                text.getClass();
                AppointmentViewModel viewModel = (AppointmentViewModel) target;
                viewModel.getClass();
                // Kinds 2 and 5 take this same path: the string, optional number and optional long
                // go into a ProfileAction submitted under the reschedule key.
                viewModel.requestLoad("reschedule", new ProfileAction(viewModel, longNumber, text, number, null, 13));
                return unit;
            }
            case 3: {
                List items = (List) arg1;
                boolean firstFlag = (Boolean) arg2;
                boolean secondFlag = (Boolean) arg3;
                items.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                // The terminal selection is read from the menu state's current value at call time,
                // not from an earlier snapshot.
                TerminalSelection selection = ((MenuUiState) viewModel.menuState.getValue()).terminal.current();
                String terminalId = selection != null ? selection.id : noId;

                viewModel.dispatch(new ChatMenuAction(viewModel, terminalId, items, firstFlag, secondFlag, null, 0));
                return unit;
            }
            case 4: {
                int intValue = ((Number) arg1).intValue();
                String first = (String) arg2;
                String second = (String) arg3;
                first.getClass();
                DeviceViewModel row = (DeviceViewModel) target;
                row.getClass();
                PrinterController store = row.store;
                // Every device saved through this kind is stored as a blood-pressure device,
                // stamped with the current wall-clock time and carrying the integer argument
                // boxed.
                DeviceType metric = DeviceType.BloodPressure;
                long currentTimeMillis = System.currentTimeMillis();
                store.updateDevice(new SavedHealthDevice(first, second, metric, null, null, currentTimeMillis, Integer.valueOf(intValue), 16280));
                return unit;
            }
            case 5: {
                String text = (String) arg1;
                Integer number = (Integer) arg2;
                Long longNumber = (Long) arg3;
                text.getClass();
                AppointmentViewModel viewModel = (AppointmentViewModel) target;
                viewModel.getClass();
                viewModel.requestLoad("reschedule", new ProfileAction(viewModel, longNumber, text, number, null, 13));
                return unit;
            }
            // Any kind outside 0 to 5 lands here: the task is processed in a coroutine launched on
            // the processor's view-model scope.
            default: {
                Task message = (Task) arg1;
                int intValue = ((Number) arg2).intValue();
                boolean booleanValue = (Boolean) arg3;
                message.getClass();
                VoiceMessageProcessor manager = (VoiceMessageProcessor) target;
                manager.getClass();
                CoroutineLauncher.launch$default(ByteReader.viewModelScope(manager), null, null, new ProcessVoiceLambda(manager, message, intValue, booleanValue, null), 3);
                return unit;
            }
        }
    }
}
