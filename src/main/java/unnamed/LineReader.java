/*
 * Reads newline-terminated lines from an InputStream one byte at a time.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LineReader {
    private InputStream input;

    public LineReader(InputStream inputStream) {
        this.input = inputStream;
    }

    /**
     * Returns null when available() reports 0 bytes, even if more data may arrive later. Each byte
     * becomes one char with no charset decoding, and '\r' is kept: the bytes ab\r\n give ab\r.
     */
    public String readLine() throws IOException {
        if (this.input.available() == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            int read = this.input.read();
            if (read == -1) {
                break;
            }
            char c = (char) read;
            if (c == '\n') {
                break;
            }
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    public void close() throws IOException {
        if (this.input != null) {
            this.input.close();
        }
    }
}
