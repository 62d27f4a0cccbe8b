package ru.caldezo.chat.internal;

/**
 * The lookup table of ConnectionStatusBar's icon switch: ordinal to case number, in the order the
 * cases are written (Online 1, Connecting 2, Offline 3).
 */
public final class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$ru$caldezo$chat$internal$ConnectionStatus;

    static {
        int[] map = new int[ConnectionStatus.values().length];
        map[ConnectionStatus.Online.ordinal()] = 1;
        map[ConnectionStatus.Connecting.ordinal()] = 2;
        map[ConnectionStatus.Offline.ordinal()] = 3;
        $SwitchMap$ru$caldezo$chat$internal$ConnectionStatus = map;
    }

    private ConnectionStatusSwitchMap() {
    }
}
