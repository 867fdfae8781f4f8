/*
 * Acts as an SLF4J logger factory that creates one NamedLogger per name on first request and
 * returns that same instance afterwards.
 */
package com.selbevia.origo.api.logger;

import java.util.HashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public final class OrigoLoggerFactory implements ILoggerFactory {
    public final HashMap loggers = new HashMap();

    public OrigoLoggerFactory() {
    }

    @Override
    public final Logger getLogger(String name) {
        // Locking the map makes the check and the insert one atomic step, so concurrent callers
        // cannot create two loggers for the same name.
        synchronized(loggers) {
            if (!loggers.containsKey(name)) {
                loggers.put(name, new NamedLogger(name));
            }

            return (Logger)loggers.get(name);
        }
    }
} // class OrigoLoggerFactory
