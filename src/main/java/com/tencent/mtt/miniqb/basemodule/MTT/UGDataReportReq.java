/*
 * Builds the JCE request that carries a batch of data strings for upload, tagged with an app ID, a
 * user ID and its type, and a QUA string. writeTo emits the fields under tags 0 to 4 and readFrom
 * reads them back from the same tags, with tags 0 to 2 required and tags 3 and 4 optional. The
 * short constructors fix the app ID at 1 and take the QUA from QUAUtils.getQUA().
 */
package com.tencent.mtt.miniqb.basemodule.MTT;

import com.tbscommonbasemodule.jce.JceInputStream;
import com.tbscommonbasemodule.jce.JceOutputStream;
import com.tbscommonbasemodule.jce.JceStruct;
import com.tencent.mtt.miniqb.basemodule.utils.QUAUtils;

import java.util.ArrayList;

public final class UGDataReportReq extends JceStruct {

    static int cache_eUserIDType = EUGUserIDType._E_USERIDTYPE_GUID;
    /**
     * Template handed to the read at tag 4; its single String element gives the list's element
     * type.
     */
    static ArrayList<String> cache_vDatas = new ArrayList<>();

    static {
        cache_vDatas.add("");
    }


    /**
     * iAppID：应用ID
     */
    public int iAppID;

    /**
     * sUserID：用户ID(根据eUserIDType来进行区分)
     */
    public String sUserID;

    /**
     * 用户ID类型GUID or QIMEI
     */
    public int eUserIDType;

    /**
     * sQUA：QUA
     */
    public String sQUA;

    /**
     * vDatas：数据列表
     */
    public ArrayList<String> vDatas;


    public UGDataReportReq() {
        this.iAppID = 1;
        this.sUserID = "";
        this.eUserIDType = EUGUserIDType._E_USERIDTYPE_GUID;
        this.sQUA = "";
        this.vDatas = new ArrayList<>();
    }


    public UGDataReportReq(int iAppID, String sUserID, int eUserIDType, String sQUA, ArrayList<String> vDatas) {
        this.iAppID = iAppID;
        this.sUserID = sUserID;
        this.eUserIDType = eUserIDType;
        this.sQUA = sQUA;
        this.vDatas = vDatas;
    }


    // bIsQimei 为 false 时使用 GUID 作为用户ID类型
    public UGDataReportReq(String sUserID, boolean bIsQimei, ArrayList<String> vDatas) {
        // A true flag gives user ID type 1 (QIMEI), and false gives 0 (GUID).
        this(1, sUserID, bIsQimei ? EUGUserIDType._E_USERIDTYPE_QIMEI : EUGUserIDType._E_USERIDTYPE_GUID, QUAUtils.getQUA(), vDatas);
    }


    public UGDataReportReq(String sUserID, ArrayList<String> vDatas) {
        this(1, sUserID, EUGUserIDType._E_USERIDTYPE_GUID, QUAUtils.getQUA(), vDatas);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAppID, 0);
        jceOutputStream.write(this.sUserID, 1);
        jceOutputStream.write(this.eUserIDType, 2);
        // sQUA and vDatas are written only when non-null, which matches readFrom marking tags 3
        // and 4 as optional; sUserID at tag 1 is written without a check.
        if (this.sQUA != null) {
            jceOutputStream.write(this.sQUA, 3);
        }
        if (this.vDatas != null) {
            jceOutputStream.write(this.vDatas, 4);
        }
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each field's current value is passed as the default, and the flag true marks the tag as
        // required.
        this.iAppID = jceInputStream.read(this.iAppID, 0, true);
        this.sUserID = jceInputStream.readString(1, true);
        this.eUserIDType = jceInputStream.read(this.eUserIDType, 2, true);
        this.sQUA = jceInputStream.readString(3, false);
        // The returned list is cast unchecked to ArrayList, relying on cache_vDatas to fix the
        // element type as String.
        this.vDatas = (ArrayList) jceInputStream.read(cache_vDatas, 4, false);
    }
}
