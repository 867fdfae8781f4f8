/*
 * A BaseKeyEvent whose StatisticsEvent type is chosen by the caller and passed unchanged to the
 * base class.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

public final class KeyIssuedStatisticsEvent extends BaseKeyEvent {

    public KeyIssuedStatisticsEvent(StatisticsEvent.EventType type) {
        super(type);
    }
}
