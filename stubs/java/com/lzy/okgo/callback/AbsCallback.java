/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). A Callback whose
 * onStart and onFinish do nothing and whose onError logs the failure; subclasses give
 * convertResponse and onSuccess.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * The base of the app's callbacks.
 *
 * @param <T> what convertResponse makes of the answer
 */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    @Override
    public void onFinish() {
    }
}
