/*
 * Builds display text for contact and group notifications, and forwards an already stored chat
 * message to another user. Each getSystemMessage overload reads a status name from its source (a
 * push map, message attributes or an InviteMessage), loads that status's localized template and
 * fills its placeholders with the names that status calls for. Forwarding looks up the stored
 * message by id: text is resent directly, and images go through a fallback chain of original file,
 * then thumbnail, then a background fetch via Glide or a lazily built Retrofit service. Every
 * actual send goes through sendMessage, which announces success on the "message_forward"
 * LiveDataBus channel; an image fetch failure announces no_image_resource on the same channel.
 */
package com.hyphenate.chatdemo.common.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.example.myapplicationhuantest.R;
import com.hjq.gson.factory.GsonFactory;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatdemo.DemoApplication;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.chatdemo.common.db.entity.InviteMessage;
import com.hyphenate.chatdemo.common.db.entity.InviteMessageStatus;
import com.hyphenate.chatdemo.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.easeui.utils.HttpLogger;
import com.hyphenate.easeui.utils.NetBaseUtil;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PushAndMessageHelper {
    private static final String TAG = "PushAndMessageHelper";

    /**
     * 根据推送映射里面的status字段生成系统消息
     */
    public static String getSystemMessage(Map<String, Object> values) throws NullPointerException{
        // The cast assumes the "status" entry is a String or null; any other type throws
        // ClassCastException.
        String status = (String) values.get("status");
        if(TextUtils.isEmpty(status)) return "";
        // The status text must exactly match an InviteMessageStatus constant name; valueOf throws
        // IllegalArgumentException for any other name, and this method does not catch it.
        InviteMessageStatus messageStatus = InviteMessageStatus.valueOf(status);
        if(messageStatus == null) return "";
        String tmp = "";
        Context context = DemoApplication.getInstance();
        // The enum supplies a string resource id, so the template text depends on the device
        // locale; the StringBuilder is only ever read back through toString.
        StringBuilder content = new StringBuilder(context.getString(messageStatus.getMsgContent()));
        // Each case chooses which map keys fill the template's placeholders, in order. For
        // example, GROUPINVITATION with {inviter: "bob", name: "Team"} passes "bob" then "Team" as
        // the first and second format arguments.
        switch (messageStatus) {
            case BEINVITEED:
            case BEREFUSED:
            case AGREED:
                // A missing "from" key yields null, which String.format renders as the text "null"
                // rather than failing.
                tmp = String.format(content.toString(), values.get("from"));

                break;
            case GROUPINVITATION:
                String groupName = (String) values.get("name");
                tmp = String.format(content.toString(), values.get("inviter"), groupName);

                break;
            case GROUPINVITATION_ACCEPTED:
            case GROUPINVITATION_DECLINED:
            case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
            case MULTI_DEVICE_GROUP_APPLY_DECLINE:
            case MULTI_DEVICE_GROUP_INVITE:
            case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
            case MULTI_DEVICE_GROUP_INVITE_DECLINE:
            case MULTI_DEVICE_GROUP_KICK:
            case MULTI_DEVICE_GROUP_BAN:
            case MULTI_DEVICE_GROUP_ALLOW:
            case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
            case MULTI_DEVICE_GROUP_ADD_ADMIN:
            case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
            case MULTI_DEVICE_GROUP_ADD_MUTE:
            case MULTI_DEVICE_GROUP_REMOVE_MUTE:

                tmp = String.format(content.toString(), values.get("inviter"));
                break;
            case BEAGREED:
            case MULTI_DEVICE_GROUP_LEAVE:
                // These statuses take no arguments, so the template is returned unformatted.
                tmp = content.toString();

                break;
            case BEAPPLYED:
                tmp = String.format(content.toString(), values.get("from"),
                        (String) values.get("name"));

                break;
            case MULTI_DEVICE_CONTACT_ADD:
            case MULTI_DEVICE_CONTACT_BAN:
            case MULTI_DEVICE_CONTACT_ALLOW:
            case MULTI_DEVICE_CONTACT_ACCEPT:
            case MULTI_DEVICE_CONTACT_DECLINE:
                tmp = String.format(content.toString(), values.get("from"));

                break;
            case REFUSED:
            case MULTI_DEVICE_GROUP_APPLY:
                tmp = content.toString();

                break;
            // Statuses not listed fall through here and the method returns an empty string.
            default:
                break;
        }
        return tmp;
    }
    /**
     * 从EMMessage中提取系统消息
     */
    public static String getSystemMessage(EMMessage message) throws HyphenateException {
        // The one-argument getStringAttribute declares HyphenateException, which this method
        // passes on to its caller rather than handling.
        String status = message.getStringAttribute("status");
        if(TextUtils.isEmpty(status)) return "";
        InviteMessageStatus messageStatus = InviteMessageStatus.valueOf(status);
        if(messageStatus == null) return "";
        String tmp = "";
        Context context = DemoApplication.getInstance();
        StringBuilder content = new StringBuilder(context.getString(messageStatus.getMsgContent()));
        switch (messageStatus) {
            case BEINVITEED:
            case BEREFUSED:
            case AGREED:
                tmp = String.format(content.toString(), message.getStringAttribute("from"));

                break;
            case BEAGREED:
            case MULTI_DEVICE_GROUP_LEAVE:
                tmp = content.toString();

                break;
            // Unlike the map overload, GROUPINVITATION here shares BEAPPLYED's arguments, taking
            // the "from" attribute rather than "inviter" as the first argument.
            case BEAPPLYED:
            case GROUPINVITATION:
                String groupName = message.getStringAttribute("name");
                tmp = String.format(content.toString(), message.getStringAttribute("from"), groupName);

                break;
            case GROUPINVITATION_ACCEPTED:
            case GROUPINVITATION_DECLINED:
            case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
            case MULTI_DEVICE_GROUP_APPLY_DECLINE:
            case MULTI_DEVICE_GROUP_INVITE:
            case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
            case MULTI_DEVICE_GROUP_INVITE_DECLINE:
            case MULTI_DEVICE_GROUP_KICK:
            case MULTI_DEVICE_GROUP_BAN:
            case MULTI_DEVICE_GROUP_ALLOW:
            case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
            case MULTI_DEVICE_GROUP_ADD_ADMIN:
            case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
            case MULTI_DEVICE_GROUP_ADD_MUTE:
            case MULTI_DEVICE_GROUP_REMOVE_MUTE:

                tmp = String.format(content.toString(), message.getStringAttribute("inviter"));
                break;
            case MULTI_DEVICE_CONTACT_ADD:
            case MULTI_DEVICE_CONTACT_BAN:
            case MULTI_DEVICE_CONTACT_ALLOW:
            case MULTI_DEVICE_CONTACT_ACCEPT:
            case MULTI_DEVICE_CONTACT_DECLINE:
                tmp = String.format(content.toString(), message.getStringAttribute("from"));

                break;
            case REFUSED:
            case MULTI_DEVICE_GROUP_APPLY:
                tmp = content.toString();

                break;
            default:
                break;
        }
        return tmp;
    }
    /**
     * 从InviteMessage中提取系统消息
     */
    public static String getSystemMessage(InviteMessage message) {
        // The status comes already parsed from the entity, so a null enum is the only early exit
        // and no string lookup can fail here.
        InviteMessageStatus messageStatus = message.getStatusEnum();
        if(messageStatus == null) return "";
        String tmp = "";
        Context context = DemoApplication.getInstance();
        StringBuilder content = new StringBuilder(context.getString(messageStatus.getMsgContent()));
        switch (messageStatus) {
            case BEINVITEED:
            case BEREFUSED:
            case AGREED:
                tmp = String.format(content.toString(), message.getFrom());

                break;
            case GROUPINVITATION:
                tmp = String.format(content.toString(), message.getFrom(), message.getGroupName());

                break;
            case GROUPINVITATION_ACCEPTED:
            case GROUPINVITATION_DECLINED:
            case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
            case MULTI_DEVICE_GROUP_APPLY_DECLINE:
            case MULTI_DEVICE_GROUP_INVITE:
            case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
            case MULTI_DEVICE_GROUP_INVITE_DECLINE:
            case MULTI_DEVICE_GROUP_KICK:
            case MULTI_DEVICE_GROUP_BAN:
            case MULTI_DEVICE_GROUP_ALLOW:
            case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
            case MULTI_DEVICE_GROUP_ADD_ADMIN:
            case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
            case MULTI_DEVICE_GROUP_ADD_MUTE:
            case MULTI_DEVICE_GROUP_REMOVE_MUTE:

                // Group events use the stored group inviter as the single format argument.
                tmp = String.format(content.toString(), message.getGroupInviter());
                break;
            case BEAGREED:
                tmp = content.toString();

                break;
            case BEAPPLYED:
                tmp = String.format(content.toString(), message.getFrom(),
                        message.getGroupName());

                break;
            case MULTI_DEVICE_CONTACT_ADD:
            case MULTI_DEVICE_CONTACT_BAN:
            case MULTI_DEVICE_CONTACT_ALLOW:
            case MULTI_DEVICE_CONTACT_ACCEPT:
            case MULTI_DEVICE_CONTACT_DECLINE:
                tmp = String.format(content.toString(), message.getFrom());

                break;
            case REFUSED:
            case MULTI_DEVICE_GROUP_APPLY:
                tmp = content.toString();

                break;
            // MULTI_DEVICE_GROUP_LEAVE has no case in this overload, so for an InviteMessage it
            // reaches this default and yields an empty string.
            default:
                break;
        }
        return tmp;
    }
    /**
     * 发送转发消息
     * @param toChatUsername
     * @param forward_msg_id
     */
    public static void sendForwardMessage(String toChatUsername, String forward_msg_id) {
        // An empty or null id sends nothing and posts no event.
        if(TextUtils.isEmpty(forward_msg_id)) return; // 如果没有指定id，直接返回
        // The original message is read from the local store through DemoHelper's chat manager; the
        // copy that is sent is a new message built from its content.
        EMMessage message = DemoHelper.getInstance().getChatManager().getMessage(forward_msg_id);
        EMMessage.Type messageType = message.getType();
        // Only TXT and IMAGE lead to a send; FILE, VOICE, VIDEO, LOCATION and CMD fall through
        // without sending or posting any event.
        switch (messageType) {
            case TXT:
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                // Text messages with the em_is_big_expression attribute set are resent with their
                // "em_expression_id" attribute (null when absent), so the receiver can render the
                // expression rather than plain text.
                if(message.getBooleanAttribute("em_is_big_expression",
                        false)){
                    // 大表情消息，带表情id转发
                    sendBigExpressionMessage(toChatUsername, body.getMessage(),
                            message.getStringAttribute("em_expression_id",
                                    null));
                } else {
                    // 单纯的文字消息，直接转发
                    sendTextMessage(toChatUsername, body.getMessage());
                }
                break;
            case IMAGE:
                // Image forwarding may finish asynchronously, so this method can return before the
                // image is sent.
                EMImageMessageBody imageMessageBody = (EMImageMessageBody) message.getBody();
                handleImageForwardAsync(toChatUsername, imageMessageBody);
                break;
            case FILE:
                break;
            case VOICE:
                break;
            case VIDEO:
                break;
            case LOCATION:
                break;
            case CMD:
                break;
        }
    }

    /**
     * The status callback is attached before sendMessage is called so that the send result reaches
     * this callback.
     */
    private static void sendMessage(final EMMessage message) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Only success is reported; onError and onProgress are empty, so a failed send
                // produces no event on "message_forward".
                LiveDataBus.get().with("message_forward")
                        .postValue(new EaseEvent(DemoApplication.getInstance().getString(R.string.has_been_send),
                                EaseEvent.TYPE.MESSAGE));
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Sending uses EMClient's chat manager directly, while the lookup in sendForwardMessage
        // went through DemoHelper.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private static void sendTextMessage(String toChatUsername, String message) {
        EMMessage emMessage = EMMessage.createTxtSendMessage(message, toChatUsername);
        sendMessage(emMessage);
    }

    private static void sendBigExpressionMessage(String toUsername, String text, String expressionId) {
        // EaseCommonUtils builds a message that carries the expression id together with the text.
        EMMessage emMessage = EaseCommonUtils.createExpressionMessage(toUsername, text, expressionId);
        sendMessage(emMessage);
    }

    private static void sendImageMessage(String toUsername, String imagePath) {
        // The false argument is the SDK's send-original-image flag, so the image is not sent at
        // original size.
        EMMessage emMessage = EMMessage.createImageSendMessage(imagePath, false, toUsername);
        sendMessage(emMessage);
    }
    private static void sendImageMessage(String toUsername, Uri imageUri) {
        EMMessage emMessage = EMMessage.createImageSendMessage(imageUri, false, toUsername);
        sendMessage(emMessage);
    }

    /**
     * 转发图片消息，必要时异步获取图片
     */
    private static void handleImageForwardAsync(String toChatUsername, EMImageMessageBody imageMessageBody) {
        // The application context is used because the background work in this method can outlive
        // any screen that started the forward.
        final Context context = DemoApplication.getInstance().getApplicationContext();

        // 1. 优先使用原始图片
        Uri originalUri = imageMessageBody.getLocalUri();
        // The fallback order is local original, then local thumbnail, then the network; each of
        // the first two returns as soon as its file is found.
        if (EaseFileUtils.isFileExistByUri(context, originalUri)) {
            sendImageMessage(toChatUsername, originalUri);
            return;
        }

        // 2. 使用缩略图
        Uri thumbnailUri = imageMessageBody.thumbnailLocalUri();
        if (EaseFileUtils.isFileExistByUri(context, thumbnailUri)) {
            sendImageMessage(toChatUsername, thumbnailUri);
            return;
        }

        // 3. 下载网络图片（使用Retrofit异步处理）
        String remoteUrl = imageMessageBody.getRemoteUrl();

        // Glide's get() and the blocking Retrofit call both wait for I/O, so the work is
        // subscribed on the io scheduler and results are delivered on the main thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<Uri>() {
            @Override
            public void call(rx.Subscriber<? super Uri> subscriber) {
                try {
                    // 先尝试从Glide缓存获取
                    Uri cachedUri = getGlideCacheUri(context, remoteUrl);
                    if (cachedUri != null) {
                        subscriber.onNext(cachedUri);
                        subscriber.onCompleted();
                        return;
                    }

                    // 使用Retrofit下载图片
                    Uri downloadedUri = downloadImageByRetrofit(context, remoteUrl);
                    if (downloadedUri != null) {
                        subscriber.onNext(downloadedUri);
                        subscriber.onCompleted();
                    } else {
                        // A null from the download is turned into an error, so the subscriber
                        // takes the same failure path as an exception.
                        subscriber.onError(new Exception("图片下载失败"));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Uri>() {
                    @Override
                    public void onCompleted() {
                        // 不需要处理
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether from Glide, a download or the null case, is logged
                        // and reported to the user as a missing image resource.
                        Log.e(TAG, "图片转发失败", e);
                        LiveDataBus.get().with("message_forward")
                                .postValue(new EaseEvent(
                                        DemoApplication.getInstance().getString(R.string.no_image_resource),
                                        EaseEvent.TYPE.MESSAGE));
                    }

                    @Override
                    public void onNext(Uri imageUri) {
                        // Runs on the main thread because of observeOn, and sends the fetched file
                        // as a new image message.
                        sendImageMessage(toChatUsername, imageUri);
                    }
                });
    }


    /**
     * 通过Retrofit下载图片
     */
    private static Uri downloadImageByRetrofit(Context context, String imageUrl) {
        // Any exception during the request or the file write is logged and turns into a null
        // return.
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return null;
            }

            // 获取下载服务
            DownloadService downloadService = getDownloadService();

            // 同步下载（在子线程中执行）
            Response<ResponseBody> response = downloadService.downloadImage(imageUrl)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .toBlocking()
                    .first();

            // A non-2xx response or a missing body skips the write and falls through to return
            // null.
            if (response.isSuccessful() && response.body() != null) {
                // 创建临时文件
                File tempDir = new File(context.getFilesDir(), "chat_forward_temp");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }

                // Names follow "forward_<millis>.jpg" whatever the real image format is; two
                // downloads in the same millisecond would get the same name.
                String fileName = "forward_" + System.currentTimeMillis() + ".jpg";
                File tempFile = new File(tempDir, fileName);

                // 写入文件
                InputStream inputStream = response.body().byteStream();
                FileOutputStream outputStream = new FileOutputStream(tempFile);

                // Copies the streamed body in 8 KB chunks, so the whole image is never held in
                // memory.
                byte[] buffer = new byte[8192];
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.flush();
                inputStream.close();
                outputStream.close();

                // 验证文件
                if (tempFile.length() > 0) {
                    return Uri.fromFile(tempFile);
                } else {
                    tempFile.delete();
                    return null;
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Retrofit下载图片失败", e);
        }

        return null;
    }


    /**
     * 获取Glide缓存的文件
     */
    private static Uri getGlideCacheUri(Context context, String imageUrl) {
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return null;
            }

            // asFile() returns the file from Glide's disk cache, fetching it first if needed.
            // Passing Integer.MIN_VALUE for both sizes asks for the original size, and get()
            // blocks until the request completes.
            java.io.File cacheFile = com.bumptech.glide.Glide.with(context)
                    .asFile()
                    .load(imageUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();

            // A missing or empty cache file returns null, which sends the caller on to the
            // Retrofit download.
            if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0) {
                return Uri.fromFile(cacheFile);
            }

        } catch (Exception e) {
            Log.e(TAG, "获取Glide缓存失败", e);
        }

        return null;
    }


    // 图片下载服务接口
    public interface DownloadService {
        @retrofit2.http.GET
        @retrofit2.http.Streaming
        rx.Observable<Response<ResponseBody>> downloadImage(@retrofit2.http.Url String imageUrl);
    }

    /**
     * Built on first use by getDownloadService and reused for every later download.
     */
    private static DownloadService downloadService;
    private static boolean isLock;

    /**
     * 获取下载服务（单例）
     */
    private static DownloadService getDownloadService() {
        // The first call builds the client and service; later calls return the stored instance.
        if (downloadService == null) {
            HttpLogger logger = new HttpLogger();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
            // Level NONE makes this particular logging interceptor output nothing for image
            // downloads.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE); // 下载图片时不需要日志

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLogger())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .build();

            // Retrofit requires a base URL even though every call here supplies a full address
            // through @Url; the Gson converter is not involved, because the method returns a raw
            // ResponseBody.
            downloadService = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(NetBaseUtil.getBase())
                    .build()
                    .create(DownloadService.class);
        }
        return downloadService;
    }


}
