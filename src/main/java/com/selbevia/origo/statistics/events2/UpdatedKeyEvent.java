/*
 * Key-updated statistics event: its constructor only passes KEY_UPDATED to BaseKeyEvent.
 */
package com.selbevia.origo.statistics.events2;

import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

public final class UpdatedKeyEvent extends BaseKeyEvent {

    // updated key event
    public UpdatedKeyEvent() {
        super(StatisticsEvent.EventType.KEY_UPDATED);
    }
}
