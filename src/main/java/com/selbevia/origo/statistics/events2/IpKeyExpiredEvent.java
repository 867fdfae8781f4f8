/*
 * A key event that adds nothing beyond passing the IP_KEY_EXPIRED type to its base class.
 */
package com.selbevia.origo.statistics.events2;

import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.statistics.BaseKeyEvent;

public final class IpKeyExpiredEvent extends BaseKeyEvent {
    public IpKeyExpiredEvent() {
        super(StatisticsEvent.EventType.IP_KEY_EXPIRED);
    }
}
