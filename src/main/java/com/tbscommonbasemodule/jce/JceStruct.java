/*
 * Base for encodable records: subclasses write and read their own fields, and toByteArray encodes
 * one through a fresh JceOutputStream.
 */
package com.tbscommonbasemodule.jce;

public abstract class JceStruct {

    public abstract void writeTo(JceOutputStream jceOutputStream);

    public abstract void readFrom(JceInputStream jceInputStream);

    public byte[] toByteArray() {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        return jceOutputStream.toByteArray();
    }
}
