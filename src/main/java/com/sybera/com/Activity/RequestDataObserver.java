/*
 * Receives a RelationDetail from an Rx stream and reads its data only when the response code is 0
 * and the data is non-null; completion and errors are ignored.
 */
package com.sybera.com.Activity;

import com.sybera.com.Modle.RelationDetail;

import rx.Observer;

class RequestDataObserver implements Observer<RelationDetail> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(RelationDetail relationDetail) {
        if (relationDetail.getResp_code() == 0 && relationDetail.getDatas() != null) {
            relationDetail.getDatas();
        }
    }
}
