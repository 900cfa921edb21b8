package com.tencent.mtt.miniqb.basemodule.MTT;

import java.io.Serializable;

/**
 * 数据上传状态
 */
public final class EUGDataReportStatus implements Serializable {

    // 上传失败
    public static final int _E_UGDRS_FAILED = -1;

    // 上传成功
    public static final int _E_UGDRS_SUCCESS = 0;

}
