// Stand-in for the proprietary ASSA ABLOY Seos access API (com.assaabloy.seos.access.domain), which cannot be had: only the members com.selbevia calls.
package com.assaabloy.seos.access.domain;

/** How the endpoint last authenticated to a reader. */
public class AuthenticationInfo {
}
