/*
 * Encodes fields into a growing byte buffer in the head-plus-body form JceInputStream reads, in
 * whatever tag order the caller writes them; toByteArray returns the bytes written so far.
 */
package com.tbscommonbasemodule.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class JceOutputStream {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return this.out.toByteArray();
    }

    private void writeHead(int type, int tag) {
        // Tags below 15 share the head byte; from 15 up the high nibble is 15 and the tag takes
        // the next byte.
        if (tag < 15) {
            this.out.write(tag << 4 | type);
        } else {
            this.out.write(0xF0 | type);
            this.out.write(tag);
        }
    }

    private void writeBigEndian(int value, int size) {
        // Writes the low size bytes, most significant first: 300 with size 2 gives 1 then 44,
        // since ByteArrayOutputStream keeps only the low 8 bits of each write.
        for (int shift = 8 * (size - 1); shift >= 0; shift -= 8) {
            this.out.write(value >> shift);
        }
    }

    public void write(int value, int tag) {
        // 1, 2 and 4 bytes are types 0, 1 and 2; 0 is type 12, with no body.
        int size = value == 0 ? 0 : value == (byte) value ? 1 : value == (short) value ? 2 : 4;
        writeHead(size == 0 ? 12 : size / 2, tag);
        writeBigEndian(value, size);
    }

    public void write(String value, int tag) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeHead(bytes.length < 256 ? 6 : 7, tag);
        writeBigEndian(bytes.length, bytes.length < 256 ? 1 : 4);
        this.out.write(bytes, 0, bytes.length);
    }

    public void write(List<String> value, int tag) {
        writeHead(9, tag);
        write(value.size(), 0);
        for (String element : value) {
            write(element, 0);
        }
    }
}
