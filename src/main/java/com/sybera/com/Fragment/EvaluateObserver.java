/*
 * Handles the reply to an evaluation submission. A response code of 0 shows a success toast and
 * posts a MessageEvent on the default EventBus. Any other code, or a failed request, shows the
 * failure toast.
 */
package com.sybera.com.Fragment;

import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.wxpay.OrderResponse;
import com.sybera.com.Utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

class EvaluateObserver implements Observer<OrderResponse> {
    /**
     * Completion needs no action, because all feedback is given in onNext or onError.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.getInstance("评价失败,感谢您的支持");
    }

    @Override
    public void onNext(OrderResponse orderResponse) {
        if (orderResponse.getResp_code() == 0) {
            ToastUtil.getInstance("评价成功,感谢您的支持");
            MessageEvent messageEvent = new MessageEvent(0, "评价成功");
            EventBus.getDefault().post(messageEvent);
        } else {
            ToastUtil.getInstance("评价失败,感谢您的支持");

        }

    }
}
