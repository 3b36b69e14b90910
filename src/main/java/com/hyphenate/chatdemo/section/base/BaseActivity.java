package com.hyphenate.chatdemo.section.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chatdemo.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.chatdemo.common.net.Resource;
import com.hyphenate.chatdemo.common.utils.ToastUtils;

/**
 * 聊天模块页面的基类：把 ViewModel 给出的 Resource 交给回调
 */
public class BaseActivity extends AppCompatActivity {

    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }
        switch (response.status) {
            case SUCCESS:
                callback.hideLoading();
                callback.onSuccess(response.data);
                break;
            case ERROR:
                callback.hideLoading();
                if (!callback.hideErrorMsg && response.message != null) {
                    ToastUtils.showToast(response.message);
                }
                callback.onError(response.errorCode, response.message);
                break;
            case LOADING:
                callback.onLoading(response.data);
                break;
        }
    }
}
