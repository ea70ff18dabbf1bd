/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). The common part of
 * a request: its params and tag, and execute(), which sends it through okhttp, lets the callback
 * convert the answer on okhttp's thread, and reports the result on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * A request being set up; params() and tag() may come in any order, execute() sends it.
 *
 * @param <T> what the callback makes of the answer
 * @param <R> the request's own type, returned by the setters
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /**
     * Adds these form params (a later value for the same name replaces the earlier one). A null
     * value is left out of the form.
     */
    public R params(Map<String, String> params) {
        this.params.putAll(params);
        return (R) this;
    }

    /**
     * Marks the request (it goes to okhttp as the request's tag).
     */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Puts the form into the okhttp request with this request's method.
     */
    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder, FormBody form);

    /**
     * Sends the request. On the main thread the callback gets onStart (at once when called there),
     * then onSuccess with what convertResponse made of the answer, or onError when the request
     * failed, the HTTP status was not 2xx or convertResponse threw; and last onFinish.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(Request.this);
                }
            });
        }
        okhttp3.Request request;
        try {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            request = method(new okhttp3.Request.Builder().url(url), form.build()).tag(tag).build();
        } catch (RuntimeException e) {
            // e.g. a malformed URL
            deliver(main, callback, Response.<T>error(e));
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    response = Response.success(callback.convertResponse(raw));
                } catch (Throwable e) {
                    response = Response.error(e);
                } finally {
                    raw.close();
                }
                deliver(main, callback, response);
            }
        });
    }

    private static <T> void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
