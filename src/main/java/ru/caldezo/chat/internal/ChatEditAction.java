/*
 * Performs one of many small screen actions, chosen by the `kind` fixed at construction, by
 * turning a single argument into an update on the receiver stored in the superclass. Kinds 0 to 16
 * act on an AppointmentViewModel. They replace ScheduleState fields through updateState, send
 * operation objects through updateMeta, cancel and restart search jobs, or start a keyed task.
 * Kinds 17 to 28 and the default branch act on a VoiceMessageProcessor. They edit the transcript,
 * set task statuses, pick and search patients, and build a Voice editor state from a TaskPayload
 * by flattening its rich-text document. Each read-modify-write on the processor's state is
 * repeated until state.h accepts the value that was read together with the new one, and every
 * branch returns the same unit value.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatEditAction
extends wm2
implements xl2 {
    /**
     * Branch selector read by b. It is final, so an instance always performs the same action.
     * Values 0 to 28 have their own cases; any other value, including negatives, falls through to
     * the default transcript edit.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the superclass. b later casts the inherited field
     * k to the screen object, so the receiver must match the kind: an AppointmentViewModel for
     * kinds 0 to 16, and a VoiceMessageProcessor for every other kind.
     */
    public ChatEditAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Casts the argument and the receiver to the types the chosen kind expects, applies the action
     * and returns unit. A mismatched type fails at the cast with ClassCastException. A null
     * argument survives the casts but fails where it is unboxed, as in kinds 17 and 19.
     */
    @Override
    public final Object b(Object argument) {
        int kind = this.kind;
        List emptyList = f82.j;
        // Only the letter scan in kind 12 advances this counter, so that scan always starts at
        // position 0.
        int index = 0;
        c57 unit = c57.a;
        Object receiver = this.k;
        switch (kind) {
            default: {
                String text = (String) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                ld6 state = processor.state;
                Object previous;
                UiState uiState;
                // If the current UiState has a transcript, its text is replaced by the argument
                // through TranscriptResult.copy. Without a transcript, the unchanged state is
                // offered back. The loop re-reads the value each time state.h returns false.
                do {
                    previous = state.getValue();
                    uiState = (UiState) previous;
                    TranscriptResult transcript = uiState.transcript;
                    if (transcript != null) {
                        uiState = UiState.copy(uiState, null, null, null, false, false, null, null, null, false, null, null,
                                TranscriptResult.copy(transcript, text, false, 2), false, null, 14335);
                    }
                } while (!state.h(previous, uiState));
                return unit;
            }
            case 28: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                // Archive and cancel pass a fixed message and the flag value 56. Pause, resume,
                // start_work and complete pass null there and use 60 instead, so only these two
                // statuses carry a message.
                VoiceMessageProcessor.setStatus(processor, payload, "archive", "\u0410\u0440\u0445\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u043e \u0438\u0437 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", null, 56);
                return unit;
            }
            case 27: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                VoiceMessageProcessor.setStatus(processor, payload, "cancel", "\u041e\u0442\u043c\u0435\u043d\u0435\u043d\u043e \u0438\u0437 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", null, 56);
                return unit;
            }
            case 26: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                // Same call shape as pause, start_work and complete; only the status string
                // differs.
                VoiceMessageProcessor.setStatus(processor, payload, "resume", null, null, 60);
                return unit;
            }
            case 25: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                VoiceMessageProcessor.setStatus(processor, payload, "pause", null, null, 60);
                return unit;
            }
            case 24: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                VoiceMessageProcessor.setStatus(processor, payload, "start_work", null, null, 60);
                return unit;
            }
            case 23: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                VoiceMessageProcessor.setStatus(processor, payload, "complete", null, null, 60);
                return unit;
            }
            case 22: {
                TaskPayload payload = (TaskPayload) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                // Attachments are read here but are only split into audio and file lists after the
                // document has been flattened.
                Iterable attachments = payload.attachments;
                m43 doc = payload.doc;
                Object contentResult;
                if (doc != null) {
                    try {
                        // Any exception while reading "content" is wrapped in yi5 and then
                        // discarded, so a missing, malformed or non-array document field ends up
                        // as no blocks instead of an error.
                        w33 content = (w33) doc.get("content");
                        if (content != null) {
                            contentResult = x33.d(content);
                        } else {
                            contentResult = null;
                        }
                    } catch (Throwable e) {
                        contentResult = new yi5(e);
                    }
                } else {
                    contentResult = null;
                }
                l33 blocks = (l33) (contentResult instanceof yi5 ? null : contentResult);
                // Flattens the rich-text document into plain text, task list items and the first mention.
                r27 parsed;
                // With no blocks, the result is empty text, the shared empty list as tasks, and no
                // mention.
                if (blocks == null) {
                    parsed = new r27("", emptyList, null);
                } else {
                    StringBuilder builder = new StringBuilder();
                    ArrayList taskItems = new ArrayList<>();
                    PatientPick firstMention = null;
                    // Each block is converted independently. A block that fails conversion or
                    // yields null is skipped, while earlier and later blocks still contribute.
                    for (w33 block : (List<w33>) blocks.j) {
                        Object blockResult;
                        try {
                            blockResult = x33.e(block);
                        } catch (Throwable e) {
                            blockResult = new yi5(e);
                        }
                        if (blockResult instanceof yi5) {
                            blockResult = null;
                        }
                        m43 blockObject = (m43) blockResult;
                        if (blockObject == null) {
                            continue;
                        }
                        Object typeResult;
                        try {
                            w33 type = (w33) blockObject.get("type");
                            if (type != null) {
                                typeResult = x33.f(type).a();
                            } else {
                                typeResult = null;
                            }
                        } catch (Throwable e) {
                            typeResult = new yi5(e);
                        }
                        if (typeResult instanceof yi5) {
                            typeResult = null;
                        }
                        String blockType = (String) typeResult;
                        // Only blocks whose type passes s13.m against "paragraph" or "taskList"
                        // add anything. Every other block type, and a block whose type is
                        // unreadable, is silently ignored.
                        if (s13.m(blockType, "paragraph")) {
                            Object nodesResult;
                            try {
                                w33 content = (w33) blockObject.get("content");
                                if (content != null) {
                                    nodesResult = x33.d(content);
                                } else {
                                    nodesResult = null;
                                }
                            } catch (Throwable e) {
                                nodesResult = new yi5(e);
                            }
                            if (nodesResult instanceof yi5) {
                                nodesResult = null;
                            }
                            l33 nodes = (l33) nodesResult;
                            if (nodes != null) {
                                for (w33 nodeElement : (List<w33>) nodes.j) {
                                    Object nodeResult;
                                    try {
                                        nodeResult = x33.e(nodeElement);
                                    } catch (Throwable e) {
                                        nodeResult = new yi5(e);
                                    }
                                    if (nodeResult instanceof yi5) {
                                        nodeResult = null;
                                    }
                                    m43 node = (m43) nodeResult;
                                    if (node == null) {
                                        continue;
                                    }
                                    Object nodeTypeResult;
                                    try {
                                        w33 type = (w33) node.get("type");
                                        if (type != null) {
                                            nodeTypeResult = x33.f(type).a();
                                        } else {
                                            nodeTypeResult = null;
                                        }
                                    } catch (Throwable e) {
                                        nodeTypeResult = new yi5(e);
                                    }
                                    if (nodeTypeResult instanceof yi5) {
                                        nodeTypeResult = null;
                                    }
                                    String nodeType = (String) nodeTypeResult;
                                    if (nodeType == null) {
                                        continue;
                                    }
                                    // Inside a paragraph, "text" nodes add their text, "hardBreak"
                                    // adds a newline, and only the first usable "mention" is
                                    // recorded. Nodes of any other type, or with no type, add
                                    // nothing.
                                    switch (nodeType) {
                                        case "text": {
                                            Object textResult;
                                            try {
                                                w33 textElement = (w33) node.get("text");
                                                if (textElement != null) {
                                                    textResult = x33.f(textElement).a();
                                                } else {
                                                    textResult = null;
                                                }
                                            } catch (Throwable e) {
                                                textResult = new yi5(e);
                                            }
                                            if (textResult instanceof yi5) {
                                                textResult = null;
                                            }
                                            String nodeText = (String) textResult;
                                            // A text node without a readable "text" field appends
                                            // an empty string, so it neither fails nor adds
                                            // content.
                                            if (nodeText == null) {
                                                nodeText = "";
                                            }
                                            builder.append(nodeText);
                                            break;
                                        }
                                        case "hardBreak": {
                                            builder.append("\n");
                                            break;
                                        }
                                        case "mention": {
                                            // Once a mention has been accepted, later mentions are
                                            // skipped. A mention rejected for its id leaves
                                            // firstMention null, so the next mention is still
                                            // considered.
                                            if (firstMention != null) {
                                                break;
                                            }
                                            Object idResult;
                                            try {
                                                w33 attrs = (w33) node.get("attrs");
                                                if (attrs != null) {
                                                    w33 id = (w33) x33.e(attrs).get("id");
                                                    if (id != null) {
                                                        idResult = x33.f(id).a();
                                                    } else {
                                                        idResult = null;
                                                    }
                                                } else {
                                                    idResult = null;
                                                }
                                            } catch (Throwable e) {
                                                idResult = new yi5(e);
                                            }
                                            if (idResult instanceof yi5) {
                                                idResult = null;
                                            }
                                            String patientId = (String) idResult;
                                            Object labelResult;
                                            try {
                                                // The attrs object is read again for the label, so a
                                                // failure while reading the id does not stop the
                                                // label from being read, and a missing label becomes
                                                // an empty string.
                                                w33 attrs = (w33) node.get("attrs");
                                                if (attrs != null) {
                                                    w33 labelElement = (w33) x33.e(attrs).get("label");
                                                    if (labelElement != null) {
                                                        labelResult = x33.f(labelElement).a();
                                                    } else {
                                                        labelResult = null;
                                                    }
                                                } else {
                                                    labelResult = null;
                                                }
                                            } catch (Throwable e) {
                                                labelResult = new yi5(e);
                                            }
                                            if (labelResult instanceof yi5) {
                                                labelResult = null;
                                            }
                                            String label = (String) labelResult;
                                            if (label == null) {
                                                label = "";
                                            }
                                            // A PatientPick is made only when patientId is
                                            // non-null and lg6.d0 returns false for it. The label
                                            // alone never produces a mention.
                                            if (patientId != null && !lg6.d0(patientId)) {
                                                firstMention = new PatientPick(patientId, label, null);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // Every paragraph, even an empty one, ends with a newline. For
                            // example, paragraphs "Hi" and "there" build "Hi\nthere\n" before
                            // lg6.y0 is applied to the whole text.
                            builder.append("\n");
                        } else if (s13.m(blockType, "taskList")) {
                            Object itemsResult;
                            try {
                                w33 content = (w33) blockObject.get("content");
                                if (content != null) {
                                    itemsResult = x33.d(content);
                                } else {
                                    itemsResult = null;
                                }
                            } catch (Throwable e) {
                                itemsResult = new yi5(e);
                            }
                            if (itemsResult instanceof yi5) {
                                itemsResult = null;
                            }
                            l33 items = (l33) itemsResult;
                            if (items != null) {
                                for (w33 item : (List<w33>) items.j) {
                                    Object itemResult;
                                    try {
                                        itemResult = x33.e(item);
                                    } catch (Throwable e) {
                                        itemResult = new yi5(e);
                                    }
                                    if (itemResult instanceof yi5) {
                                        itemResult = null;
                                    }
                                    m43 itemObj = (m43) itemResult;
                                    if (itemObj == null) {
                                        continue;
                                    }
                                    // Each task item gets its own builder filled by
                                    // VoiceMessageProcessor.appendText. The item is passed through
                                    // lg6.y0 and kept only if lg6.d0 then returns false, so items
                                    // with no usable text do not appear in the task list.
                                    StringBuilder itemBuilder = new StringBuilder();
                                    VoiceMessageProcessor.appendText(itemBuilder, itemObj);
                                    String itemText = lg6.y0(itemBuilder.toString()).toString();
                                    if (!lg6.d0(itemText)) {
                                        taskItems.add(itemText);
                                    }
                                }
                            }
                        }
                    }
                    // Task item text goes only into taskItems, never into the main text, because
                    // taskList blocks never append to builder.
                    parsed = new r27(lg6.y0(builder.toString()).toString(), taskItems, firstMention);
                }
                // The three r27 fields are read back in the order they were given to the
                // constructor: text, task list, mention.
                String text = (String) parsed.j;
                List tasks = (List) parsed.k;
                PatientPick mention = (PatientPick) parsed.l;
                ArrayList audio = new ArrayList<>();
                for (Object item : attachments) {
                    String mimeType = ((Attachment) item).mimeType;
                    // An attachment goes to audio when its mimeType is non-null and sg6.P accepts
                    // it with the "audio/" argument. The next loop applies the exact opposite
                    // test, so each attachment lands in exactly one of the two lists, and a null
                    // mimeType always counts as a file.
                    if (mimeType != null && sg6.P(mimeType, "audio/", false)) {
                        audio.add(item);
                    }
                }
                ArrayList files = new ArrayList<>();
                for (Object item : attachments) {
                    String mimeType = ((Attachment) item).mimeType;
                    if (mimeType != null && sg6.P(mimeType, "audio/", false)) {
                        continue;
                    }
                    files.add(item);
                }
                ArrayList fileItems = new ArrayList<>(gx0.w0(files, 10));
                for (Attachment attachment : (ArrayList<Attachment>) files) {
                    String name = attachment.name;
                    // A null file name is replaced by a fixed fallback label. The id, mimeType,
                    // url and size are copied as they are.
                    fileItems.add(new AttachmentItem(attachment.id, name == null ? "файл" : name, attachment.mimeType,
                            attachment.url, attachment.size));
                }
                ld6 state = processor.state;
                // The whole Voice is rebuilt from the payload on every attempt. Unlike the other
                // loops, this one always writes a new Voice, even when no previous one existed,
                // and it returns only once state.h accepts the write.
                while (true) {
                    Object value = state.getValue();
                    UiState uiState = (UiState) value;
                    String taskId = payload.taskId;
                    int revision = payload.revision;
                    String title = payload.title;
                    String kindName = payload.kind.kindName;
                    if (kindName == null) {
                        kindName = "custom";
                    }
                    String note = payload.note;
                    String body;
                    // When the extracted text fails lg6.d0's test for content, the body falls back
                    // to payload.assignee, or to an empty string if that is null.
                    if (lg6.d0(text)) {
                        body = payload.assignee;
                        if (body == null) {
                            body = "";
                        }
                    } else {
                        body = text;
                    }
                    String dueDate = payload.dueDate;
                    Long dueEpochDay;
                    // The due date must parse as an ISO offset date-time. It is shifted to the
                    // device's default zone before its date is taken, so an instant near midnight
                    // can fall on a different day than the one written in the string. A string
                    // that cannot be parsed leaves the due day null.
                    if (dueDate != null) {
                        Object epochResult;
                        try {
                            epochResult = OffsetDateTime.parse(dueDate).atZoneSameInstant(ZoneId.systemDefault())
                                    .toLocalDate().toEpochDay();
                        } catch (Throwable e) {
                            epochResult = new yi5(e);
                        }
                        if (epochResult instanceof yi5) {
                            epochResult = null;
                        }
                        dueEpochDay = (Long) epochResult;
                    } else {
                        dueEpochDay = null;
                    }
                    // audioIds holds the id of every audio attachment, including ones that have no
                    // usable url.
                    ArrayList audioIds = new ArrayList<>(gx0.w0(audio, 10));
                    for (Attachment attachment : (ArrayList<Attachment>) audio) {
                        audioIds.add(Long.valueOf(attachment.id));
                    }
                    // audioUrl is the url of the first audio attachment whose url is non-null and
                    // is not matched by lg6.d0. If no audio attachment qualifies, it is null.
                    Iterator iterator = audio.iterator();
                    Object found;
                    String url;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        url = ((Attachment) found).url;
                    } while (url == null || lg6.d0(url));
                    Attachment firstAudio = (Attachment) found;
                    String audioUrl = firstAudio != null ? firstAudio.url : null;
                    // The Voice is built with the patient's first mention, the file items, all
                    // audio ids and the single chosen audio url.
                    if (state.h(value,
                            UiState.copy(uiState, null, null, null, false, false, null, null,
                                    new Voice(taskId, revision, title, kindName, note, body, dueEpochDay, tasks, mention,
                                            fileItems, audioIds, audioUrl, 2048),
                                    false, null, null, null, false, null, 15231))) {
                        return unit;
                    }
                }
            }
            case 21: {
                String patientId = (String) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                // The patient filter is read once, without a retry loop. A missing filter, missing
                // patients or missing selection each default to the shared empty list.
                PatientFilter filter = ((UiState) processor.state.getValue()).patients;
                List patients;
                if (filter != null) {
                    patients = filter.patients;
                } else {
                    patients = null;
                }
                if (patients == null) {
                    patients = emptyList;
                }
                List selected;
                if (filter != null) {
                    selected = filter.selected;
                } else {
                    selected = null;
                }
                // Searches the collection that fx0.S0 builds from patients and selected, in its
                // iteration order, and stops at the first PatientPick whose id passes s13.m
                // against the argument. With no match, nothing is enqueued.
                Iterator iterator = fx0.S0(patients, selected != null ? selected : emptyList).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!s13.m(((PatientPick) match).id, patientId));
                PatientPick patientPick = (PatientPick) match;
                if (patientPick != null) {
                    // flush is called immediately after the pick is enqueued, and only when a pick
                    // was found.
                    processor.enqueue(new PatientPickOperation(1, patientPick));
                    processor.flush();
                }
                return unit;
            }
            case 20: {
                String value = (String) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                ld6 state = processor.state;
                Object previous;
                UiState uiState;
                // Stores the new query in the filter along with a flag that is true when lg6.d0
                // returns false for the query. If there is no filter, the state is offered back
                // unchanged.
                do {
                    previous = state.getValue();
                    uiState = (UiState) previous;
                    PatientFilter filter = uiState.patients;
                    if (filter != null) {
                        uiState = UiState.copy(uiState, null, null, null, false, false, null, null, null, false,
                                PatientFilter.copy(filter, value, null, null, !lg6.d0(value), 22), null, null, false, null, 15871);
                    }
                } while (!state.h(previous, uiState));
                // The previously stored job, if any, receives m(null) before a new job can replace
                // it in processor.job.
                f33 job = processor.job;
                if (job != null) {
                    job.m(null);
                }
                // For a query rejected by lg6.d0, the results are reset to the shared empty list
                // and no job starts, but processor.job still refers to the earlier job. Any other
                // query launches a VoiceLambda of variant 26 and stores the new job.
                if (lg6.d0(value)) {
                    Object previousState;
                    UiState clearedState;
                    do {
                        previousState = state.getValue();
                        clearedState = (UiState) previousState;
                        PatientFilter filter = clearedState.patients;
                        if (filter != null) {
                            clearedState = UiState.copy(clearedState, null, null, null, false, false, null, null, null, false,
                                    PatientFilter.copy(filter, null, f82.j, null, false, 21), null, null, false, null, 15871);
                        }
                    } while (!state.h(previousState, clearedState));
                } else {
                    processor.job = ws1.m0(sl3.F(processor), null, null, new VoiceLambda(processor, value, null, 26), 3);
                }
                return unit;
            }
            case 19: {
                // The argument may be any Number; it is narrowed with longValue before being
                // wrapped.
                long value = ((Number) argument).longValue();
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                processor.enqueue(new LongOperation(value, 7));
                return unit;
            }
            case 18: {
                Uri uri = (Uri) argument;
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                ld6 state = processor.state;
                Voice shareState = ((UiState) state.getValue()).voice;
                // Acts only when there is no voice or its done flag is false. The flag is set to
                // true before the VoiceLambda of variant 25 is launched, so a second call arriving
                // after that is ignored. If no voice exists, the state is left unchanged but the
                // launch still happens.
                if (shareState == null || !shareState.done) {
                    Object previous;
                    UiState uiState;
                    do {
                        previous = state.getValue();
                        uiState = (UiState) previous;
                        Voice voice = uiState.voice;
                        if (voice != null) {
                            uiState = UiState.copy(uiState, null, null, null, false, false, null, null,
                                    Voice.copy(voice, null, null, null, null, null, null, null, null, null, true, 14335),
                                    false, null, null, null, false, null, 16255);
                        }
                    } while (!state.h(previous, uiState));
                    ws1.m0(sl3.F(processor), null, null, new VoiceLambda(processor, uri, null, 25), 3);
                }
                return unit;
            }
            case 17: {
                int value = ((Number) argument).intValue();
                VoiceMessageProcessor processor = (VoiceMessageProcessor) receiver;
                processor.enqueue(new IntOperation(value, 3));
                return unit;
            }
            case 16: {
                Long epochDay = (Long) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                ScheduleState value = (ScheduleState) viewModel.state.getValue();
                // The state is replaced only when s13.m reports that the new epoch day differs
                // from the stored one. The argument may be null, since it is cast to Long without
                // unboxing.
                if (!s13.m(value.epochDay, epochDay)) {
                    viewModel.updateState(ScheduleState.copy(value, null, null, null, epochDay, null, false, null, null, null, false,
                            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            134217719));
                }
                return unit;
            }
            case 15: {
                LocalDate date = (LocalDate) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // Day view sets the date, day granularity and day view mode together. reloadSlots
                // runs only after updateState has received them.
                viewModel.updateState(ScheduleState.copy((ScheduleState) viewModel.state.getValue(), date,
                        ScheduleGranularity.Day, ViewMode.Day, null, null, false, null, null, null, false, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, null, null, 134217720));
                viewModel.reloadSlots();
                return unit;
            }
            case 14: {
                LocalDate date = (LocalDate) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // Identical to the day case except for month granularity and month view mode,
                // followed by the same reload.
                viewModel.updateState(ScheduleState.copy((ScheduleState) viewModel.state.getValue(), date,
                        ScheduleGranularity.Month, ViewMode.Month, null, null, false, null, null, null, false, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, null, null, 134217720));
                viewModel.reloadSlots();
                return unit;
            }
            case 13: {
                NewPatientForm form = (NewPatientForm) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new PatientOperation(form, 0));
                return unit;
            }
            case 12: {
                String string = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // Both searchJob and loadJob receive m(null) before the value is checked, so this
                // happens even when the value ends up cleared.
                f33 searchJob = viewModel.searchJob;
                if (searchJob != null) {
                    searchJob.m(null);
                }
                f33 loadJob = viewModel.loadJob;
                if (loadJob != null) {
                    loadJob.m(null);
                }
                String trimmed = lg6.y0(string).toString();
                // Counts characters for which Character.isDigit is true. This test is
                // Unicode-aware, so digits from other scripts count as well.
                int digits = 0;
                for (int position = 0; position < trimmed.length(); position++) {
                    if (Character.isDigit(trimmed.charAt(position))) {
                        digits++;
                    }
                }
                // The value is kept only if it has at least five digits and no letters.
                check: {
                    // A count below five skips the scan and falls through to the clearing step.
                    // Otherwise the scan breaks out of the labelled block when no letter is found,
                    // keeping the value. For example, "12345" is kept, while "1234a5" and "1234"
                    // both become an empty string.
                    if (digits >= 5) {
                        while (true) {
                            if (index >= trimmed.length()) {
                                break check;
                            }
                            if (Character.isLetter(trimmed.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    trimmed = "";
                }
                // The filtered value, or the empty string, is always sent, so invalid input clears
                // the stored field rather than leaving the old one.
                viewModel.updateMeta(new OpString(trimmed, 27));
                return unit;
            }
            case 11: {
                String upMouthNumber = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpString(upMouthNumber, 22));
                return unit;
            }
            case 10: {
                String note = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpString(note, 26));
                return unit;
            }
            case 9: {
                String effector = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpString(effector, 28));
                return unit;
            }
            case 8: {
                String note = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                f33 searchJob = viewModel.searchJob;
                if (searchJob != null) {
                    searchJob.m(null);
                }
                f33 loadJob = viewModel.loadJob;
                if (loadJob != null) {
                    loadJob.m(null);
                }
                // Like kind 12, this cancels both jobs first, but it sends the note without any
                // filtering.
                viewModel.updateMeta(new OpString(note, 24));
                return unit;
            }
            case 7: {
                String string = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // The string is sent before the search is handled. Only searchJob is cancelled
                // here, and loadJob keeps running.
                viewModel.updateMeta(new OpString(string, 25));
                f33 searchJob = viewModel.searchJob;
                if (searchJob != null) {
                    searchJob.m(null);
                }
                // A string that lg6.d0 matches sends a ClearOperation and leaves searchJob
                // referring to the cancelled job. Any other string starts an AppointmentLambda of
                // variant 3 and stores it as the new searchJob.
                if (lg6.d0(string)) {
                    viewModel.updateMeta(new ClearOperation(21));
                } else {
                    viewModel.searchJob = ws1.m0(sl3.F(viewModel), null, null, new AppointmentLambda(viewModel, string, null, 3), 3);
                }
                return unit;
            }
            case 6: {
                Long value = (Long) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // Unlike the other meta operations, this one also receives the view model itself
                // together with the value.
                viewModel.updateMeta(new OpLong(viewModel, 26, value));
                return unit;
            }
            case 5: {
                Integer value = (Integer) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpValue(21, value));
                return unit;
            }
            case 4: {
                String effector = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpString(effector, 23));
                return unit;
            }
            case 3: {
                LocalDate date = (LocalDate) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpDate(date, 2));
                return unit;
            }
            case 2: {
                LocalTime time = (LocalTime) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                viewModel.updateMeta(new OpValue(20, time));
                return unit;
            }
            case 1: {
                String patient = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // A patient value that lg6.d0 matches is ignored, so the stored patient is never
                // cleared through this kind.
                if (!lg6.d0(patient)) {
                    viewModel.updateState(ScheduleState.copy((ScheduleState) viewModel.state.getValue(), null, null, null,
                            null, null, false, null, null, null, false, null, null, null, null, false, null, null, null,
                            null, null, null, patient, null, null, null, null, 127926271));
                }
                return unit;
            }
            case 0: {
                String comment = (String) argument;
                AppointmentViewModel viewModel = (AppointmentViewModel) receiver;
                // The work is handed to launchKeyed under the fixed key "comment", together with
                // an AppointmentLambda of variant 4 that carries the comment text.
                viewModel.launchKeyed("comment", new AppointmentLambda(viewModel, comment, null, 4));
                return unit;
            }
        }
    }
}
