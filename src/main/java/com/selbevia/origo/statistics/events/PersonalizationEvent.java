/*
 * A BaseKeyEvent whose type is always PERSONALIZATION, set by its no-argument constructor with no
 * other data.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

public final class PersonalizationEvent extends BaseKeyEvent {

    public PersonalizationEvent() {
        super(StatisticsEvent.EventType.PERSONALIZATION);
    }
}
