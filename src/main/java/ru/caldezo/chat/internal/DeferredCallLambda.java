/*
 * Bundles up to five captured arguments with a change mask. When invoked with a composer, it
 * routes them to one of five composable functions chosen by kind, casting each slot to the type
 * that target expects. Three constructors fix kind to 1, 2 or 3 and place their arguments in the
 * slots the matching branch reads. The first constructor takes kind from the caller and serves
 * kind 0 and the default branch. The second invoke argument must be a non-null Integer, though its
 * value is never read.
 */
package ru.caldezo.chat.internal;

import java.util.List;

// Composable call whose target and argument layout are chosen by kind
public final class DeferredCallLambda implements ComposeFunction2 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final boolean second;
    public final Object third;
    public final Object fifth;
    public final int changed;

    /**
     * This is the only constructor that leaves kind to the caller. Kind 0 selects TextDialog, and
     * any value outside 0 to 3 selects ReceiptForm; both read the slots in this constructor's
     * argument order.
     */
    public DeferredCallLambda(boolean second, Object first, Object third, Object fourth, HookMarker fifth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Sets kind 3 for UserSettingsField, with settings in third, the callback in fourth and
     * navigation in fifth, matching the casts in that branch. The int i argument is not stored.
     */
    public DeferredCallLambda(UserSettings settings, String first, Callback callback, NavigationCallbacks navigation, boolean second, int i, int changed) {
        this.kind = 3;
        this.third = settings;
        this.first = first;
        this.fourth = callback;
        this.fifth = navigation;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Sets kind 1 for CatalogSection, storing the callback in third and the catalog holder in
     * fourth, as that branch casts them.
     */
    public DeferredCallLambda(int i, int changed, String first, Callback callback, OrderCatalogHolder catalog, NavigationCallbacks navigation, boolean second) {
        this.kind = 1;
        this.third = callback;
        this.fourth = catalog;
        this.first = first;
        this.fifth = navigation;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Sets kind 2 for orderPanel. The callback named fifth is taken before the one named fourth,
     * and invoke passes them back in that same order.
     */
    public DeferredCallLambda(WorkspaceOrder order, List list, boolean second, Callback0 fifth, Callback0 fourth, int changed) {
        this.kind = 2;
        this.first = order;
        this.third = list;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // ORs 1 into the stored mask before BitUtils.updateChangedFlags, so changed 6
                // becomes 7. The cast just above throws first if obj2 is null or not an Integer.
                TextDialogKt.TextDialog(this.second, (String) first, (String) third, (String) fourth, (Callback0) fifth, (ComposerHolder) obj, BitUtils.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                // Unlike most branches, the constant 1 goes through updateChangedFlags, and the
                // raw changed value is passed separately without bit 1 added.
                CatalogSectionKt.CatalogSection(BitUtils.updateChangedFlags(1), this.changed, (String) first, (ComposerHolder) obj, (Callback) third, (OrderCatalogHolder) fourth, (NavigationCallbacks) fifth, this.second);
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                NodeUtils.orderPanel((WorkspaceOrder) first, (List) third, this.second, (Callback0) fifth, (Callback0) fourth, (ComposerHolder) obj, BitUtils.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                // Passes the constant 7 through updateChangedFlags and the raw changed value last,
                // as the CatalogSection branch does with 1.
                UserSettingsKt.UserSettingsField((UserSettings) third, (String) first, (Callback) fourth, (NavigationCallbacks) fifth, this.second, (ComposerHolder) obj, BitUtils.updateChangedFlags(7), this.changed);
                return unit;
            default:
                ((Integer) obj2).getClass();
                // Reached for every kind outside 0 to 3, so only the first constructor can select
                // it.
                ReceiptFormKt.ReceiptForm(this.second, (PermissionKey) first, (Callback) third, (ReceiptFormState) fourth, (Scope) fifth, (ComposerHolder) obj, BitUtils.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
