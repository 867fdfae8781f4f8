// Stand-in for com.amazonaws.util.StringInputStream (AWS SDK for Android): a string's UTF-8 bytes as a stream.
package com.amazonaws.util;

import java.io.ByteArrayInputStream;

public class StringInputStream extends ByteArrayInputStream {
    public StringInputStream(String s) {
        super(s.getBytes(StringUtils.UTF8));
    }
}
