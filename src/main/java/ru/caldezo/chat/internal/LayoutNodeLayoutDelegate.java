/*
 * Tracks the measure and layout state of one LayoutNode, both for the main pass and for the
 * lookahead pass held in lookaheadDelegate. Its main job is to keep per-subtree activity counters:
 * the four set...AsChild methods flip a flag and adjust this node's counter, and the counter
 * setters report +1 or -1 to the parent only when a count crosses zero. As a result a non-zero
 * counter on any node means some node in its subtree is flagged. requestRemeasureIfLayingOut sets
 * those flags from the current layout state, measureLookahead runs a lookahead measure under
 * snapshot observation, and updateAlignmentLines refreshes cached parent data and requests a
 * parent relayout when that data changes.
 */
package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutNodeLayoutDelegate {
   public final LayoutNode layoutNode;
   /**
    * Main-pass state created with this delegate; its measuringInProgress flag, dirty flags and
    * cached parentData are read and written here.
    */
   public final MeasurePass alignmentLines;
   /**
    * Starts as Idle; measureLookahead moves the state to LookaheadMeasuring for the duration of a
    * measure.
    */
   public LayoutState layoutState;
   public boolean needsRemeasure;
   public boolean needsRelayout;
   public boolean lookaheadMeasured;
   public boolean lookaheadLaidOut;
   public boolean measuringAsChild;
   public int measuringChildCount;
   public boolean layingOutAsChild;
   /**
    * Holds this node's own flag, counted as 1 when either measuringAsChild or layingOutAsChild is
    * set, plus the number of direct children whose counter is non-zero.
    */
   public int layingOutChildCount;
   public boolean lookaheadMeasuringAsChild;
   public boolean lookaheadLayingOutAsChild;
   public int lookaheadChildCount;
   /**
    * The lookahead counterpart of layingOutChildCount, fed by the two lookahead flags and by
    * children's lookahead counters.
    */
   public int lookaheadLayingOutChildCount;
   /**
    * Null when the node has no lookahead pass; every lookahead step in this class checks for null
    * first.
    */
   public LookaheadPass lookaheadDelegate;
   public boolean lookaheadRemeasurePending;

   public LayoutNodeLayoutDelegate(LayoutNode layoutNode) {
      super();
      this.layoutNode = layoutNode;
      this.layoutState = LayoutState.Idle;
      this.alignmentLines = new MeasurePass(this);
   }

   public final NodeCoordinator getInnerCoordinator() {
      return (NodeCoordinator) this.layoutNode.nodes.innerCoordinator;
   }

   public final void requestRemeasureIfLayingOut() {
      // This is the state of the delegate attached to this node, not of its parent.
      LayoutState parentState = this.layoutNode.layoutDelegate.layoutState;
      LayoutState layingOut = LayoutState.LayingOut;
      LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
      // Both layout states set a main-pass flag; measuringAsChild is chosen while the main measure
      // is in progress, otherwise layingOutAsChild.
      if (parentState == layingOut || parentState == lookaheadLayingOut) {
         if (this.alignmentLines.measuringInProgress) {
            this.setMeasuringAsChild(true);
         } else {
            this.setLayingOutAsChild(true);
         }
      }

      // A lookahead layout also sets a lookahead flag, preferring the measuring flag while the
      // lookahead measure is still running.
      if (parentState == lookaheadLayingOut) {
         LookaheadPass lookahead = this.lookaheadDelegate;
         if (lookahead != null && lookahead.measuringInProgress) {
            this.setLookaheadMeasuringAsChild(true);
            return;
         }

         this.setLookaheadLayingOutAsChild(true);
      }

   }

   public final void measureLookahead(long constraints) {
      LookaheadPass lookahead = this.lookaheadDelegate;
      // Does nothing when the node has no lookahead pass.
      if (lookahead != null) {
         // State is written to the delegate the lookahead pass points back to.
         LayoutNodeLayoutDelegate delegate = lookahead.layoutDelegate;
         delegate.layoutState = LayoutState.LookaheadMeasuring;
         LayoutNode thisNode = delegate.layoutNode;
         // Cleared before the measure runs, so a request raised during the measure stays set
         // afterwards.
         delegate.lookaheadRemeasurePending = false;
         lookahead.constraints = constraints;
         // requireOwner is called before measuring, so the node must be attached to an owner.
         NodeSnapshotObserver snapshotObserver = LayoutOwnerUtils.requireOwner(thisNode).getSnapshotObserver();
         LookaheadMeasureBlock observeBlock = lookahead.measureBlock;
         NodeCallback callback = snapshotObserver.onLookaheadMeasure;
         // The lookahead measure block runs through the owner's snapshot observer with the
         // onLookaheadMeasure callback attached to this node.
         snapshotObserver.observer.observeReads(thisNode, callback, observeBlock);
         delegate.lookaheadMeasured = true;
         delegate.lookaheadLaidOut = true;
         // A lookahead root marks both lookahead alignment flags dirty; any other node marks only
         // the main measureDirty flag.
         boolean lookaheadRoot = ComposableLambdas.isLookaheadRoot(thisNode);
         MeasurePass alignmentLines = delegate.alignmentLines;
         if (lookaheadRoot) {
            alignmentLines.lookaheadMeasureDirty = true;
            alignmentLines.lookaheadLayoutDirty = true;
         } else {
            alignmentLines.measureDirty = true;
         }

         // Reached only if the measure block returns normally; an exception leaves the state at
         // LookaheadMeasuring.
         delegate.layoutState = LayoutState.Idle;
      }

   }

   public final void setLayingOutChildCount(int count) {
      int previous = this.layingOutChildCount;
      this.layingOutChildCount = count;
      boolean nonZero = true;
      // Only a change between zero and non-zero is reported upward: 0 to 1 adds one to the parent,
      // 1 to 0 takes one away, and 2 to 1 reports nothing. The parent setter runs the same check,
      // so the change stops at the first ancestor whose counter was already non-zero.
      if ((previous == 0) != (count == 0)) {
         LayoutNode parent = this.layoutNode.getParent();
         LayoutNodeLayoutDelegate parentDelegate = parent != null ? parent.layoutDelegate : null;
         // A node with no parent, or a parent with no delegate, ends the chain.
         if (parentDelegate != null) {
            int parentCount = parentDelegate.layingOutChildCount;
            if (count == 0) {
               nonZero = false;
            }

            if (!nonZero) {
               --parentCount;
               parentDelegate.setLayingOutChildCount(parentCount);
            } else {
               parentDelegate.setLayingOutChildCount(parentCount + 1);
            }
         }
      }

   }

   public final void setLookaheadLayingOutChildCount(int count) {
      int previous = this.lookaheadLayingOutChildCount;
      this.lookaheadLayingOutChildCount = count;
      boolean nonZero = true;
      // Same zero-crossing rule as setLayingOutChildCount, applied to the lookahead counter.
      if ((previous == 0) != (count == 0)) {
         LayoutNode parent = this.layoutNode.getParent();
         LayoutNodeLayoutDelegate parentDelegate = parent != null ? parent.layoutDelegate : null;
         if (parentDelegate != null) {
            int parentCount = parentDelegate.lookaheadLayingOutChildCount;
            if (count == 0) {
               nonZero = false;
            }

            if (!nonZero) {
               --parentCount;
               parentDelegate.setLookaheadLayingOutChildCount(parentCount);
            } else {
               parentDelegate.setLookaheadLayingOutChildCount(parentCount + 1);
            }
         }
      }

   }

   public final void setLayingOutAsChild(boolean value) {
      // Setting a flag to the value it already has changes nothing, which keeps the counters from
      // drifting.
      if (this.layingOutAsChild != value) {
         this.layingOutAsChild = value;
         // A node adds at most one to its own counter: the counter moves only while
         // measuringAsChild is clear, so setting both flags adds 1, not 2, and clearing just one
         // of them subtracts nothing.
         if (value && !this.measuringAsChild) {
            this.setLayingOutChildCount(this.layingOutChildCount + 1);
         } else if (!value && !this.measuringAsChild) {
            this.setLayingOutChildCount(this.layingOutChildCount - 1);
         }
      }

   }

   public final void setMeasuringAsChild(boolean value) {
      if (this.measuringAsChild != value) {
         this.measuringAsChild = value;
         // Mirror of setLayingOutAsChild; the two flags share the single slot in
         // layingOutChildCount.
         if (value && !this.layingOutAsChild) {
            this.setLayingOutChildCount(this.layingOutChildCount + 1);
         } else if (!value && !this.layingOutAsChild) {
            this.setLayingOutChildCount(this.layingOutChildCount - 1);
         }
      }

   }

   public final void setLookaheadLayingOutAsChild(boolean value) {
      if (this.lookaheadLayingOutAsChild != value) {
         this.lookaheadLayingOutAsChild = value;
         // lookaheadLayingOutAsChild and lookaheadMeasuringAsChild share the single slot in
         // lookaheadLayingOutChildCount, following the same rule as the main-pass pair.
         if (value && !this.lookaheadMeasuringAsChild) {
            this.setLookaheadLayingOutChildCount(this.lookaheadLayingOutChildCount + 1);
         } else if (!value && !this.lookaheadMeasuringAsChild) {
            this.setLookaheadLayingOutChildCount(this.lookaheadLayingOutChildCount - 1);
         }
      }

   }

   public final void setLookaheadMeasuringAsChild(boolean value) {
      if (this.lookaheadMeasuringAsChild != value) {
         this.lookaheadMeasuringAsChild = value;
         if (value && !this.lookaheadLayingOutAsChild) {
            this.setLookaheadLayingOutChildCount(this.lookaheadLayingOutChildCount + 1);
         } else if (!value && !this.lookaheadLayingOutAsChild) {
            this.setLookaheadLayingOutChildCount(this.lookaheadLayingOutChildCount - 1);
         }
      }

   }

   public final void updateAlignmentLines() {
      MeasurePass alignmentLines = this.alignmentLines;
      LayoutNodeLayoutDelegate owner = alignmentLines.layoutDelegate;
      boolean hasParentData;
      // Refreshing is possible when either a cached parentData or a current value from the inner
      // coordinator exists.
      if (alignmentLines.parentData == null && owner.getInnerCoordinator().E() == null) {
         hasParentData = false;
      } else {
         hasParentData = true;
      }

      LayoutNode thisNode = this.layoutNode;
      // Refreshing happens only when the cache is marked dirty; the new value is stored even if it
      // is now null, and the parent is asked to relayout.
      if (hasParentData && alignmentLines.parentDataDirty) {
         alignmentLines.parentDataDirty = false;
         alignmentLines.parentData = owner.getInnerCoordinator().E();
         LayoutNode parent = thisNode.getParent();
         if (parent != null) {
            LayoutNode.requestRelayout(parent, false, 7);
         }
      }

      LookaheadPass lookahead = this.lookaheadDelegate;
      if (lookahead != null) {
         // From here on owner refers to the delegate the lookahead pass points back to.
         owner = lookahead.layoutDelegate;
         // With no cached lookahead data and a null current value, the method returns early and
         // leaves the dirty flag set.
         if (lookahead.parentData == null) {
            LookaheadDelegate coordinatorDelegate = owner.getInnerCoordinator().Z0();
            if (coordinatorDelegate.coordinator.E() == null) {
               return;
            }
         }

         if (lookahead.parentDataDirty) {
            lookahead.parentDataDirty = false;
            LookaheadDelegate coordinatorDelegate = owner.getInnerCoordinator().Z0();
            lookahead.parentData = coordinatorDelegate.coordinator.E();
            // A lookahead root requests a normal relayout of its parent; any other node requests a
            // lookahead relayout.
            if (ComposableLambdas.isLookaheadRoot(thisNode)) {
               LayoutNode parent = thisNode.getParent();
               if (parent != null) {
                  LayoutNode.requestRelayout(parent, false, 7);
               }
            } else {
               LayoutNode parent = thisNode.getParent();
               if (parent != null) {
                  LayoutNode.requestLookaheadRelayout(parent, false, 7);
               }
            }
         }
      }

   }
}
