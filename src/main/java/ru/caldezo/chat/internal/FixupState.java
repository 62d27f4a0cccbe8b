package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The changes recorded while groups are inserted into a separate {@link SlotStore}: {@link #operations}
 * run when the inserted groups are moved into the composition; {@link #pendingFixups} are the node
 * insertions begun and not yet ended (empty once insertion is balanced).
 */
public final class FixupState {
    public final Operations operations = new Operations();
    public final List<Operation> pendingFixups = new ArrayList<>();

    /** A queue of operations with their arguments. */
    public static final class Operations {
        private final List<Operation> ops = new ArrayList<>();
        private final List<OperationArgs> args = new ArrayList<>();

        public void push(Operation op, OperationArgs opArgs) {
            if (opArgs == null) {
                opArgs = new OperationArgs(new int[op.intCount], new Object[op.objectCount]);
            }
            ops.add(op);
            args.add(opArgs);
        }

        public boolean isEmpty() {
            return ops.isEmpty();
        }

        /** Runs every queued operation in order, then empties the queue. */
        public void executeAndClear(NodeApplier applier, SlotEditor writer, RememberTracker tracker, Object context) {
            ErrorContext errorContext = context instanceof ErrorContext ? (ErrorContext) context : null;
            try {
                for (int i = 0; i < ops.size(); i++) {
                    ops.get(i).execute(args.get(i), applier, writer, tracker, errorContext);
                }
            } finally {
                ops.clear();
                args.clear();
            }
        }
    }
}
