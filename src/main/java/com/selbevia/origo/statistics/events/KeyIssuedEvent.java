/*
 * A BaseKeyEvent whose type is always IP_KEY_ISSUED, fixed by its no-argument constructor.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

public final class KeyIssuedEvent extends BaseKeyEvent {

    public KeyIssuedEvent() {
        super(StatisticsEvent.EventType.IP_KEY_ISSUED);
    }
}
