package ru.caldezo.chat.internal;

/**
 * An offline order's queued assignment change (AssignmentChange) under the name the frame of
 * RemoteSync.saveDraftOrder (ClientContinuation) keeps it by across a suspension.
 */
public class SpilledState extends AssignmentChange {

    public SpilledState(String action, String target, boolean flag) {
        super(action, target, flag);
    }
}
