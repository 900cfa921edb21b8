/*
 * Checks that report requests and responses survive encoding and decoding, and that JceInputStream
 * skips, defaults and throws as its tag rules say. roundTrip encodes one struct and decodes the
 * bytes into another, empty one.
 */
package com.tencent.mtt.miniqb.basemodule.MTT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tbscommonbasemodule.jce.JceInputStream;
import com.tbscommonbasemodule.jce.JceOutputStream;
import com.tbscommonbasemodule.jce.JceStruct;
import com.tencent.mtt.miniqb.utils.MiniQbInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UGDataReportTest {

    private static <T extends JceStruct> T roundTrip(JceStruct from, T to) {
        to.readFrom(new JceInputStream(from.toByteArray()));
        return to;
    }

    @Test
    public void requestCarriesTheHostUaAndRoundTrips() {
        MiniQbInfoUtils.setMiniQBUA("host-ua");
        ArrayList<String> datas = new ArrayList<>(Arrays.asList("a", "b"));
        // The two-argument constructor is expected to fill app ID 1, the GUID ID type and the UA
        // set above.
        UGDataReportReq req = roundTrip(new UGDataReportReq("guid", datas), new UGDataReportReq());
        assertEquals(1, req.iAppID);
        assertEquals("guid", req.sUserID);
        assertEquals(EUGUserIDType._E_USERIDTYPE_GUID, req.eUserIDType);
        assertEquals("host-ua", req.sQUA);
        assertEquals(datas, req.vDatas);
        req = roundTrip(new UGDataReportReq("qimei", true, datas), new UGDataReportReq());
        assertEquals(EUGUserIDType._E_USERIDTYPE_QIMEI, req.eUserIDType);
        assertEquals(EUGUserIDType._E_USERIDTYPE_GUID, new UGDataReportReq("guid", false, datas).eUserIDType);
        // A null QUA and data list must come back as null, so the request treats those tags as
        // optional.
        req = roundTrip(new UGDataReportReq(2, "id", EUGUserIDType._E_USERIDTYPE_GUID, null, null), new UGDataReportReq());
        assertNull(req.sQUA);
        assertNull(req.vDatas);
    }

    @Test(expected = IllegalStateException.class)
    public void requestWithoutARequiredTagThrows() {
        // Tag 0 holds the int 0; tag 1 is missing.
        new UGDataReportReq().readFrom(new JceInputStream(new byte[] {12}));
    }

    @Test
    public void responseRoundTrips() {
        UGDataReportResp resp = roundTrip(new UGDataReportResp(EUGDataReportStatus._E_UGDRS_FAILED, "why"), new UGDataReportResp());
        assertEquals(EUGDataReportStatus._E_UGDRS_FAILED, resp.eStatus);
        assertEquals("why", resp.sMsg);
    }

    @Test
    public void readerSkipsLowerTagsAndLeavesHigherOnes() {
        JceOutputStream out = new JceOutputStream();
        // 300 NUL characters encode to 300 UTF-8 bytes, more than a one-byte length allows, so the
        // list element is written as type 7.
        out.write(new ArrayList<>(Arrays.asList(new String(new char[300]))), 0);
        out.write(-100000, 1);
        out.write("last", 20);
        JceInputStream in = new JceInputStream(out.toByteArray());
        // Reading tag 1 first makes seek skip the whole tag-0 list, long string included.
        assertEquals(-100000, in.read(0, 1, true));
        // Tag 2 is absent: seek meets tag 20, rewinds to its head and the default 7 comes back,
        // leaving tag 20 readable next.
        assertEquals(7, in.read(7, 2, false));
        assertEquals("last", in.readString(20, true));
    }
}
