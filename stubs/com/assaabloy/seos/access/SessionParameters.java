// Stand-in for the proprietary ASSA ABLOY Seos access API (com.assaabloy.seos.access), which cannot be had: only the members com.selbevia calls.
package com.assaabloy.seos.access;

/** What a caller asks of a Seos access session; nothing reads its fields here. */
public class SessionParameters {
}
