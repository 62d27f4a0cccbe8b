/*
 * Renders the task screens in Russian on a composer-driven UI toolkit and formats task fields for
 * display. TaskDetailScreen starts a refresh effect and lays out a pull-to-refresh list with an
 * optional busy scrim. It then adds TaskDraftEditor, a patient picker, ChecklistSection and
 * TaskScreen for whichever matching state field is non-null. Cards, chips, rows and option sheets
 * are drawn from these or from their content lambdas, and share fallbackColor, the two lookup
 * lists, the formatters and formatDueDate. Each composable folds argument comparisons into flag
 * words, runs or skips its body, and stores a restart block built from its arguments.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Declares only static members, so every use goes through the class name. rememberedValue takes no
 * key anywhere below, so the order of those reads inside each function is what ties a value to its
 * use, and that order must stay fixed.
 */
public abstract class TaskUiKt {

    /**
     * Accent colour in the packed long form used by Color2 and the UI calls. It tints the
     * ActionRow icon, colours the primary button in PersonSection and the create button in
     * EmptyTabContent, and marks in_progress in StatusChip and TaskCard. It also backs StatusCard
     * and comment bubbles, and ColoredTag falls back to it for null, empty, unmatched or
     * unparsable names.
     */
    public static final long fallbackColor = Palette.brand;

    /**
     * Task type choices as pairs of wire key (first) and Russian title (second). TaskDraftEditor
     * turns each pair into an OptionItem in this order and marks as selected the one whose key
     * equals draft.type, so adding a pair here adds a row to the type sheet. The keys are
     * distinct, so at most one row is marked.
     */
    public static final List TASK_TYPES = ClassArrayUtils.listOf(new LookupResult[]{
            new LookupResult("custom", "Произвольная"),
            new LookupResult("patient_contact", "Связь с пациентом"),
            new LookupResult("patient_preparation", "Подготовка к приёму"),
            new LookupResult("follow_up_appointment", "Повторный приём"),
            new LookupResult("consilium_participation", "Консилиум")});

    /**
     * Priority choices in the same key/title form, listed in this order in the priority sheet and
     * selected by comparing draft.priority with the key. PriorityChip does not read this list: it
     * shows red for "urgent" or "critical" and the orange "Важно" label for every other value,
     * including "normal" and "high".
     */
    public static final List TASK_PRIORITY_OPTIONS = ClassArrayUtils.listOf(new LookupResult[]{
            new LookupResult("normal", "Обычный"),
            new LookupResult("high", "Высокий"),
            new LookupResult("urgent", "Срочный")});

    /**
     * Built once, with the default locale in effect when the class initialises, so the abbreviated
     * month text follows that locale. The day has no leading zero: day 5 of a month prints as "5"
     * followed by the short month name. Used for any date that is not yesterday, today or
     * tomorrow.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM");

    /**
     * Twenty-four-hour clock with zero-padded fields; a quarter past nine in the evening prints
     * "21:15". Only the "Сегодня" branch of formatDueDate uses it, so times are never shown for
     * other days.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Reads the red entry of the status colour set from the composition local, so the result
     * follows whatever StatusColors the surrounding tree provides. The scope must be the active
     * Composer, because it is cast before consume. Used for overdue, destructive, urgent and
     * highlighted states in this file.
     */
    public static final long getWarningColor(ComposeScope composeScope) {
        LocalKey alertTokens = StatusColorLocals.local;
        return ((StatusColors) ((Composer) composeScope).consume(alertTokens)).red;
    }

    /**
     * Secondary text colour from the current AppColors local. Used for captions, detail labels,
     * inactive chips, the comment dot outline and the default StatusChip colour.
     */
    public static final long getSecondaryColor(ComposeScope composeScope) {
        LocalKey contentTokens = ColorSchemes.local;
        return ((AppColors) ((Composer) composeScope).consume(contentTokens)).secondaryText;
    }

    /**
     * Returns the scheme's primaryText entry, the colour this file uses for body text, field text,
     * titles and detail values.
     */
    public static final long getMutedColor(ComposeScope composeScope) {
        LocalKey contentTokens = ColorSchemes.local;
        return ((AppColors) ((Composer) composeScope).consume(contentTokens)).primaryText;
    }

    /**
     * Turns an ISO offset date-time string into a short Russian label relative to the device's
     * current day. The instant is moved into the system zone and its calendar date is compared
     * with today. The same day gives "Сегодня HH:mm", one day ahead gives "Завтра", one day back
     * gives "Вчера" (neither with a time), and any other day uses the "d MMM" form. A parse error,
     * a null argument or any other throwable is caught, so callers get "" instead of an exception
     * and must treat a blank result as no date.
     */
    public static final String formatDueDate(String str) {
        ZoneId systemDefault = ZoneId.systemDefault();
        Object result;
        try {
            // Keeps the instant and changes the offset, so the calendar day can move. For example,
            // 22:30 at offset +00:00 becomes 01:30 of the next day in a +03:00 zone, and is then
            // compared as that next day.
            ZonedDateTime zonedDateTime = OffsetDateTime.parse(str).atZoneSameInstant(systemDefault);
            LocalDate localDate = zonedDateTime.toLocalDate();
            // Today is read in the same zone as the converted value, so both dates sit on one
            // calendar. The zone is read once per call, which keeps the parse and the comparison
            // consistent even if it changes meanwhile.
            LocalDate localDateNow = LocalDate.now(systemDefault);
            if (NullSafeEquality.areEqual(localDate, localDateNow)) {
                result = "Сегодня " + timeFormatter.format(zonedDateTime);
            } else if (NullSafeEquality.areEqual(localDate, localDateNow.plusDays(1L))) {
                result = "Завтра";
            } else if (NullSafeEquality.areEqual(localDate, localDateNow.minusDays(1L))) {
                result = "Вчера";
            } else {
                result = dateFormatter.format(zonedDateTime);
            }
        } catch (Throwable th) {
            // Stores the failure instead of rethrowing it. The return statement maps any
            // ResultFailure to "" and casts the string branches unchanged.
            result = new ResultFailure(th);
        }
        return (String) (result instanceof ResultFailure ? "" : result);
    }

    /**
     * Maps a task status key to its Russian label. Keys not listed here come back unchanged, so an
     * unfamiliar status shows its raw key instead of failing. The argument must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public static final String getStatusLabel(String str) {
        switch (str) {
            case "archived":
                return "В архиве";
            case "completed":
                return "Завершена";
            case "expired":
                return "Просрочена";
            case "paused":
                return "На паузе";
            case "in_progress":
                return "В работе";
            case "pending":
                return "Новая";
            case "scheduled":
                return "Запланирована";
            case "cancelled":
                return "Отменена";
            default:
                break;
        }
        return str;
    }

    /**
     * Full-width tappable row: a 22-unit icon tinted with fallbackColor, then the label in body
     * style and primaryText, spaced 14 apart and vertically centred. The row is clipped to a
     * 12-radius rounded shape before clickable is applied, so the press feedback is bounded by
     * that shape. The label is never compared here, so its flags come only from the caller's
     * changed value.
     */
    public static final void ActionRow(VectorIcon icon, String label, Callback onClick, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-593553524);
        // Each parameter owns a pair of flag bits. 4 means the composer saw a new icon and 2 the
        // same one; 256 and 128 do the same for onClick. The low bit and the label's 32/16 pair
        // can come only from changed.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bits 1, 2, 16 and 128. The result equals 146 (2+16+128) only when
        // the low bit is clear and icon, label and onClick are all flagged unchanged; then
        // shouldExecute may skip, and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Paddings.symmetric(PermissionUtils.clickable(PermissionUtils.clip(
                    androidx.compose.foundation.layout.b.e(base, 1.0F), CornerShapes.rounded(12.0F)), false, null,
                    onClick, 15), 12.0F, 14.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(14.0F, true, new IllegalStateUtils(15)),
                    centerVertically, composer, 54);
            // Starts the node-emission sequence that recurs throughout the file: fold the 64-bit
            // compound key into an int with Long.hashCode, capture the current locals, materialise
            // the modifier, then start a node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, rowModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            // On the first composition (inserting) a new layout node is built from the factory; on
            // later passes the existing node is reused. The setters then push measure policy,
            // locals, key hash, attach action and modifier in that order, and endGroup(true)
            // closes the node after its children are emitted.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            WorkerUtils.set(locals, composer, NodeSetters.setLocalMap);
            WorkerUtils.set(hashCode, composer, NodeSetters.setKeyHash);
            WorkerUtils.runAction(composer, NodeSetters.onAttach);
            WorkerUtils.set(materialized, composer, NodeSetters.setModifier);
            // dirty & 0xe forwards the icon's 2/4 bits, so the icon call can skip when the vector
            // is unchanged; the other bits of that argument are a constant.
            IconView.draw(icon, null, androidx.compose.foundation.layout.b.o(base, 22.0F), fallbackColor, composer,
                    dirty & 0xe | 0xdb0, 0);
            TextStyling bodyStyle = ((TextStyles) composer.consume(TextStyleLocals.local)).body;
            Labels.text(label, null, getMutedColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 6, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to a lambda built from the same icon, label,
        // onClick and caller flags, which lets this row be re-run without its parent.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledRowLambdas(icon, label, onClick, changed, 1);
        }
    }

    /**
     * Modal bottom sheet in the sheetBackground colour whose body, ActionSheetContent, lays out
     * the four action callbacks. onDismiss is handed to the sheet as its dismiss request but is
     * never compared here, so its flags come only from changed; TaskDraftEditor calls this with 6.
     */
    public static final void ContentCard(Callback onDismiss, Callback onFirstAction, Callback onSecondAction,
            Callback onThirdAction, Callback onFourthAction, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-940874932);
        // Slots 1 to 4 use the pairs 32/16, 256/128, 2048/1024 and 16384/8192, where the higher
        // value marks a new callback instance.
        int dirty = changed | (composer.changedInstance(onFirstAction) ? 32 : 16)
                | (composer.changedInstance(onSecondAction) ? 256 : 128)
                | (composer.changedInstance(onThirdAction) ? 2048 : 1024)
                | (composer.changedInstance(onFourthAction) ? 16384 : 8192);
        // 0x2493 keeps the low bit and the five unchanged bits 2, 16, 128, 1024 and 8192. 9362 is
        // their sum, so the body is skipped only when the low bit is clear and every slot is
        // flagged unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BottomSheets.modal(onDismiss, null, null, 0.0F, false, null,
                    ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(167364394,
                    new ActionSheetContent(onFirstAction, onSecondAction, onThirdAction, onFourthAction, 0), composer),
                    composer, 6, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionSheetRestart(onDismiss, onFirstAction, onSecondAction, onThirdAction,
                    onFourthAction, changed);
        }
    }

    /**
     * Full-width outlined text field with a placeholder lambda and the caller's style recoloured
     * to primaryText. Its colours are derived from the current scheme and selection colours, with
     * selected entries replaced by Color2.clear. maxLines is optional: bit 0x20 of defaults means
     * the caller left it out, and the field then uses a single line.
     */
    public static final void SheetTextField(String value, Callback0 onValueChange, String placeholder,
            TextStyling style, boolean enabled, int maxLines, ComposeScope composeScope, int changed, int defaults) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1436111125);
        // Slots here: value 4/2, onValueChange 32/16, placeholder 256/128, style 2048/1024,
        // enabled 16384/8192. placeholder is never compared, so its pair can only come from
        // changed.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(style) ? 2048 : 1024) | (composer.changedBoolean(enabled) ? 16384 : 8192);
        // Worked example: defaults = 0x20 sets both bits of 0x30000, treating maxLines as settled,
        // and the body then substitutes 1. With defaults = 0 and no caller flags for that slot,
        // changedInt chooses between 131072 (new) and 65536 (same).
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 131072 : 65536;
        }
        // 0x12493 covers the low bit plus the unchanged bits of all six slots (2, 16, 128, 1024,
        // 8192, 65536), which sum to 74898.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            maxLines = maxLinesDefault != 0 ? 1 : maxLines;
            UiModifier fieldModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F);
            // Recolours the caller's style with primaryText, so field text matches the rest of the
            // sheet whatever colour the passed style carried.
            TextStyling textStyle = TextStyling.copy(style, getMutedColor(composer), 0L, null, null, 0L, 0L, null,
                    16777214);
            long clear = Color2.clear;
            long none = Color2.unspecified;
            FieldColors colors = FieldColorFactory.create((AppColors) composer.consume(ColorSchemes.local),
                    (SelectionColors) composer.consume(SelectionColorLocals.local))
                    .copy(none, none, none, none, clear, clear, clear, none, none, none, null, clear, clear, clear,
                    none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none,
                    none, none, none, none, none, none, none, none, none, none, none, none, none);
            // The first flag word forwards the value bits (dirty & 0xe) and the onValueChange bits
            // (dirty & 0x70). dirty >> 3 & 0x1c00 moves enabled's 16384/8192 down to 2048/1024. In
            // the second word, dirty << 12 & 0x70000000 moves maxLines' 131072/65536 up to
            // 536870912/268435456.
            TextFields.outlined(value, onValueChange, fieldModifier, enabled, textStyle,
                    ComposableLambdas.remember(881296848, new FieldLabelLambdas(placeholder, 29, style), composer),
                    null, null, null, 0, maxLines, null, colors, composer,
                    dirty & 0xe | 0xc00180 | dirty & 0x70 | dirty >> 3 & 0x1c00, dirty << 12 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestart(value, onValueChange, placeholder, style, enabled, maxLines, changed,
                    defaults);
        }
    }

    /**
     * Comment composer row spaced 10 apart: an 18-unit circle outlined in the secondary colour at
     * 55% alpha, a weighted text field that takes the remaining width, and a 28-unit send icon
     * button. The keyboard action and the send button call different callbacks, onKeyboardSend and
     * onSendClick. enabled is passed to both the field and the button.
     */
    public static final void CommentInput(String text, boolean enabled, Callback0 onTextChange,
            Callback onKeyboardSend, Callback onSendClick, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(887938232);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onTextChange) ? 256 : 128)
                | (composer.changedInstance(onKeyboardSend) ? 2048 : 1024)
                | (composer.changedInstance(onSendClick) ? 16384 : 8192);
        // Zero is used as the result when onKeyboardSend's flags are not 2048.
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new IllegalStateUtils(15)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = BaseValueWriter.applyModifier(composer, base);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            WorkerUtils.set(locals, composer, NodeSetters.setLocalMap);
            WorkerUtils.set(hashCode, composer, NodeSetters.setKeyHash);
            WorkerUtils.runAction(composer, NodeSetters.onAttach);
            WorkerUtils.set(materialized, composer, NodeSetters.setModifier);
            UiModifier dotModifier = androidx.compose.foundation.layout.b.o(base, 18.0F);
            CornerShape circle = CornerShapes.circle;
            Boxes.box(Decorations.border(PermissionUtils.clip(dotModifier, circle), 1.5F,
                    Color2.withAlpha(0.55F, getSecondaryColor(composer)), circle), composer, 0);
            WeightElement weight = new WeightElement(1.0F, true);
            TextStyling inputStyle = TextStyling.copy(((TextStyles) composer.consume(TextStyleLocals.local)).body,
                    getMutedColor(composer), 0L, null, null, 0L, 0L, null, 16777214);
            KeyboardConfig keyboard = new KeyboardConfig(0, 7, 119);
            // Only 2048 in onKeyboardSend's pair means a new instance. The IME lambda is rebuilt
            // then or on the first pass (EMPTY); otherwise the remembered SendActionLambda is
            // reused, so the field sees a stable action object across passes.
            int sendChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (sendChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new SendActionLambda(14, onKeyboardSend);
                composer.updateRememberedValue(remembered);
            }
            Callback0 onImeAction = (Callback0) remembered;
            // The flags forward the text bits, move onTextChange's 256/128 down to 32/16 (>> 3),
            // and move enabled's 32/16 up to 2048/1024 (<< 6). The placeholder lambda captures
            // text.
            BasicFields.field(text, onTextChange, weight, enabled, false, inputStyle, keyboard,
                    new KeyboardActionsConfig(62, onImeAction), true, 0, 0, null, null, null, null,
                    ComposableLambdas.remember(1424505753, new PlaceholderLambdas(text, 12), composer), composer,
                    dirty & 0xe | 0x6180000 | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00, 196608, 32272);
            // dirty >> 12 & 0xe moves onSendClick's 16384/8192 to 4/2, so a new click lambda
            // becomes 4 in the button's first slot. dirty << 3 & 0x380 moves enabled's 32/16 to
            // 256/128.
            ComposeHelpers.iconButton(onSendClick, androidx.compose.foundation.layout.b.o(base, 28.0F), enabled, null,
                    null, SharedContent.sendIcon, composer, dirty >> 12 & 0xe | 0x180030 | dirty << 3 & 0x380, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskRowLambdas(text, enabled, onTextChange, onKeyboardSend, onSendClick, changed, 11);
        }
    }

    /**
     * Row of person actions: an optional filled button for primary, then one PersonRow per element
     * of items, spaced 10 apart and centred vertically. busy disables the primary button and the
     * click of every PersonRow. items must be non-null and is iterated in order; an empty list
     * leaves only the optional button.
     */
    public static final void PersonSection(ActionItem primary, List items, boolean busy, ComposeScope composeScope,
            int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(460685530);
        // primary is compared only when the caller left its 6 bits empty. items uses
        // changedInstance, so a new list object with equal contents still counts as changed and
        // forces a re-run.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(primary) ? 4 : 2) : changed)
                | (composer.changedInstance(items) ? 32 : 16) | (composer.changedBoolean(busy) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier rowModifier = LayoutExtras.verticalScroll(
                    androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                    LayoutExtras.rememberScroll(composer), false);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new IllegalStateUtils(15)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, rowModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            WorkerUtils.set(locals, composer, NodeSetters.setLocalMap);
            WorkerUtils.set(hashCode, composer, NodeSetters.setKeyHash);
            WorkerUtils.runAction(composer, NodeSetters.onAttach);
            WorkerUtils.set(materialized, composer, NodeSetters.setModifier);
            // Null and non-null primary use different replace-group keys, so switching between
            // them replaces the button group instead of reusing its slots for other content.
            if (primary == null) {
                composer.startReplaceGroup(-1510600995);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1510600994);
                Callback onClick = primary.onClick;
                CornerShape shape = CornerShapes.rounded(14.0F);
                PaddingSpec defaultPadding = ButtonColorDefaults.contentPadding;
                // The button is enabled exactly when busy is false. Its content lambda captures
                // primary, with padding 18 by 10 inside a 14-radius shape and fallbackColor as the
                // container colour argument.
                Buttons.button(onClick, null, !busy, shape,
                        ButtonColorDefaults.colors(fallbackColor, 0L, 0L, 0L, composer, 14), null, null,
                        new PaddingSpec(18.0F, 10.0F, 18.0F, 10.0F),
                        ComposableLambdas.remember(895361293, new ActionButtonContent(27, primary), composer),
                        composer, 817889280, 354);
                composer.endGroup(false);
            }
            // The rows get their own replace group, so a change in the number of items stays
            // inside this group and does not disturb the button group before it.
            composer.startReplaceGroup(366933611);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // dirty >> 3 & 0x70 moves busy's 256/128 to 32/16, the busy slot of PersonRow. The
                // item bits are left empty, so each row compares its own item.
                PersonRow((ActionItem) iterator.next(), busy, composer, dirty >> 3 & 0x70);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionListRestart(changed, 6, primary, items, busy);
        }
    }

    /**
     * Vertical chip for one action: a 40-unit circle in chipBackground holding a 20-unit icon,
     * with the label below in label style, both in one tint. Destructive items use the warning
     * colour at 75% alpha and others use the secondary colour. The column is clipped to a
     * 12-radius shape and is clickable only while busy is false, calling item.onClick.
     */
    public static final void PersonRow(ActionItem item, boolean busy, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1437240003);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(busy) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long tint;
            // Each tint branch opens its own replace group before reading a colour local, so
            // flipping destructive swaps groups cleanly; the shared endGroup below closes
            // whichever group was opened.
            if (item.destructive) {
                composer.startReplaceGroup(1791829712);
                tint = Color2.withAlpha(0.75F, getWarningColor(composer));
            } else {
                composer.startReplaceGroup(1791830498);
                tint = getSecondaryColor(composer);
            }
            composer.endGroup(false);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            SpacedArrangement arrangement = new SpacedArrangement(3.0F, true, new IllegalStateUtils(15));
            CornerShape shape = CornerShapes.rounded(12.0F);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = Paddings.symmetric(PermissionUtils.clickable(PermissionUtils.clip(base, shape),
                    !busy, null, item.onClick, 14), 4.0F, 2.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, columnModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner icon box node reuses the same ones.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            WorkerUtils.set(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            WorkerUtils.set(keyHash, composer, setKeyHash);
            NodeAction onAttach = NodeSetters.onAttach;
            WorkerUtils.runAction(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            WorkerUtils.set(materialized, composer, setModifier);
            // Icon backdrop: 40 units, clipped to a circle, then filled with chipBackground
            // through a rectangle shape that the circular clip already bounds.
            UiModifier iconBoxModifier = NullSafeEquality.background(PermissionUtils.clip(
                    androidx.compose.foundation.layout.b.o(base, 40.0F), CornerShapes.circle),
                    ((AppColors) composer.consume(ColorSchemes.local)).chipBackground, BasicShapes.rectangle);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = BaseValueWriter.applyModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(boxPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(boxLocals, composer, setLocalMap);
            NodeHelpers.setKeyAndRun(boxHashCode, composer, setKeyHash, composer, onAttach);
            WorkerUtils.set(boxMaterialized, composer, setModifier);
            // The icon receives item.label as its second argument, where ActionRow passes null;
            // the same tint as the text is used.
            IconView.draw(item.icon, item.label, androidx.compose.foundation.layout.b.o(base, 20.0F), tint, composer,
                    384, 0);
            composer.endGroup(true);
            // Drawn in the same tint as the icon, so destructive labels are in the warning colour
            // too.
            Labels.text(item.label, null, tint, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    ((TextStyles) composer.consume(TextStyleLocals.local)).label, composer, 0, 24576, 114682);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionChipRestart(item, busy, changed);
        }
    }

    /**
     * Modal bottom sheet for one opened task, holding three remembered values. The date-picker
     * flag lasts for the life of this call site, while a toggle flag and the draft comment text
     * reset to false and "" whenever task.id changes. Attachments are split into the first one
     * whose MIME type starts with "audio/" and a list of non-audio ones, and both go with the
     * callbacks into TaskScreenContent. While the flag is true, a date picker dialog is drawn
     * after the sheet; its confirm lambda is built from the picker state, onDatePicked and the
     * flag.
     */
    public static final void TaskScreen(Task task, boolean expanded, Callback onDismiss, Callback onFirstAction,
            Callback onSecondAction, Callback onThirdAction, Callback onFourthAction, Callback onFifthAction,
            Callback onSixthAction, Callback onSeventhAction, Callback0 onDatePicked, Callback0 onFirstInput,
            Callback2 onPairAction, Callback0 onSecondInput, ComposeScope composeScope, int changed) {
        // task.id is read before the group starts, so a null task throws before any composer call.
        String taskId = task.id;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-917712834);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed tells this call to compare task by instance instead of changed();
            // TaskDetailScreen sets it. Each later slot is compared only when the caller left that
            // slot's bits empty.
            dirty = (((changed & 8) == 0 ? composer.changed(task) : composer.changedInstance(task)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 2048 is the new-instance value for onSecondInput in the second flag word.
        int changedBit = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFirstAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondAction) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onThirdAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFourthAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onFifthAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSixthAction) ? 67108864 : 33554432;
        }
        // onSeventhAction takes the top slot (536870912 new, 268435456 same). The four trailing
        // parameters go into dirty1 because one int word holds only ten slots.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onSeventhAction) ? 536870912 : 268435456) : dirty;
        int dirty1 = (composer.changedInstance(onDatePicked) ? 4 : 2) | (composer.changedInstance(onFirstInput) ? 32 : 16)
                | (composer.changedInstance(onPairAction) ? 256 : 128)
                | (!composer.changedInstance(onSecondInput) ? 1024 : changedBit);
        // 0x12492493 keeps the low bit and the ten unchanged bits of dirtyAll, and 306783378 is
        // that mask minus one. The body runs if the low bit is set, if any of those ten slots is
        // not flagged unchanged, or if any of dirty1's four slots differs (mask 0x493, target
        // 1170).
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // No key is used here, so the date-picker flag survives a change of task.
                remembered = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue datePickerVisible = (MutableValue) remembered;
            Iterable attachments = task.attachments;
            // Keying on taskId resets the toggle to false when another task is opened in the same
            // sheet. The draft text below is reset to "" the same way, so a half-typed comment
            // does not carry over to a different task.
            boolean idChanged = composer.changed(taskId);
            Object remembered1 = composer.rememberedValue();
            if (idChanged || remembered1 == empty) {
                remembered1 = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            MutableValue toggleState = (MutableValue) remembered1;
            boolean idChanged1 = composer.changed(taskId);
            Object remembered2 = composer.rememberedValue();
            if (idChanged1 || remembered2 == empty) {
                remembered2 = States.mutableOf("");
                composer.updateRememberedValue(remembered2);
            }
            MutableValue draftText = (MutableValue) remembered2;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // Statuses treated as closed. A status outside this set, or null, gives false, and the
            // flag is passed on to the content lambda.
            boolean finished = ListUtils.toSet(new String[]{"completed", "cancelled", "expired", "archived"})
                    .contains(task.status);
            Iterator iterator = attachments.iterator();
            Object found;
            String mimeType;
            // Finds the first attachment whose mimeType is non-null and starts with "audio/".
            // found stays null when the iterator runs out, for example when every attachment is an
            // image or has no MIME type.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                mimeType = ((Attachment) found).mimeType;
            } while (mimeType == null || !StringMatcher.startsWith(mimeType, "audio/", false));
            Attachment audio = (Attachment) found;
            // Collects every attachment that is not audio, including those with a null mimeType.
            // Audio attachments after the first one end up in neither audio nor others.
            ArrayList others = new ArrayList<>();
            for (Object attachment : attachments) {
                String attachmentMime = ((Attachment) attachment).mimeType;
                if (attachmentMime == null || !StringMatcher.startsWith(attachmentMime, "audio/", false)) {
                    others.add(attachment);
                }
            }
            // dirtyAll >> 6 & 0xe moves onDismiss's 256/128 down to 4/2, the first slot of the
            // sheet call.
            BottomSheets.modal(onDismiss, null, null, 0.0F, false, null,
                    ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(1369442972,
                    new TaskScreenContent(task, finished, onPairAction, audio, others, context, toggleState, expanded,
                    onThirdAction, onSecondAction, onFirstAction, onSixthAction, onFourthAction, onFifthAction,
                    onSeventhAction, draftText, onFirstInput, onSecondInput, datePickerVisible), composer), composer,
                    dirtyAll >> 6 & 0xe, 8126);
            // The dialog sits in its own replace group after the sheet; the empty else group keeps
            // the same group shape when the flag is false.
            if ((Boolean) datePickerVisible.getValue()) {
                composer.startReplaceGroup(-2105744491);
                DatePickerState pickerState = DatePickers.rememberState(null, composer, 31);
                Object onDismissRequest = composer.rememberedValue();
                // Remembered once with no key, because it captures only the remembered flag, whose
                // identity does not change for the life of this call.
                if (onDismissRequest == empty) {
                    onDismissRequest = new DismissLambdas(datePickerVisible, 2);
                    composer.updateRememberedValue(onDismissRequest);
                }
                DatePickerDialogs.dialog((Callback) onDismissRequest, ComposableLambdas.remember(-492491477,
                        new ConfirmDateLambda(pickerState, onDatePicked, datePickerVisible, 2), composer), null,
                        ComposableLambdas.remember(191469229, new DismissButtonLambda(datePickerVisible, 15), composer),
                        null, null, null,
                        ComposableLambdas.remember(-1878398462, new DatePickerContent(pickerState, 4), composer),
                        composer, 100666422);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2104992028);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskScreenRestart(task, expanded, onDismiss, onFirstAction, onSecondAction, onThirdAction,
                    onFourthAction, onFifthAction, onSixthAction, onSeventhAction, onDatePicked, onFirstInput,
                    onPairAction, onSecondInput, changed);
        }
    }

    /**
     * Full-screen dialog for creating or editing a task draft. Its state records which sub-sheet
     * is open (openSheet, null for none), whether the date picker is visible, and a pending URI.
     * Four activity-result launchers are registered before the dialog, and launchAttachment is
     * built from the context, two of them and pendingUri. After the dialog, openSheet selects a
     * due-date, priority or type option sheet, or a ContentCard of four launch actions. The date
     * picker is drawn last and reports to onOptionSelected.
     */
    public static final void TaskDraftEditor(TaskDraft draft, boolean saving, Callback0 onOptionSelected,
            Callback onDismiss, Callback onFirstAction, Callback onSecondAction, Callback2 onPairAction,
            Callback0 onFirstInput, Callback onThirdAction, Callback onFourthAction, Callback0 onAttachmentResult,
            Callback0 onSecondInput, ComposeScope composeScope, int changed, int changed1) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1365224409);
        int dirty;
        if ((changed & 6) == 0) {
            // As in TaskScreen, bit 8 switches the draft comparison to instance equality;
            // TaskDetailScreen passes 8 for it.
            dirty = (((changed & 8) == 0 ? composer.changed(draft) : composer.changedInstance(draft)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(saving) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOptionSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFirstAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPairAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onFirstInput) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onThirdAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onFourthAction) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 carries the flags for the last two parameters: onAttachmentResult (4/2) and
        // onSecondInput (32/16).
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onAttachmentResult) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSecondInput) ? 32 : 16;
        }
        // dirty uses the same ten-slot mask as TaskScreen. dirty1 & 0x13 equals 18 only when both
        // of its slots are unchanged and its low bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue datePickerVisible = (MutableValue) remembered;
            Object remembered1 = composer.rememberedValue();
            // Null initial date for the picker, used when draft.dueDays is null.
            Long noDate = null;
            if (remembered1 == empty) {
                remembered1 = States.mutableOf(null);
                composer.updateRememberedValue(remembered1);
            }
            MutableValue openSheet = (MutableValue) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = States.mutableOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue pendingUri = (MutableValue) remembered2;
            ActivityContract firstContract = new ActivityContract(1);
            // resultChanged is 4 only when onAttachmentResult was reported as a new instance. In
            // that case each launcher callback below is rebuilt; otherwise it is kept from the
            // previous pass, so rememberLauncher receives the same object.
            int resultChanged = dirty1 & 0xe;
            int firstChanged = resultChanged == 4 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (firstChanged != 0 || remembered3 == empty) {
                remembered3 = new ResultLambdas(16, onAttachmentResult);
                composer.updateRememberedValue(remembered3);
            }
            // Launchers are remembered in call order. Their identities feed launchAttachment and
            // the sheet callbacks below, which are rebuilt when a launcher instance changes.
            Launcher firstLauncher = LayoutExtras.rememberLauncher(firstContract, (Callback0) remembered3, composer, 0);
            ActivityContract secondContract = new ActivityContract(4);
            int secondChanged = resultChanged == 4 ? 1 : 0;
            Object remembered4 = composer.rememberedValue();
            if (secondChanged != 0 || remembered4 == empty) {
                remembered4 = new ResultLambdas(17, onAttachmentResult);
                composer.updateRememberedValue(remembered4);
            }
            Launcher secondLauncher = LayoutExtras.rememberLauncher(secondContract, (Callback0) remembered4, composer,
                    0);
            ActivityContract thirdContract = new ActivityContract(8, false);
            int thirdChanged = resultChanged == 4 ? 1 : 0;
            Object remembered5 = composer.rememberedValue();
            if (thirdChanged != 0 || remembered5 == empty) {
                // The third and fourth result handlers also capture pendingUri, the holder that
                // launchAttachment shares.
                remembered5 = new SheetResultLambdas(onAttachmentResult, pendingUri, 13);
                composer.updateRememberedValue(remembered5);
            }
            Launcher thirdLauncher = LayoutExtras.rememberLauncher(thirdContract, (Callback0) remembered5, composer, 0);
            ActivityContract fourthContract = new ActivityContract(0);
            int fourthChanged = resultChanged == 4 ? 1 : 0;
            Object remembered6 = composer.rememberedValue();
            if (fourthChanged != 0 || remembered6 == empty) {
                remembered6 = new SheetResultLambdas(onAttachmentResult, pendingUri, 14);
                composer.updateRememberedValue(remembered6);
            }
            Launcher fourthLauncher = LayoutExtras.rememberLauncher(fourthContract, (Callback0) remembered6, composer,
                    0);
            // The non-short-circuit | makes all three changedInstance calls run on every pass,
            // keeping the composer's comparison reads in the same order. A change in any of them
            // rebuilds launchAttachment.
            boolean attachChanged = composer.changedInstance(context) | composer.changedInstance(fourthLauncher)
                    | composer.changedInstance(thirdLauncher);
            Object remembered7 = composer.rememberedValue();
            if (attachChanged || remembered7 == empty) {
                remembered7 = new AttachmentLambdas(context, fourthLauncher, thirdLauncher, pendingUri, 13);
                composer.updateRememberedValue(remembered7);
            }
            Callback0 launchAttachment = (Callback0) remembered7;
            // dirty >> 9 & 0xe moves onDismiss's 2048/1024 to 4/2. The content lambda receives
            // openSheet, the same holder the branches below read.
            Decorations.dialog(onDismiss, new SheetPropertiesLambda(1),
                    ComposableLambdas.remember(1808690274, new TaskDraftContent(onDismiss, saving, draft, onFirstAction,
                    onOptionSelected, onSecondAction, onSecondInput, onPairAction, onFirstInput, onFourthAction,
                    onThirdAction, openSheet, 1), composer), composer, dirty >> 9 & 0xe | 0x1b0, 0);
            TaskSheet sheet = (TaskSheet) openSheet.getValue();
            int sheetIndex;
            if (sheet == null) {
                sheetIndex = -1;
            } else {
                // The switch map turns the sheet's ordinal into 1 to 4 for the four handled
                // sheets. A null sheet is mapped to -1 and draws nothing.
                sheetIndex = TaskSheetMappings.$SwitchMap$ru$caldezo$chat$internal$TaskTab[sheet.ordinal()];
            }
            if (sheetIndex != -1) {
                if (sheetIndex != 1) {
                    if (sheetIndex != 2) {
                        if (sheetIndex != 3) {
                            if (sheetIndex != 4) {
                                // A mapped value outside 1 to 4 ends here, with the error returned
                                // by ComposeErrors.invalidGroup.
                                throw ComposeErrors.invalidGroup(composer, 2015920899, false);
                            }
                            composer.startReplaceGroup(2015970970);
                            Object closeSheet = composer.rememberedValue();
                            if (closeSheet == empty) {
                                // These callbacks capture openSheet. The first two wrap
                                // launchAttachment and are rebuilt when that lambda changes; the
                                // last two wrap secondLauncher and firstLauncher.
                                closeSheet = new CloseSheetLambdas(openSheet, 28);
                                composer.updateRememberedValue(closeSheet);
                            }
                            Callback onClose = (Callback) closeSheet;
                            boolean launchChanged = composer.changed(launchAttachment);
                            Object first = composer.rememberedValue();
                            if (launchChanged || first == empty) {
                                first = new LaunchActionLambdas(launchAttachment, openSheet, 6);
                                composer.updateRememberedValue(first);
                            }
                            Callback onFirst = (Callback) first;
                            boolean launchChanged1 = composer.changed(launchAttachment);
                            Object second = composer.rememberedValue();
                            if (launchChanged1 || second == empty) {
                                second = new LaunchActionLambdas(launchAttachment, openSheet, 7);
                                composer.updateRememberedValue(second);
                            }
                            Callback onSecond = (Callback) second;
                            boolean secondLauncherChanged = composer.changedInstance(secondLauncher);
                            Object third = composer.rememberedValue();
                            if (secondLauncherChanged || third == empty) {
                                third = new LauncherLambdas(secondLauncher, openSheet, 5);
                                composer.updateRememberedValue(third);
                            }
                            Callback onThird = (Callback) third;
                            boolean firstLauncherChanged = composer.changedInstance(firstLauncher);
                            Object fourth = composer.rememberedValue();
                            if (firstLauncherChanged || fourth == empty) {
                                fourth = new LauncherLambdas(firstLauncher, openSheet, 6);
                                composer.updateRememberedValue(fourth);
                            }
                            // ContentCard takes onClose as its dismiss callback and the four
                            // wrappers in order, with 6 as its changed value.
                            ContentCard(onClose, onFirst, onSecond, onThird, (Callback) fourth, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2015960044);
                            Iterable types = TASK_TYPES;
                            // Each TASK_TYPES pair becomes an OptionItem marked as selected when
                            // draft.type equals its key. A type missing from the list marks no
                            // row.
                            int size = CollectionUtils2.collectionSizeOrDefault(types, 10);
                            ArrayList options = new ArrayList<>(size);
                            for (LookupResult entry : (Iterable<LookupResult>) types) {
                                String key = (String) entry.first;
                                String title = (String) entry.second;
                                boolean selected = NullSafeEquality.areEqual(draft.type, key);
                                options.add(new OptionItem(key, title, selected));
                            }
                            // (dirty & 0x380) == 256 is true when onOptionSelected was reported as
                            // new. The selection lambda also captures openSheet.
                            int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                            Object select = composer.rememberedValue();
                            if (selectChanged != 0 || select == empty) {
                                select = new SheetResultLambdas(onOptionSelected, openSheet, 12);
                                composer.updateRememberedValue(select);
                            }
                            Callback0 onSelect = (Callback0) select;
                            Object dismiss = composer.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new CloseSheetLambdas(openSheet, 27);
                                composer.updateRememberedValue(dismiss);
                            }
                            // The due, priority and type sheets share OptionGroup, with 3078 as
                            // its changed value, and differ only in title, option list and the
                            // selection lambda variant.
                            OptionGroup(3078, "Тип задачи", options, composer, (Callback) dismiss, onSelect);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(2015949540);
                        Iterable priorities = TASK_PRIORITY_OPTIONS;
                        int size = CollectionUtils2.collectionSizeOrDefault(priorities, 10);
                        ArrayList options = new ArrayList<>(size);
                        // Same construction as the type sheet, keyed on draft.priority and
                        // TASK_PRIORITY_OPTIONS.
                        for (LookupResult entry : (Iterable<LookupResult>) priorities) {
                            String key = (String) entry.first;
                            String title = (String) entry.second;
                            boolean selected = NullSafeEquality.areEqual(draft.priority, key);
                            options.add(new OptionItem(key, title, selected));
                        }
                        int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                        Object select = composer.rememberedValue();
                        if (selectChanged != 0 || select == empty) {
                            select = new SheetResultLambdas(onOptionSelected, openSheet, 15);
                            composer.updateRememberedValue(select);
                        }
                        Callback0 onSelect = (Callback0) select;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new DismissLambdas(openSheet, 1);
                            composer.updateRememberedValue(dismiss);
                        }
                        OptionGroup(3078, "Приоритет", options, composer, (Callback) dismiss, onSelect);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(2015921277);
                    // Three fixed options whose selected flags come from draft.dueChoice. The
                    // selection lambda also captures datePickerVisible, the flag that shows the
                    // date picker further down.
                    DueChoice dueChoice = draft.dueChoice;
                    boolean isToday = dueChoice == DueChoice.Today;
                    OptionItem today = new OptionItem("today", "Сегодня", isToday);
                    boolean isTomorrow = dueChoice == DueChoice.Tomorrow;
                    OptionItem tomorrow = new OptionItem("tomorrow", "Завтра", isTomorrow);
                    boolean isPick = dueChoice == DueChoice.Pick;
                    List options = ClassArrayUtils.listOf(new OptionItem[]{today, tomorrow,
                            new OptionItem("pick", "Выбрать дату…", isPick)});
                    int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object select = composer.rememberedValue();
                    if (selectChanged != 0 || select == empty) {
                        select = new DateOptionLambda(onOptionSelected, openSheet, datePickerVisible, 2);
                        composer.updateRememberedValue(select);
                    }
                    Callback0 onSelect = (Callback0) select;
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissLambdas(openSheet, 0);
                        composer.updateRememberedValue(dismiss);
                    }
                    OptionGroup(3078, "Когда", options, composer, (Callback) dismiss, onSelect);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1928991705);
                composer.endGroup(false);
            }
            if ((Boolean) datePickerVisible.getValue()) {
                composer.startReplaceGroup(-1928933766);
                // dueDays is scaled by 86,400,000 ms per day to give the picker's initial
                // selection: 3 becomes 259,200,000. Null leaves no date preselected.
                Number dueDays = draft.dueDays;
                DatePickerState pickerState = DatePickers.rememberState(
                        dueDays != null ? Long.valueOf(dueDays.longValue() * 86400000L) : noDate, composer, 30);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new CloseSheetLambdas(datePickerVisible, 29);
                    composer.updateRememberedValue(dismiss);
                }
                // Confirm goes through ConfirmDateLambda with onOptionSelected, the same callback
                // the option sheets use, together with the flag.
                DatePickerDialogs.dialog((Callback) dismiss, ComposableLambdas.remember(150065612,
                        new ConfirmDateLambda(pickerState, onOptionSelected, datePickerVisible, 1), composer), null,
                        ComposableLambdas.remember(1685462282, new DismissButtonLambda(datePickerVisible, 14), composer),
                        null, null, null,
                        ComposableLambdas.remember(436732821, new DatePickerContent(pickerState, 3), composer),
                        composer, 100666422);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1928181303);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskDraftRestart(draft, saving, onOptionSelected, onDismiss, onFirstAction,
                    onSecondAction, onPairAction, onFirstInput, onThirdAction, onFourthAction, onAttachmentResult,
                    onSecondInput, changed, changed1);
        }
    }

    /**
     * Details section for a task. It collects label/value pairs for source, creator, assignee and
     * three timestamps, then draws a "Детали" header and one row per pair. Unknown or null
     * sources, blank names and missing timestamps add no row. A timestamp that fails to parse
     * still adds a row with an empty value, because formatDueDate returns "". If no pair is
     * collected, the method ends its group early and draws nothing.
     */
    public static final void TaskDetails(Task task, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(2034179091);
        int dirty = (composer.changedInstance(task) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ListBuilder details = ClassArrayUtils.newListBuilder();
            String source = task.source;
            String assigneeName = null;
            String sourceLabel;
            if (source != null) {
                // "system" and "ai_conversation" both map to the same label; any other value, such
                // as a new source key, adds no row.
                switch (source) {
                    case "support_request":
                        sourceLabel = "Поддержка";
                        break;
                    case "appointment":
                        sourceLabel = "Из записи";
                        break;
                    case "manual":
                        sourceLabel = "Вручную";
                        break;
                    case "customer_request":
                        sourceLabel = "Запрос пациента";
                        break;
                    case "system":
                        sourceLabel = "Голос / ИИ";
                        break;
                    case "consilium":
                        sourceLabel = "Из консилиума";
                        break;
                    case "workflow":
                        sourceLabel = "Автоматически";
                        break;
                    case "integration":
                        sourceLabel = "Интеграция";
                        break;
                    case "ai_conversation":
                        sourceLabel = "Голос / ИИ";
                        break;
                    default:
                        sourceLabel = null;
                        break;
                }
            } else {
                sourceLabel = null;
            }
            if (sourceLabel != null) {
                details.add(new LookupResult("Источник", sourceLabel));
            }
            UserRef createdBy = task.createdBy;
            if (createdBy != null) {
                String creatorName = createdBy.name;
                if (creatorName != null) {
                    // Blank names count as missing, so "  " adds no row.
                    if (StringUtils.isBlank(creatorName)) {
                        creatorName = null;
                    }
                    if (creatorName != null) {
                        details.add(new LookupResult("Создал", creatorName));
                    }
                }
            }
            // The assignee row appears only when task.showAssignee is set, even if an assignee
            // with a name is present.
            if (task.showAssignee) {
                AssigneeRef assignee = task.assignee;
                if (assignee != null) {
                    String name = assignee.name;
                    if (name != null) {
                        if (!StringUtils.isBlank(name)) {
                            assigneeName = name;
                        }
                        if (assigneeName != null) {
                            details.add(new LookupResult("Исполнитель", assigneeName));
                        }
                    }
                }
            }
            String dueAt = task.dueAt;
            if (dueAt != null) {
                // Timestamps use the relative labels of formatDueDate, so a due time later today
                // reads "Сегодня" plus the time.
                String formatted = formatDueDate(dueAt);
                details.add(new LookupResult("Дедлайн", formatted));
            }
            String startedAt = task.startedAt;
            if (startedAt != null) {
                String formatted = formatDueDate(startedAt);
                details.add(new LookupResult("В работе с", formatted));
            }
            String completedAt = task.completedAt;
            if (completedAt != null) {
                String formatted = formatDueDate(completedAt);
                details.add(new LookupResult("Выполнено", formatted));
            }
            ListBuilder built = ClassArrayUtils.build(details);
            // An empty list returns before the header. endRestartGroup must still be called on
            // this path, and its restart block uses variant 0, where the normal end uses 1.
            if (built.isEmpty()) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new TaskDetailsRestart(task, changed, 0);
                    return;
                }
                return;
            }
            SectionHeader("Детали", composer, 6);
            ListIterator iterator = built.listIterator(0);
            while (true) {
                ListBuilderIterator rows = (ListBuilderIterator) iterator;
                if (!rows.hasNext()) {
                    break;
                }
                LookupResult row = (LookupResult) rows.next();
                String label = (String) row.first;
                String value = (String) row.second;
                UiModifier rowModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F);
                // spaceBetween places the caption-style label at the start and the value at the
                // end of each full-width row, top-aligned.
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap locals = composer.currentLocals();
                UiModifier materialized = BaseValueWriter.applyModifier(composer, rowModifier);
                NodeConstructor factory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
                WorkerUtils.set(locals, composer, NodeSetters.setLocalMap);
                WorkerUtils.set(hashCode, composer, NodeSetters.setKeyHash);
                WorkerUtils.runAction(composer, NodeSetters.onAttach);
                WorkerUtils.set(materialized, composer, NodeSetters.setModifier);
                LocalKey stylesKey = TextStyleLocals.local;
                TextStyling labelStyle = ((TextStyles) composer.consume(stylesKey)).caption;
                Labels.text(label, null, getSecondaryColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, labelStyle, composer, 0, 0, 131066);
                TextStyling valueStyle = ((TextStyles) composer.consume(stylesKey)).bodySmall;
                Labels.text(value, null, getMutedColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        valueStyle, composer, 0, 0, 131066);
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskDetailsRestart(task, changed, 1);
        }
    }

    /**
     * Section title in semiBold, the secondary colour and the sectionTitle style, with a small
     * padding. str is never compared here, so skipping depends only on the caller's flags:
     * (changed & 3) != 2 runs the body unless the caller marked the text unchanged.
     */
    public static final void SectionHeader(String str, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-83460269);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyling sectionTitleStyle = ((TextStyles) composer.consume(TextStyleLocals.local)).sectionTitle;
            FontWeightValue boldWeight = FontWeightValue.semiBold;
            long secondaryColor = getSecondaryColor(composer);
            Labels.text(str, Paddings.sides(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryColor, 0L,
                    boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, sectionTitleStyle, composer, 1572918, 0,
                    131000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextChipLambdas(str, changed, 24);
        }
    }

    /**
     * Clickable pill chip on chipBackground whose content lambda draws str. The click modifier
     * sits on the pill clip, so feedback keeps the pill shape.
     */
    public static final void Badge(String str, Callback onClick, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1253248710);
        int dirty = ((changed & 6) == 0 ? (composer.changed(str) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape pill = PillShapes.pill;
            long chipBackground = ((AppColors) composer.consume(ColorSchemes.local)).chipBackground;
            Surfaces.surface(PermissionUtils.clickable(PermissionUtils.clip(EmptyModifier.INSTANCE, pill), false, null,
                    onClick, 15), pill, chipBackground, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1627587295, new TextChipLambdas(str, 27), composer), composer,
                    12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestart(str, onClick, changed, 1);
        }
    }

    /**
     * Modal bottom sheet listing items under a title; SheetBodyLambdas draws the rows and receives
     * onSelect. Only items and onSelect are compared here, so the title and onDismiss flags come
     * from changed.
     */
    public static final void OptionGroup(int changed, String title, List items, ComposeScope composeScope,
            Callback onDismiss, Callback0 onSelect) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(163237606);
        int dirty = changed | (composer.changedInstance(items) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BottomSheets.modal(onDismiss, null, null, 0.0F, false, null,
                    ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(-718598588, new SheetBodyLambdas(title, items, onSelect, 27), composer),
                    composer, 6, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionGroupRestart(title, items, onSelect, onDismiss, changed, 21);
        }
    }

    /**
     * Pill chip for a priority. "urgent" and "critical" give "Срочно" in the warning colour, and
     * any other value gives "Важно" in orange. The background is the chosen colour at 14% alpha,
     * and the label uses the full colour.
     */
    public static final void PriorityChip(String priority, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-289117701);
        int dirty = (composer.changed(priority) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LookupResult labelAndColor;
            // Label and colour leave the branch as one pair, with the colour boxed in Color2 and
            // unboxed below through value.
            if (!NullSafeEquality.areEqual(priority, "urgent") && !NullSafeEquality.areEqual(priority, "critical")) {
                composer.startReplaceGroup(1330768320);
                long orange = ((StatusColors) composer.consume(StatusColorLocals.local)).orange;
                Color2 color = new Color2(orange);
                labelAndColor = new LookupResult("Важно", color);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1330767181);
                long red = getWarningColor(composer);
                Color2 color = new Color2(red);
                labelAndColor = new LookupResult("Срочно", color);
                composer.endGroup(false);
            }
            String label = (String) labelAndColor.first;
            long color = ((Color2) labelAndColor.second).value;
            Surfaces.surface(null, PillShapes.pill, Color2.withAlpha(0.14F, color), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-2092238698, new ChipLabelLambdas(label, color, 13), composer), composer,
                    12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextChipLambdas(priority, changed, 25);
        }
    }

    /**
     * Pill card tinted with fallbackColor at 12% alpha. StatusCardContent gets the text, the click
     * callback, the selected flag and the same accent. The two empty replace groups keep a fixed
     * group layout before the shape and colour are chosen.
     */
    public static final void StatusCard(String str, boolean selected, Callback onClick, ComposeScope composeScope,
            int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(895849732);
        // selected uses the 256/128 pair and onClick uses 2048/1024, so the 32/16 pair is filled
        // only from changed. 0x493 masks those slots and the low bit, and 1170 = 2+16+128+1024
        // means all are unchanged.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startReplaceGroup(1918136938);
            composer.endGroup(false);
            CornerShape cardShape = PillShapes.pill;
            composer.startReplaceGroup(1918139639);
            composer.endGroup(false);
            long strongSurfaceColor = fallbackColor;
            Surfaces.surface(null, cardShape, Color2.withAlpha(0.12F, strongSurfaceColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1111114359,
                    new StatusCardContent(str, onClick, selected, strongSurfaceColor), composer), composer, 12582912,
                    121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusCardRestart(str, selected, onClick, changed, 11);
        }
    }

    /**
     * Pill chip coloured by status: green for completed, orange for paused, fallbackColor for
     * in_progress, and the secondary colour for expired, cancelled and anything else. The
     * background uses that colour at 12% alpha. Like getStatusLabel, it needs a non-null status
     * for the switch.
     */
    public static final void StatusChip(String str, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1582520301);
        int dirty = (composer.changed(str) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color;
            switch (str) {
                case "completed":
                    composer.startReplaceGroup(383590932);
                    color = ((StatusColors) composer.consume(StatusColorLocals.local)).green;
                    composer.endGroup(false);
                    break;
                case "paused":
                    composer.startReplaceGroup(383593716);
                    color = ((StatusColors) composer.consume(StatusColorLocals.local)).orange;
                    composer.endGroup(false);
                    break;
                case "in_progress":
                    composer.startReplaceGroup(383589363);
                    composer.endGroup(false);
                    color = fallbackColor;
                    break;
                // expired and cancelled share a replace group whose key differs from the default
                // branch, although both give the secondary colour.
                case "expired":
                case "cancelled":
                    composer.startReplaceGroup(383592274);
                    color = getSecondaryColor(composer);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(383594482);
                    color = getSecondaryColor(composer);
                    composer.endGroup(false);
                    break;
            }
            Surfaces.surface(null, PillShapes.pill, Color2.withAlpha(0.12F, color), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1798123192, new ChipLabelLambdas(str, color, 14), composer), composer,
                    12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextChipLambdas(str, changed, 26);
        }
    }

    /**
     * Task list card. in_progress gets a 55% accent border 1.5 wide and a 5% accent fill.
     * Otherwise, an overdue task that is not completed gets a 35% warning border and the rest use
     * the outline colour, with sheetBackground as the fill. Completed cards are drawn at 50%
     * alpha. The card is clipped to a 16-radius shape and calls onClick; TaskCardContent receives
     * the flags, the task and onAction.
     */
    public static final void TaskCard(Task task, boolean selected, Callback onClick, Callback onAction,
            ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(963270729);
        int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String status = task.status;
            boolean completed = NullSafeEquality.areEqual(status, "completed");
            boolean inProgress = NullSafeEquality.areEqual(status, "in_progress");
            boolean paused = NullSafeEquality.areEqual(status, "paused");
            long accent = fallbackColor;
            long borderColor;
            // in_progress is checked first, so an overdue in-progress task still gets the accent
            // border, not the warning one.
            if (inProgress) {
                composer.startReplaceGroup(-2009755588);
                composer.endGroup(false);
                borderColor = Color2.withAlpha(0.55F, accent);
            } else if (task.overdue && !completed) {
                composer.startReplaceGroup(-2009753604);
                borderColor = Color2.withAlpha(0.35F, getWarningColor(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2009752465);
                borderColor = ((AppColors) composer.consume(ColorSchemes.local)).outline;
                composer.endGroup(false);
            }
            UiModifier base = EmptyModifier.INSTANCE;
            // then() adds the 0.5 alpha modifier only for completed tasks, and the unchanged base
            // otherwise, so both cases share one modifier chain.
            UiModifier cardModifier = PermissionUtils.clickable(PermissionUtils.clip(Paddings.symmetricDefaults(
                    androidx.compose.foundation.layout.b.e(base, 1.0F), 16.0F, 0.0F, 2)
                    .then(completed ? ClassArrayUtils.alpha(base, 0.5F) : base), CornerShapes.rounded(16.0F)), false,
                    null, onClick, 15);
            CornerShape shape = CornerShapes.rounded(16.0F);
            long background;
            if (inProgress) {
                composer.startReplaceGroup(-2009738468);
                composer.endGroup(false);
                background = Color2.withAlpha(0.05F, accent);
            } else {
                composer.startReplaceGroup(-2009736848);
                background = ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground;
                composer.endGroup(false);
            }
            Surfaces.surface(cardModifier, shape, background, 0L, 0.0F, 0.0F,
                    LayoutExtras.stroke(inProgress ? 1.5F : 1.0F, borderColor),
                    ComposableLambdas.remember(1381293582,
                    new TaskCardContent(selected, completed, onAction, inProgress, task, paused), composer), composer,
                    12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskCardRestart(task, selected, onClick, onAction, changed, 17);
        }
    }

    /**
     * Timeline bubble for one entry. The text comes from the payload and the time from createdAt
     * through formatDueDate. The author name is shown only for other people's entries. Comments
     * get a light accent fill and other kinds use cardBackground. TaskRowLambdas receives body,
     * author, entry, the comment flag and the time label, and any of the text values may be null.
     */
    public static final void CommentCard(TimelineEntry entry, boolean own, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(3127291);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedBoolean(own) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            JsonNode payload = entry.payload;
            boolean isObject = payload instanceof JsonObjectNode;
            String author = null;
            JsonObjectNode object;
            if (isObject) {
                object = (JsonObjectNode) payload;
            } else {
                object = null;
            }
            String body;
            // The labelled blocks give three exits: break found keeps the body just read, while
            // break notFound and a loop that runs out both fall through to body = null.
            found: {
                notFound: {
                    if (object == null) {
                        if (payload != null) {
                            Object converted;
                            try {
                                // Payloads that are not objects are converted here; a failure
                                // yields null, and therefore no body.
                                converted = JsonNodes.asObject(payload);
                            } catch (Throwable e) {
                                converted = new ResultFailure(e);
                            }
                            object = (JsonObjectNode) (converted instanceof ResultFailure ? null : converted);
                        } else {
                            object = null;
                        }
                        if (object == null) {
                            break notFound;
                        }
                    }
                    // the first non-blank text among these payload keys is shown
                    for (String key : (List<String>) ClassArrayUtils.listOf(new String[]{"body", "reason", "notes"})) {
                        // A JSON null or a non-primitive value gives no text, because asPrimitive
                        // failing is caught like any other error. For example, {"body":"
                        // ","reason":"Late"} skips the blank body and shows "Late".
                        JsonNode value = (JsonNode) object.get(key);
                        if (value != null) {
                            Object content;
                            try {
                                JsonPrimitiveNode primitive = JsonNodes.asPrimitive(value);
                                if (primitive instanceof JsonNullNode) {
                                    content = null;
                                } else {
                                    content = primitive.content();
                                }
                            } catch (Throwable e) {
                                content = new ResultFailure(e);
                            }
                            if (content instanceof ResultFailure) {
                                content = null;
                            }
                            body = (String) content;
                        } else {
                            body = null;
                        }
                        if (body != null && !StringUtils.isBlank(body)) {
                            break found;
                        }
                    }
                }
                body = null;
            }
            String createdAt = entry.createdAt;
            String timeLabel;
            // formatDueDate returns "" on bad input, so a blank result becomes a null time label.
            if (createdAt == null || (timeLabel = formatDueDate(createdAt)) == null || StringUtils.isBlank(timeLabel)) {
                timeLabel = null;
            }
            String authorName = entry.authorName;
            // The author is hidden when entry.mine or own is set, or when the name is null or
            // blank.
            if (authorName != null && !StringUtils.isBlank(authorName) && !entry.mine && !own) {
                author = authorName;
            }
            boolean isComment = NullSafeEquality.areEqual(entry.kind, "comment");
            CornerShape shape = CornerShapes.rounded(14.0F);
            long background;
            if (isComment) {
                composer.startReplaceGroup(-1289628114);
                composer.endGroup(false);
                background = Color2.withAlpha(0.08F, fallbackColor);
            } else {
                composer.startReplaceGroup(-1289626482);
                background = ((AppColors) composer.consume(ColorSchemes.local)).cardBackground;
                composer.endGroup(false);
            }
            Surfaces.surface(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), shape, background, 0L,
                    0.0F, 0.0F, null, ComposableLambdas.remember(1325341526,
                    new TaskRowLambdas(body, author, entry, isComment, timeLabel), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommentCardRestart(entry, own, changed, 9);
        }
    }

    /**
     * Group header for a due bucket: str in semiBold labelLarge, then count in caption style,
     * spaced 8 apart. Only the exact text "Просрочено" switches the label to the warning colour;
     * any other text uses primaryText.
     */
    public static final void DueLabel(String str, int count, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1327813853);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInt(count) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean overdue = NullSafeEquality.areEqual(str, "Просрочено");
            UiModifier rowModifier = Paddings.sides(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                    18.0F, 6.0F, 18.0F, 0.0F, 8);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new IllegalStateUtils(15)),
                    centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, rowModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            WorkerUtils.set(locals, composer, NodeSetters.setLocalMap);
            WorkerUtils.set(hashCode, composer, NodeSetters.setKeyHash);
            WorkerUtils.runAction(composer, NodeSetters.onAttach);
            WorkerUtils.set(materialized, composer, NodeSetters.setModifier);
            LocalKey stylesKey = TextStyleLocals.local;
            TextStyling labelStyle = ((TextStyles) composer.consume(stylesKey)).labelLarge;
            FontWeightValue weight = FontWeightValue.semiBold;
            long labelColor;
            if (overdue) {
                composer.startReplaceGroup(503686719);
                labelColor = getWarningColor(composer);
            } else {
                composer.startReplaceGroup(503687100);
                labelColor = getMutedColor(composer);
            }
            composer.endGroup(false);
            // dirty & 0xe forwards the str bits, so the text call can skip when the label is
            // unchanged.
            Labels.text(str, null, labelColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, dirty & 0xe | 0x180000, 0, 131002);
            String countText = String.valueOf(count);
            TextStyling countStyle = ((TextStyles) composer.consume(stylesKey)).caption;
            Labels.text(countText, null, getSecondaryColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, countStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DueLabelRestart(str, count, changed, 3);
        }
    }

    /**
     * Pill tag whose colour comes from a free-form name. The name is lower-cased with Locale.ROOT
     * and trimmed before it is matched against named colours. Null, "", "purple" and unmatched
     * names without a leading "#" keep fallbackColor, while "gray" and "grey" both give
     * secondaryText. The fill is the colour at 12% alpha.
     */
    public static final void ColoredTag(String str, String colorName, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1425602627);
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(colorName) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String normalized;
            if (colorName != null) {
                // Locale.ROOT gives the same case mapping on every device, so "GREEN" becomes
                // "green" whatever the device language is.
                String lowerCase = colorName.toLowerCase(Locale.ROOT);
                normalized = StringUtils.trim(lowerCase).toString();
            } else {
                normalized = null;
            }
            long color = fallbackColor;
            if (normalized == null) {
                composer.startReplaceGroup(-1115652464);
                composer.endGroup(false);
            } else {
                switch (normalized) {
                    case "orange":
                        composer.startReplaceGroup(-1115651119);
                        color = ((StatusColors) composer.consume(StatusColorLocals.local)).orange;
                        composer.endGroup(false);
                        break;
                    case "purple":
                        composer.startReplaceGroup(-1115647152);
                        composer.endGroup(false);
                        break;
                    case "":
                        composer.startReplaceGroup(-1115652464);
                        composer.endGroup(false);
                        break;
                    case "red":
                        composer.startReplaceGroup(-1115649232);
                        color = getWarningColor(composer);
                        composer.endGroup(false);
                        break;
                    case "blue":
                        composer.startReplaceGroup(-1115649810);
                        color = ((StatusColors) composer.consume(StatusColorLocals.local)).blue;
                        composer.endGroup(false);
                        break;
                    case "gray":
                    case "grey":
                        composer.startReplaceGroup(-1115645382);
                        color = ((AppColors) composer.consume(ColorSchemes.local)).secondaryText;
                        composer.endGroup(false);
                        break;
                    case "green":
                        composer.startReplaceGroup(-1115647919);
                        color = ((StatusColors) composer.consume(StatusColorLocals.local)).green;
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startReplaceGroup(-1115638402);
                        composer.endGroup(false);
                        Object parsed;
                        try {
                            // The "#" test and Color.parseColor use colorName as passed, not the
                            // normalised copy. Color.parseColor throws IllegalArgumentException
                            // for bad hex such as "#GG0000", which ends in ResultFailure and the
                            // fallback colour. A name like "teal" skips parsing and keeps
                            // fallbackColor.
                            long value = StringMatcher.startsWith(colorName, "#", false)
                                    ? ColorConversions.fromArgb(Color.parseColor(colorName)) : color;
                            parsed = new Color2(value);
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        Color2 fallback = new Color2(color);
                        // A failure selects the fallback Color2; otherwise the parsed value, or
                        // the unchanged colour, is unboxed.
                        color = ((Color2) (parsed instanceof ResultFailure ? fallback : parsed)).value;
                        break;
                }
            }
            Surfaces.surface(null, PillShapes.pill, Color2.withAlpha(0.12F, color), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-537205566, new ChipLabelLambdas(color, str, 11), composer), composer,
                    12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredTagRestart(changed, 9, str, colorName);
        }
    }

    /**
     * Empty-state panel for a tab: an 84-unit gradient circle with a 40-unit icon, a bold centred
     * title, a centred body and, for TaskTab.Active only, a create button that calls onCreate.
     * Title and body are chosen by the tab's ordinal, 0 to 3. Any other ordinal calls
     * WhenErrors.noBranch() and returns.
     */
    public static final void EmptyTabContent(TaskTab tab, Callback onCreate, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1889021006);
        // tab is compared by ordinal through changedInt, so passing the same enum constant again
        // never counts as changed.
        int dirty = (composer.changedInt(tab.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onCreate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int showButton = tab == TaskTab.Active ? 1 : 0;
            int ordinal = tab.ordinal();
            LookupResult texts;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenErrors.noBranch();
                            return;
                        }
                        texts = new LookupResult("Архив пуст", "Заархивированные задачи будут здесь.");
                    } else {
                        texts = new LookupResult("Нет отменённых задач", "Отменённые задачи будут здесь.");
                    }
                } else {
                    texts = new LookupResult("Нет выполненных задач", "Здесь появятся завершённые дела.");
                }
            } else {
                texts = new LookupResult("Задач пока нет",
                        "Личные дела и напоминания: перезвонить пациенту, проверить анализы, подготовиться к приёму.");
            }
            String title = (String) texts.first;
            String body = (String) texts.second;
            // The column fills the available size with 28 padding and centres its children in both
            // directions.
            UiModifier columnModifier = Paddings.all(androidx.compose.foundation.layout.b.c, 28.0F);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, columnModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            WorkerUtils.set(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            WorkerUtils.set(keyHash, composer, setKeyHash);
            NodeAction onAttach = NodeSetters.onAttach;
            WorkerUtils.runAction(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            WorkerUtils.set(materialized, composer, setModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier circleModifier = PermissionUtils.clip(androidx.compose.foundation.layout.b.o(base, 84.0F),
                    CornerShapes.circle);
            // The gradient runs from fallbackColor at 16% alpha to Palette.highlight at 10% alpha.
            Color2[] gradientColors = new Color2[2];
            long accent = fallbackColor;
            long startColor = Color2.withAlpha(0.16F, accent);
            gradientColors[0] = new Color2(startColor);
            long endColor = Color2.withAlpha(0.1F, Palette.highlight);
            gradientColors[1] = new Color2(endColor);
            List colors = ClassArrayUtils.listOf(gradientColors);
            UiModifier iconBoxModifier = NullSafeEquality.gradientBackground(circleModifier,
                    new GradientBrush(colors, null, 0L, 9187343241974906880L), null, 6);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = BaseValueWriter.applyModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(boxPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(boxLocals, composer, setLocalMap);
            NodeHelpers.setKeyAndRun(boxHashCode, composer, setKeyHash, composer, onAttach);
            WorkerUtils.set(boxMaterialized, composer, setModifier);
            IconView.draw(TaskIcons.emptyState(), null, androidx.compose.foundation.layout.b.o(base, 40.0F), accent,
                    composer, 3504, 0);
            composer.endGroup(true);
            ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(base, 14.0F));
            LocalKey stylesKey = TextStyleLocals.local;
            TextStyling headlineStyle = ((TextStyles) composer.consume(stylesKey)).headline;
            FontWeightValue bold = FontWeightValue.bold;
            Labels.text(title, null, getMutedColor(composer), 0L, bold, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, headlineStyle, composer, 1572864, 0, 129978);
            ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(base, 6.0F));
            TextStyling bodyStyle = ((TextStyles) composer.consume(stylesKey)).bodySmall;
            long secondaryColor = getSecondaryColor(composer);
            Labels.text(body, androidx.compose.foundation.layout.b.t(base, Float.NaN, 340.0F), secondaryColor, 0L, null,
                    null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
            // Only the Active tab gets the spacer and button; other tabs close an empty replace
            // group, so the group structure is the same either way.
            if (showButton != 0) {
                composer.startReplaceGroup(982406519);
                ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(base, 18.0F));
                Buttons.button(onCreate, null, false, CornerShapes.rounded(14.0F),
                        ButtonColorDefaults.colors(accent, 0L, 0L, 0L, composer, 14), null, null, null,
                        SharedContent.createButtonContent, composer, dirty >> 3 & 0xe | 0x30000000, 486);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(982813022);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FieldLabelLambdas(tab, onCreate, changed, 28);
        }
    }

    /**
     * Top-level task screen. A launched effect keyed on state.refreshKey runs RefreshEffect with
     * the context and onRefreshEffect. A box sized to the screen minus insets holds a column with
     * a weighted pull-to-refresh list (TaskListContent) and, while state.busy, a 25% black scrim
     * with a loading card. After the box, each of state.draft, state.patientPicker,
     * state.checklist and state.openTask that is non-null adds its overlay in that order, so
     * several can be present at once.
     */
    public static final void TaskDetailScreen(ScreenInsets insets, UiState state, Callback onRefresh,
            Callback onListFirstAction, Callback onListSecondAction, Callback0 onListFirstInput,
            Callback0 onListSecondInput, Callback0 onDraftOptionSelected, Callback onDraftDismiss,
            Callback onDraftFirstAction, Callback onDraftSecondAction, Callback2 onDraftPairAction,
            Callback0 onDraftFirstInput, Callback onDraftThirdAction, Callback onDraftFourthAction,
            Callback0 onDraftAttachmentResult, Callback0 onDraftSecondInput, Callback0 onPatientQueryChange,
            Callback0 onPatientSelected, Callback onPatientDismiss, Callback onTaskDismiss, Callback0 onTaskFirstAction,
            Callback0 onTaskSecondAction, Callback0 onTaskThirdAction, Callback0 onTaskFourthAction,
            Callback0 onTaskFifthAction, Callback0 onTaskSixthAction, Callback0 onTaskSeventhAction,
            Callback2 onTaskDatePicked, Callback2 onTaskFirstInput, Callback3 onTaskPairAction,
            Callback2 onTaskSecondInput, Callback0 onChecklistChange, Callback onChecklistDismiss,
            Callback onChecklistConfirm, Callback onRefreshEffect, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1318020937);
        int dirty;
        // dirty holds insets, state and eight list and draft callbacks. dirty1 holds the next ten,
        // ending with the patient callbacks; dirty2 holds onTaskDismiss through onTaskFirstInput;
        // dirty3 holds the last six.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(insets) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The bitN locals hold the unchanged value of a slot and are reused when building dirty2
        // and dirty3.
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects instance comparison for state; the same bit is checked
            // again wherever state's flags are used below.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onListFirstAction) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onListSecondAction) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onListFirstInput) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onListSecondInput) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDraftOptionSelected) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDraftDismiss) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDraftFirstAction) ? 536870912 : 268435456;
        }
        int dirty1 = (composer.changedInstance(onDraftSecondAction) ? 4 : 2)
                | (composer.changedInstance(onDraftPairAction) ? 32 : 16)
                | (composer.changedInstance(onDraftFirstInput) ? 256 : 128)
                | (composer.changedInstance(onDraftThirdAction) ? 2048 : 1024)
                | (composer.changedInstance(onDraftFourthAction) ? 16384 : 8192)
                | (composer.changedInstance(onDraftAttachmentResult) ? 131072 : 65536)
                | (composer.changedInstance(onDraftSecondInput) ? 1048576 : 524288)
                | (composer.changedInstance(onPatientQueryChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onPatientSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onPatientDismiss) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onTaskDismiss) ? 4 : 2)
                | (composer.changedInstance(onTaskFirstAction) ? 32 : 16)
                | (composer.changedInstance(onTaskSecondAction) ? 256 : 128)
                | (composer.changedInstance(onTaskThirdAction) ? 2048 : 1024)
                | (composer.changedInstance(onTaskFourthAction) ? 16384 : 8192)
                | (composer.changedInstance(onTaskFifthAction) ? 131072 : 65536)
                | (composer.changedInstance(onTaskSixthAction) ? 1048576 : bit524288)
                | (composer.changedInstance(onTaskSeventhAction) ? 8388608 : bit4194304)
                | (composer.changedInstance(onTaskDatePicked) ? 67108864 : bit33554432)
                | (composer.changedInstance(onTaskFirstInput) ? 536870912 : bit268435456);
        int dirty3 = (composer.changedInstance(onTaskPairAction) ? 4 : 2)
                | (composer.changedInstance(onTaskSecondInput) ? 32 : bit16)
                | (composer.changedInstance(onChecklistChange) ? 256 : bit128)
                | (composer.changedInstance(onChecklistDismiss) ? 2048 : bit1024)
                | (composer.changedInstance(onChecklistConfirm) ? 16384 : bit8192)
                | (composer.changedInstance(onRefreshEffect) ? 131072 : bit65536);
        // Runs unless the low bit is clear and all thirty-six slots across the four words are
        // flagged unchanged.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12493) != 74898)) {
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.layoutDirection);
            Context context = (Context) composer.consume(AndroidLocals.context);
            RefreshKey refreshKey = state.refreshKey;
            // stateBits keeps state's two flag bits, where 32 means changed.
            int stateBits = dirty & 0x70;
            // The effect lambda is rebuilt when onRefreshEffect is new (131072 in dirty3), when
            // state changed (32, or an instance check under bit 0x40), or when the context
            // changed. The effect itself is keyed on refreshKey.
            boolean effectChanged = (dirty3 & 0x70000) == 131072
                    | ((stateBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state))
                    | composer.changedInstance(context));
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (effectChanged || remembered == empty) {
                remembered = new RefreshEffect(state, context, onRefreshEffect, null, 15);
                composer.updateRememberedValue(remembered);
            }
            Effects.launched(refreshKey, composer, (Callback2) remembered);
            // fillMaxSize is shared by the outer box, the inner column and the scrim.
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            UiModifier screenModifier = ComposeHelpers.insetsPadding(fillMaxSize, insets, layoutDirection);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = BaseValueWriter.applyModifier(composer, screenModifier);
            NodeConstructor factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            WorkerUtils.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            WorkerUtils.set(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            WorkerUtils.set(keyHash, composer, setKeyHash);
            NodeAction onAttach = NodeSetters.onAttach;
            WorkerUtils.runAction(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            WorkerUtils.set(materialized, composer, setModifier);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = BaseValueWriter.applyModifier(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(columnLocals, composer, setLocalMap);
            NodeHelpers.setKeyAndRun(columnHashCode, composer, setKeyHash, composer, onAttach);
            WorkerUtils.set(columnMaterialized, composer, setModifier);
            boolean refreshing = state.refreshing;
            // The refresh lambda captures state and onRefresh, so it is rebuilt when either one is
            // reported as changed.
            int refreshChanged = (stateBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered1 = composer.rememberedValue();
            if (refreshChanged != 0 || remembered1 == empty) {
                remembered1 = new RefreshLambda(state, 23, onRefresh);
                composer.updateRememberedValue(remembered1);
            }
            PullRefresh.box(refreshing, (Callback) remembered1,
                    androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F).then(new WeightElement(1.0F, true)),
                    null, null, null, ComposableLambdas.remember(1896754721,
                    new TaskListContent(state, onListSecondAction, insets, layoutDirection, onListFirstInput,
                    onListSecondInput, onListFirstAction), composer), composer, 1572864);
            composer.endGroup(true);
            // The scrim is a sibling after the column inside the outer box, so it is drawn over
            // the list while state.busy is true.
            if (state.busy) {
                composer.startReplaceGroup(-1180691172);
                UiModifier scrimModifier = NullSafeEquality.background(fillMaxSize, Color2.withAlpha(0.25F, Color2.black),
                        BasicShapes.rectangle);
                BoxPolicy scrimPolicy = Boxes.measurePolicy(Alignments.center, false);
                int scrimHashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap scrimLocals = composer.currentLocals();
                UiModifier scrimMaterialized = BaseValueWriter.applyModifier(composer, scrimModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.set(scrimPolicy, composer, setMeasurePolicy);
                WorkerUtils.set(scrimLocals, composer, setLocalMap);
                NodeHelpers.setKeyAndRun(scrimHashCode, composer, setKeyHash, composer, onAttach);
                WorkerUtils.set(scrimMaterialized, composer, setModifier);
                Surfaces.surface(null, CornerShapes.rounded(16.0F),
                        ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground, 0L, 0.0F, 8.0F, null,
                        SharedContent.loadingContent, composer, 12779520, 89);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1179840687);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            TaskDraft draft = state.draft;
            if (draft == null) {
                composer.startReplaceGroup(-565226080);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-565226079);
                boolean draftSaving = state.draftSaving;
                // Flags are remapped for TaskDraftEditor. onDraftOptionSelected's 8388608 >> 15 =
                // 256 lands in the editor's third slot, and onDraftSecondAction's 4 << 15 = 131072
                // lands in its sixth. 8 requests instance comparison of the draft, and draftSaving
                // is left for the editor to compare. dirty1 >> 15 & 0x7e moves 131072 to 4 and
                // 1048576 to 32.
                int shifted = dirty >> 15;
                int shifted1 = dirty1 << 15;
                TaskDraftEditor(draft, draftSaving, onDraftOptionSelected, onDraftDismiss, onDraftFirstAction,
                        onDraftSecondAction, onDraftPairAction, onDraftFirstInput, onDraftThirdAction,
                        onDraftFourthAction, onDraftAttachmentResult, onDraftSecondInput, composer,
                        shifted & 0xe000 | (shifted & 0x380 | 8 | shifted & 0x1c00) | shifted1 & 0x70000
                        | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                        dirty1 >> 15 & 0x7e);
                composer.endGroup(false);
            }
            PatientPicker patientPicker = state.patientPicker;
            if (patientPicker == null) {
                composer.startReplaceGroup(-564642195);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-564642194);
                String query = patientPicker.query;
                Iterable results = patientPicker.results;
                // Results and recent entries are copied into PatientOption values carrying id,
                // name and phone, in their original order.
                ArrayList resultOptions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(results, 10));
                for (PatientEntry patient : (Iterable<PatientEntry>) results) {
                    resultOptions.add(new PatientOption(patient.id, patient.name, patient.phone, null));
                }
                Iterable recent = patientPicker.recent;
                ArrayList recentOptions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(recent, 10));
                for (PatientEntry patient : (Iterable<PatientEntry>) recent) {
                    recentOptions.add(new PatientOption(patient.id, patient.name, patient.phone, null));
                }
                boolean loading = patientPicker.loading;
                boolean hasMore = patientPicker.hasMore;
                PatientPickerState pickerState = new PatientPickerState(query, resultOptions, recentOptions, loading,
                        hasMore);
                // dirty1 >> 9 moves the three patient callbacks' flags into the picker's slots, so
                // a new onPatientQueryChange (8388608) becomes 16384.
                int shifted = dirty1 >> 9;
                PatientDialogs.picker("Привязать пациента", "Имя или телефон", "Недавние пациенты", pickerState,
                        onPatientQueryChange, onPatientSelected, onPatientDismiss, null, true, null, null, null, null,
                        composer, shifted & 0xe000 | 0x60011b6 | shifted & 0x70000 | shifted & 0x380000, 7808);
                composer.endGroup(false);
            }
            Checklist checklist = state.checklist;
            if (checklist == null) {
                composer.startReplaceGroup(-563905883);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563905882);
                // dirty3 >> 3 & 0x1ff0 shifts the three checklist callbacks down one slot, so 256
                // for a new onChecklistChange becomes 32. checklist's own bits are left empty for
                // the callee to compare.
                ChecklistSection(checklist, onChecklistChange, onChecklistDismiss, onChecklistConfirm, composer,
                        dirty3 >> 3 & 0x1ff0);
                composer.endGroup(false);
            }
            Task openTask = state.openTask;
            if (openTask == null) {
                composer.startReplaceGroup(-563665354);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563665353);
                // expanded is true when state.expandedIds contains the id of the open task.
                boolean expanded = state.expandedIds.contains(openTask.id);
                // Each task callback is wrapped with openTask bound to it. A wrapper is rebuilt
                // when its outer callback is reported as new or when openTask is a different
                // instance; using | instead of || keeps every changedInstance call in the
                // sequence.
                boolean changed1 = (dirty2 & 0x70) == 32 | composer.changedInstance(openTask);
                Object remembered2 = composer.rememberedValue();
                if (changed1 || remembered2 == empty) {
                    remembered2 = new TaskActionLambdas(onTaskFirstAction, openTask, 0);
                    composer.updateRememberedValue(remembered2);
                }
                Callback firstAction = (Callback) remembered2;
                boolean changed2 = (dirty2 & 0x380) == 256 | composer.changedInstance(openTask);
                Object remembered3 = composer.rememberedValue();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new TaskActionLambdas(onTaskSecondAction, openTask, 1);
                    composer.updateRememberedValue(remembered3);
                }
                Callback secondAction = (Callback) remembered3;
                boolean changed3 = (dirty2 & 0x1c00) == 2048 | composer.changedInstance(openTask);
                Object remembered4 = composer.rememberedValue();
                if (changed3 || remembered4 == empty) {
                    remembered4 = new TaskActionLambdas(onTaskThirdAction, openTask, 2);
                    composer.updateRememberedValue(remembered4);
                }
                Callback thirdAction = (Callback) remembered4;
                boolean changed4 = (dirty2 & 0xe000) == 16384 | composer.changedInstance(openTask);
                Object remembered5 = composer.rememberedValue();
                if (changed4 || remembered5 == empty) {
                    remembered5 = new TaskActionLambdas(onTaskFourthAction, openTask, 3);
                    composer.updateRememberedValue(remembered5);
                }
                Callback fourthAction = (Callback) remembered5;
                boolean changed5 = (dirty2 & 0x70000) == 131072 | composer.changedInstance(openTask);
                Object remembered6 = composer.rememberedValue();
                if (changed5 || remembered6 == empty) {
                    remembered6 = new TaskActionLambdas(onTaskFifthAction, openTask, 4);
                    composer.updateRememberedValue(remembered6);
                }
                Callback fifthAction = (Callback) remembered6;
                boolean changed6 = (dirty2 & 0x380000) == 1048576 | composer.changedInstance(openTask);
                Object remembered7 = composer.rememberedValue();
                if (changed6 || remembered7 == empty) {
                    remembered7 = new TaskActionLambdas(onTaskSixthAction, openTask, 5);
                    composer.updateRememberedValue(remembered7);
                }
                Callback sixthAction = (Callback) remembered7;
                boolean changed7 = (dirty2 & 0x1c00000) == 8388608 | composer.changedInstance(openTask);
                Object remembered8 = composer.rememberedValue();
                if (changed7 || remembered8 == empty) {
                    remembered8 = new TaskActionLambdas(onTaskSeventhAction, openTask, 6);
                    composer.updateRememberedValue(remembered8);
                }
                Callback seventhAction = (Callback) remembered8;
                boolean changed8 = (dirty2 & 0xe000000) == 67108864 | composer.changedInstance(openTask);
                Object remembered9 = composer.rememberedValue();
                if (changed8 || remembered9 == empty) {
                    remembered9 = new TaskValueLambdas(onTaskDatePicked, openTask, 2);
                    composer.updateRememberedValue(remembered9);
                }
                Callback0 datePicked = (Callback0) remembered9;
                boolean changed9 = (dirty2 & 0x70000000) == 536870912 | composer.changedInstance(openTask);
                Object remembered10 = composer.rememberedValue();
                if (changed9 || remembered10 == empty) {
                    remembered10 = new TaskValueLambdas(onTaskFirstInput, openTask, 0);
                    composer.updateRememberedValue(remembered10);
                }
                Callback0 firstInput = (Callback0) remembered10;
                boolean changed10 = (dirty3 & 0xe) == 4 | composer.changedInstance(openTask);
                Object remembered11 = composer.rememberedValue();
                if (changed10 || remembered11 == empty) {
                    remembered11 = new TaskPairLambda(onTaskPairAction, 0, openTask);
                    composer.updateRememberedValue(remembered11);
                }
                Callback2 pairAction = (Callback2) remembered11;
                boolean changed11 = (dirty3 & 0x70) == 32 | composer.changedInstance(openTask);
                Object remembered12 = composer.rememberedValue();
                if (changed11 || remembered12 == empty) {
                    remembered12 = new TaskValueLambdas(onTaskSecondInput, openTask, 1);
                    composer.updateRememberedValue(remembered12);
                }
                Callback0 secondInput = (Callback0) remembered12;
                TaskCompanion companion = Task.Companion;
                // 8 requests instance comparison of openTask, and dirty2 << 6 & 0x380 moves
                // onTaskDismiss's 4/2 to 256/128, TaskScreen's onDismiss slot.
                TaskScreen(openTask, expanded, onTaskDismiss, firstAction, secondAction, thirdAction, fourthAction,
                        fifthAction, sixthAction, seventhAction, datePicked, firstInput, pairAction, secondInput,
                        composer, 8 | dirty2 << 6 & 0x380);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskDetailScreenRestart(insets, state, onRefresh, onListFirstAction, onListSecondAction,
                    onListFirstInput, onListSecondInput, onDraftOptionSelected, onDraftDismiss, onDraftFirstAction,
                    onDraftSecondAction, onDraftPairAction, onDraftFirstInput, onDraftThirdAction,
                    onDraftFourthAction, onDraftAttachmentResult, onDraftSecondInput, onPatientQueryChange,
                    onPatientSelected, onPatientDismiss, onTaskDismiss, onTaskFirstAction, onTaskSecondAction,
                    onTaskThirdAction, onTaskFourthAction, onTaskFifthAction, onTaskSixthAction, onTaskSeventhAction,
                    onTaskDatePicked, onTaskFirstInput, onTaskPairAction, onTaskSecondInput, onChecklistChange,
                    onChecklistDismiss, onChecklistConfirm, onRefreshEffect, changed);
        }
    }

    /**
     * Modal bottom sheet showing a checklist. SheetBodyLambdas gets the checklist, onChange and
     * onConfirm, while onDismiss goes to the sheet itself; dirty >> 6 & 0xe moves its 256/128 to
     * 4/2.
     */
    public static final void ChecklistSection(Checklist checklist, Callback0 onChange, Callback onDismiss,
            Callback onConfirm, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1397707674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checklist) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BottomSheets.modal(onDismiss, null, null, 0.0F, false, null,
                    ((AppColors) composer.consume(ColorSchemes.local)).sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(-1562980668, new SheetBodyLambdas(checklist, onChange, onConfirm, 26),
                    composer), composer, dirty >> 6 & 0xe, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChecklistRestart((Object) checklist, (Object) onChange, onDismiss,
                    (FunctionBase) onConfirm, changed, 10);
        }
    }

    /**
     * Pill label in the warning colour when highlighted and in the secondary colour otherwise,
     * with a 10% alpha fill of the same colour.
     */
    public static final void HighlightedText(String str, boolean highlighted, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-112142719);
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changedBoolean(highlighted) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color;
            if (highlighted) {
                composer.startReplaceGroup(-394968153);
                color = getWarningColor(composer);
            } else {
                composer.startReplaceGroup(-394967770);
                color = getSecondaryColor(composer);
            }
            composer.endGroup(false);
            Surfaces.surface(null, PillShapes.pill, Color2.withAlpha(0.1F, color), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1268211812, new ChipLabelLambdas(str, color, 12), composer), composer,
                    12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HighlightRestart(changed, 7, str, highlighted);
        }
    }
}
