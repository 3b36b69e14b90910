package com.sybera.com.Modle.wxpay;

/**
 * 评价/订单提交结果: resp_code
 */
public class OrderResponse {

    /**
     * An int, so a missing resp_code reads as 0.
     */
    private int resp_code;

    public int getResp_code() {
        return resp_code;
    }
}
