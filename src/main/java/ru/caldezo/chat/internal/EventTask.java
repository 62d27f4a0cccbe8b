/*
 * Deferred analytics report: when run, each instance sends one event through its owner's listener
 * bridge to that player's analytics dispatcher. The constructor overload used fixes the integer
 * kind, and run maps kind to a numeric event code and a payload object. Every branch takes the
 * same path: owner.playerListener, then player.analytics, then sendEvent stamped with eventTime().
 */
package ru.caldezo.chat.internal;

public final class EventTask implements Runnable {
    /**
     * Set once by the constructor; the typed overloads give 1, 2, 4 and 9, and the generic
     * overload accepts any int with no range check.
     */
    public final int kind;
    public final AudioEventDispatcher owner;

    /**
     * Kind 1: running sends event code 1011 with AnalyticsAction(26); of the arguments, only the
     * dispatcher is kept.
     */
    public EventTask(AudioEventDispatcher audioSink, int timeSignatureDen, long firstDuration, long secondDuration) {
        this.kind = 1;
        this.owner = audioSink;
    }

    /**
     * Kind 4 is the one branch whose payload is a ListenerCall instead of an AnalyticsAction.
     */
    public EventTask(AudioEventDispatcher audioSink, String decoderName, long firstTimestamp, long secondTimestamp) {
        this.kind = 4;
        this.owner = audioSink;
    }

    /**
     * Kind is taken as given, e.g. 7 sends code 1031 with AnalyticsAction(17); 9, negative values
     * and any value above 8 go to the default branch.
     */
    public EventTask(AudioEventDispatcher audioSink, Object value, int kind) {
        this.kind = kind;
        this.owner = audioSink;
    }

    /**
     * Kind 2: running sends code 1010 with AnalyticsAction(27).
     */
    public EventTask(AudioEventDispatcher audioSink, long position) {
        this.kind = 2;
        this.owner = audioSink;
    }

    /**
     * Kind 9 has no case of its own, so this task always reaches the default branch, code 1009.
     */
    public EventTask(AudioEventDispatcher audioSink, TrackFormat format, FormatEvaluation evaluation) {
        this.kind = 9;
        this.owner = audioSink;
    }

    @Override
    public final void run() {
        // eventTime() is read inside run, so a task posted now and executed later reports the time
        // of execution, not of construction.
        switch(this.kind) {
            case 0:
                PlayerListenerBridge exoplayerImpl = this.owner.playerListener;
                String label = Constants.label;
                AnalyticsDispatcher analytics = exoplayerImpl.player.analytics;
                analytics.sendEvent(analytics.eventTime(), 1029, new AnalyticsAction(2));
                break;
            case 1:
                PlayerListenerBridge exoplayerImpl2 = this.owner.playerListener;
                String label2 = Constants.label;
                AnalyticsDispatcher analytics2 = exoplayerImpl2.player.analytics;
                analytics2.sendEvent(analytics2.eventTime(), 1011, new AnalyticsAction(26));
                break;
            case 2:
                PlayerListenerBridge exoplayerImpl3 = this.owner.playerListener;
                String label3 = Constants.label;
                AnalyticsDispatcher analytics3 = exoplayerImpl3.player.analytics;
                analytics3.sendEvent(analytics3.eventTime(), 1010, new AnalyticsAction(27));
                break;
            case 3:
                PlayerListenerBridge exoplayerImpl4 = this.owner.playerListener;
                String label4 = Constants.label;
                AnalyticsDispatcher analytics4 = exoplayerImpl4.player.analytics;
                analytics4.sendEvent(analytics4.eventTime(), 1032, new AnalyticsAction(28));
                break;
            case 4:
                PlayerListenerBridge exoplayerImpl5 = this.owner.playerListener;
                String label5 = Constants.label;
                AnalyticsDispatcher analytics5 = exoplayerImpl5.player.analytics;
                analytics5.sendEvent(analytics5.eventTime(), 1008, new ListenerCall(20));
                break;
            case 5:
                PlayerListenerBridge exoplayerImpl6 = this.owner.playerListener;
                String label6 = Constants.label;
                AnalyticsDispatcher analytics6 = exoplayerImpl6.player.analytics;
                analytics6.sendEvent(analytics6.eventTime(), 1012, new AnalyticsAction(29));
                break;
            case 6:
                PlayerListenerBridge exoplayerImpl7 = this.owner.playerListener;
                String label7 = Constants.label;
                AnalyticsDispatcher analytics7 = exoplayerImpl7.player.analytics;
                analytics7.sendEvent(analytics7.eventTime(), 1007, new AnalyticsAction(8));
                break;
            case 7:
                PlayerListenerBridge exoplayerImpl8 = this.owner.playerListener;
                String label8 = Constants.label;
                AnalyticsDispatcher analytics8 = exoplayerImpl8.player.analytics;
                analytics8.sendEvent(analytics8.eventTime(), 1031, new AnalyticsAction(17));
                break;
            case 8:
                PlayerListenerBridge exoplayerImpl9 = this.owner.playerListener;
                String label9 = Constants.label;
                AnalyticsDispatcher analytics9 = exoplayerImpl9.player.analytics;
                analytics9.sendEvent(analytics9.eventTime(), 1014, new AnalyticsAction(22));
                break;
            // Catches kind 9 and any value not matched above, including negatives.
            default:
                PlayerListenerBridge exoplayerImpl10 = this.owner.playerListener;
                String label10 = Constants.label;
                AnalyticsDispatcher analytics10 = exoplayerImpl10.player.analytics;
                analytics10.sendEvent(analytics10.eventTime(), 1009, new AnalyticsAction(19));
        }
    }
}
