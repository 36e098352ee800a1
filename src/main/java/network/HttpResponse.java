/*
 * Holds an HTTP status code and its response body, which may be null.
 */
package network;

public final class HttpResponse {
    public final int responseCode;
    public final String body;

    public HttpResponse(int responseCode, String body) {
        this.responseCode = responseCode;
        this.body = body;
    }
}
