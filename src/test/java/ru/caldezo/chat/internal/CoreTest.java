/*
 * Tests core helpers that need no Android runtime: a hand-written suspend state machine run under
 * runBlocking, ComparisonResult chains, MapBasedMultimap view removal, FileTreeIterator walk
 * orders, and ContextKeyElement keys in a coroutine context. TwoSuspensions steps a
 * CoroutineResume frame through labels 0, 1 and 2. It returns COROUTINE_SUSPENDED at each
 * suspension and is re-entered with the same frame when resumed.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
    /**
     * Gives the file-walk test a fresh folder that JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * A suspend function written the way the decompiled Java ones are: a state machine whose frame
     * is the first commit's CoroutineResume. It suspends twice, in kotlinx's delay and in a
     * continuation that another thread resumes later.
     */
    static final class TwoSuspensions implements SuspendTarget {
        /**
         * Counts calls to execute: the first one and each re-entry through the frame.
         */
        int entries;
        Thread lastStepThread;

        @Override
        public Object execute(Object argument, Continuation continuation) {
            entries++;
            CoroutineResume frame;
            // A frame handed back on resumption has the sign bit of label set, and only then is it
            // reused. Any other continuation belongs to the caller and is wrapped in a new frame.
            if (continuation instanceof CoroutineResume && (((CoroutineResume) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (CoroutineResume) continuation;
                // Clears the flag so the switch sees the plain label, 0 to 2.
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CoroutineResume(this, continuation);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object result = frame.result;
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label is set before suspending, so the resumed call continues at case 1.
                    frame.label = 1;
                    if (DelayKt.delay(20L, frame) == suspended) {
                        return suspended;
                    }
                    // fall through: delay finished without suspending
                case 1: {
                    ResultKt.throwOnFailure(result);
                    frame.label = 2;
                    // SafeContinuation accepts the resume either before or after getOrThrow.
                    // intercepted(frame) sends the resume through the context's dispatcher, here
                    // runBlocking's event loop.
                    SafeContinuation<Object> later = new SafeContinuation<>(IntrinsicsKt.intercepted(frame));
                    new Thread(() -> {
                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException ignored) {
                        }
                        later.resumeWith("from another thread");
                    }).start();
                    // getOrThrow returns COROUTINE_SUSPENDED if the other thread has not resumed
                    // yet; the value then arrives in frame.result on re-entry.
                    result = later.getOrThrow();
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
                case 2:
                    ResultKt.throwOnFailure(result);
                    lastStepThread = Thread.currentThread();
                    // After re-entry, result comes from frame.result, so the string sent from the
                    // other thread ends up here.
                    return "done: " + result;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    @Test
    public void javaSuspendFrameSuspendsAndResumesUnderRunBlocking() throws InterruptedException {
        TwoSuspensions function = new TwoSuspensions();
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> function.execute(null, (Continuation) continuation));
        assertEquals("done: from another thread", value);
        // The first call and one re-entry through CoroutineResume.invokeSuspend per suspension.
        assertEquals(3, function.entries);
        // runBlocking's event loop dispatched the resume back onto the calling thread.
        assertSame(Thread.currentThread(), function.lastStepThread);
    }

    @Test
    public void comparisonChainIsDecidedByTheFirstDifference() {
        Comparator<Object> byLength = Comparator.comparingInt(o -> ((String) o).length());
        // Every step ties, so the chain stays NO_ORDERING with sign 0.
        assertEquals(0, ComparisonResult.NO_ORDERING.compareInts(1, 1).compareBooleans(true, true).getSign());
        // 2 vs 2 ties, and false before true decides -1; the later 9 vs 1 no longer counts.
        assertEquals(-1, ComparisonResult.NO_ORDERING.compareInts(2, 2).compareBooleans(false, true)
                .compareInts(9, 1).getSign());
        // The reversed comparison puts true first, so false vs true gives 1 and the length
        // comparison, which would give -1, is ignored. The next assertion swaps the order and gets
        // -1.
        assertEquals(1, ComparisonResult.NO_ORDERING.compareBooleansReversed(false, true)
                .compareValues("a", "bbb", byLength).getSign());
        assertEquals(-1, ComparisonResult.NO_ORDERING.compareValues("a", "bbb", byLength)
                .compareBooleansReversed(false, true).getSign());
    }

    @Test
    public void multimapViewRemovalKeepsTheSizeAndEmptiesTheRemovedValues() {
        MapBasedMultimap multimap = new MapBasedMultimap();
        TreeMap<Object, Object> backing = new TreeMap<>();
        List<Object> a = new ArrayList<>(Arrays.asList(1, 2, 3));
        List<Object> b = new ArrayList<>(Arrays.asList(4));
        List<Object> c = new ArrayList<>(Arrays.asList(5, 6));
        backing.put("a", a);
        backing.put("b", b);
        backing.put("c", c);
        // The fields are set directly, so totalSize must equal the sum of the list sizes, 3 + 1 +
        // 2 = 6.
        multimap.map = backing;
        multimap.totalSize = 6;

        Map asMap = multimap.asMap();
        // Removing key a through the map view returns a list of its values, empties the stored
        // list and subtracts 3, leaving 3.
        assertEquals(Arrays.asList(1, 2, 3), asMap.remove("a"));
        assertEquals(3, multimap.totalSize);
        assertTrue(a.isEmpty());
        // Removing b through keySet does the same: 3 - 1 = 2.
        assertTrue(multimap.keySet().remove("b"));
        assertEquals(2, multimap.totalSize);
        assertTrue(b.isEmpty());
        assertEquals(Arrays.asList("c"), new ArrayList<>(multimap.keySet()));

        // clear empties the remaining list c as well as the backing map.
        multimap.clear();
        assertEquals(0, multimap.totalSize);
        assertTrue(c.isEmpty());
        assertTrue(backing.isEmpty());
    }

    private static List<String> walk(File root, WalkOrder order) {
        List<String> names = new ArrayList<>();
        FileTreeIterator files = new FileTreeIterator(new WalkRequest(root, order));
        while (files.hasNext()) {
            names.add(((File) files.next()).getName());
        }
        return names;
    }

    @Test
    public void fileWalkGivesDirectoriesBeforeOrAfterTheirEntries() throws IOException {
        File root = temp.newFolder("root");
        File inner = new File(root, "inner");
        assertTrue(inner.mkdir());
        assertTrue(new File(inner, "leaf.txt").createNewFile());
        // Top down lists a directory before its entries; bottom up lists it after them.
        assertEquals(Arrays.asList("root", "inner", "leaf.txt"), walk(root, WalkOrder.TOP_DOWN));
        assertEquals(Arrays.asList("leaf.txt", "inner", "root"), walk(root, WalkOrder.BOTTOM_UP));
        // A plain file yields only itself, and a path that does not exist yields nothing.
        assertEquals(Arrays.asList("leaf.txt"), walk(new File(inner, "leaf.txt"), WalkOrder.TOP_DOWN));
        assertEquals(Arrays.asList(), walk(new File(root, "missing"), WalkOrder.TOP_DOWN));
    }
    @Test
    public void contextElementsOfOneKeyReplaceEachOtherInAKotlinContext() {
        // Kind 1 elements share one key, so the later one replaces the earlier; kind 2 elements
        // are each their own key and both stay.
        ContextKeyElement first = new ContextKeyElement(1);
        ContextKeyElement second = new ContextKeyElement(1);
        kotlin.coroutines.CoroutineContext shared = EmptyCoroutineContext.INSTANCE.plus(first).plus(second);
        // Kind 1 elements answer to the shared key ioElement, so the lookup finds the later one.
        assertSame(second, shared.get(ContextKeyElement.ioElement));
        assertEquals(1, (int) shared.fold(0, (count, element) -> count + 1));

        ContextKeyElement own = new ContextKeyElement(2);
        kotlin.coroutines.CoroutineContext both = shared.plus(own).plus(new ContextKeyElement(2));
        // The one kind 1 element plus both kind 2 elements make three.
        assertEquals(3, (int) both.fold(0, (count, element) -> count + 1));
        assertSame(own, both.get(own));
    }
}
