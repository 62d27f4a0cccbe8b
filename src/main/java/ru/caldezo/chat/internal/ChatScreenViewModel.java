/*
 * Holds the chat screen state for a printer repository and its settings. The constructor builds a
 * ChatScreenState from the settings and wraps it with bt.p into state, then calls refreshState.
 * Title and subtitle fall back to empty text, extra fields fall back to g82.j, and footer may stay
 * null. refreshState sets the state's first flag to true, clears its second field, and launches
 * RefreshStateCoroutine in the scope from sl3.F.
 */
package ru.caldezo.chat.internal;

import java.util.Map;

public final class ChatScreenViewModel extends ga7 {
   public final PrinterRepository printer;
   public final ChatSettings settings;
   public final ld6 state;
   public final l75 stateHolder;

   public ChatScreenViewModel(PrinterRepository printer, ChatSettings settings) {
      super();
      this.printer = printer;
      this.settings = settings;
      String title;
      if (settings != null) {
         title = settings.title;
      } else {
         title = null;
      }

      if (title == null) {
         title = "";
      }

      String subtitle;
      if (settings != null) {
         subtitle = settings.subtitle;
      } else {
         subtitle = null;
      }

      if (subtitle == null) {
         subtitle = "";
      }

      String footer;
      if (settings != null) {
         footer = settings.footer;
      } else {
         footer = null;
      }

      Map extraFields;
      if (settings == null || (extraFields = settings.extraFields) == null) {
         extraFields = g82.j;
      }

      f82 emptyList = f82.j;
      this.state = bt.p(new ChatScreenState(true, null, title, subtitle, footer, emptyList, emptyList, emptyList, extraFields, false, false, null, null));
      this.stateHolder = new l75(this.state);
      // Called last, so state is already assigned when refreshState reads it.
      this.refreshState();
   }

   public final void refreshState() {
      ld6 state = this.state;
      // Only the first two arguments are set; the mask keeps every other value of the current state.
      ChatScreenState loading = ChatScreenState.copy((ChatScreenState) state.getValue(), true, null, null, null, null, null, null, null, null, false, false, null, null, 8188);
      state.j(null, loading);
      ws1.m0(sl3.F(this), null, null, new RefreshStateCoroutine(this, null, 6), 3);
   }
}
