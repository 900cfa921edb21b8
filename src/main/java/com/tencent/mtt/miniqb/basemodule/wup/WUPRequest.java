/*
 * Holds a URL, a struct to send and a callback; send posts the struct's encoded bytes and reports
 * the outcome to the callback, handing over the response body as raw bytes in a WUPResponse for
 * the caller to decode.
 */
package com.tencent.mtt.miniqb.basemodule.wup;

import com.tbscommonbasemodule.jce.JceStruct;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WUPRequest {

    private final String url;

    private final JceStruct struct;

    private final IWUPRequestCallBack callBack;


    public WUPRequest(String url, JceStruct struct, IWUPRequestCallBack callBack) {
        this.url = url;
        this.struct = struct;
        this.callBack = callBack;
    }


    // POSTs the struct on a new thread; anything but HTTP 200 is a failure.
    public void send() {
        // Both callbacks run on this new thread, not the caller's, so a caller wanting the result
        // must pass it across threads.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(this.struct.toByteArray());
                if (connection.getResponseCode() == 200) {
                    this.callBack.onWUPTaskSuccess(this, new WUPResponse(connection.getInputStream().readAllBytes()));
                    return;
                }
            } catch (IOException e) {
                // Reported as a failure below.
            }
            this.callBack.onWUPTaskFail(this);
        }).start();
    }
}
