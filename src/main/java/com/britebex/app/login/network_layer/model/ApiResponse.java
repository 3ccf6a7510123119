package com.britebex.app.login.network_layer.model;

/**
 * Result of a request: the HTTP status, the parsed body (null unless the status is 2xx) and a
 * message. A request that never got a response has status 0 and the failure's message.
 */
public class ApiResponse {

    public int statusCode;
    public Object body;
    public String message;

    public ApiResponse(int statusCode, Object body, String message) {
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBody() {
        return (T) body;
    }

    public String getMessage() {
        return message;
    }
}
