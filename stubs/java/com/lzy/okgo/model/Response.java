/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). The outcome of a
 * request as the callback gets it: the converted body, or the exception that made it fail.
 */
package com.lzy.okgo.model;

/**
 * The outcome of one request.
 *
 * @param <T> the type of the body
 */
public final class Response<T> {

    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception);
    }

    /**
     * What convertResponse made of the answer; null when the request failed.
     */
    public T body() {
        return body;
    }

    /**
     * Why the request failed; null when it succeeded.
     */
    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
