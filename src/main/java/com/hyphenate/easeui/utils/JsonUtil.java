/*
 * Formats JSON text for display and turns backslash escapes into real characters. Both methods
 * scan the input one character at a time and build a new string. Both lock JsonUtil.class, so
 * calls to either run one at a time across threads.
 */
package com.hyphenate.easeui.utils;

public class JsonUtil {
    /**
     * Breaks the line after every opening bracket, brace and comma and before every closing one,
     * indenting with one tab per nesting level. These characters are treated the same inside
     * quoted strings. For example {"a":1} becomes "{", newline, tab, "a":1, newline, "}". Null or
     * empty input returns an empty string.
     */
    public static synchronized String formatJson(String str) {
        String result;
        synchronized (JsonUtil.class) {
            if (str != null && !"".equals(str)) {
                StringBuilder builder = new StringBuilder();
                int level = 0;
                char c = 0;
                for (int index = 0; index < str.length(); index++) {
                    char charAt = str.charAt(index);
                    if (charAt == '[' || charAt == '{') {
                        builder.append(charAt);
                        builder.append('\n');
                        level++;
                        addIndentBlank(builder, level);
                    } else if (charAt == ']' || charAt == '}') {
                        builder.append('\n');
                        // An unbalanced closing bracket can drive level below zero, and
                        // addIndentBlank then appends no tabs.
                        level--;
                        addIndentBlank(builder, level);
                        builder.append(charAt);
                    } else if (charAt == ',') {
                        builder.append(charAt);
                        // An escaped comma does not start a new line
                        if (c != '\\') {
                            builder.append('\n');
                            addIndentBlank(builder, level);
                        }
                    } else {
                        builder.append(charAt);
                    }
                    // Remembers the previous character so the comma check can see a preceding
                    // backslash.
                    c = charAt;
                }
                result = builder.toString();
            } else {
                result = "";
            }
        }
        return result;
    }

    private static void addIndentBlank(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append('\t');
        }
    }

    public static synchronized String decodeUnicode(String str) {
        synchronized (JsonUtil.class) {
            int length = str.length();
            // One-element array used as the read cursor, advanced past each character as it is
            // consumed.
            int[] pos = {0};
            StringBuffer stringBuffer = new StringBuffer(length);
            while (pos[0] < length) {
                int i = pos[0];
                pos[0] = i + 1;
                char ch = str.charAt(i);
                if (ch != '\\') {
                    stringBuffer.append(ch);
                } else {
                    int i2 = pos[0];
                    pos[0] = i2 + 1;
                    char escaped = str.charAt(i2);
                    if (escaped == 'u') {
                        int value = 0;
                        for (int i4 = 0; i4 < 4; i4++) {
                            int i5 = pos[0];
                            pos[0] = i5 + 1;
                            char hex = str.charAt(i5);
                            // Letters a to f and A to F count as 10 plus their offset from 'a' or
                            // 'A'. Any non-hex character throws IllegalArgumentException.
                            if (hex != 'A' && hex != 'B' && hex != 'C' && hex != 'D' && hex != 'E' && hex != 'F') {
                                if (hex == 'a' || hex == 'b' || hex == 'c' || hex == 'd' || hex == 'e' || hex == 'f') {
                                    value = ((value << 4) + 10) + (hex - 'a');
                                } else {
                                    switch (hex) {
                                        case '0':
                                        case '1':
                                        case '2':
                                        case '3':
                                        case '4':
                                        case '5':
                                        case '6':
                                        case '7':
                                        case '8':
                                        case '9':
                                            value = (value << 4) + (hex - '0');
                                            break;
                                        default:
                                            throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                    }
                                }
                            } else {
                                value = ((value << 4) + 10) + (hex - 'A');
                            }
                        }
                        stringBuffer.append((char) value);
                    } else {
                        if (escaped == 't') {
                            escaped = '\t';
                        } else if (escaped == 'r') {
                            escaped = '\r';
                        } else if (escaped == 'n') {
                            escaped = '\n';
                        } else if (escaped == 'f') {
                            escaped = '\f';
                        }
                        stringBuffer.append(escaped);
                    }
                }
            }
            return stringBuffer.toString();
        }
    }
}
