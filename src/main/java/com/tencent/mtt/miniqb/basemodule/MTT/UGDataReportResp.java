/*
 * Holds the reply to a data-report upload as a JCE struct: a status code at tag 0, where 0 is
 * success and -1 is failure, and a message at tag 1. Both tags are always written and both are
 * required on read. The no-argument constructor starts from success with an empty message.
 */
package com.tencent.mtt.miniqb.basemodule.MTT;

import com.tbscommonbasemodule.jce.JceInputStream;
import com.tbscommonbasemodule.jce.JceOutputStream;
import com.tbscommonbasemodule.jce.JceStruct;

/**
 * 数据上传返回
 */
public final class UGDataReportResp extends JceStruct {

    static int cache_eStatus = EUGDataReportStatus._E_UGDRS_SUCCESS;

    /**
     * eStatus：数据存储结果
     */
    public int eStatus;

    /**
     * sMsg：错误提示信息
     */
    public String sMsg;


    public UGDataReportResp() {
        this.eStatus = EUGDataReportStatus._E_UGDRS_SUCCESS;
        this.sMsg = "";
    }


    public UGDataReportResp(int eStatus, String sMsg) {
        this.eStatus = eStatus;
        this.sMsg = sMsg;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eStatus, 0);
        jceOutputStream.write(this.sMsg, 1);
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.eStatus = jceInputStream.read(this.eStatus, 0, true);
        this.sMsg = jceInputStream.readString(1, true);
    }
}
