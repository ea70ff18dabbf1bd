/*
 * Stand-in for OkGo 3.x, written for this project (own code, not the maker's). The entry point:
 * OkGo.post(url) starts a form POST that goes out through okhttp and answers its callback on the
 * main thread.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Makes requests; all of them share one okhttp client.
 */
public class OkGo {

    private static OkHttpClient client;

    private OkGo() {
    }

    /**
     * A form POST to this URL, whose answer the callback turns into a T.
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * The okhttp client the requests go through.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
