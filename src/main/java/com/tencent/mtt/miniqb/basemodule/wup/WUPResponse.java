/*
 * Keeps a response body; read decodes it into the given struct and returns that struct, starting
 * from the body's first byte on every call.
 */
package com.tencent.mtt.miniqb.basemodule.wup;

import com.tbscommonbasemodule.jce.JceInputStream;
import com.tbscommonbasemodule.jce.JceStruct;

public class WUPResponse {

    private final byte[] body;


    public WUPResponse(byte[] body) {
        this.body = body;
    }


    public <T extends JceStruct> T read(T struct) {
        struct.readFrom(new JceInputStream(this.body));
        return struct;
    }
}
