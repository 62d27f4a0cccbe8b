package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A modifier node whose content depends on a permission: it holds the entries it shows (each with a
 * key) and its own key; a subclass says whether the permission is granted and how it reloads.
 * TreeRefresher kind 0 reloads a granted holder (from SDK 32 only when some entry's key differs
 * from the holder's).
 */
public abstract class PermissionHolder extends ModifierNode {
    public List entries;
    public Object key;

    public abstract boolean isGranted();

    public abstract void reload();
}
