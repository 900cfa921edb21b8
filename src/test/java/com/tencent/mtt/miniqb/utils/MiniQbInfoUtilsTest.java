/*
 * Pins the fixed version strings MiniQbInfoUtils returns, checking that the whole version carries
 * the builder number and build time also returned on their own.
 */
package com.tencent.mtt.miniqb.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MiniQbInfoUtilsTest {

    @Test
    public void versionStrings() {
        assertEquals("02042031(20200714112036)", MiniQbInfoUtils.getWholeMiniQbVersion());
        assertEquals("2.4.2031", MiniQbInfoUtils.getWholeMiniQbVersionName());
        assertEquals("2031", MiniQbInfoUtils.getBuilderNo());
        assertEquals("20200714112036", MiniQbInfoUtils.getMiniQBBuildTime());
    }
}
