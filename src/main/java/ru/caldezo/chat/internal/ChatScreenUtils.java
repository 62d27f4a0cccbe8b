package ru.caldezo.chat.internal;

import android.os.Process;
import android.os.SystemClock;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

/**
 * Shared checks and helpers of the chat screens.
 */
public final class ChatScreenUtils {

    private ChatScreenUtils() {
    }

    /** Throws IllegalArgumentException naming the argument when value is negative. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    private static final int CRASH_NOTICE_KEY = 0x43726173;
    private static final long CRASH_NOTICE_COLOR = 0xFFB3261EL << 32;
    private static final long CRASH_NOTICE_BACKGROUND = 0xFFF9DEDCL << 32;

    /**
     * Shown after the splash: when the previous run crashed (MonkeyChatApplication recovered its
     * last_crash.txt at this start and archived it as crash_<millis>.txt), a notice naming the
     * error and telling whether the report went to crash reporting (the options have a DSN) or
     * stays in the diagnostics folder, in the error colours on a band at the top. Nothing is shown
     * otherwise.
     */
    public static void AttachmentPreview(SentryAndroidOptions options, Composer composer, int changed) {
        composer.startRestartGroup(CRASH_NOTICE_KEY);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(options) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object notice = composer.rememberedValue();
            if ((dirty & 6) == 4 || notice == Base64Codec.EMPTY) {
                notice = crashNotice(options, CrashReporter.crashDirectory, processStartMillis());
                composer.updateRememberedValue(notice);
            }
            if (notice != null) {
                composer.startReplaceGroup(CRASH_NOTICE_KEY + 1);
                // A box over the screen that lets its child keep its own height, so the notice is a
                // band at the top rather than a page.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap locals = composer.currentCompositionLocalMap();
                NavigationCallbacks boxModifier = BaseValueWriter.applyModifier(composer, androidx.compose.foundation.layout.b.c);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setValue(BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false), composer, NodeSetters.SET_MEASURE_POLICY);
                WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
                WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
                WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
                WorkerUtils.setValue(boxModifier, composer, NodeSetters.SET_MODIFIER);
                NavigationCallbacks noticeModifier = NullSafeEquality.background(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                        CRASH_NOTICE_BACKGROUND, RectangleShapeImpl.INSTANCE).then(new PaddingElement(16.0F, 12.0F, 16.0F, 12.0F, true));
                Texts.Text((String) notice, noticeModifier, CRASH_NOTICE_COLOR, 0L, FontWeight.medium, null, 0L, null, null, 0L, 1, true,
                        0, 0, null, composer, 0, 0, 0);
                composer.end(true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(CRASH_NOTICE_KEY + 2);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                AttachmentPreview(options, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Wall-clock time this process started; Long.MIN_VALUE when the system does not tell (a start
     * time of 0, as on a JVM host), so that the newest archived report counts.
     */
    private static long processStartMillis() {
        long startElapsed = Process.getStartElapsedRealtime();
        if (startElapsed <= 0L) {
            return Long.MIN_VALUE;
        }
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - startElapsed);
    }

    /**
     * The notice for the newest crash report archived in dir since startMillis, or null when there
     * is none: its error line (the first line after "--- stacktrace ---") and where the report went.
     */
    static String crashNotice(SentryAndroidOptions options, File dir, long startMillis) {
        if (dir == null) {
            return null;
        }
        File[] reports = dir.listFiles(new CrashFileFilter(0));
        File newest = null;
        long newestMillis = Long.MIN_VALUE;
        if (reports != null) {
            for (File report : reports) {
                String name = report.getName();
                long millis;
                try {
                    millis = Long.parseLong(name.substring("crash_".length(), name.length() - ".txt".length()));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (millis >= startMillis && millis > newestMillis) {
                    newest = report;
                    newestMillis = millis;
                }
            }
        }
        if (newest == null) {
            return null;
        }
        String error = null;
        try {
            String text = FileUtils.readText(newest);
            int trace = text.indexOf("--- stacktrace ---\n");
            if (trace >= 0) {
                int start = trace + "--- stacktrace ---\n".length();
                int end = text.indexOf('\n', start);
                error = (end < 0 ? text.substring(start) : text.substring(start, end)).trim();
            }
        } catch (RuntimeException e) {
            error = null;
        }
        String dsn = options != null ? options.getDsn() : null;
        StringBuilder notice = new StringBuilder("Прошлый запуск завершился сбоем");
        if (error != null && !error.isEmpty()) {
            notice.append(": ").append(error);
        }
        if (dsn != null && !dsn.trim().isEmpty()) {
            notice.append(". Отчёт отправлен (").append(options.getRelease()).append(").");
        } else {
            notice.append(". Отчёт сохранён в диагностике: ").append(newest.getName()).append('.');
        }
        return notice.toString();
    }

    /**
     * A counter chip: the value (a count or short label) in the given style and colour on a pill
     * of the background colour; tapping it runs onClick.
     */
    public static void LabeledIconCounter(String value, TextStyle style, long valueColor, long backgroundColor, Callback onClick,
            ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(COUNTER_KEY);
        Modifier chip = new ClipShapeElement(RoundedShapes.CIRCLE)
                .then(new BackgroundElement(new Brush2(backgroundColor), 1.0F))
                .then(new ClickableElement(onClick != null, null, onClick != null ? (kotlin.jvm.functions.Function0<Object>) onClick::invoke : null))
                .then(new PaddingElement(10.0F, 4.0F, 10.0F, 4.0F, true));
        ElevatedSurfaces.emit(composer, chip, BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                    Texts.Text(value, null, valueColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 1, style, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                LabeledIconCounter(value, style, valueColor, backgroundColor, onClick, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A list item container: a box that fills the row's width and shows the content at its
     * start; bit 1 of defaults leaves the modifier at its default (none).
     */
    public static void ListItemContainer(NavigationCallbacks modifier, TwoArgFunction content, ComposerHolder scope, int changed, int defaults) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(COUNTER_KEY + 1);
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ElevatedSurfaces.emit(composer, androidx.compose.foundation.layout.b.e(base, 1.0F),
                BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false), content);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                ListItemContainer(modifier, content, (ComposerHolder) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private static final int COUNTER_KEY = 0x4c49436f;

    /** Modifier.aspectRatio: the content's width / height is {@code ratio}. */
    public static NavigationCallbacks aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    /** The close (X) icon. */
    public static VectorIcon closeIcon() {
        return AttachmentIcons.icon("Close");
    }

    /** The label of the voice task's text field. */
    public static final ComposableContent VOICE_TASK_LABEL =
            new ComposableContent(new ResourceLabel(ru.caldezo.clinic.R.string.customers5_voice_task_text), false, 0x56544c31);

    /**
     * The chat list's welcome card, shown while there are no chats yet: the empty-list title and
     * subtitle, the hint when showHint is set, and a button running onAction.
     */
    public static void welcomeCard(int changed, Composer composer, kotlin.jvm.functions.Function0<?> onAction, Modifier modifier,
            boolean showHint) {
        Typography type = ComposeBody.typography(composer);
        composer.startReplaceGroup(0x57454c43);
        ComposeBody.column(modifier, 8.0F, composer);
        ComposeBody.text(ComposeResources.stringResource(ru.caldezo.clinic.R.string.chat_empty_title, composer), type.titleMedium,
                0L, FontWeights.BOLD, null, composer);
        ComposeBody.text(ComposeResources.stringResource(ru.caldezo.clinic.R.string.chat_empty_subtitle, composer),
                type.bodyMedium, ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        if (showHint) {
            ComposeBody.text(ComposeResources.stringResource(ru.caldezo.clinic.R.string.customers5_chat_hint, composer),
                    type.bodySmall, ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        }
        ComposeBody.textButton(onAction, true, ru.caldezo.clinic.R.string.customers5_chat_start, composer);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
