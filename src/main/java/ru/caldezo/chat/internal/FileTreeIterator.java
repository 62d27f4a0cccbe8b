/*
 * Walks a file tree depth-first with a stack of walker frames, yielding files one at a time
 * through AbstractIterator's computeNext/state protocol. Each directory met gets its own walker,
 * top-down or bottom-up as the request's order chooses. A root that is neither directory nor file
 * yields nothing.
 */
package ru.caldezo.chat.internal;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends AbstractIterator {
    public final WalkRequest options;
    public final ArrayDeque stack;

    public FileTreeIterator(WalkRequest options) {
        this.options = options;
        this.stack = new ArrayDeque();
        File root = (File) options.root;
        if (root.isDirectory()) {
            this.stack.push(this.newWalker(root));
            return;
        }
        if (root.isFile()) {
            this.stack.push(new SingleFileWalker(Objects.requireNonNull(root)));
            return;
        }
        // A root that is neither directory nor file sets state 2, the same state computeNext sets
        // when the stack empties.
        this.state = 2;
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            WalkFrame frame = (WalkFrame) stack.peek();
            if (frame == null) {
                file = null;
                break;
            }
            file = frame.nextFile();
            // An exhausted frame is popped, and the walk resumes in its parent.
            if (file == null) {
                stack.pop();
                continue;
            }
            // Yields the file when it is the frame's own start directory or not a directory.
            // Otherwise it descends, capping stack depth at Integer.MAX_VALUE.
            if (file.equals(frame.start) || !file.isDirectory() || stack.size() >= 0x7FFFFFFF) {
                break;
            }
            stack.push(this.newWalker(file));
        }
        if (file != null) {
            this.next = file;
            this.state = 1;
            return;
        }
        this.state = 2;
    }

    public final FileWalker newWalker(File file) {
        int ordinal = ((WalkOrder) this.options.order).ordinal();
        // Ordinal 0 walks top-down and 1 bottom-up; any other order fails.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpWalker(Objects.requireNonNull(file));
            }
            Unreachable.fail();
            return null;
        }
        return new TopDownWalker(Objects.requireNonNull(file));
    }
}
