package com.norvevik.mobileaccesscore;

/**
 * The service's readerCallback. The service creates it and calls nothing on it.
 */
public final class ReaderEventCallback {
}
