package ru.caldezo.chat.internal;

/**
 * The HttpException that the API layer throws; it also names the status as status and
 * gives the raw HttpResponse as response (hiding HttpException.response, which stays reachable
 * through the HttpException type).
 */
public final class HttpStatusException extends HttpException {
    public final int status;
    public final HttpResponse response;

    public HttpStatusException(ApiResponse<?> apiResponse) {
        super(apiResponse);
        this.status = apiResponse.raw.code;
        this.response = new HttpResponse(apiResponse.raw.request, apiResponse.raw.protocol,
                apiResponse.raw.message, apiResponse.raw.code, apiResponse.raw.handshake,
                apiResponse.raw.headers, apiResponse.errorBody, apiResponse.raw.networkResponse,
                apiResponse.raw.cacheResponse, apiResponse.raw.priorResponse,
                apiResponse.raw.chainedResponse, apiResponse.raw.sentRequestMillis,
                apiResponse.raw.receivedResponseMillis, apiResponse.raw.exchange,
                apiResponse.raw.cacheControl);
    }
}
