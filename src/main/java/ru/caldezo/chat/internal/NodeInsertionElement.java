/*
 * Runs a deferred node insertion: it replays the pending fixup operations into a separate slot
 * table, then moves the group at the given anchor from that table into the main writer. The three
 * object arguments are read by position: 0 is the anchor, 1 the table and 2 the fixups.
 */
package ru.caldezo.chat.internal;

public final class NodeInsertionElement extends Operation {
   public static final NodeInsertionElement DEFAULT;

   public NodeInsertionElement(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier insertNode, SlotEditor writer, RememberTracker tracker, ErrorContext errorContext) {
      SlotStore table = (SlotStore)args.getObject(1);
      SlotAnchor anchor = (SlotAnchor)args.getObject(0);
      FixupState fixups = (FixupState)args.getObject(2);
      SlotEditor tableWriter = table.openWriter();

      try {
         BigTextStyle context;
         if (errorContext != null) {
            // An error context is wrapped only when one is supplied; otherwise the replay runs
            // with a null context.
            context = new BigTextStyle(errorContext, 24, writer);
         } else {
            context = null;
         }

         if (!fixups.pendingFixups.isEmpty()) {
            ComposeErrors.runtimeCheck("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.operations.executeAndClear(insertNode, tableWriter, tracker, context);
      } catch (Throwable e) {
         // On failure the table writer is closed with false and the error is rethrown, so nothing
         // is moved into the main writer.
         tableWriter.close(false);
         throw e;
      }

      // The table writer is closed before the main writer pulls the group out of the table, and
      // the move is bracketed by beginInsert and endInsert.
      tableWriter.close(true);
      writer.beginInsert();
      writer.moveFrom(table, table.anchorIndex(anchor));
      writer.endInsert();
   }

   static {
      // The shared instance declares 0 int arguments and 3 object arguments, matching the three
      // getObject reads in execute.
      NodeInsertionElement element = new NodeInsertionElement(0, 3, 1);
      DEFAULT = element;
   }
}
