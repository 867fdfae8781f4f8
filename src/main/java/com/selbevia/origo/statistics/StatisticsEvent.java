package com.selbevia.origo.statistics;

/** An event the SDK counts in its statistics, by type. */
public interface StatisticsEvent {
    enum EventType {
        PERSONALIZATION,
        PERSONALIZATION_FAILED,
        KEY_ISSUED,
        KEY_REVOKED,
        KEY_UPDATED,
        UNLOCK,
        IP_KEY_ISSUED,
        IP_KEY_REVOKED,
        IP_KEY_EXPIRED,
        IP_INVALID_DATE_TIME_DETECTED
    }
}
