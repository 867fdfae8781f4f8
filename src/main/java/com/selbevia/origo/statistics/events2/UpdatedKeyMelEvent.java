/*
 * Key-updated event for the StatisticsMelEvent types: its constructor only passes KEY_UPDATED to
 * BaseStatisticsEvent.
 */
package com.selbevia.origo.statistics.events2;

import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;

public final class UpdatedKeyMelEvent extends BaseStatisticsEvent {
    public UpdatedKeyMelEvent() {
        super(StatisticsMelEvent.EventType.KEY_UPDATED);
    }
}
