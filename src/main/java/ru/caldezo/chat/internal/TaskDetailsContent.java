/*
 * Renders the details screen of one task as a composable lambda. The screen is a scrollable column
 * holding the title, status chips, a banner or description, a dictation section, an attachment
 * grid, a collapsible list of hidden files, task info, the related item, a progress row,
 * status-dependent action buttons, the history and a comment field. Every value and callback comes
 * from fields captured at construction; the lambda reads them and wires callbacks to controls, so
 * changes happen only through the MutableState fields and the callbacks. Each optional section
 * opens its own keyed composer group, with an empty group when hidden. readOnly disables the
 * open-file, comment and send controls.
 */
package ru.caldezo.chat.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds everything the screen reads, captured by the constructor. The MutableState fields are the
 * only mutable inputs: invoke reads them, and the callbacks remembered in invoke write to them.
 */
public final class TaskDetailsContent implements ChatTriFunction {
    public final Task $task;
    public final boolean $editable$delegate;
    public final ComposeFunction2 $onActionDenied;
    public final Attachment $result;
    public final ArrayList $attachments;
    public final Context $context;
    public final MutableState $hiddenFilesExpanded$delegate;
    public final boolean $readOnly;
    public final Callback $onStart;
    public final Callback $onFinish;
    public final Callback $onEdit;
    public final Callback $onCancel;
    public final Callback $onPause;
    public final Callback $onResume;
    public final Callback $onArchive;
    public final MutableState $commentText$delegate;
    public final Callback0 $onSendComment;
    public final Callback0 $onOpenFile;
    public final MutableState $moveTarget$delegate;

    /**
     * Stores each argument as it is; no argument is checked or copied.
     */
    public TaskDetailsContent(Task task, boolean editable, ComposeFunction2 onActionDenied, Attachment result, ArrayList attachments, Context context, MutableState hiddenFilesExpanded, boolean readOnly, Callback onStart, Callback onFinish, Callback onEdit, Callback onCancel, Callback onPause, Callback onResume, Callback onArchive, MutableState commentText, Callback0 onSendComment, Callback0 onOpenFile, MutableState moveTarget) {
        this.$task = task;
        this.$editable$delegate = editable;
        this.$onActionDenied = onActionDenied;
        this.$result = result;
        this.$attachments = attachments;
        this.$context = context;
        this.$hiddenFilesExpanded$delegate = hiddenFilesExpanded;
        this.$readOnly = readOnly;
        this.$onStart = onStart;
        this.$onFinish = onFinish;
        this.$onEdit = onEdit;
        this.$onCancel = onCancel;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onArchive = onArchive;
        this.$commentText$delegate = commentText;
        this.$onSendComment = onSendComment;
        this.$onOpenFile = onOpenFile;
        this.$moveTarget$delegate = moveTarget;
    }

    /**
     * The first argument is the column content scope, the second the composer and the third the
     * changed-bits integer. Sections are emitted strictly in source order, because each group's
     * key and position in the slot table must match between compositions.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Task task = this.$task;
        List history = task.history;
        String description = task.description;
        String status = task.status;
        List files = task.files;
        String note = task.note;
        ContentScope contentScope = (ContentScope) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        int intValue = (Integer) obj3;
        VerticalAlignment centerVertically = Defaults.centerVertically;
        contentScope.getClass();
        // With the usual Compose change bits, bits 0 and 4 equal to exactly 16 mean nothing
        // relevant changed. shouldExecute then decides, with the low skip bit, whether this body
        // runs or the group is skipped.
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(skipFlag, changed)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Builds the root column modifier: vertical scrolling with remembered scroll state,
            // then the padding values 18 and 22.
            Modifier columnModifier = PaddingUtils.padSides(PaddingUtils.padSymmetric(ChatScreen.verticalScroll(androidx.compose.foundation.layout.b.e(companion, 1.0F), ChatScreen.rememberScrollState(composer), true), 18.0F, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 22.0F, 7);
            IllegalStateUtils columnAlignment = new IllegalStateUtils(15);
            // Children of the column are spaced 14 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = SpacingState.create(new SpacingSpec(14.0F, true, columnAlignment), Defaults.start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKey);
            PersistentHashMap locals = composer.getCurrentLocals();
            Modifier materialized = StyleUtils.applyModifier(composer, columnModifier);
            NodeBuilder.instance.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            // emit the layout node of the scrollable column
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, composite-key hash and modifier are pushed onto
            // the node in this fixed order, with onInit run before the modifier is set. The same
            // sequence is repeated for every node this method emits.
            NodeUpdater.set(columnPolicy, composer, NodeFactories.setMeasurePolicy);
            NodeUpdater.set(locals, composer, NodeFactories.setLocals);
            NodeUpdater.set(hashCode, composer, NodeFactories.setCompositeKeyHash);
            NodeUpdater.apply(composer, NodeFactories.onInit);
            NodeUpdater.set(materialized, composer, NodeFactories.setModifier);
            String title = task.title;
            LocalKey typographyKey = TypographyKeys.typography;
            TextStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).titleStyle;
            FontWeight titleWeight = FontWeight.semiBold;
            // Title in the typography's title style with semi-bold weight.
            TextComposables.Text(title, null, TaskUi.textColor(composer), 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            IllegalStateUtils chipRowAlignment = new IllegalStateUtils(15);
            SpacingSpec chipHorizontalSpacing = new SpacingSpec(6.0F, true, chipRowAlignment);
            IllegalStateUtils chipColumnAlignment = new IllegalStateUtils(15);
            // Chips for the task are laid out in a flow row with spacing 6 in both directions. The
            // inner lambda is keyed 466335841 and captures the task.
            Coerce.FlowRow(null, chipHorizontalSpacing, new SpacingSpec(6.0F, true, chipColumnAlignment), null, 0, 0, ComposableLambdas.composableLambda(466335841, new ComposeLambda2(28, task), composer), composer, 1573296, 57);
            ImageSource banner = task.banner;
            boolean editable = this.$editable$delegate;
            // A banner takes priority over the description: the description is shown only when
            // there is no banner and it is not blank. onActionDenied is passed to the banner only
            // when the task is not editable.
            if (banner != null) {
                composer.startGroup(1587555850);
                BannerImage.show(task.banner, null, TaskUi.textColor(composer), TaskUi.secondaryTextColor(composer), TaskUi.accentColor, !editable ? this.$onActionDenied : null, composer, 24576);
                composer.endGroup(false);
            } else if (description != null && !StringUtils.isBlank(description)) {
                composer.startGroup(1587884202);
                description.getClass();
                TextStyle descriptionStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
                TextComposables.Text(description, null, TaskUi.textColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure the same shape whichever branch runs,
                // so switching branches does not shift later slots.
                composer.startGroup(1587976892);
                composer.endGroup(false);
            }
            Attachment result = this.$result;
            // The dictation section appears when the result has a URL or the note is non-blank.
            // With neither, only an empty group is emitted.
            if ((result != null ? result.url : null) == null && (note == null || StringUtils.isBlank(note))) {
                composer.startGroup(1588858780);
                composer.endGroup(false);
            } else {
                composer.startGroup(1588150523);
                TaskUi.SectionTitle("Надиктовка", composer, 6);
                String dictationUrl;
                if (result != null) {
                    dictationUrl = result.url;
                } else {
                    dictationUrl = null;
                }
                // The two branch keys differ by one, so the player and the no-player case occupy
                // distinct groups.
                if (dictationUrl == null) {
                    composer.startGroup(1588213018);
                } else {
                    composer.startGroup(1588213019);
                    PlayerUiKt.AudioPlayer(dictationUrl, null, TaskUi.accentColor, TaskUi.secondaryTextColor(composer), false, composer, 384, 18);
                }
                composer.endGroup(false);
                // A non-blank note is drawn in the note style, clipped to rounded corners of 10,
                // on the palette's note background with padding 12.
                if (note != null && !StringUtils.isBlank(note)) {
                    composer.startGroup(1588371522);
                    note.getClass();
                    TextStyle noteStyle = ((TypographyValues) composer.consume(typographyKey)).noteStyle;
                    long noteColor = TaskUi.secondaryTextColor(composer);
                    TextComposables.Text(note, PaddingUtils.padAll(CommonUtils.background(ModifierUtils.clip(androidx.compose.foundation.layout.b.e(companion, 1.0F), DpUtils.dp(10.0F)),
                            ((Palette) composer.consume(LocalPalette.KEY)).noteBackground, Shapes.DEFAULT), 12.0F), noteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, noteStyle, composer, 0, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1588844892);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Visible attachments are converted into grid items before drawing. An empty list gets
            // an empty group instead of the section.
            ArrayList attachments = this.$attachments;
            boolean noAttachments = attachments.isEmpty();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (!noAttachments) {
                composer.startGroup(1589007332);
                TaskUi.SectionTitle("Файлы", composer, 6);
                // Pre-sizes the list from the attachments' size, with 10 as the fallback given to
                // collectionSizeOrDefault.
                int capacity = CollectionUtils2.collectionSizeOrDefault(attachments, 10);
                ArrayList items = new ArrayList<>(capacity);
                for (Attachment attachment : (ArrayList<Attachment>) attachments) {
                    // The item key is built from the attachment id and "att-". A missing name
                    // falls back to "файл".
                    String key = StringBuilderUtils.join(attachment.id, "att-");
                    long size = attachment.size;
                    String name = attachment.name;
                    String displayName = name == null ? "файл" : name;
                    String mimeType = attachment.mimeType;
                    String url = attachment.url;
                    String previewUrl = attachment.previewUrl;
                    items.add(new AttachmentItem(size, key, displayName, mimeType, url, previewUrl));
                }
                long accent = TaskUi.accentColor;
                long secondaryColor = TaskUi.secondaryTextColor(composer);
                long primaryColor = TaskUi.textColor(composer);
                Context context = this.$context;
                // The open callback is remembered and rebuilt only when the Context instance
                // changes, so recomposition does not allocate a new lambda each time.
                boolean contextChanged = composer.changedInstance(context);
                Object openAttachment = composer.rememberedValue();
                if (contextChanged || openAttachment == emptyMarker) {
                    openAttachment = new ContextCallback(context, 1);
                    composer.updateRememberedValue(openAttachment);
                }
                AttachmentsUi.AttachmentGrid(items, accent, secondaryColor, primaryColor, null, null, (Callback0) openAttachment, composer, 48, 48);
                composer.endGroup(false);
            } else {
                composer.startGroup(1589491676);
                composer.endGroup(false);
            }
            // task.files are the hidden files. Their header row is clickable and flips the
            // expanded state through a remembered callback, which is rebuilt when the state object
            // changes.
            boolean noHiddenFiles = files.isEmpty();
            boolean readOnly = this.$readOnly;
            if (!noHiddenFiles) {
                composer.startGroup(1589695253);
                Modifier headerBase = ModifierUtils.clip(androidx.compose.foundation.layout.b.e(companion, 1.0F), DpUtils.dp(10.0F));
                MutableState expanded = this.$hiddenFilesExpanded$delegate;
                boolean expandedChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                if (expandedChanged || toggle == emptyMarker) {
                    toggle = new StateCallback(expanded, 23);
                    composer.updateRememberedValue(toggle);
                }
                Modifier headerModifier = PaddingUtils.padSymmetric(ModifierUtils.clickable(headerBase, false, null, (Callback) toggle, 15), 0.0F, 6.0F, 1);
                IllegalStateUtils headerAlignment = new IllegalStateUtils(15);
                // Header row: an icon and a label spaced 6 apart and centred vertically.
                ClickSpec headerPolicy = ClickSpecs.create(new SpacingSpec(6.0F, true, headerAlignment), centerVertically, composer, 54);
                int headerHash = Long.hashCode(composer.compositeKey);
                PersistentHashMap headerLocals = composer.getCurrentLocals();
                Modifier headerMaterialized = StyleUtils.applyModifier(composer, headerModifier);
                NodeBuilder.instance.getClass();
                NodeFactory headerConstructor = NodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(headerConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(headerPolicy, composer, NodeFactories.setMeasurePolicy);
                NodeUpdater.set(headerLocals, composer, NodeFactories.setLocals);
                NodeUpdater.set(headerHash, composer, NodeFactories.setCompositeKeyHash);
                NodeUpdater.apply(composer, NodeFactories.onInit);
                NodeUpdater.set(headerMaterialized, composer, NodeFactories.setModifier);
                // The icon reflects the current expanded value: expand-less while open,
                // expand-more while collapsed. Because the value is read here, the header
                // recomposes when it flips.
                ImageVector icon = ((Boolean) expanded.getValue()).booleanValue() ? ChatScreenUtils2.expandLessIcon() : IconsFilled.expandMoreIcon();
                long iconColor = TaskUi.secondaryTextColor(composer);
                IconComposables.Icon(icon, null, androidx.compose.foundation.layout.b.o(companion, 18.0F), iconColor, composer, 432, 0);
                // The label shows the count of hidden files, for example three files give "Скрытые
                // файлы (3)".
                String label = StringReplacer.concat("Скрытые файлы (",
                        files.size(), ")");
                TextStyle labelStyle = ((TypographyValues) composer.consume(TypographyKeys.typography)).labelStyle;
                FontWeight labelWeight = FontWeight.semiBold;
                TextComposables.Text(label, null, TaskUi.secondaryTextColor(composer), 0L, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131002);
                // Passing true closes the header row node opened above.
                composer.endGroup(true);
                // Rows are emitted only while the list is expanded. Each row is a full-width node
                // with spacing 8: a label that takes the remaining width and an open button.
                if ((Boolean) expanded.getValue()) {
                    composer.startGroup(1590629872);
                    for (Attachment hidden : (List<Attachment>) files) {
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                        IllegalStateUtils rowAlignment = new IllegalStateUtils(15);
                        ClickSpec rowPolicy = ClickSpecs.create(new SpacingSpec(8.0F, true, rowAlignment), centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compositeKey);
                        PersistentHashMap rowLocals = composer.getCurrentLocals();
                        Modifier rowMaterialized = StyleUtils.applyModifier(composer, rowModifier);
                        NodeBuilder.instance.getClass();
                        NodeFactory rowConstructor = NodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, NodeFactories.setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, NodeFactories.setLocals);
                        NodeUpdater.set(rowHash, composer, NodeFactories.setCompositeKeyHash);
                        NodeUpdater.apply(composer, NodeFactories.onInit);
                        NodeUpdater.set(rowMaterialized, composer, NodeFactories.setModifier);
                        String fileName = hidden.name;
                        // A missing name falls back to "файл", so the label always has text after
                        // the clip prefix.
                        if (fileName == null) {
                            fileName = "файл";
                        }
                        String fileLabel = "📎 ".concat(fileName);
                        TextStyle fileStyle = ((TypographyValues) composer.consume(TypographyKeys.typography)).bodyStyle;
                        long fileColor = TaskUi.secondaryTextColor(composer);
                        TextComposables.Text(fileLabel, new WeightModifier(1.0F, true), fileColor, 0L, null, null, 0L, TextDirections.ELLIPSIS, null, 0L, 2, false, 1, 0, fileStyle, composer,
                                805306368, 24960, 110072);
                        Callback0 onOpenFile = this.$onOpenFile;
                        // The open callback is remembered per row and rebuilt when either the
                        // onOpenFile callback or the file itself changes, so each button opens its
                        // own file.
                        boolean openChanged = composer.changed(onOpenFile) | composer.changed(hidden);
                        Object open = composer.rememberedValue();
                        if (openChanged || open == emptyMarker) {
                            open = new OpenFileCallback(onOpenFile, 21, hidden);
                            composer.updateRememberedValue(open);
                        }
                        // The open button is enabled only when the screen is not read-only.
                        Buttons.TextButton((Callback) open, null, !readOnly, null, null, null, ChatScreenUtils.openFileLabel, composer, 805306368, 506);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1591748476);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(1591762364);
                composer.endGroup(false);
            }
            TaskUi.TaskInfo(task, composer, 8);
            RelatedItem related = task.related;
            String relatedTitle;
            // The related title is treated as absent when there is no related item, its title is
            // null, or the title is blank. In any of these cases the section is replaced by an
            // empty group.
            if (related == null || (relatedTitle = related.title) == null || StringUtils.isBlank(relatedTitle)) {
                relatedTitle = null;
            }
            if (relatedTitle == null) {
                composer.startGroup(1591947712);
                composer.endGroup(false);
            } else {
                composer.startGroup(1591947713);
                TaskUi.SectionTitle("Связано", composer, 6);
                TextStyle relatedStyle = ((TypographyValues) composer.consume(TypographyKeys.typography)).bodyStyle;
                TextComposables.Text(relatedTitle, null, TaskUi.textColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, relatedStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // In read-only mode a full-width row with a circular progress indicator of size 22 is
            // shown above the actions.
            if (readOnly) {
                composer.startGroup(1592127265);
                Modifier progressRowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                ClickSpec progressPolicy = ClickSpecs.create(DividerSpecs.center, Defaults.top, composer, 6);
                int progressHash = Long.hashCode(composer.compositeKey);
                PersistentHashMap progressLocals = composer.getCurrentLocals();
                Modifier progressMaterialized = StyleUtils.applyModifier(composer, progressRowModifier);
                NodeBuilder.instance.getClass();
                NodeFactory progressConstructor = NodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(progressConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(progressPolicy, composer, NodeFactories.setMeasurePolicy);
                NodeUpdater.set(progressLocals, composer, NodeFactories.setLocals);
                NodeUpdater.set(progressHash, composer, NodeFactories.setCompositeKeyHash);
                NodeUpdater.apply(composer, NodeFactories.onInit);
                NodeUpdater.set(progressMaterialized, composer, NodeFactories.setModifier);
                DividerKt.CircularProgress(androidx.compose.foundation.layout.b.o(companion, 22.0F), TaskUi.accentColor, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1592337724);
                composer.endGroup(false);
            }
            // A switch on the status hash followed by equals reproduces a string switch: the
            // equals check guards against a hash collision. "paused" and "in_progress" return from
            // the switch with their own buttons. "pending" and "scheduled" jump past the fallback
            // to the start buttons. Every other status falls through to the fallback.
            int statusHash = status.hashCode();
            Callback onFinish = this.$onFinish;
            Callback onEdit = this.$onEdit;
            Callback onCancel = this.$onCancel;
            MutableState moveTarget = this.$moveTarget$delegate;
            actions: {
                notStarted: {
                    switch (statusHash) {
                        case -995321554:
                            {
                                // Paused: Resume is the primary action, with Finish, Edit and
                                // Cancel as secondary actions. Only Cancel is built with true as
                                // its last argument.
                                if (!status.equals("paused")) {
                                    break;
                                }
                                composer.startGroup(1159789676);
                                ImageVector resumeIcon = Coerce.playIcon();
                                Callback onResume = this.$onResume;
                                ActionItem primary = new ActionItem(resumeIcon, "Продолжить", onResume,
                                        false);
                                ActionItem[] secondary = new ActionItem[3];
                                ImageVector finishIcon = TaskIcons.doneIcon();
                                secondary[0] = new ActionItem(finishIcon, "Завершить", onFinish,
                                        false);
                                ImageVector editIcon = ScreenRegistry.editIcon();
                                secondary[1] = new ActionItem(editIcon, "Изменить", onEdit, false);
                                ImageVector cancelIcon = ChatScreenUtils.closeIcon();
                                secondary[2] = new ActionItem(cancelIcon, "Отменить", onCancel, true);
                                TaskUi.ActionButtons(primary, ListUtils.listOf(secondary), readOnly, composer, 0);
                                composer.endGroup(false);
                                break actions;
                            }
                        case -753541113:
                            {
                                // In progress: Finish is the primary action, with Pause, Move,
                                // Edit and Cancel as secondary actions.
                                if (!status.equals("in_progress")) {
                                    break;
                                }
                                composer.startGroup(1159770313);
                                ImageVector finishIcon = TaskIcons.doneIcon();
                                ActionItem primary = new ActionItem(finishIcon, "Завершить", onFinish, false);
                                ImageVector pauseIcon = ChatScreenUtils2.pauseIcon();
                                Callback onPause = this.$onPause;
                                ActionItem pauseItem = new ActionItem(pauseIcon, "Пауза", onPause, false);
                                ImageVector moveIcon = UploadUtils.moveIcon();
                                // The move callback is remembered with no key, so it is created
                                // once for this slot and keeps the moveTarget state it captured
                                // then.
                                Object move = composer.rememberedValue();
                                if (move == emptyMarker) {
                                    move = new StateCallback(moveTarget, 25);
                                    composer.updateRememberedValue(move);
                                }
                                ActionItem[] secondary = new ActionItem[4];
                                secondary[0] = pauseItem;
                                Callback onMove = (Callback) move;
                                secondary[1] = new ActionItem(moveIcon, "Перенести", onMove,
                                        false);
                                ImageVector editIcon = ScreenRegistry.editIcon();
                                secondary[2] = new ActionItem(editIcon, "Изменить", onEdit, false);
                                ImageVector cancelIcon = ChatScreenUtils.closeIcon();
                                secondary[3] = new ActionItem(cancelIcon, "Отменить", onCancel, true);
                                TaskUi.ActionButtons(primary, ListUtils.listOf(secondary), readOnly, composer, 0);
                                composer.endGroup(false);
                                break actions;
                            }
                        case -682587753:
                            if (status.equals("pending")) {
                                break notStarted;
                            }
                            break;
                        case -160710483:
                            if (!status.equals("scheduled")) {
                                break;
                            }
                            break notStarted;
                        default:
                            break;
                    }
                    // any other status: no actions except archiving
                    composer.startGroup(1594252532);
                    // The status label is lower-cased with Locale.ROOT and put into the sentence
                    // "Задача <label> — действия недоступны.".
                    String statusLabel = TaskUi.statusLabel(status).toLowerCase(Locale.ROOT);
                    statusLabel.getClass();
                    String unavailable = "Задача " + statusLabel
                            + " — действия недоступны.";
                    TextStyle unavailableStyle = ((TypographyValues) composer.consume(TypographyKeys.typography)).bodyStyle;
                    TextComposables.Text(unavailable, null, TaskUi.secondaryTextColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 0, 0, 131066);
                    // The archive button is added only when the task is editable and its status is
                    // not already "archived".
                    if (editable && !CommonUtils.areEqual(status, "archived")) {
                        composer.startGroup(1594556611);
                        ImageVector archiveIcon = ListUtils.archiveIcon();
                        Callback onArchive = this.$onArchive;
                        TaskUi.ActionButtons(null, ListUtils.singletonList(new ActionItem(archiveIcon, "В архив", onArchive, false)), readOnly, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1594826652);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break actions;
                }
                // Pending or scheduled: Start is the primary action, with Finish, Move, Edit and
                // Cancel as secondary actions. Its move callback uses its own remembered slot and
                // a different code from the in-progress branch.
                composer.startGroup(1159750542);
                ImageVector startIcon = Coerce.playIcon();
                Callback onStart = this.$onStart;
                ActionItem primary = new ActionItem(startIcon, "Начать", onStart, false);
                ImageVector finishIcon = TaskIcons.doneIcon();
                ActionItem finishItem = new ActionItem(finishIcon, "Завершить", onFinish, false);
                ImageVector moveIcon = UploadUtils.moveIcon();
                Object move = composer.rememberedValue();
                if (move == emptyMarker) {
                    move = new StateCallback(moveTarget, 24);
                    composer.updateRememberedValue(move);
                }
                ActionItem[] secondary = new ActionItem[4];
                secondary[0] = finishItem;
                Callback onMove = (Callback) move;
                secondary[1] = new ActionItem(moveIcon, "Перенести", onMove, false);
                ImageVector editIcon = ScreenRegistry.editIcon();
                secondary[2] = new ActionItem(editIcon, "Изменить", onEdit, false);
                ImageVector cancelIcon = ChatScreenUtils.closeIcon();
                secondary[3] = new ActionItem(cancelIcon, "Отменить", onCancel, true);
                TaskUi.ActionButtons(primary, ListUtils.listOf(secondary), readOnly, composer, 0);
                composer.endGroup(false);
            }
            // History rows are drawn in list order, each together with task.historyDetails. An
            // empty history gets an empty group.
            if (!history.isEmpty()) {
                composer.startGroup(1594957844);
                TaskUi.SectionTitle("История", composer, 6);
                Iterator iterator = history.iterator();
                while (iterator.hasNext()) {
                    TaskUi.HistoryRow((HistoryEntry) iterator.next(), task.historyDetails, composer, 8);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(1595088540);
                composer.endGroup(false);
            }
            TaskUi.SectionTitle("Комментарий", composer, 6);
            MutableState commentText = this.$commentText$delegate;
            // The field shows the current comment state. Reading it here makes the screen
            // recompose on each edit.
            String value = (String) commentText.getValue();
            Modifier fieldModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            boolean fieldEnabled = !readOnly;
            boolean commentChanged = composer.changed(commentText);
            Object onCommentChange = composer.rememberedValue();
            // The change callback writes into the comment state and is rebuilt only when the state
            // object changes.
            if (commentChanged || onCommentChange == emptyMarker) {
                onCommentChange = new CommentCallback(commentText, 17);
                composer.updateRememberedValue(onCommentChange);
            }
            TextFieldKt.TextField(value, (Callback0) onCommentChange, fieldModifier, fieldEnabled, false, null, ChatScreenUtils.commentPlaceholder, null, null, null, null, false, null, null, null, false,
                    0, 1, null, null, composer, 1573248, 805306368, 7864240);
            // Sending is allowed only when the screen is not read-only and the comment is not
            // blank. For example, a comment of only spaces keeps the button disabled.
            boolean canSend = !readOnly && !StringUtils.isBlank((String) commentText.getValue());
            HorizontalAlignment end = Defaults.end;
            // The send button's modifier is built from the end alignment.
            ColorElement sendModifier = new ColorElement(end);
            Callback0 onSendComment = this.$onSendComment;
            // The send callback captures both the send action and the comment state, so it is
            // rebuilt when either one changes.
            boolean sendChanged = composer.changed(onSendComment) | composer.changed(commentText);
            Object send = composer.rememberedValue();
            if (sendChanged || send == emptyMarker) {
                send = new SendCallback(onSendComment, commentText, 5);
                composer.updateRememberedValue(send);
            }
            Buttons.TextButton((Callback) send, sendModifier, canSend, null, null, null, ChatScreenUtils.sendLabel, composer, 805306368, 504);
            // Passing true closes the column node opened at the top of the body.
            composer.endGroup(true);
        } else {
            // When nothing relevant changed, the whole group is skipped and its previous content
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
