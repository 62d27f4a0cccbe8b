package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer: composable functions compiled to plain calls drive it through groups, remembered
 * slots and nodes. It walks the composition's tree of {@link SlotGroup}s: a group started with the key
 * of the next stored group is reused with its remembered values, otherwise a new group is inserted;
 * groups and values a pass no longer reaches are removed, their nodes taken out of the node tree and
 * their {@link RememberObserver}s told. Node changes go straight to the composition's {@link Applier}.
 * The other composer names (ComposerImpl, UiComposer, fn2...) are subclasses; the short or second
 * names of members here are the ones those callers use.
 */
public abstract class Composer implements ComposeScope, ComposerHolder, z21, ComposerHandle, RecomposingComposer, SlotComposer,
        Snapshots.ReadObserver {
    static final int ROOT_KEY = 100;
    static final int INVOCATION_KEY = 200;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** True while the current group is being created (nothing stored for it yet); also {@link #S}. */
    public boolean inserting;
    public boolean S;

    /** Hash of the keys from the root to the current group, under all the callers' names. */
    public long compoundKeyHash;
    public long compoundKey;
    public long compoundHash;
    public long compositeKey;
    public long compositeKeyHash;
    public long compositionKey;
    public long groupKey;
    public long keyHash;
    public long T;

    final Composition composition;
    private Frame frame;

    /** Where the next node goes: the parent node and the index among its children. */
    static final class NodeCursor {
        final Object parent;
        int index;

        NodeCursor(Object parent, int index) {
            this.parent = parent;
            this.index = index;
        }
    }

    /** The state of one open group during a pass. */
    static final class Frame {
        final Frame parent;
        final SlotGroup group;
        final boolean inserting;
        int slotIndex;
        int childIndex;
        boolean slotPending;
        NodeCursor nodes;
        PersistentHashMap locals;
        boolean force;
        RecomposeScope scope;
        boolean scopeInvalid;

        Frame(Frame parent, SlotGroup group, boolean inserting) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
        }
    }

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    // ---- passes, called by the composition ----

    /** Composes {@code content} (a composable lambda) under the root group. */
    void composeRoot(Object content) {
        SlotGroup root = composition.rootGroup;
        Frame rootFrame = new Frame(null, root, root.children.isEmpty());
        rootFrame.nodes = new NodeCursor(composition.rootNode, 0);
        rootFrame.locals = composition.rootLocals;
        runPass(rootFrame, () -> {
            start(INVOCATION_KEY, null, false);
            if (content != null) {
                ((Function2) content).invoke(this, 0);
            }
            end();
            finishGroup(rootFrame);
        });
    }

    /** Calls the scope's recompose lambda at the scope's place in the composition. */
    void recomposeScope(RecomposeScope scope) {
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        Object block = scope.getBlock();
        if (parent == null || block == null || scope.detached) {
            return;
        }
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        Frame place = new Frame(null, parent, false);
        place.childIndex = index;
        place.slotIndex = parent.slots.size();
        place.nodes = nodeCursorBefore(group);
        place.locals = group.locals;
        runPass(place, () -> ((Function2) block).invoke(this, 1));
    }

    private void runPass(Frame start, Runnable body) {
        Frame saved = frame;
        Snapshots.ReadObserver savedObserver = Snapshots.setReadObserver(this);
        frame = start;
        syncFields();
        try {
            body.run();
        } finally {
            frame = saved;
            Snapshots.setReadObserver(savedObserver);
            syncFields();
        }
    }

    private NodeCursor nodeCursorBefore(SlotGroup group) {
        int count = 0;
        SlotGroup x = group;
        while (true) {
            SlotGroup parent = x.parent;
            if (parent == null) {
                return new NodeCursor(composition.rootNode, count);
            }
            for (SlotGroup child : parent.children) {
                if (child == x) {
                    break;
                }
                count += child.nodeCount();
            }
            if (parent.isNode) {
                return new NodeCursor(parent.node, count);
            }
            x = parent;
        }
    }

    @Override
    public void onRead(Object state) {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.scope != null) {
                composition.recordRead(state, f.scope);
                return;
            }
        }
    }

    private void syncFields() {
        boolean ins = frame != null && frame.inserting;
        inserting = ins;
        S = ins;
        long key = frame != null ? frame.group.compound : 0L;
        compoundKeyHash = key;
        compoundKey = key;
        compoundHash = key;
        compositeKey = key;
        compositeKeyHash = key;
        compositionKey = key;
        groupKey = key;
        keyHash = key;
        T = key;
    }

    // ---- groups ----

    private void start(int key, Object dataKey, boolean node) {
        Frame p = frame;
        SlotGroup group = null;
        if (!p.inserting) {
            ArrayList<SlotGroup> children = p.group.children;
            for (int j = p.childIndex; j < children.size(); j++) {
                SlotGroup c = children.get(j);
                if (c.key == key && c.isNode == node && Objects.equals(c.dataKey, dataKey)) {
                    group = c;
                    if (j != p.childIndex) {
                        moveChild(p, j);
                    }
                    break;
                }
            }
        }
        boolean created = group == null;
        if (created) {
            group = new SlotGroup(key, dataKey, p.group, node);
            p.group.children.add(p.childIndex, group);
        }
        p.childIndex++;
        Frame f = new Frame(p, group, p.inserting || created);
        f.nodes = p.nodes;
        f.locals = p.locals;
        f.force = p.force;
        group.locals = p.locals;
        group.compound = Long.rotateLeft(p.group.compound, 3) ^ key ^ (dataKey != null ? dataKey.hashCode() : 0);
        frame = f;
        syncFields();
    }

    /** Moves the child at {@code from} to the parent's current position, with its nodes. */
    private void moveChild(Frame p, int from) {
        ArrayList<SlotGroup> children = p.group.children;
        SlotGroup moved = children.remove(from);
        int count = moved.nodeCount();
        if (count > 0) {
            int nodeFrom = p.nodes.index;
            for (int i = p.childIndex; i < from; i++) {
                nodeFrom += children.get(i).nodeCount();
            }
            composition.applier.move(p.nodes.parent, nodeFrom, p.nodes.index, count);
        }
        children.add(p.childIndex, moved);
    }

    private void end() {
        Frame f = frame;
        finishGroup(f);
        frame = f.parent;
        if (f.group.isNode && frame != null) {
            frame.nodes.index++;
        }
        syncFields();
    }

    /** Drops what the pass did not reach in the current group: trailing values and child groups. */
    private void finishGroup(Frame f) {
        SlotGroup g = f.group;
        for (int i = g.slots.size() - 1; i >= f.slotIndex; i--) {
            forget(g.slots.remove(i));
        }
        while (g.children.size() > f.childIndex) {
            SlotGroup removed = g.children.remove(f.childIndex);
            int count = removed.nodeCount();
            if (count > 0) {
                composition.applier.remove(f.nodes.parent, f.nodes.index, count);
            }
            dispose(removed);
        }
    }

    private void dispose(SlotGroup g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.detached = true;
            composition.clearReads(g.scope);
        }
        g.detached = true;
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            composition.forgotten.add((RememberObserver) value);
        }
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    /** A group found by {@code dataKey} among its siblings wherever it moved. */
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void b0(int key) {
        start(key, null, false);
    }

    /** Ends the current group; {@code node} says whether it is a node group (any group is ended alike). */
    public void end(boolean node) {
        end();
    }

    public void endGroup(boolean node) {
        end();
    }

    public void p(boolean node) {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    public void endReplaceGroup(boolean node) {
        end();
    }

    public void endReplaceableGroup() {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end();
    }

    /** Whether default arguments must be computed again rather than kept from the last pass. */
    public boolean getDefaultsInvalid() {
        return frame.inserting || frame.force;
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    // ---- restart scopes and skipping ----

    public Composer startRestartGroup(int key) {
        start(key, null, false);
        Frame f = frame;
        SlotGroup g = f.group;
        if (g.scope == null) {
            g.scope = new RecomposeScope(composition, g);
        }
        RecomposeScope scope = g.scope;
        f.scope = scope;
        f.scopeInvalid = scope.invalid;
        composition.validated(scope);
        composition.clearReads(scope);
        return this;
    }

    /** Ends the restart group and returns its scope, whose block the caller sets to recompose it. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = frame.scope;
        end();
        return scope;
    }

    /**
     * Whether the function body must run: its arguments changed, {@code force} (bit 0 of the changed
     * flags) is set, the group is new, or something it read or a provided local changed.
     */
    public boolean shouldExecute(int force, boolean changed) {
        Frame f = frame;
        return changed || (force & 1) != 0 || f.inserting || f.force || f.scopeInvalid;
    }

    public boolean S(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldCompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldRecompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldRender(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public boolean shouldRun(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        Frame f = frame;
        SlotGroup g = f.group;
        for (int i = f.childIndex; i < g.children.size(); i++) {
            f.nodes.index += g.children.get(i).nodeCount();
        }
        f.childIndex = g.children.size();
        f.slotIndex = g.slots.size();
        f.slotPending = false;
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void V() {
        skipToGroupEnd();
    }

    // ---- remembered values ----

    /** The value stored at this place in the last pass, or {@link Base64Codec#EMPTY}. */
    public Object rememberedValue() {
        Frame f = frame;
        SlotGroup g = f.group;
        if (!f.inserting && f.slotIndex < g.slots.size()) {
            f.slotPending = false;
            return g.slots.get(f.slotIndex++);
        }
        f.slotPending = true;
        return Base64Codec.EMPTY;
    }

    /** Stores {@code value} at the place the last {@link #rememberedValue()} read. */
    public void updateRememberedValue(Object value) {
        Frame f = frame;
        SlotGroup g = f.group;
        if (f.slotPending || f.slotIndex == 0) {
            g.slots.add(f.slotIndex++, value);
            f.slotPending = false;
        } else {
            Object old = g.slots.set(f.slotIndex - 1, value);
            if (old == value) {
                return;
            }
            forget(old);
        }
        if (value instanceof RememberObserver) {
            composition.remembered.add((RememberObserver) value);
        }
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object getRemembered() {
        return rememberedValue();
    }

    public Object P() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public void setRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    // ---- changed: compare with the stored value and store the new one ----

    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (Objects.equals(stored, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedState(Object value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed((Object) value);
    }

    // ---- nodes ----

    /** Starts a node group; the caller then calls {@link #createNode} when inserting, else {@link #useNode}. */
    public void startNode() {
        start(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    public void e0() {
        startReusableNode();
    }

    /**
     * Makes the node of the current node group with {@code factory} (a {@link Function0}) and puts it
     * into the parent node at the current position.
     */
    public void createNode(Object factory) {
        Frame f = frame;
        Object node = factory instanceof Function0 ? ((Function0) factory).invoke()
                : ((java.util.function.Supplier) factory).get();
        f.group.node = node;
        NodeCursor outer = f.parent.nodes;
        composition.applier.insert(outer.parent, outer.index, node);
        f.nodes = new NodeCursor(node, 0);
    }

    public void k(Object factory) {
        createNode(factory);
    }

    /** Continues with the node the current node group already has. */
    public void useNode() {
        Frame f = frame;
        f.nodes = new NodeCursor(f.group.node, 0);
    }

    public void reuseNode() {
        useNode();
    }

    public void n0() {
        useNode();
    }

    public void endNode() {
        end();
    }

    public void endNode(boolean node) {
        end();
    }

    /** Applies {@code setter} (a {@link Function2} of node and value) to the current node. */
    public void apply(Object value, Object setter) {
        ((Function2) setter).invoke(frame.nodes.parent, value);
    }

    // ---- composition locals ----

    /** The value provided for {@code local} here, or its default. */
    public Object consume(Object local) {
        Object provided = frame.locals.get((Object) local);
        if (provided == null && local instanceof HashKey) {
            provided = frame.locals.get((HashKey) local);
        }
        if (provided instanceof ProvidedValue) {
            return ((ProvidedValue) provided).value;
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).getDefaultValue();
        }
        throw new IllegalArgumentException("Not a composition local: " + local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    /**
     * Starts a group in which the given {@link ProvidedValue}s are in effect; content below does not
     * skip when the provided values changed since the last pass.
     */
    public void startProviders(Object[] values) {
        start(PROVIDER_KEY, null, false);
        Frame f = frame;
        PersistentHashMap parentLocals = f.parent.locals;
        PersistentMapBuilder scoped = PersistentHashMap.EMPTY.builder();
        PersistentMapBuilder merged = parentLocals.builder();
        for (Object o : values) {
            ProvidedValue value = (ProvidedValue) o;
            if (value.canOverride || !parentLocals.containsKey((HashKey) value.local)) {
                scoped.put(value.local, value);
                merged.put(value.local, value);
            }
        }
        PersistentMap provided = scoped.build();
        if (changed(provided)) {
            f.force = true;
        }
        f.locals = (PersistentHashMap) merged.build();
    }

    public void startProvider(Object value) {
        startProviders(new Object[] {value});
    }

    public void endProviders() {
        end();
    }

    public void endProvider() {
        end();
    }

    /** The composition locals in effect here, under the callers' names. */
    public PersistentHashMap currentLocals() {
        return frame.locals;
    }

    public PersistentHashMap currentLocalMap() {
        return frame.locals;
    }

    public PersistentHashMap currentCompositionLocalMap() {
        return frame.locals;
    }

    public PersistentHashMap getCurrentCompositionLocalMap() {
        return frame.locals;
    }

    public PersistentHashMap getCurrentLocals() {
        return frame.locals;
    }

    public PersistentHashMap getCompositionLocalMap() {
        return frame.locals;
    }

    public PersistentHashMap compositionLocals() {
        return frame.locals;
    }

    public PersistentHashMap localMap() {
        return frame.locals;
    }

    public PersistentHashMap currentLocalScope() {
        return frame.locals;
    }

    public PersistentHashMap l() {
        return frame.locals;
    }

    public boolean isInserting() {
        return frame != null && frame.inserting;
    }

    /** The coroutine context effects of this composition run in. */
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composition.effectContext;
    }

    /** The restart scope of the innermost open restart group, or null. */
    RecomposeScope currentRecomposeScope() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.scope != null) {
                return f.scope;
            }
        }
        return null;
    }

    /** The composition this composer works for. */
    public Composition getComposition() {
        return composition;
    }
}
