package com.tencent.mtt.miniqb.basemodule.wup;

/**
 * Wup请求回调，当请求完成后，会调用该回调各方法
 */

public interface IWUPRequestCallBack {

    /**
     * 请求成功
     */
    void onWUPTaskSuccess(WUPRequest wupRequest, WUPResponse wupResponse);

    /**
     * 请求失败
     */
    void onWUPTaskFail(WUPRequest wupRequest);
}
