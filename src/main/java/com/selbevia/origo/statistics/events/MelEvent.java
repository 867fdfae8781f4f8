/*
 * A BaseStatisticsEvent whose StatisticsMelEvent type is chosen by the caller and passed straight
 * to the base constructor.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;

public final class MelEvent extends BaseStatisticsEvent {
    public MelEvent(StatisticsMelEvent.EventType type) {
        super(type);
    }
}
