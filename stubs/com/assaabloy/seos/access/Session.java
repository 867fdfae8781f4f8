// Stand-in for the proprietary ASSA ABLOY Seos access API (com.assaabloy.seos.access), which cannot be had: only the members com.selbevia calls.
package com.assaabloy.seos.access;

/** A Seos access session with a reader; this stand-in opens none (see MobileKeys.openSeosAccessApiSession). */
public class Session {
}
