/*
 * Finds the navigation owner for a composition. A value supplied through ownerLocal wins;
 * otherwise the nearest tagged view up the Android view hierarchy supplies it. Each branch runs
 * inside its own replace group, so the composer sees a consistent group structure whichever path
 * is taken.
 */
package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewParent;

import ru.caldezo.clinic.R;

public abstract class NavigationOwnerLookup {
    public static final ProvidableLocal ownerLocal;

    static {
        LocalFactory localFactory = new LocalFactory(3);
        ownerLocal = new ProvidableLocal(localFactory);
    }

    // Uses the provided owner if any, otherwise walks up the view tree looking for a tagged owner.
    public static NavigationOwner findNavigationOwner(ComposeScope composeScope) {
        // Casts to the concrete composer because the group calls live there, so other ComposeScope
        // implementations would fail this cast.
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composeScope;
        NavigationOwner navigationOwner = (NavigationOwner) composerImpl.consume(ownerLocal);
        if (navigationOwner == null) {
            composerImpl.startReplaceGroup(950836184);
            View view = (View) composerImpl.consume(AndroidLocals.localView);
            view.getClass();
            NavigationOwner found;
            // The search stops at the first view tagged with an owner. It also stops when a parent
            // is not a View, such as at the top of the hierarchy, and then returns null.
            while (true) {
                found = null;
                if (view == null) {
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                if (tag instanceof NavigationOwner) {
                    found = (NavigationOwner) tag;
                } else {
                    found = null;
                }
                if (found != null) {
                    break;
                }
                ViewParent parent = ViewUtils.getParent(view);
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
            composerImpl.endGroup(false);
            return found;
        }
        // This empty group, with its own key, keeps the provided-owner branch distinct from the
        // search branch.
        composerImpl.startReplaceGroup(950834231);
        composerImpl.endGroup(false);
        return navigationOwner;
    }
}
