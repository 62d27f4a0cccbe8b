/*
 * Drives the composition runtime by hand over a tree of Node objects: TreeApplier turns composer
 * inserts, removes and moves into edits of child lists. text() emits a node and counter() is
 * written the way the compiler lowers a restartable function, with groups, remembered values and
 * an effect. Each test composes content, writes state and idles the main looper so recomposition
 * and effect launches run, then checks the tree's toString, the remembered list and the recorded
 * effect jobs. JUnit makes a fresh instance per test, so root, composition and the lists start
 * empty each time.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The composition runtime, driven as a host view drives it: compose content, write state, idle the main looper. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    /** A plain node: a kind, a text set through the composer, children. */
    static final class Node {
        final String kind;
        String text;
        final List<Node> children = new ArrayList<>();

        Node(String kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            // Prints the kind, the text in parentheses if set, then the children in brackets, e.g.
            // root[text(header), text(count 0)].
            return kind + (text != null ? "(" + text + ")" : "") + (children.isEmpty() ? "" : children.toString());
        }
    }

    /**
     * Applies the composer's structural changes directly to each parent Node's children list.
     */
    static final class TreeApplier implements Applier {
        @Override
        public void insert(Object parent, int index, Object node) {
            ((Node) parent).children.add(index, (Node) node);
        }

        @Override
        public void remove(Object parent, int index, int count) {
            ((Node) parent).children.subList(index, index + count).clear();
        }

        /**
         * The block is cut out first, so a forward target shifts back by count. E.g. [A,B,C,D]
         * with from 0, to 3, count 1 leaves [B,C,D], and A goes in at index 2, giving [B,C,A,D].
         */
        @Override
        public void move(Object parent, int from, int to, int count) {
            List<Node> c = ((Node) parent).children;
            List<Node> moved = new ArrayList<>(c.subList(from, from + count));
            c.subList(from, from + count).clear();
            c.addAll(to > from ? to - count : to, moved);
        }
    }

    /**
     * The composition writes all emitted nodes under this root.
     */
    private final Node root = new Node("root");
    private final Composition composition = new Composition(root, new TreeApplier());
    /**
     * Gets one entry per run of counter's body, so its size counts the body runs.
     */
    private final List<Object> remembered = new ArrayList<>();
    /**
     * Jobs of launched effects in start order, checked for active or cancelled.
     */
    private final List<Job> effectJobs = new ArrayList<>();

    /** A node emitting function: a text node whose text is set through the composer's setter. */
    static void text(Object value, Composer c) {
        // Creates a Node only while the composer is inserting; on recomposition the existing node
        // is reused, which is why the same instance survives a state change.
        c.startReusableNode();
        if (c.inserting) {
            c.createNode((z31) () -> new Node("text"));
        } else {
            c.useNode();
        }
        // Hands the new text and a setter lambda to the composer, which applies it to the current
        // node.
        WorkerUtils.set(String.valueOf(value), c, (Function2<Object, Object, Object>) (n, v) -> {
            ((Node) n).text = (String) v;
            return Unit.INSTANCE;
        });
        c.endNode();
    }

    /** A restartable function as the compiler writes it: shows the state, remembers an object, runs an effect while v < 2. */
    void counter(MutableState state, Composer c, int changed) {
        // Key 11 identifies this group so the same slots are matched on every pass.
        c.startRestartGroup(11);
        // Bit 0 of changed is passed with the composer's own check of state; if execution is not
        // needed, the previous output is kept via skipToGroupEnd.
        if (c.shouldExecute(changed & 1, c.changed(state))) {
            // The rememberedValue call returns the Base64Codec.EMPTY marker when this slot holds
            // nothing yet, so a new Object is stored only on the first pass and read back
            // afterwards.
            Object memo = c.rememberedValue();
            if (memo == Base64Codec.EMPTY) {
                memo = new Object();
                c.updateRememberedValue(memo);
            }
            remembered.add(memo);
            int v = (Integer) state.getValue();
            text("count " + v, c);
            // The replace group with key 21 wraps the conditional effect, so its disappearance at
            // v == 2 removes its slots and cancels its job.
            c.startReplaceGroup(21);
            if (v < 2) {
                // The key "k" never changes, so recompositions keep the same effect; the body
                // records its Job and suspends for 100000 so it stays active until cancelled.
                Effects.runEffect("k", c, (Function2<Object, Object, Object>) (scope, cont) -> {
                    effectJobs.add(kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()));
                    return DelayKt.delay(100_000L, (Continuation<? super Unit>) cont);
                });
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls counter again with the same state and changed
        // | 1; this is how a state write reruns the function.
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (cc, f) -> {
                counter(state, (Composer) cc, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a header text node and then counter under root; idling the main looper lets posted
     * work, such as the effect launch, run before assertions.
     */
    private void setContent(MutableState state) {
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            text("header", (Composer) c);
            counter(state, (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, 1234));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void composesContentIntoNodeTreeAndDisposesIt() {
        setContent(new SnapshotMutableStateImpl<>(0));
        assertEquals("root[text(header), text(count 0)]", root.toString());
        // Disposing removes every emitted node, leaving the bare root.
        composition.dispose();
        assertEquals("root", root.toString());
    }

    @Test
    public void stateWriteRecomposesWithNewValueInSameNode() {
        MutableState state = new SnapshotMutableStateImpl<>(0);
        setContent(state);
        // Kept so the test can check the node is updated in place rather than replaced.
        Node counterNode = root.children.get(1);
        state.setValue(1);
        // The write only marks the composition invalid; the tree changes once the looper is idled.
        assertTrue(composition.hasInvalidations());
        ShadowLooper.idleMainLooper();
        assertEquals("root[text(header), text(count 1)]", root.toString());
        assertSame(counterNode, root.children.get(1));
    }

    @Test
    public void rememberedValueSurvivesRecomposition() {
        MutableState state = new SnapshotMutableStateImpl<>(0);
        setContent(state);
        state.setValue(1);
        ShadowLooper.idleMainLooper();
        // The body ran twice, on first composition and after the write, but both runs got the same
        // remembered object.
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void launchedEffectRunsAndIsCancelledWhenItLeaves() {
        MutableState state = new SnapshotMutableStateImpl<>(0);
        setContent(state);
        // The effect starts during the first composition because v is 0.
        assertEquals(1, effectJobs.size());
        assertTrue(effectJobs.get(0).isActive());
        state.setValue(1);
        ShadowLooper.idleMainLooper();
        assertEquals("recomposing with the same key keeps the effect running", 1, effectJobs.size());
        // At 2 the condition v < 2 fails, so the effect leaves its group and its job is cancelled.
        state.setValue(2);
        ShadowLooper.idleMainLooper();
        assertTrue(effectJobs.get(0).isCancelled());
    }

    @Test
    public void flowCollectedAsStateRecomposesOnEachValue() {
        MutableStateFlow<String> flow = StateFlowKt.MutableStateFlow("a");
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            // Each new value emitted by the flow invalidates this content, so the text follows a,
            // b, c after each idle.
            text(FlowStateKt.collectAsState(flow, composer).getValue(), composer);
            return Unit.INSTANCE;
        }, true, 99));
        ShadowLooper.idleMainLooper();
        assertEquals("root[text(a)]", root.toString());
        flow.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals("root[text(b)]", root.toString());
        flow.setValue("c");
        ShadowLooper.idleMainLooper();
        assertEquals("root[text(c)]", root.toString());
    }

    @Test
    public void rememberedObserverIsToldWhenItsGroupLeaves() {
        List<String> events = new ArrayList<>();
        MutableState shown = new SnapshotMutableStateImpl<>(true);
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReplaceGroup(5);
            if ((Boolean) shown.getValue()) {
                if (composer.rememberedValue() == Base64Codec.EMPTY) {
                    // The name comes from the event count: empty list gives "o1"; after
                    // "remembered o1" and "forgotten o1" the count is 2, so 2 / 2 + 1 gives "o2".
                    String name = "o" + (events.size() / 2 + 1);
                    composer.updateRememberedValue(new RememberObserver() {
                        @Override
                        public void onRemembered() {
                            events.add("remembered " + name);
                        }

                        @Override
                        public void onForgotten() {
                            events.add("forgotten " + name);
                        }
                    });
                }
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, true, 3));
        ShadowLooper.idleMainLooper();
        // Hiding drops the group's slot and triggers onForgotten; showing again finds an empty
        // slot, so a new observer is created and remembered.
        shown.setValue(false);
        ShadowLooper.idleMainLooper();
        shown.setValue(true);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("remembered o1", "forgotten o1", "remembered o2"), events);
    }

    @Test
    public void launchedEffectRestartsWhenItsKeyChanges() {
        MutableState key = new SnapshotMutableStateImpl<>("a");
        List<String> started = new ArrayList<>();
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Object k = key.getValue();
            // The effect is keyed by the current value, so changing it from "a" to "b" cancels the
            // first job and starts a second.
            Effects.runEffect(k, c, (Function2<Object, Object, Object>) (scope, cont) -> {
                started.add((String) k);
                effectJobs.add(kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()));
                return DelayKt.delay(100_000L, (Continuation<? super Unit>) cont);
            });
            return Unit.INSTANCE;
        }, true, 4));
        ShadowLooper.idleMainLooper();
        key.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b"), started);
        assertTrue(effectJobs.get(0).isCancelled());
        assertTrue(effectJobs.get(1).isActive());
    }

    /** AppTheme reads the night mode from the configuration local and provides the app colours and, nested inside, the colour scheme. */
    @Test
    public void compositionLocalsNestAndFallBackToTheirDefaults() {
        Configuration night = new Configuration();
        night.uiMode = Configuration.UI_MODE_NIGHT_YES;
        // Night mode is provided through the CONFIGURATION local when the composition is built,
        // not from inside the content.
        Composition themed = new Composition(root, new TreeApplier(),
                PersistentHashMap.EMPTY.put(CompositionLocals.CONFIGURATION, CompositionLocals.CONFIGURATION.provides(night)));
        List<Object> seen = new ArrayList<>();
        themed.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            // Expected reads in order: LOCAL gives DARK from the night configuration, the scheme
            // gives darkColors, inside ThemeProvider LOCAL gives LIGHT, after it DARK again, and
            // outside AppTheme the scheme falls back to its default.
            AppTheme.AppThemeContent(false, new Scope((Function2<Object, Object, Object>) (cc, f) -> {
                Composer inner = (Composer) cc;
                seen.add(inner.consume(ThemeTokens.LOCAL));
                seen.add(inner.consume(ColorSchemeLocals.localColorScheme));
                ThemeProviderKt.ThemeProvider(ThemeTokens.LOCAL.provides(ThemeTokens.LIGHT),
                        (Function2<Object, Object, Object>) (c3, f3) -> seen.add(((Composer) c3).consume(ThemeTokens.LOCAL)), inner, 0);
                seen.add(inner.consume(ThemeTokens.LOCAL));
                return Unit.INSTANCE;
            }, true, 5), composer, 0);
            seen.add(composer.consume(ColorSchemeLocals.localColorScheme));
            return Unit.INSTANCE;
        }, true, 7));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(ThemeTokens.DARK, AppTheme.darkColors, ThemeTokens.LIGHT, ThemeTokens.DARK,
                ColorSchemeLocals.localColorScheme.getDefaultValue()), seen);
        // Confirms the outer read is the default and not AppTheme's dark colours leaking out of
        // its scope.
        assertTrue(seen.get(4) != AppTheme.darkColors);
    }
}
