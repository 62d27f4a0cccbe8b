package io.sentry.android.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import ru.caldezo.chat.internal.ChatEvent;
import ru.caldezo.chat.internal.ConnectionState;

/**
 * Stands in for the app's realtime socket client (an ActionCable-style client kept under this
 * obfuscated name): m is the lock that guards its state, o the id of the channel subscribed now
 * (a Long, null while none is), n the open connection (a SocketConnection, null while closed).
 * connectionState and events are what it reports: where its connection stands and the events
 * received on the channel. b builds the identifier a command names its channel by. With no server
 * to reach here, it stays disconnected and reports no events.
 */
public final class t {
    public final Object m = new Object();
    public Object o;
    public Object n;
    public final MutableStateFlow<ConnectionState> connectionState =
            StateFlowKt.MutableStateFlow(ConnectionState.Disconnected);
    public final MutableSharedFlow<ChatEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /** The subscription identifier of channel channelId, as the JSON text the server expects. */
    public static String b(long channelId) {
        return "{\"channel\":\"ChatChannel\",\"channel_id\":" + channelId + "}";
    }
}
