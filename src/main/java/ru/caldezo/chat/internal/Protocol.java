package ru.caldezo.chat.internal;

/** HTTP protocol a response arrived over. */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1");

    private final String name;

    Protocol(String name) {
        this.name = name;
    }

    /** The protocol named by a status line such as "HTTP/1.0 200 OK"; HTTP/1.1 otherwise. */
    public static Protocol ofStatusLine(String statusLine) {
        return statusLine != null && statusLine.startsWith("HTTP/1.0") ? HTTP_1_0 : HTTP_1_1;
    }

    @Override
    public String toString() {
        return name;
    }
}
