/*
 * Decodes an array of UTF-8 byte values into code points, one int per character. The lead byte's
 * high bits pick the sequence length, from one to six bytes, its remaining bits form the top of
 * the code point, and each following byte adds its low six bits; following bytes are not checked
 * for the 10xxxxxx form. A sequence cut short by the end of input prints an error and returns an
 * empty array instead of a partial result.
 */
package com.valritor.picowords;

class c_UTF8 {
    public static int[] m_decode(int[] bytes) {
        // Sized to the input length, the most code points possible since each uses at least one
        // byte; trimmed to count on return.
        int[] result = new int[bb_std_lang.length(bytes)];
        int index = 0;
        int count = 0;

        while(index < bb_std_lang.length(bytes)) {
            int codePoint = bytes[index];
            if ((codePoint & 128) != 0) {
                int last;
                // Two-byte form 110xxxxx: for C3 A9, (3 << 6) | 41 gives 233.
                if ((codePoint & 224) == 192) {
                    last = index + 1;
                    // Checking only the last byte's position covers every byte before it in the
                    // sequence.
                    if (last >= bb_std_lang.length(bytes)) {
                        bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
                        return bb_std_lang.emptyIntArray;
                    }

                    codePoint = (codePoint & 31) << 6 | bytes[last] & 63;
                    index += 2;
                } else if ((codePoint & 240) == 224) {
                    last = index + 2;
                    if (last >= bb_std_lang.length(bytes)) {
                        bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
                        return bb_std_lang.emptyIntArray;
                    }

                    codePoint = (codePoint & 15) << 12 | (bytes[index + 1] & 63) << 6 | bytes[last] & 63;
                    index += 3;
                } else if ((codePoint & 248) == 240) {
                    last = index + 3;
                    if (last >= bb_std_lang.length(bytes)) {
                        bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
                        return bb_std_lang.emptyIntArray;
                    }

                    codePoint = (codePoint & 7) << 18 | (bytes[index + 1] & 63) << 12 | (bytes[index + 2] & 63) << 6 | bytes[last] & 63;
                    index += 4;
                } else if ((codePoint & 252) == 248) {
                    last = index + 4;
                    if (last >= bb_std_lang.length(bytes)) {
                        bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
                        return bb_std_lang.emptyIntArray;
                    }

                    codePoint = (codePoint & 3) << 24 | (bytes[index + 1] & 63) << 18 | (bytes[index + 2] & 63) << 12 | (bytes[index + 3] & 63) << 6 | bytes[last] & 63;
                    index += 5;
                } else {
                    last = index + 5;
                    if (last >= bb_std_lang.length(bytes)) {
                        bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
                        return bb_std_lang.emptyIntArray;
                    }

                    codePoint = (codePoint & 3) << 30 | (bytes[index + 1] & 63) << 24 | (bytes[index + 2] & 63) << 18 | (bytes[index + 3] & 63) << 12 | (bytes[index + 4] & 63) << 6 | bytes[last] & 63;
                    index += 6;
                }
            } else {
                // Bytes below 128 are ASCII and are stored unchanged.
                ++index;
            }

            result[count] = codePoint;
            ++count;
        }

        return (int[])bb_std_lang.resize(result, count, Integer.TYPE);
    }
}
