package com.norvevik.mobileaccesscore;

/** Held by the service; nothing else is asked of it. */
public final class ValueCache<T> {
}
