/*
 * Holds fixed build constants and formats them into version strings. It also keeps a process-wide
 * user-agent string that callers store and read back through static accessors.
 */
package com.tencent.mtt.miniqb.utils;

public class MiniQbInfoUtils {
    public static final String APP_BUILD = "2031";
    public static final String APP_VERSION_REVISE = "04";
    public static final String APP_VERSION_UA = "02";
    public static final String APP_RELEASE_TIME = "20200714112036";
    /**
     * Stays null until setMiniQBUA is called, and getMiniQBUA returns it as stored.
     */
    public static String mUA = null;

    public static String getWholeMiniQbVersion() {
        // Joins the raw parts with zeros kept: 02, 04 and 2031 give 02042031, followed by the
        // release time in parentheses.
        return APP_VERSION_UA
                + APP_VERSION_REVISE
                + APP_BUILD
                + "("
                + APP_RELEASE_TIME
                + ")";
    }

    public static String getWholeMiniQbVersionName() {
        String ua = APP_VERSION_UA;
        String revise = APP_VERSION_REVISE;
        // Removes at most one leading zero from each part, so 02 and 04 become 2 and 4, giving
        // 2.4.2031.
        if (ua.startsWith("0")) {
            ua = ua.substring(1);
        }
        if (revise.startsWith("0")) {
            revise = revise.substring(1);
        }
        return ua
                + "."
                + revise
                + "."
                + APP_BUILD;
    }

    public static String getBuilderNo() {
        return APP_BUILD;
    }

    public static void setMiniQBUA(String strUA) {
        mUA = strUA;
    }

    public static String getMiniQBUA() {
        return mUA;
    }

    public static String getMiniQBBuildTime() {
        return APP_RELEASE_TIME;
    }

}
