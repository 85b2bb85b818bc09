/*
 * Discards everything written and keeps only a running byte total in count; the three-argument
 * write checks off and len against the array, including int overflow of off + len, before
 * counting.
 */
package app.encoders;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
    public long count = 0L;

    @Override
    public final void write(int b) {
        count++;
    }

    @Override
    public final void write(byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        if (off < 0 || off > b.length || len < 0
                || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            count += len;
        }
    }
}
