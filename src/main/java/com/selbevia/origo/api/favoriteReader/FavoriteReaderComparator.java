/*
 * Orders OrigoReader objects by delegating to OrigoFavoriteReaderManager.compareReaders through
 * the single shared INSTANCE. Each compare also sets the manager's static stateCounter to
 * (nextState + 33) % 128.
 */
package com.selbevia.origo.api.favoriteReader;

import com.selbevia.origo.api.ble.OrigoReader;

import java.util.Comparator;

public final class FavoriteReaderComparator implements Comparator {
    public static final FavoriteReaderComparator INSTANCE = new FavoriteReaderComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        // The casts are unchecked, so any argument that is not an OrigoReader throws
        // ClassCastException.
        OrigoReader origoReader1 = (OrigoReader) obj1;
        OrigoReader origoReader2 = (OrigoReader) obj2;
        int nextStateLocal = OrigoFavoriteReaderManager.nextState + 33;
        OrigoFavoriteReaderManager.stateCounter = nextStateLocal % 128;
        int parity = nextStateLocal % 2;
        int result = OrigoFavoriteReaderManager.compareReaders(origoReader1, origoReader2);
        if (parity != 0) {
            int trap = 56 / 0;
        }
        return result;
    }
} // class FavoriteReaderComparator
