/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). A POST whose
 * params go out as a form (application/x-www-form-urlencoded).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.FormBody;

/**
 * Made by OkGo.post(url).
 *
 * @param <T> what the callback makes of the answer
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder, FormBody form) {
        return builder.post(form);
    }
}
