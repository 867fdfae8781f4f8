package com.norvevik.mobileaccesscore;

/** The service creates one on start and drops it on destroy; nothing else is asked of it. */
public final class DataStore {
}
