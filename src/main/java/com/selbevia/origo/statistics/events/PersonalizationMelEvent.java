/*
 * The Mel counterpart of PersonalizationEvent: a BaseStatisticsEvent fixed to the
 * StatisticsMelEvent PERSONALIZATION type, carrying no other data.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;

public final class PersonalizationMelEvent extends BaseStatisticsEvent {

    public PersonalizationMelEvent() {
        super(StatisticsMelEvent.EventType.PERSONALIZATION);
    }
}
