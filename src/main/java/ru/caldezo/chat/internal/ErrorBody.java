package ru.caldezo.chat.internal;

/**
 * Body of an HTTP error response, kept with the error so callers can read the server's message.
 */
public final class ErrorBody extends ResponseBody {

    public ErrorBody(ResponseBody body) {
        super(body.contentType, body.bytes);
    }

    public String readText() {
        return string();
    }
}
