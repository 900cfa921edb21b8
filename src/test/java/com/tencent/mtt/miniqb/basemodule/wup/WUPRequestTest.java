/*
 * Sends real requests through WUPRequest to a local ReportServer and checks the decoded replies,
 * then the failure path once the server is stopped.
 */
package com.tencent.mtt.miniqb.basemodule.wup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mtt.miniqb.basemodule.MTT.EUGDataReportStatus;
import com.tencent.mtt.miniqb.basemodule.MTT.UGDataReportReq;
import com.tencent.mtt.miniqb.basemodule.MTT.UGDataReportResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import stubs.ReportServer;

public class WUPRequestTest {

    private static UGDataReportResp send(String url, String... datas) throws Exception {
        // The future carries the result from the request's own thread back to the test; null marks
        // onWUPTaskFail, and the 10-second limit keeps a missing callback from hanging the test.
        CompletableFuture<UGDataReportResp> result = new CompletableFuture<>();
        UGDataReportReq req = new UGDataReportReq("guid", new ArrayList<>(Arrays.asList(datas)));
        new WUPRequest(url, req, new IWUPRequestCallBack() {
            public void onWUPTaskSuccess(WUPRequest wupRequest, WUPResponse wupResponse) {
                result.complete(wupResponse.read(new UGDataReportResp()));
            }

            public void onWUPTaskFail(WUPRequest wupRequest) {
                result.complete(null);
            }
        }).send();
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void reportsReachTheServerAndFailuresCallBack() throws Exception {
        // Port 0 lets the server take any free port, read back from its address.
        HttpServer server = ReportServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        assertEquals(EUGDataReportStatus._E_UGDRS_SUCCESS, send(url, "a", "b").eStatus);
        UGDataReportResp resp = send(url);
        assertEquals(EUGDataReportStatus._E_UGDRS_FAILED, resp.eStatus);
        assertEquals("vDatas is absent or empty", resp.sMsg);
        server.stop(0);
        // With the server stopped the connection fails, so the fail callback completes the future
        // with null.
        assertNull(send(url));
    }
}
