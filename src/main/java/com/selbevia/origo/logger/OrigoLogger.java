/*
 * Creates one OrigoLoggerFactory on first use, keeps it in apiLogger and returns it as an slf4j
 * ILoggerFactory, stepping the shared counter and slot values modulo 128.
 */
package com.selbevia.origo.logger;


import com.selbevia.origo.api.logger.OrigoLoggerFactory;

import org.slf4j.ILoggerFactory;

public class OrigoLogger {
    public static int counter = 0;
    public static OrigoLoggerFactory apiLogger = null;

    public static int slot = 1;

    private OrigoLogger() {
    }

    public static ILoggerFactory getLoggerFactory() {
        int current = counter;
        // These three steps add 65 to counter, so counter 0 gives i2 = 65 and slot 65, an odd
        // value that takes the creation path.
        int i = (current ^ 65 | current & 65) << 1;
        int i1 = -(~current & 65 | current & ~65);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            if (apiLogger == null) {
                apiLogger = new OrigoLoggerFactory();
                int i3 = slot;
                // Works out to (slot + 113) % 128, so slot 65 sets counter to 50.
                counter = ((i3 & ~113 | ~i3 & 113) - (~-(-((i3 & 113) << 1))) - 1) % 128;
            }
            OrigoLoggerFactory origoLoggerFactory = apiLogger;
            int i5 = counter;
            // Works out to counter + 69, so counter 50 gives 119, which is odd, and the factory is
            // returned.
            int i6 = -2 - ~(((i5 | 70) << 1) - (i5 ^ 70));
            slot = i6 % 128;
            if (i6 % 2 != 0) {
                return origoLoggerFactory;
            }
            throw null;
        }
        throw null;
    }
}
