/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written for this project: our own
 * code, not the maker's. Nothing is paid here: pay() answers that the user cancelled (6001),
 * unless a test's own call to answerNextPay has set the answer of the next pay().
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

public class PayTask {

    /**
     * The answer of an unpaid order: the user cancelled.
     */
    public static final String UNPAID = "resultStatus={6001};memo={用户取消};result={}";

    private static final AtomicReference<String> nextAnswer = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /**
     * Answers, on the calling thread, UNPAID or the answer a test has set for this call.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String answer = nextAnswer.getAndSet(null);
        return answer == null ? UNPAID : answer;
    }

    /**
     * For tests only: the next pay() (and only that one) answers {@code result}, e.g.
     * "resultStatus={9000};memo={};result={...}".
     */
    public static void answerNextPay(String result) {
        nextAnswer.set(result);
    }
}
