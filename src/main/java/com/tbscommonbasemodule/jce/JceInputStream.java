/*
 * Decodes tagged fields from one byte array, front to back: a head byte holds the tag in its high
 * nibble (15 means the next byte holds it) and the wire type in its low nibble. seek finds the
 * asked tag and readValue decodes its body; since the buffer only moves forward, fields must be
 * read in ascending tag order.
 */
package com.tbscommonbasemodule.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class JceInputStream {

    private final ByteBuffer buffer;

    public JceInputStream(byte[] bytes) {
        this.buffer = ByteBuffer.wrap(bytes);
    }

    // Skips lower tags; a higher tag or the end means absent (-1), and that head stays unread.
    private int seek(int tag, boolean required) {
        while (this.buffer.hasRemaining()) {
            int start = this.buffer.position();
            int head = this.buffer.get() & 0xFF;
            // Head 0x12 gives tag 1, type 2; head 0xF6 followed by 20 gives tag 20, type 6.
            int fieldTag = head >> 4 == 15 ? this.buffer.get() & 0xFF : head >> 4;
            if (fieldTag == tag) {
                return head & 15;
            }
            if (fieldTag > tag) {
                this.buffer.position(start);
                break;
            }
            readValue(head & 15);
        }
        if (required) {
            throw new IllegalStateException("required tag " + tag + " is absent");
        }
        return -1;
    }

    private Object readValue(int type) {
        if (type == 9) {
            ArrayList<Object> list = new ArrayList<>();
            // A list is its size as an int at tag 0, then each element also at tag 0, so seek(0,
            // true) matches each element's head at once.
            for (int size = read(0, 0, true); size > 0; size--) {
                list.add(readValue(seek(0, true)));
            }
            return list;
        }
        if (type == 6 || type == 7) {
            // Type 6 has a one-byte unsigned length (up to 255), type 7 a four-byte one.
            byte[] bytes = new byte[type == 6 ? this.buffer.get() & 0xFF : this.buffer.getInt()];
            this.buffer.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
        if (type < 4) {
            return (int) (type == 0 ? this.buffer.get() : type == 1 ? this.buffer.getShort()
                    : type == 2 ? this.buffer.getInt() : this.buffer.getLong());
        }
        if (type == 12) {
            return 0;
        }
        throw new IllegalStateException("unknown type " + type);
    }

    public int read(int value, int tag, boolean required) {
        Object read = read((Object) value, tag, required);
        // An absent optional tag returns the caller's default unchanged.
        return read == null ? value : (Integer) read;
    }

    public String readString(int tag, boolean required) {
        return (String) read("", tag, required);
    }

    // The field is read as its type on the wire says, so the sample isn't consulted.
    public Object read(Object sample, int tag, boolean required) {
        int type = seek(tag, required);
        return type < 0 ? null : readValue(type);
    }
}
