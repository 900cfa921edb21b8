// Stand-in for the report server: listens on 127.0.0.1 at the port given (0 picks a free one).
package stubs;

import com.sun.net.httpserver.HttpServer;
import com.tbscommonbasemodule.jce.JceInputStream;
import com.tencent.mtt.miniqb.basemodule.MTT.EUGDataReportStatus;
import com.tencent.mtt.miniqb.basemodule.MTT.UGDataReportReq;
import com.tencent.mtt.miniqb.basemodule.MTT.UGDataReportResp;

import java.net.InetSocketAddress;

public class ReportServer {

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            UGDataReportResp resp = new UGDataReportResp();
            try {
                UGDataReportReq req = new UGDataReportReq();
                req.readFrom(new JceInputStream(exchange.getRequestBody().readAllBytes()));
                if (req.vDatas == null || req.vDatas.isEmpty()) {
                    resp = new UGDataReportResp(EUGDataReportStatus._E_UGDRS_FAILED, "vDatas is absent or empty");
                } else {
                    req.vDatas.forEach(data -> System.out.println(req.sUserID + ": " + data));
                }
            } catch (RuntimeException e) {
                resp = new UGDataReportResp(EUGDataReportStatus._E_UGDRS_FAILED, "bad request: " + e);
            }
            byte[] body = resp.toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("listening on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
    }
}
