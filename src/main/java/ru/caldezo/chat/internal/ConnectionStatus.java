package ru.caldezo.chat.internal;

/**
 * The state of the connection to the backend as the connection bar shows it: online (accent
 * colour), connecting (primary colour) or offline (alert colour, the wifi-off icon).
 */
public enum ConnectionStatus {
    Online("В сети"),
    Connecting("Подключение…"),
    Offline("Нет связи");

    /** The text the status chip shows. */
    public final String label;

    ConnectionStatus(String label) {
        this.label = label;
    }
}
