/*
 * One callback class serves three actions on a ViewFactoryLayout, chosen by kind. Kind 0 detaches
 * the view from an AndroidComposeView's views handler and removes its children. Kind 1 stores the
 * argument as the view's callback. Any other kind forwards a MotionEvent to the view and returns
 * whether it was handled.
 */
package ru.caldezo.chat.internal;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;

public final class ViewActionLambda extends LambdaBase implements Callback0 {
   public final int kind;
   public final ViewFactoryLayout view;

   public ViewActionLambda(ViewFactoryLayout view, int kind) {
      super(1);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      ViewFactoryLayout view = this.view;

      switch (this.kind) {
         case 0:
            ComposeOwner owner = (ComposeOwner)arg;
            AndroidComposeView composeView;
            // If the owner is not an AndroidComposeView, handler cleanup is skipped, but the
            // children are still removed below.
            if (owner instanceof AndroidComposeView) {
               composeView = (AndroidComposeView)owner;
            } else {
               composeView = null;
            }

            if (composeView != null) {
               composeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
               HashMap<LayoutNode, ViewHolderBase> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
               // Removing the view from the holder-to-node map returns its layout node, which is
               // then removed from the reverse map so the two maps stay consistent.
               Object layoutNode = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
               TypeCasts.asMutableMap(layoutNodeToHolder).remove(layoutNode);
               // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
               view.setImportantForAccessibility(0);
            }

            view.removeAllViewsInLayout();
            return unit;
         case 1:
            view.callback = (Callback0)arg;
            return unit;
         default:
            MotionEvent event = (MotionEvent)arg;
            boolean handled;
            // Masked actions 0 to 6 are DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN and
            // POINTER_UP, and they go to dispatchTouchEvent. Other actions, such as hover or
            // scroll, go to dispatchGenericMotionEvent.
            switch (event.getActionMasked()) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  handled = view.dispatchTouchEvent(event);
                  break;
               default:
                  handled = view.dispatchGenericMotionEvent(event);
            }

            // The boolean is returned boxed as the Object result.
            return handled;
      }
   }
}
