/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). What a request
 * reports to: convertResponse runs on okhttp's thread, everything else on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the stages of one request.
 *
 * @param <T> what convertResponse makes of the answer
 */
public interface Callback<T> {

    /**
     * Before the request goes out.
     */
    void onStart(Request<T, ? extends Request> request);

    /**
     * Makes the result from the HTTP answer (2xx only); a throw makes the request fail.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /**
     * The result; response.body() is what convertResponse returned.
     */
    void onSuccess(Response<T> response);

    /**
     * The request failed; response.getException() says why.
     */
    void onError(Response<T> response);

    /**
     * After onSuccess or onError.
     */
    void onFinish();
}
