/*
 * Static helpers that build server URLs by prefixing BASE_URL and send requests through
 * OkHttpUtils. Results go to the caller's Callback, except in postSync, which blocks and returns
 * the response body. Requests are sent in three ways. get adds ko, time and an MD5 token to the
 * query string. post and postSync put the whole map as JSON in a single data field. The
 * multi-field variants add each map entry as its own form field, and postFile also signs the map
 * through addParams.
 */
package com.fenvevan.hms_library.network;

import static com.fenvevan.hms_library.commons.Constants.BASE_URL;
import static com.fenvevan.hms_library.commons.Constants.PSWID;
import static com.fenvevan.hms_library.commons.Constants.SUCCESS_CODE;
import static com.fenvevan.hms_library.commons.Constants.ko;

import com.fenvevan.hms_library.util.JsonUtils;
import com.fenvevan.hms_library.util.MD5;
import com.fenvevan.hms_library.util.SecureUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ApiUtils {

    public static void get(String urlPath, Callback callback) {
        String url = getAbsoluteUrl(urlPath);
        String timenow = SecureUtil.getPostTimeNow();
        String token = MD5.MD5s(timenow + "YOUR_PSW_ID");
        // The appended part starts with '&', so urlPath is expected to already hold a query string
        // that begins with '?'.
        url = url + "&ko=" + SUCCESS_CODE + "&time=" + timenow + "&token=" + token;
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public static String postSync(String urlPath, HashMap params) throws Exception {
        String json = JsonUtils.MapToJson(params);
        String url = getAbsoluteUrl(urlPath);
        // Runs the request synchronously on the calling thread, so on Android it must be called
        // off the main thread.
        Response response = OkHttpUtils.post().url(url).addParams("data", json).build().execute();
        String rst = response.body().string();
        return rst;
    }

    public static void post(String urlPath, HashMap params, Callback callback) {
        String json = JsonUtils.MapToJson(params);
        String url = getAbsoluteUrl(urlPath);
        OkHttpUtils.post().url(url).addParams("data", json).build().execute(callback);
    }

    public static void postByMultiParams(String urlPath, HashMap<String,String> params, Callback callback) {
        String url = getAbsoluteUrl(urlPath);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for(Map.Entry<String, String> entry: params.entrySet()){
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        postFormBuilder.build().execute(callback);
    }

    public static void postFile(String urlPath, File file, String fileFullName, HashMap<String,String> params, Callback callback) {
        params = addParams(params);
        String url = getAbsoluteUrl(urlPath);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for(Map.Entry<String, String> entry: params.entrySet()){
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        if(file != null && fileFullName != null){
            // The file is attached only when both the file and its name are given; fileName
            // repeats the name as a plain field.
            postFormBuilder.addFile("uploadFile", fileFullName, file);
            postFormBuilder.addParams("fileName", fileFullName);
        }

        postFormBuilder.build().execute(callback);
    }

    public static void postMultiFile(String urlPath, File[] files, String[] fileFullNames, HashMap<String,String> params, Callback callback) {
        String url = getAbsoluteUrl(urlPath);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for(Map.Entry<String, String> entry: params.entrySet()){
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        // files and fileFullNames are read in parallel by index, so fileFullNames needs at least
        // files.length entries.
        for (int i = 0; i < files.length; i++) {
            postFormBuilder.addFile("uploadFile", fileFullNames[i], files[i]);
        }
        // Sends all names as one string, for example [a.jpg, b.png].
        postFormBuilder.addParams("fileName", Arrays.toString(fileFullNames));

        postFormBuilder.build().execute(callback);
    }

    private static String getAbsoluteUrl(String url) {
        // Plain concatenation with no separator added, so urlPath must carry whatever slash the
        // base needs.
        return BASE_URL + url;
    }

    private static HashMap<String, String> addParams(HashMap<String, String> params){
        String timenow = SecureUtil.getPostTimeNow();
        String token = MD5.MD5s( timenow + PSWID );
        // Writes into the caller's map and returns that same map, so the caller also sees ko, time
        // and token added.
        params.put("ko", ko);
        params.put("time", timenow);
        params.put("token", token);
        return params;
    }
}
