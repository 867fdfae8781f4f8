/*
 * A key event that adds nothing beyond passing the IP_KEY_REVOKED type to its base class.
 */
package com.selbevia.origo.statistics.events2;

import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.statistics.BaseKeyEvent;

public final class IpKeyRevokedEvent extends BaseKeyEvent {
    public IpKeyRevokedEvent() {
        super(StatisticsEvent.EventType.IP_KEY_REVOKED);
    }
}
