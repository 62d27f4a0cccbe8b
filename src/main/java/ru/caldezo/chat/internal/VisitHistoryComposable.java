/*
 * Static helpers and composable UI functions sharing a few pieces of static state. The snapshot
 * helpers either reuse a transparent snapshot owned by the current thread or create a nested or
 * transparent one, and they restore the previous snapshot afterwards. The composables draw a
 * coloured label, a status chip and a history screen with loading, failed, empty and list states;
 * the icon helpers turn an ImageVector tree into a remembered VectorPainter and lazily build a
 * cached star icon. The async trace wrappers use a compat call on API 29+ and cached reflection
 * below it, where beginAsyncTrace and endAsyncTrace read traceTagApp, which only isTraceEnabled
 * assigns. The rest are small formatting helpers for bytes, durations, log lines and separated
 * strings.
 */
package ru.caldezo.chat.internal;

import android.os.Build;
import android.os.Trace;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.graphics.vector.VectorPainter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public abstract class VisitHistoryComposable {

    public static ImageVector cachedVector;
    /**
     * Reflected android.os.Trace methods, looked up on first use below API 29 and kept for later
     * calls.
     */
    public static Method asyncTraceBeginMethod;
    public static Method asyncTraceEndMethod;
    public static Method isTagEnabledMethod;
    /**
     * Trace tag passed to the reflected Trace calls. Only isTraceEnabled assigns it, by reading
     * Trace.TRACE_TAG_APP, so that call should come before the begin/end wrappers on older
     * devices.
     */
    public static long traceTagApp;

    /**
     * Holds the star icon once getStarIcon has built it, so later calls reuse the same instance.
     */
    public static ImageVector starVector;

    public static final int gapTiny = 5;

    public static final int gapSmall = 6;

    public static final int gapMedium = 10;

    public static final int gapLarge = 9;

    public static final int defaultMask = 15;

    /**
     * Reads the same SnapshotKt.threadSnapshot slot that runInSnapshot consults, cast to Snapshot.
     */
    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotKt.threadSnapshot.get();
    }

    /**
     * Runs callback with block added as a read observer. If the current snapshot is a
     * GlobalSnapshot owned by this thread, its observers are swapped in place and no snapshot is
     * created. Otherwise a nested snapshot (or a new GlobalSnapshot) is made current for the call
     * and disposed afterwards. The callback's result is returned, and its exceptions propagate
     * only after cleanup.
     */
    public static Object runInSnapshot(SnapshotBlock block, Callback callback) {
        Snapshot current = (Snapshot) SnapshotKt.threadSnapshot.get();
        if (current instanceof GlobalSnapshot) {
            GlobalSnapshot transparent = (GlobalSnapshot) current;
            // A GlobalSnapshot owned by another thread must not be mutated here, so it falls
            // through to the nested-snapshot path.
            if (transparent.threadId == ResultUtils.currentThreadId()) {
                Callback0 readObserver = transparent.readObserver;
                Callback0 writeObserver = transparent.writeObserver;
                // The originals are saved first so the finally block can put them back even if the
                // callback throws. Without that, the merged observer would stay attached to the
                // shared snapshot.
                try {
                    ((GlobalSnapshot) current).readObserver = SnapshotKt.mergeObservers(block, readObserver, true);
                    ((GlobalSnapshot) current).writeObserver = writeObserver;
                    return callback.invoke();
                } finally {
                    transparent.readObserver = readObserver;
                    transparent.writeObserver = writeObserver;
                }
            }
        }
        Snapshot snapshot;
        // A non-parent current snapshot can nest a child directly. A null current or a
        // ParentSnapshot instead gets a fresh GlobalSnapshot, and the ParentSnapshot, if there is
        // one, becomes its parent.
        if (current != null && !(current instanceof ParentSnapshot)) {
            snapshot = current.takeNested(block);
        } else {
            snapshot = new GlobalSnapshot(current instanceof ParentSnapshot ? (ParentSnapshot) current : null, block, null, true, false);
        }
        Object result;
        try {
            // makeCurrent returns the snapshot that was current before, which is the one restored
            // after the callback.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = callback.invoke();
            } finally {
                // The previous snapshot is restored before the new one is disposed, so the thread
                // is never left pointing at a disposed snapshot.
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * Scores every candidate and keeps the largest when useHighest is true, else the smallest.
     * Example with scores 3, 7, 5: highest gives 7; lowest keeps 3 because 7 > 3 and 5 > 3 are
     * both true, which does not equal false. Empty input, or a best that is still NaN at the end,
     * returns defaultValue.
     */
    public static final float pickBestValue(ValueScorer tracker, boolean useHighest, ValueCandidate[] candidates, float defaultValue) {
        float best = Float.NaN;
        for (ValueCandidate candidate : candidates) {
            float value = tracker.score(candidate, Float.NaN);
            // The test useHighest == (value > best) covers both directions in one check. With
            // useHighest false, a NaN score also passes, because NaN > best is false, so best can
            // become NaN and the next score then replaces it.
            if (Float.isNaN(best) || useHighest == value > best) {
                best = value;
            }
        }
        return Float.isNaN(best) ? defaultValue : best;
    }

    /**
     * Restartable composable. Bit 32 or 16 records whether color changed, ORed with the caller's
     * flags i. The body is skipped only when the masked flags equal 18, meaning the unchanged bit
     * 16 and bit 2 are set and bit 1 is clear. It draws a circle surface tinted with color at 12%
     * alpha, with content from ColoredLabelLambda.
     */
    public static final void DrawColoredLabel(long color, ComposeScope composeScope, int i) {
        ComposerImpl restart = (ComposerImpl) composeScope;
        restart.startRestartGroup(-1129454360);
        int i2 = (restart.changed(color) ? 32 : 16) | i;
        if (restart.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            SurfaceCompat.surface(null, ChipShapes.circleShape, Color2.withAlpha(0.12f, color), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1790031725, new ColoredLabelLambda(color, 2, (byte) 0), restart), restart, 12582912, 121);
        } else {
            restart.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that recomposes this label with the same color and
        // flags.
        RecomposeScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ColoredLabelLambda(color, i);
        }
    }

    /**
     * A non-null formatter takes precedence over the value's own type. Null and CharSequence
     * values go through append(CharSequence), where null appends the text "null". A Character is
     * appended as a single char, and anything else via toString.
     */
    public static void appendValue(StringBuilder sb, Object obj, Callback0 callback0) throws IOException {
        if (callback0 != null) {
            sb.append((CharSequence) callback0.format(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    /**
     * Puts '+' only between entries. Appending "a" to an empty builder gives "a", and then "b"
     * gives "a+b".
     */
    public static final void appendSeparated(StringBuilder sb, String value) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(value);
    }

    /**
     * Restartable chip for one status item. Flag pairs are 4/2 for statusItem, 32/16 for
     * scrollState and 256/128 for callback0. The body is skipped only when the masked flags equal
     * 146 (2+16+128), meaning all three are unchanged and bit 1 is clear. It picks a text colour
     * from the status keyword, makes the chip clickable when the item has an action, and draws a
     * bordered surface.
     */
    public static final void StatusChip(StatusItem statusItem, ScrollState scrollState, Callback0 callback0, ComposeScope composeScope, int i) {
        ComposerImpl restart = (ComposerImpl) composeScope;
        restart.startRestartGroup(-1880603310);
        int i2 = (restart.changedInstance(statusItem) ? 4 : 2) | i | (restart.changedInstance(scrollState) ? 32 : 16) | (restart.changedInstance(callback0) ? 256 : 128);
        if (restart.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Locale.ROOT keeps matching independent of the device locale, so "Completed" and
            // "COMPLETED" both hit the "completed" case. Keywords not listed fall to the default
            // case and use the primary text colour.
            String lowerCase = statusItem.status.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Colour of the status label, chosen from the status keyword
            long statusTextColor;
            switch (lowerCase) {
                case "success":
                case "completed":
                case "done":
                case "positive":
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between keywords replaces that slot's contents instead of reusing another
                    // branch's state.
                    restart.startReplaceGroup(839040393);
                    statusTextColor = ((StatusPalette) restart.consume(LocalStatusPalette.local)).success;
                    restart.endGroup(false);
                    break;
                case "danger":
                case "canceled":
                case "error":
                case "cancelled":
                case "negative":
                    restart.startReplaceGroup(839043240);
                    statusTextColor = ((StatusPalette) restart.consume(LocalStatusPalette.local)).danger;
                    restart.endGroup(false);
                    break;
                case "noshow":
                case "muted":
                case "neutral":
                    restart.startReplaceGroup(839048850);
                    statusTextColor = ((AppColors) restart.consume(LocalAppColors.local)).textSecondary;
                    restart.endGroup(false);
                    break;
                case "confirmed":
                case "info":
                    restart.startReplaceGroup(839046694);
                    statusTextColor = ((StatusPalette) restart.consume(LocalStatusPalette.local)).info;
                    restart.endGroup(false);
                    break;
                case "pending":
                case "warning":
                    restart.startReplaceGroup(839044969);
                    statusTextColor = ((StatusPalette) restart.consume(LocalStatusPalette.local)).warning;
                    restart.endGroup(false);
                    break;
                default:
                    restart.startReplaceGroup(839049770);
                    statusTextColor = getPrimaryTextColor(restart);
                    restart.endGroup(false);
                    break;
            }
            NavigationCallbacks modifier = Modifiers.empty;
            NavigationCallbacks fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            // Only items with a non-null action become clickable. The else branch still opens and
            // closes an empty group so both outcomes keep a balanced group structure.
            if (statusItem.action != null) {
                restart.startReplaceGroup(-1499504777);
                // The click lambda is rebuilt when callback0's flag reports a change, when
                // statusItem changed or its flag is unknown, or on first composition, which is the
                // empty sentinel. Otherwise the remembered instance is reused.
                boolean changed = ((i2 & 896) == 256) | ((i2 & 14) == 4 || restart.changedInstance(statusItem));
                Object rememberedValue = restart.rememberedValue();
                if (changed || rememberedValue == ComposerSentinels.empty) {
                    rememberedValue = new updateBoundsCallback(callback0, 1, statusItem);
                    restart.updateRememberedValue(rememberedValue);
                }
                modifier = ClickableModifiers.clickable(modifier, false, null, (Callback) rememberedValue, 15);
                restart.endGroup(false);
            } else {
                restart.startReplaceGroup(-1499411808);
                restart.endGroup(false);
            }
            NavigationCallbacks chipModifier = fillWidth.then(modifier);
            RoundedShape shape = ChipShapes.rounded;
            CompositionLocal appColorsLocal = LocalAppColors.local;
            long surfaceColor = ((AppColors) restart.consume(appColorsLocal)).surface;
            long borderColor;
            // A highlighted item borders the chip with its status colour at 50% alpha; other items
            // use the theme outline colour.
            if (statusItem.highlighted) {
                restart.startReplaceGroup(921470820);
                restart.endGroup(false);
                borderColor = Color2.withAlpha(0.5f, statusTextColor);
            } else {
                restart.startReplaceGroup(921471581);
                borderColor = ((AppColors) restart.consume(appColorsLocal)).outline;
                restart.endGroup(false);
            }
            // The surface uses a 1-unit border, and its content lambda captures the text colour,
            // item and scroll state.
            SurfaceCompat.surface(chipModifier, shape, surfaceColor, 0L, 0.0f, 1.0f, ChatScreen.border(1.0f, borderColor), ComposableLambdas.composableLambda(-885472297, new measureCache(5, statusTextColor, statusItem, scrollState), restart), restart, 12779520, 24);
        } else {
            restart.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters with the same arguments and flags.
            endRestartGroup.updateBlock = new roundValue(statusItem, scrollState, callback0, i);
        }
    }

    /**
     * Restartable history screen. Inside a root column it builds a header row with a back button,
     * a fixed title and an optional subtitle str, then one body chosen from historyState. Flag
     * pairs run 4/2 (str) through 131072/65536 (callback1). The mask 74899 is the six unchanged
     * bits (2, 16, 128, 1024, 8192, 65536) plus bit 1, so the body is skipped only when all six
     * parameters are unchanged and bit 1 is clear.
     */
    public static final void PaymentHistorySection(String str, HistoryState historyState, ScrollState scrollState, Callback callback, Callback0 callback0, Callback callback1, ComposeScope composeScope, int i) {
        ContentAlignment center = Alignments.center;
        // getClass serves as a null check: a null argument throws NullPointerException before any
        // group is opened. str is not checked this way.
        historyState.getClass();
        scrollState.getClass();
        callback.getClass();
        callback0.getClass();
        callback1.getClass();
        ComposerImpl restart2 = (ComposerImpl) composeScope;
        restart2.startRestartGroup(901107034);
        int i2 = i | (restart2.changed(str) ? 4 : 2) | (restart2.changed(historyState) ? 32 : 16) | (restart2.changedInstance(scrollState) ? 256 : 128)
                | (restart2.changedInstance(callback) ? 2048 : 1024) | (restart2.changedInstance(callback0) ? 16384 : 8192) | (restart2.changedInstance(callback1) ? 131072 : 65536);
        if (restart2.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            NavigationCallbacks rootModifier = ModifierExtensions.insetsPadding(NullSafeEquality.background(fillElement, ((AppColors) restart2.consume(LocalAppColors.local)).background, Shapes.rectangle));
            BoxAlignment boxAlignment = BoxAlignments.top;
            Alignment alignment = Alignments.start;
            MeasurePolicy invoke = BoxMeasures.columnMeasurePolicy(boxAlignment, alignment, restart2, 0);
            int hashCode2 = Long.hashCode(restart2.compoundHash);
            PersistentHashMap compositionLocalMap = restart2.getCompositionLocalMap();
            NavigationCallbacks applyModifier = BaseValueWriter.applyModifier(restart2, rootModifier);
            ComposeNodeSetters.instance.getClass();
            NodeConstructor nodeConstructor = NodeSetters.constructor;
            restart2.startNode();
            // Every layout node here follows the same order: start the node, create it while
            // inserting or reuse it otherwise, then set measure policy, composition locals,
            // compound hash, the apply hook and the modifier. endGroup(true) later closes the
            // node.
            if (restart2.inserting) {
                restart2.createNode(nodeConstructor);
            } else {
                restart2.useNode();
            }
            NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
            WorkerUtils.updateNode(invoke, restart2, nodeSetter);
            NodeSetter nodeSetter2 = NodeSetters.setLocalMap;
            WorkerUtils.updateNode(compositionLocalMap, restart2, nodeSetter2);
            NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
            WorkerUtils.updateNode(Integer.valueOf(hashCode2), restart2, nodeSetter3);
            NodeHook nodeSetter4 = NodeSetters.applyHook;
            WorkerUtils.applyNode(restart2, nodeSetter4);
            NodeSetter nodeSetter5 = NodeSetters.setModifier;
            WorkerUtils.updateNode(applyModifier, restart2, nodeSetter5);
            Modifiers modifiers = Modifiers.empty;
            NavigationCallbacks rowModifier = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.layout.b.e(modifiers, 1.0f), 6.0f, 8.0f);
            HorizontalAlignment horizontalAlignment = Alignments.centerVertically;
            RowMeasurePolicy invoke2 = RowMeasures.rowMeasurePolicy(BoxAlignments.rowStart, horizontalAlignment, restart2, 48);
            int hashCode3 = Long.hashCode(restart2.compoundHash);
            PersistentHashMap compositionLocalMap2 = restart2.getCompositionLocalMap();
            NavigationCallbacks applyModifier2 = BaseValueWriter.applyModifier(restart2, rowModifier);
            restart2.startNode();
            if (restart2.inserting) {
                restart2.createNode(nodeConstructor);
            } else {
                restart2.useNode();
            }
            WorkerUtils.updateNode(invoke2, restart2, nodeSetter);
            WorkerUtils.updateNode(compositionLocalMap2, restart2, nodeSetter2);
            NodeUpdates.updateHash(hashCode3, restart2, nodeSetter3, restart2, nodeSetter4);
            WorkerUtils.updateNode(applyModifier2, restart2, nodeSetter5);
            // Shifting right by 9 moves callback's flag bits (2048/1024) down to 4/2, the
            // first-parameter position of iconButton, and & 14 keeps only those bits.
            IconButtons.iconButton(callback, null, false, null, null, PaddingModifiers.backButtonContent, restart2, ((i2 >> 9) & 14) | 0x180000, 62);
            NavigationCallbacks titleModifier = PaddingModifiers.paddingSides(modifiers, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy invoke3 = BoxMeasures.columnMeasurePolicy(boxAlignment, alignment, restart2, 0);
            int hashCode4 = Long.hashCode(restart2.compoundHash);
            PersistentHashMap compositionLocalMap3 = restart2.getCompositionLocalMap();
            NavigationCallbacks applyModifier3 = BaseValueWriter.applyModifier(restart2, titleModifier);
            restart2.startNode();
            if (restart2.inserting) {
                restart2.createNode(nodeConstructor);
            } else {
                restart2.useNode();
            }
            WorkerUtils.updateNode(invoke3, restart2, nodeSetter);
            WorkerUtils.updateNode(compositionLocalMap3, restart2, nodeSetter2);
            NodeUpdates.updateHash(hashCode4, restart2, nodeSetter3, restart2, nodeSetter4);
            WorkerUtils.updateNode(applyModifier3, restart2, nodeSetter5);
            CompositionLocal compositionLocal = TextStyles.local;
            TextStyle textStyle = ((ThemeColors) restart2.consume(compositionLocal)).title;
            TextAlignment textAlignment = TextAlignment.strong;
            TextCompat.text("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u0440\u0438\u0451\u043c\u043e\u0432", null, getPrimaryTextColor(restart2), 0L, textAlignment, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, restart2, 1572870, 0, 131002);
            // The subtitle is drawn only when str is not empty. Passing i2 & 14 forwards str's own
            // change bits to the text call.
            if (!StringUtils.isEmpty(str)) {
                restart2.startReplaceGroup(214806399);
                TextStyle captionStyle = ((ThemeColors) restart2.consume(compositionLocal)).caption;
                TextCompat.text(str, null, getSecondaryTextColor(restart2), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, restart2, i2 & 14, 24960, 110586);
                restart2.endGroup(false);
            } else {
                restart2.startReplaceGroup(215094296);
                restart2.endGroup(false);
            }
            // These two calls close the title column and then the header row, in reverse order of
            // opening.
            restart2.endGroup(true);
            restart2.endGroup(true);
            // The body priority is loading, then failed, then empty list, then the list, so a
            // loading state hides an error flag or items.
            boolean loading = historyState.loading;
            if (loading) {
                restart2.startReplaceGroup(1620042321);
                LayoutMeasure measure = LayoutMeasures.boxMeasurePolicy(center, false);
                int hashCode5 = Long.hashCode(restart2.compoundHash);
                PersistentHashMap compositionLocalMap4 = restart2.getCompositionLocalMap();
                NavigationCallbacks applyModifier4 = BaseValueWriter.applyModifier(restart2, fillElement);
                restart2.startNode();
                if (restart2.inserting) {
                    restart2.createNode(nodeConstructor);
                } else {
                    restart2.useNode();
                }
                WorkerUtils.updateNode(measure, restart2, nodeSetter);
                WorkerUtils.updateNode(compositionLocalMap4, restart2, nodeSetter2);
                NodeUpdates.updateHash(hashCode5, restart2, nodeSetter3, restart2, nodeSetter4);
                WorkerUtils.updateNode(applyModifier4, restart2, nodeSetter5);
                ProgressIndicators.circularProgress(null, getPrimaryTextColor(restart2), 2.0f, 0L, 0, 0.0f, restart2, 384, 57);
                restart2.endGroup(true);
                restart2.endGroup(false);
            } else {
                boolean failed = historyState.failed;
                if (failed) {
                    restart2.startReplaceGroup(1620047975);
                    LayoutMeasure measure2 = LayoutMeasures.boxMeasurePolicy(center, false);
                    int hashCode6 = Long.hashCode(restart2.compoundHash);
                    PersistentHashMap compositionLocalMap5 = restart2.getCompositionLocalMap();
                    NavigationCallbacks applyModifier5 = BaseValueWriter.applyModifier(restart2, fillElement);
                    restart2.startNode();
                    if (restart2.inserting) {
                        restart2.createNode(nodeConstructor);
                    } else {
                        restart2.useNode();
                    }
                    WorkerUtils.updateNode(measure2, restart2, nodeSetter);
                    WorkerUtils.updateNode(compositionLocalMap5, restart2, nodeSetter2);
                    NodeUpdates.updateHash(hashCode6, restart2, nodeSetter3, restart2, nodeSetter4);
                    WorkerUtils.updateNode(applyModifier5, restart2, nodeSetter5);
                    MeasurePolicy invoke4 = BoxMeasures.columnMeasurePolicy(boxAlignment, Alignments.centerHorizontally, restart2, 48);
                    int hashCode7 = Long.hashCode(restart2.compoundHash);
                    PersistentHashMap compositionLocalMap6 = restart2.getCompositionLocalMap();
                    NavigationCallbacks applyModifier6 = BaseValueWriter.applyModifier(restart2, modifiers);
                    restart2.startNode();
                    if (restart2.inserting) {
                        restart2.createNode(nodeConstructor);
                    } else {
                        restart2.useNode();
                    }
                    WorkerUtils.updateNode(invoke4, restart2, nodeSetter);
                    WorkerUtils.updateNode(compositionLocalMap6, restart2, nodeSetter2);
                    NodeUpdates.updateHash(hashCode7, restart2, nodeSetter3, restart2, nodeSetter4);
                    WorkerUtils.updateNode(applyModifier6, restart2, nodeSetter5);
                    TextCompat.text("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e", null, getSecondaryTextColor(restart2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, restart2, 6, 0, 262138);
                    // The shift by 15 moves callback1's bits (131072/65536) down to 4/2 for the
                    // retry button's first parameter.
                    RetryButton.textButton(callback1, null, false, null, null, null, PaddingModifiers.retryButtonContent, restart2, ((i2 >> 15) & 14) | 0x30000000, 510);
                    StringBuilderUtils.endGroups(restart2, true, true, false);
                } else if (!loading && !failed && historyState.items.isEmpty()) {
                    restart2.startReplaceGroup(1620059134);
                    LayoutMeasure measure3 = LayoutMeasures.boxMeasurePolicy(center, false);
                    int hashCode8 = Long.hashCode(restart2.compoundHash);
                    PersistentHashMap compositionLocalMap7 = restart2.getCompositionLocalMap();
                    NavigationCallbacks applyModifier7 = BaseValueWriter.applyModifier(restart2, fillElement);
                    restart2.startNode();
                    if (restart2.inserting) {
                        restart2.createNode(nodeConstructor);
                    } else {
                        restart2.useNode();
                    }
                    WorkerUtils.updateNode(measure3, restart2, nodeSetter);
                    WorkerUtils.updateNode(compositionLocalMap7, restart2, nodeSetter2);
                    NodeUpdates.updateHash(hashCode8, restart2, nodeSetter3, restart2, nodeSetter4);
                    WorkerUtils.updateNode(applyModifier7, restart2, nodeSetter5);
                    TextCompat.text("\u041f\u0440\u0438\u0451\u043c\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", null, getSecondaryTextColor(restart2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, restart2, 6, 0, 262138);
                    restart2.endGroup(true);
                    restart2.endGroup(false);
                } else {
                    restart2.startReplaceGroup(1620064590);
                    Padding padding = new Padding(16.0f, 4.0f, 16.0f, 120.0f);
                    ChipBorder verticalScroll = new ChipBorder(10.0f, true, new IllegalStateUtils(15));
                    // (i2 & 0x70) == 32 means historyState changed, and (i2 & 0xe000) == 16384
                    // means callback0 changed. Together with a changed scrollState instance,
                    // either one rebuilds the remembered item lambda for the lazy list.
                    boolean stateChanged = (i2 & 0x70) == 32;
                    boolean changed = restart2.changedInstance(scrollState) | stateChanged | (i2 & 0xe000) == 16384;
                    Object rememberedValue = restart2.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinels.empty) {
                        rememberedValue = new HistoryItemLambda(historyState, scrollState, callback0, 9);
                        restart2.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.lazyColumn(fillElement, null, padding, verticalScroll, null, null, false, null, (Callback0) rememberedValue, restart2, 24582, 490);
                    restart2.endGroup(false);
                }
            }
            // Closes the root column node opened at the start of the body.
            restart2.endGroup(true);
        } else {
            restart2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = restart2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-invokes this screen with the same arguments and flags.
            endRestartGroup.updateBlock = new MusicRequestCreated(str, historyState, scrollState, callback, callback0, callback1, i);
        }
    }

    // Trace section names are limited to 127 characters
    public static String truncateForTrace(String str) {
        // A string of exactly 127 characters is returned unchanged, while a 200-character one is
        // cut to its first 127. A null str throws NullPointerException.
        String substring;
        if (str.length() <= 127) {
            substring = str;
        } else {
            substring = null;
        }
        if (substring == null) {
            return str.substring(0, 127);
        }
        return substring;
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index i, and it throws
     * IndexOutOfBoundsException if i is outside the input. No match returns null; otherwise the
     * matcher and the text are wrapped together.
     */
    public static final MatchResultWrapper findMatchFrom(Matcher matcher, int i, CharSequence charSequence) {
        if (!matcher.find(i)) {
            return null;
        }
        return new MatchResultWrapper(matcher, charSequence);
    }

    /**
     * Reads from composition locals, so this must be called while composing with a ComposerImpl.
     */
    public static final long getPrimaryTextColor(ComposeScope composeScope) {
        CompositionLocal compositionLocal = LocalAppColors.local;
        return ((AppColors) ((ComposerImpl) composeScope).consume(compositionLocal)).textPrimary;
    }

    public static final long getSecondaryTextColor(ComposeScope composeScope) {
        CompositionLocal compositionLocal = LocalAppColors.local;
        return ((AppColors) ((ComposerImpl) composeScope).consume(compositionLocal)).textSecondary;
    }

    /**
     * Returns a VectorPainter remembered in the composition and rebuilds it only when the density
     * or the vector's generationId changes. Rebuilding converts the vector tree, computes the
     * intrinsic pixel size, resolves the viewport, and sets tint, mirroring and name.
     */
    public static final VectorPainter rememberVectorPainter(ImageVector vector, ComposeScope composeScope) {
        CompositionLocal densityLocal = CompositionLocals.localDensity;
        ComposerImpl restart = (ComposerImpl) composeScope;
        Density density = (Density) restart.consume(densityLocal);
        float generationId = vector.generationId;
        float densityValue = density.getDensity();
        long generationBits = Float.floatToRawIntBits(generationId);
        // Both floats are packed into one long key
        boolean changed = restart.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | generationBits << 32);
        Object rememberedValue = restart.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.empty) {
            VectorGroupBuilder vectorGroupBuilder = new VectorGroupBuilder();
            buildVectorGroup(vectorGroupBuilder, vector.root);
            float widthPx = density.toPx(vector.defaultWidth);
            float heightPx = density.toPx(vector.defaultHeight);
            // Width goes in the high 32 bits and height in the low 32; the next lines unpack the
            // same halves.
            long sizePacked = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = vector.viewportWidth;
            float viewportHeight = vector.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size. A 24dp default width at
            // density 2 becomes 48px, and with a NaN viewportWidth the viewport width is 48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizePacked >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizePacked & 0xffffffffL)) : viewportHeight;
            long viewportPacked = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorPainter vectorPainter = new VectorPainter(vectorGroupBuilder);
            String name = vector.name;
            long tintColor = vector.tintColor;
            int tintBlendMode = vector.tintBlendMode;
            // A tintColor of exactly 16L produces no TintFilter; any other value builds one with
            // the vector's blend mode.
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintColor, tintBlendMode) : null;
            boolean autoMirror = vector.autoMirror;
            SizeValue intrinsicSize = new SizeValue(sizePacked);
            vectorPainter.o.setValue(intrinsicSize);
            vectorPainter.p.setValue(autoMirror);
            VectorRenderer renderer = vectorPainter.q;
            renderer.tintFilter.setValue(tintFilter);
            renderer.viewportSize.setValue(new SizeValue(viewportPacked));
            renderer.name = name;
            // Storing the painter makes later compositions with the same key return this instance
            // without rebuilding it.
            restart.updateRememberedValue(vectorPainter);
            rememberedValue = vectorPainter;
        }
        return (VectorPainter) rememberedValue;
    }

    public static final void logFormatted(Logger logger, MessageInfo messageInfo, TagInfo tagInfo, String str) {
        // %-22s left-justifies str in 22 columns and does not cut longer values. Tag "T", str
        // "abc" and message "m" give "T abc" followed by 19 spaces, then ": m".
        logger.fine(tagInfo.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + messageInfo.name);
    }

    /**
     * Escapes bytes in C style. The quote, apostrophe and backslash (34, 39, 92) get a backslash,
     * bytes 7 to 13 get letter escapes, printable ASCII 32 to 126 is copied as is, and everything
     * else becomes a backslash with three octal digits.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte current = byteSequence.byteAt(i);
            if (current == 34) {
                sb.append("\\\"");
            } else if (current == 39) {
                sb.append("\\'");
            } else if (current != 92) {
                switch (current) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so values 128 to 255 arrive negative and take the
                        // octal path along with 0 to 6, 14 to 31 and 127.
                        if (current >= 32 && current <= 126) {
                            sb.append((char) current);
                        } else {
                            // Three-digit octal escape
                            sb.append('\\');
                            // After widening, a negative byte carries sign bits, so the & 3 on the
                            // top digit keeps it within 0 to 3. Byte -1 (0xFF) gives digits 3, 7,
                            // 7, so "\377", and byte 0 gives "\000".
                            sb.append((char) (((current >>> 6) & 3) + 48));
                            sb.append((char) (((current >>> 3) & 7) + 48));
                            sb.append((char) ((current & 7) + 48));
                        }
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Walks a GroupNode's children depth first. Each PathNode becomes a VectorPathBuilder and each
     * GroupNode a VectorGroupBuilder, which is filled recursively before being attached at the
     * child's index. Other node types are skipped. Recursion depth equals the depth of group
     * nesting.
     */
    public static final void buildVectorGroup(VectorGroupBuilder vectorGroupBuilder, GroupNode groupNode) {
        List children = groupNode.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) children.get(i);
            if (vectorNode instanceof PathNode) {
                VectorPathBuilder vectorPathBuilder = new VectorPathBuilder();
                PathNode pathNode = (PathNode) vectorNode;
                vectorPathBuilder.pathData = pathNode.pathData;
                // The dirty flags set next to each group of properties (path, stroke, trim,
                // transform, clip) record which derived data must be recomputed; invalidate
                // follows every change.
                vectorPathBuilder.pathDirty = true;
                vectorPathBuilder.invalidate();
                int fillType = pathNode.fillType;
                vectorPathBuilder.path.setFillType(fillType);
                vectorPathBuilder.invalidate();
                vectorPathBuilder.invalidate();
                vectorPathBuilder.name = pathNode.name;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.fill = pathNode.fill;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.fillAlpha = pathNode.fillAlpha;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.stroke = pathNode.stroke;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.strokeAlpha = pathNode.strokeAlpha;
                vectorPathBuilder.strokeDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.strokeWidth = pathNode.strokeWidth;
                vectorPathBuilder.strokeDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.strokeCap = pathNode.strokeCap;
                vectorPathBuilder.strokeDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.strokeJoin = pathNode.strokeJoin;
                vectorPathBuilder.strokeDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.trimStart = pathNode.trimStart;
                vectorPathBuilder.trimDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.trimEnd = pathNode.trimEnd;
                vectorPathBuilder.trimDirty = true;
                vectorPathBuilder.invalidate();
                vectorPathBuilder.trimOffset = pathNode.trimOffset;
                vectorPathBuilder.trimDirty = true;
                vectorPathBuilder.invalidate();
                vectorGroupBuilder.addChild(i, vectorPathBuilder);
            } else if (vectorNode instanceof GroupNode) {
                VectorGroupBuilder vectorGroupBuilder2 = new VectorGroupBuilder();
                GroupNode groupNode2 = (GroupNode) vectorNode;
                vectorGroupBuilder2.name = groupNode2.name;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.rotation = groupNode2.rotation;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.scaleX = groupNode2.scaleX;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.scaleY = groupNode2.scaleY;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.translationX = groupNode2.translationX;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.translationY = groupNode2.translationY;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.pivotX = groupNode2.pivotX;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.pivotY = groupNode2.pivotY;
                vectorGroupBuilder2.transformDirty = true;
                vectorGroupBuilder2.invalidate();
                vectorGroupBuilder2.clipPath = groupNode2.clipPathData;
                vectorGroupBuilder2.clipFlag = true;
                vectorGroupBuilder2.invalidate();
                // The child group's own children are built before it is attached to its parent, so
                // it is complete when added.
                buildVectorGroup(vectorGroupBuilder2, groupNode2);
                vectorGroupBuilder.addChild(i, vectorGroupBuilder2);
            }
        }
    }

    /**
     * Interpolates two RectBounds by fraction f. packedColor goes through FloatMath.lerp, the
     * offset is split into x (high 32 bits) and y (low 32 bits) and each half is interpolated, and
     * radius is interpolated on its own.
     */
    public static final RectBounds lerpBounds(RectBounds rectBounds, RectBounds rectBounds2, float f) {
        Object companion = RectBounds.Companion;
        long lerp = FloatMath.lerp(rectBounds.packedColor, rectBounds2.packedColor, f);
        long startOffset = rectBounds.offset;
        long endOffset = rectBounds2.offset;
        float x = Assertions.lerpFloat(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (endOffset >> 32)), f);
        float y = Assertions.lerpFloat(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L)),
                f);
        // x and y are repacked in the same layout they were read from, x high and y low, so the
        // result can be read back the same way.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        float radius = Assertions.lerpFloat(rectBounds.radius, rectBounds2.radius, f);
        return new RectBounds(lerp, offset, radius);
    }

    /**
     * For non-empty text, offset i is mapped through the mapper. If a neighbour at i-1 or i+1 maps
     * to the same transformed offset, meaning i sits inside a run the mapping collapses,
     * state.previous(i) is returned; otherwise state.next(i). Empty text always uses next(i).
     */
    public static final ListItemState adjustOffsetForBoundary(TextLayoutState state, int i) {
        TextFieldValue textFieldValue = state.value;
        OffsetMapper offsetMapper = state.mapper;
        if (textFieldValue.annotated.text.length() != 0) {
            int transform = offsetMapper.transform(i);
            // The i != 0 and i != length guards keep the lookups from calling transform(-1) or
            // transform(length + 1).
            if ((i != 0 && transform == offsetMapper.transform(i - 1)) || (i != textFieldValue.annotated.text.length() && transform == offsetMapper.transform(i + 1))) {
                return state.previous(i);
            }
        }
        return state.next(i);
    }

    /**
     * On API 29+ the compat call is used. Below that, Trace.asyncTraceBegin(long, String, int) is
     * looked up once by reflection and called with traceTagApp, the truncated name and cookie.
     * Failures go to handleTraceException, so only a runtime exception thrown inside Trace reaches
     * the caller.
     */
    public static final void beginAsyncTrace(int cookie, String sectionName) {
        // A null section name throws NullPointerException before any trace call.
        sectionName.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceCompat.beginAsyncTrace(cookie, truncateForTrace(sectionName));
            return;
        }
        String truncateForTrace = truncateForTrace(sectionName);
        try {
            if (asyncTraceBeginMethod == null) {
                asyncTraceBeginMethod = Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
            }
            Method method = asyncTraceBeginMethod;
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The method is static, so the receiver is null. The tag is whatever isTraceEnabled
            // last stored in traceTagApp.
            method.invoke(null, Long.valueOf(traceTagApp), truncateForTrace, Integer.valueOf(cookie));
        } catch (Exception e) {
            handleTraceException(e);
        }
    }

    /**
     * Closes a section begun by beginAsyncTrace. Android pairs the two by section name and cookie,
     * and both sides truncate the name the same way, so the same arguments match.
     */
    public static final void endAsyncTrace(int cookie, String sectionName) {
        sectionName.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceCompat.endAsyncTrace(cookie, truncateForTrace(sectionName));
            return;
        }
        String truncateForTrace = truncateForTrace(sectionName);
        try {
            if (asyncTraceEndMethod == null) {
                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
            }
            Method method = asyncTraceEndMethod;
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            method.invoke(null, Long.valueOf(traceTagApp), truncateForTrace, Integer.valueOf(cookie));
        } catch (Exception e) {
            handleTraceException(e);
        }
    }

    /**
     * On API 29+ this delegates to the compat call. Below that, the first call reads TRACE_TAG_APP
     * into traceTagApp and caches isTagEnabled. Both are keyed on isTagEnabledMethod being null,
     * so a failed lookup is retried on the next call. Any exception, including a null result,
     * yields false.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ForegroundServiceCompat.isTraceEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            Method method = isTagEnabledMethod;
            if (method != null) {
                Object invoke = method.invoke(null, Long.valueOf(traceTagApp));
                invoke.getClass();
                return ((Boolean) invoke).booleanValue();
            }
            throw new IllegalArgumentException("Required value was null.");
        } catch (Exception e) {
            handleTraceException(e);
            return false;
        }
    }

    /**
     * Only InvocationTargetException is acted on. A RuntimeException cause is rethrown unwrapped,
     * and any other cause is passed to ErrorReporter.report. Other exception types, such as a
     * failed method lookup, are ignored.
     */
    public static void handleTraceException(Exception exc) {
        if (exc instanceof InvocationTargetException) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            ErrorReporter.report(cause);
        }
    }

    public static final NavigationCallbacks scaleModifier(NavigationCallbacks modifier, float scaleX, float scaleY) {
        // Unit scale on both axes returns the modifier unchanged, so no graphics layer is added.
        // scaleX 1 with scaleY 0.5 still adds one.
        if (scaleX == 1.0f && scaleY == 1.0f) {
            return modifier;
        }
        return ModifierExtensions.graphicsLayer(modifier, scaleX, scaleY, 0.0f, 0.0f, null, 524284);
    }

    public static final boolean isReceiptPrinter(ItemRecord itemRecord) {
        itemRecord.getClass();
        // The literal 9100 is boxed to Integer, and List.contains uses equals, so a Long 9100 in
        // featureCodes would not match. The kind comparison is null-safe.
        return itemRecord.featureCodes.contains((Object) 9100) || NullSafeEquality.areEqual(itemRecord.kind, "receipt_printer");
    }

    /**
     * When snapshot and snapshot2 are the same instance, as when ensureMutableSnapshot reused an
     * existing snapshot, only the read observer is set back to callback0. Otherwise snapshot is
     * made current again and snapshot2 is disposed, which undoes a transparent snapshot that
     * ensureMutableSnapshot created.
     */
    public static void applyObserver(Snapshot snapshot, Snapshot snapshot2, Callback0 callback0) {
        if (snapshot == snapshot2) {
            if (snapshot instanceof GlobalSnapshot) {
                ((GlobalSnapshot) snapshot).readObserver = callback0;
                return;
            }
            if (snapshot instanceof ReadonlySnapshot) {
                ((ReadonlySnapshot) snapshot).readObserver = callback0;
                return;
            }
            // Only GlobalSnapshot and ReadonlySnapshot carry a settable read observer here; any
            // other reused type just produces a warning.
            ErrorReporter.warn("Non-transparent snapshot was reused: ", snapshot);
            return;
        }
        snapshot2.getClass();
        Snapshot.restoreCurrent(snapshot);
        snapshot2.dispose();
    }

    /**
     * A GlobalSnapshot or ReadonlySnapshot owned by this thread is reused with its read observer
     * cleared. Any other case, including null or another thread's snapshot, gets a new transparent
     * snapshot over oldSnapshot that is made current and returned.
     */
    public static Snapshot ensureMutableSnapshot(Snapshot oldSnapshot) {
        if (oldSnapshot instanceof GlobalSnapshot) {
            GlobalSnapshot globalSnapshot = (GlobalSnapshot) oldSnapshot;
            if (globalSnapshot.threadId == ResultUtils.currentThreadId()) {
                globalSnapshot.readObserver = null;
                return oldSnapshot;
            }
        }
        if (oldSnapshot instanceof ReadonlySnapshot) {
            ReadonlySnapshot readonlySnapshot = (ReadonlySnapshot) oldSnapshot;
            if (readonlySnapshot.threadId == ResultUtils.currentThreadId()) {
                readonlySnapshot.readObserver = null;
                return oldSnapshot;
            }
        }
        Snapshot transparentSnapshot = SnapshotKt.createTransparent(oldSnapshot, null, false);
        transparentSnapshot.makeCurrent();
        return transparentSnapshot;
    }

    /**
     * Built on first call and kept in starVector. The path sits in a 24x24 viewport with a black
     * fill and mixes absolute and relative segments: relativeLineTo(-1.64, -7.03) from (18.18, 21)
     * reaches (16.54, 13.97).
     */
    public static final ImageVector getStarIcon() {
        ImageVector starVector2 = starVector;
        if (starVector2 != null) {
            return starVector2;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = PathDefaults.defaultFillType;
        Brush2 brush = new Brush2(Color2.Black);
        PathDataBuilder pathDataBuilder = new PathDataBuilder(2);
        pathDataBuilder.moveTo(12.0f, 17.27f);
        pathDataBuilder.lineTo(18.18f, 21.0f);
        pathDataBuilder.relativeLineTo(-1.64f, -7.03f);
        pathDataBuilder.lineTo(22.0f, 9.24f);
        pathDataBuilder.relativeLineTo(-7.19f, -0.61f);
        pathDataBuilder.lineTo(12.0f, 2.0f);
        pathDataBuilder.lineTo(9.19f, 8.63f);
        pathDataBuilder.lineTo(2.0f, 9.24f);
        pathDataBuilder.relativeLineTo(5.46f, 4.73f);
        pathDataBuilder.lineTo(5.82f, 21.0f);
        pathDataBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathDataBuilder.nodes, 0, brush);
        ImageVector build = imageVectorBuilder.build();
        starVector = build;
        return build;
    }

    /**
     * Formats a nanosecond count as seconds, milliseconds or microseconds, rounded half away from
     * zero and right-justified to 6 characters. All unit strings are 3 characters long. Cut-offs
     * sit at 999500, so 999499 gives (999499+500)/1000 = 999 in µs, while 999500 gives
     * (999500+500000)/1000000 = 1 in ms.
     */
    public static final String formatDuration(long j) {
        String format;
        if (j <= -999500000L) {
            StringBuilder sb = new StringBuilder();
            format = NumberText.format((j - 500000000L) / 1000000000L, " s ", sb);
        } else if (j <= -999500L) {
            StringBuilder sb2 = new StringBuilder();
            format = NumberText.format((j - 500000L) / 1000000L, " ms", sb2);
        } else if (j <= 0L) {
            StringBuilder sb3 = new StringBuilder();
            format = NumberText.format((j - 500L) / 1000L, " \u00b5s", sb3);
        } else if (j < 999500L) {
            StringBuilder sb4 = new StringBuilder();
            format = NumberText.format((j + 500L) / 1000L, " \u00b5s", sb4);
        } else if (j < 999500000L) {
            StringBuilder sb5 = new StringBuilder();
            format = NumberText.format((j + 500000L) / 1000000L, " ms", sb5);
        } else {
            StringBuilder sb6 = new StringBuilder();
            format = NumberText.format((j + 500000000L) / 1000000000L, " s ", sb6);
        }
        // %6s pads shorter text on the left and leaves longer text as it is.
        return String.format("%6s", Arrays.copyOf(new Object[]{format}, 1));
    }
}
