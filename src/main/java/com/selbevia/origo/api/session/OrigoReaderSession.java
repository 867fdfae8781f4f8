package com.selbevia.origo.api.session;

/** A session with a reader in range, as the Mobile Keys SDK opens it (OrigoMobileKeysImpl.openReaderSession). */
public interface OrigoReaderSession {
}
