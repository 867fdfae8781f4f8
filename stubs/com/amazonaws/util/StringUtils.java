// Stand-in for com.amazonaws.util.StringUtils (AWS SDK for Android): the UTF-8 charset constant.
package com.amazonaws.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
