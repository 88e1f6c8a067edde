/*
 * Immutable pair of status code and text body, set once in the constructor and read through public
 * fields.
 */
package app.net;

/**
 * What HttpRequest.execute returns: the status code and the body read as text.
 */
public final class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
