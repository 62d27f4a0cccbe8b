package ru.caldezo.chat.internal;

/**
 * Wrapper of a tree node that can be cloned.
 */
public interface TreeCopyable extends Cloneable {
    TreeNode getNode();

    Object clone();
}
