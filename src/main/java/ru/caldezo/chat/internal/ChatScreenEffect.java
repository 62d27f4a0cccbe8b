/*
 * Holds every argument of one chat screen render. Each time it is invoked with a composer, it
 * calls ChatScreen.render again with exactly those captured values. The fields are public and
 * final, so the render inputs are fixed at construction and a new instance is needed to change any
 * of them.
 */
package ru.caldezo.chat.internal;

public final class ChatScreenEffect implements TwoArgFunction {
   public final CatalogEditDraft repository;
   public final MessageSource messageSource;
   public final ClockSource clock;
   public final ChatScrollState scrollState;
   public final ChatSettings settings;
   public final boolean isEnabled;
   public final boolean isCompact;
   public final ChatFilter filter;
   public final Callback0 onSelect;
   public final Callback onOpen;
   public final Callback onDelete;
   public final Callback onShare;
   public final Callback0 onHide;
   public final Callback0 onReport;
   public final Callback onRetry;
   public final Callback onDismiss;
   public final Callback onRefresh;

   public ChatScreenEffect(
         CatalogEditDraft repository,
         MessageSource messageSource,
         ClockSource clock,
         ChatScrollState scrollState,
         ChatSettings settings,
         boolean isEnabled,
         boolean isCompact,
         ChatFilter filter,
         Callback0 onSelect,
         Callback onOpen,
         Callback onDelete,
         Callback onShare,
         Callback0 onHide,
         Callback0 onReport,
         Callback onRetry,
         Callback onDismiss,
         Callback onRefresh,
         int flags
   ) {
      this.repository = repository;
      this.messageSource = messageSource;
      this.clock = clock;
      this.scrollState = scrollState;
      this.settings = settings;
      this.isEnabled = isEnabled;
      this.isCompact = isCompact;
      this.filter = filter;
      this.onSelect = onSelect;
      this.onOpen = onOpen;
      this.onDelete = onDelete;
      this.onShare = onShare;
      this.onHide = onHide;
      this.onReport = onReport;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.onRefresh = onRefresh;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer argument must be a ComposeScope; any other object makes the cast throw
      // ClassCastException before anything renders.
      ComposeScope scope = (ComposeScope) composer;
      // Render flags are derived by ComposeFlags.updateChangedFlags from a fixed constant, not
      // from the fields.
      int flags = ComposeFlags.updateChangedFlags(577);
      // Arguments go to render in field declaration order, followed by the scope and the flags.
      // Reordering them would silently swap callbacks of the same type, such as onOpen and
      // onDelete, or onHide and onReport.
      ChatScreen.render(
            this.repository,
            this.messageSource,
            this.clock,
            this.scrollState,
            this.settings,
            this.isEnabled,
            this.isCompact,
            this.filter,
            this.onSelect,
            this.onOpen,
            this.onDelete,
            this.onShare,
            this.onHide,
            this.onReport,
            this.onRetry,
            this.onDismiss,
            this.onRefresh,
            scope,
            flags
      );
      // The unit singleton is returned because invoke must produce an Object and the render has no
      // value to pass back.
      return UnitValue.INSTANCE;
   }
}
