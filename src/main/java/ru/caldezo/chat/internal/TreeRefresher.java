/*
 * Runs one of two refresh actions on a ModifierNode, chosen by caseIndex. Case 0 calls
 * Utils.reload on a PermissionHolder once PermissionChecks.isGranted passes. Any other index
 * treats the node as a TreeRoot and calls refresh on each refresher in its registry, so each of
 * those runs its own case in turn.
 */
package ru.caldezo.chat.internal;

import android.os.Build;

import java.util.Iterator;
import java.util.List;

public final class TreeRefresher {
    public final int caseIndex;
    public final ModifierNode target;

    public TreeRefresher(ModifierNode modifierNode, int i) {
        this.caseIndex = i;
        this.target = modifierNode;
    }

    public final void refresh() {
        int i = this.caseIndex;
        ModifierNode modifierNode = this.target;
        switch (i) {
            case 0:
                if (PermissionChecks.isGranted((PermissionHolder) modifierNode)) {
                    // On SDK 32 and later a non-null empty entry list returns early, and reload
                    // happens only when some entry's key differs from the holder's key. Below SDK
                    // 32 a granted holder always reloads.
                    if (Build.VERSION.SDK_INT >= 32) {
                        PermissionHolder permissionHolder = (PermissionHolder) modifierNode;
                        List list = permissionHolder.entries;
                        if (list != null && list.isEmpty()) {
                            return;
                        }
                        // Reload only when some entry differs from the holder's key.
                        Iterator it = permissionHolder.entries.iterator();
                        do {
                            if (!it.hasNext()) {
                                return;
                            }
                        } while (NullSafeEquality.areEqual(((PermissionEntry) it.next()).key, permissionHolder.key));
                    }
                    Utils.reload((PermissionHolder) modifierNode);
                    return;
                }
                return;
            default:
                TreeRoot treeRoot = (TreeRoot) modifierNode;
                Iterator it2 = treeRoot.registry.refreshers.iterator();
                while (it2.hasNext()) {
                    ((TreeRefresher) it2.next()).refresh();
                }
                return;
        }
    }
}
