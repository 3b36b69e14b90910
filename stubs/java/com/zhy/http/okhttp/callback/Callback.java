// Stand-in for okhttputils (com.zhy:okhttputils): the asynchronous result callback.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on the worker thread; onResponse and onError run on the main thread.
 */
public abstract class Callback<T> {

    /** Turns a successful response into the result; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
