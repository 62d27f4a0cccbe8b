package ru.caldezo.chat.internal;

/**
 * Node of a tree that can copy itself with its subtree.
 */
public interface TreeNode {
    TreeNode copy();
}
