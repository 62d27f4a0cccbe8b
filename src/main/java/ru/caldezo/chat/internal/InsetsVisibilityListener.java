/*
 * Copies whether the IME appears among the controllable insets into a shared AtomicBoolean each
 * time the insets controller reports a change.
 */
package ru.caldezo.chat.internal;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean imeVisible;

   public InsetsVisibilityListener(AtomicBoolean imeVisible) {
      super();
      this.imeVisible = imeVisible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
      // Only the IME bit of the mask is tested; other inset types in the mask do not affect the
      // flag.
      this.imeVisible.set((mask & WindowInsets.Type.ime()) != 0);
   }
}
