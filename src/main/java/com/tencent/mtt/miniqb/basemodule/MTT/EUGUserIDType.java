package com.tencent.mtt.miniqb.basemodule.MTT;

import java.io.Serializable;

/**
 * 用户ID类型
 */
public final class EUGUserIDType implements Serializable {

    // GUID
    public static final int _E_USERIDTYPE_GUID = 0;

    // QIMEI
    public static final int _E_USERIDTYPE_QIMEI = 1;

}
