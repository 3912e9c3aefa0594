/*
 * Helpers over an okio Buffer: readLine takes one line once the caller knows where its '\n' is,
 * and selectPrefix matches the buffered bytes against an Options trie without consuming them.
 * selectPrefix walks the segments as a ring starting at head and treats coming back to head as the
 * end of the data.
 */
package app.io;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferUtils {
    /**
     * Lowercase hexadecimal digits as bytes, so HEX_DIGITS[v] is the digit for a value v from 0 to
     * 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads the text before the newline at newlineIndex, also dropping a '\r' right before it
    public static final String readLine(Buffer buffer, long newlineIndex) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        String line;
        // newlineIndex is the offset of '\n' from the buffer start, and the <= 0 test keeps
        // getByte away from offset -1 on an empty line. Example: for "ab\r\n" newlineIndex is 3
        // and byte 2 is 13, so "ab" is read and two bytes are skipped.
        if (newlineIndex <= 0 || buffer.getByte(newlineIndex - 1) != 13) {
            line = buffer.readString(newlineIndex, Charsets.UTF_8);
            // Drops the '\n' itself so the next read starts on the following line.
            buffer.skip(1L);
        } else {
            line = buffer.readString(newlineIndex - 1, Charsets.UTF_8);
            buffer.skip(2L);
        }
        return line;
    }

    // Walks the options trie over the buffered bytes. Returns the matched option index,
    // -1 when nothing matches, or -2 when the data ran out and allowTruncated is set.
    public static final int selectPrefix(Buffer buffer, Options options, boolean allowTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        // An empty buffer can't match anything yet, so it counts as truncated when that is
        // allowed.
        if (head == null) {
            return allowTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int triePos = 0;
        // prefixIndex holds the last option whose bytes were fully consumed and is the fallback
        // when a longer match fails.
        int prefixIndex = -1;
        outer:
        while (true) {
            int next = triePos + 1;
            int[] trie = options.getTrie$okio();
            // Each node is scanOrSelect and then a prefix index. A negative -n means n bytes that
            // must all match, followed by one next step; a positive n means n candidate bytes
            // followed by n next steps.
            int scanOrSelect = trie[triePos];
            int index = next + 1;
            int possiblePrefixIndex = trie[next];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every following byte has to match
                int scanEnd = (scanOrSelect * -1) + index;
                while (true) {
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 255;
                    int nextIndex = index + 1;
                    if (byteValue != trie[index]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextIndex == scanEnd;
                    // Ending mid-scan counts as truncated, while ending exactly at the scan's end
                    // still lets its next step be used.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextIndex];
                        break;
                    }
                    index = nextIndex;
                    pos = nextPos;
                }
            } else {
                // Select node: one of the following bytes has to match
                nextPos = pos + 1;
                int byteValue = data[pos] & 255;
                // Example: trie [2, -1, 'a', 'b', 0, 1] with byte 'b' matches at index 3 and takes
                // trie[3 + 2], which is option 1.
                int selectEnd = index + scanOrSelect;
                while (true) {
                    if (index == selectEnd) {
                        return prefixIndex;
                    }
                    if (byteValue == trie[index]) {
                        nextStep = trie[index + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }
            // A non-negative step is the chosen option, and a negative one is minus the trie
            // offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // The data ran out mid-match, so with allowTruncated the caller is told more bytes are
        // needed instead of getting a shorter prefix.
        if (allowTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
