/*
 * Checks two BufferUtils helpers over Okio buffers. readLine reads up to a given newline index and
 * drops a trailing carriage return. selectPrefix matches the start of a buffer against an Options
 * set.
 */
package app.io;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.junit.Test;

public class BufferUtilsTest {
    @Test
    public void readLineDropsTheCarriageReturn() throws Exception {
        Buffer buffer = new Buffer().writeUtf8("ab\r\ncd\n\nx");
        // The newline sits at index 3, after "ab" and CR; readLine returns "ab" and consumes the
        // newline, leaving "cd", an empty line and "x".
        assertEquals("ab", BufferUtils.readLine(buffer, buffer.indexOf((byte) '\n')));
        assertEquals("cd", BufferUtils.readLine(buffer, buffer.indexOf((byte) '\n')));
        assertEquals("", BufferUtils.readLine(buffer, 0));
        assertEquals("x", buffer.readUtf8());
    }

    @Test
    public void selectPrefixWalksTheOptionsTrie() throws Exception {
        Options options = Options.of(ByteString.encodeUtf8("GET"), ByteString.encodeUtf8("POST"), ByteString.encodeUtf8("PUT"));
        // Options keep their given order, so GET, POST and PUT are indexes 0, 1 and 2; HEAD
        // matches none.
        assertEquals(1, BufferUtils.selectPrefix(new Buffer().writeUtf8("POST /"), options, false));
        assertEquals(2, BufferUtils.selectPrefix(new Buffer().writeUtf8("PUT"), options, false));
        assertEquals(-1, BufferUtils.selectPrefix(new Buffer().writeUtf8("HEAD"), options, false));
        assertEquals(-1, BufferUtils.selectPrefix(new Buffer().writeUtf8("GE"), options, false));
        // With the third argument true, input that ends while it could still be a prefix,
        // including empty input, gives -2 instead of -1.
        assertEquals(-2, BufferUtils.selectPrefix(new Buffer().writeUtf8("GE"), options, true));
        assertEquals(-2, BufferUtils.selectPrefix(new Buffer(), options, true));
        // "PO" ends the first 8192-byte segment and "ST" starts the next one.
        StringBuilder fill = new StringBuilder();
        for (int i = 0; i < 8190; i++) fill.append('x');
        Buffer split = new Buffer().writeUtf8(fill + "POST");
        split.skip(8190);
        assertEquals(1, BufferUtils.selectPrefix(split, options, false));
    }
}
