/*
 * Returns the string from MiniQbInfoUtils.getMiniQBUA with nothing added.
 */
package com.tencent.mtt.miniqb.basemodule.utils;

import com.tencent.mtt.miniqb.utils.MiniQbInfoUtils;

public class QUAUtils {

    public static String getQUA() {
        return MiniQbInfoUtils.getMiniQBUA();
    }
}
