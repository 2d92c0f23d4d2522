/*
 * Retrofit callback base that re-enqueues a clone of a failed call with this same instance up to
 * three times, then drops the failure silently; subclasses implement onResponse.
 */
package com.lorlavan.coremodule.RetrofitApiCalls;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class CallbackWithRetry<T> implements Callback<T> {
    private static final int TOTAL_RETRIES = 3;
    private static final String TAG = "Retrofit";
    private int retryCount = 0;

    private void retry(Call<T> call) {
        // A Retrofit Call runs only once, so each retry needs a fresh clone.
        call.clone().enqueue(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (retryCount++ >= TOTAL_RETRIES) return;
        retry(call);
    }
}
