/*
 * OkHttp interceptor that, in debug mode, times each call and logs the request headers, URL and
 * body and the decoded response text. intercept forwards the request, buffers the whole response
 * body, logs everything, then returns a response rebuilt around the buffered bytes. printParams
 * decodes the request body separately by writing it into its own buffer.
 */
package com.sybera.com.Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 自定义日志拦截器
 */
public class RetrofitLogInterceptor implements Interceptor {

    public static String TAG = "RetrofitLogInterceptor";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private void printParams(RequestBody body) {
        if (body == null) {
            LogUtil.e(TAG, "请求参数： | 无");
            return;
        }
        Buffer requestbuffer = new Buffer();
        try {
            body.writeTo(requestbuffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // Uses the charset named in the content type, falling back to UTF-8 when the type
                // names none.
                charset = contentType.charset(UTF8);
            }
            String params = requestbuffer.readString(charset);
            LogUtil.e(TAG, "|-----------------------------------------------|");
            LogUtil.e(TAG, "请求参数： | " + params + ">>>>>>>>>>>>>>");
        } catch (IOException e) {
            LogUtil.e(TAG, "解析请求参数失败" + e.getMessage());
            LogUtil.e(TAG, "打印请求参数IO异常", e);
        }
    }

    /**
     * Synchronized on the instance, so while one call is in flight, including its network wait,
     * other calls through this interceptor block.
     */
    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        // Outside debug mode the response passes straight through, unbuffered and not rebuilt.
        if (!LogUtil.isDebug()) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request();
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // Covers only chain.proceed; the body bytes are read afterwards, so their download time is
        // not counted.
        long measureTime = System.currentTimeMillis() - startTime;
        MediaType mediaType = null;
        if (response.body() != null) {
            mediaType = response.body().contentType();
        }
        LogUtil.e(TAG, "|-------------------------佛祖保佑，代码无bug----------------------|" + mediaType);
        // Reading the body consumes its stream, so the whole response is buffered into these bytes
        // first.
        byte[] resultBytes = new byte[0];
        if (response.body() != null) {
            resultBytes = response.body().bytes();
        }
        // A missing body leaves zero bytes here, which logs as an empty string.
        String resultString = new String(resultBytes, mediaType != null ? mediaType.charset(UTF8) : UTF8);
        LogUtil.e(TAG, "|-------------------------佛祖保佑，代码无bug----------------------|");
        LogUtil.e(TAG, "请求头：   |" + request.headers());
        LogUtil.e(TAG, "请求地址： | " + request.url());
        printParams(request.body());

        LogUtil.e(TAG, "请求体返回：| Response:" + resultString);
        LogUtil.e(TAG, "----------请求耗时:" + measureTime + "毫秒----------");
        // The original body can't be read again, so a fresh one is built from the buffered bytes
        // with the same media type.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, resultBytes))
                .build();
    }
}
