/*
 * Keeps a user's favorite readers as one Gson-serialized JSON list in EncryptedPrefs, and returns
 * nearby readers from the shared connection controller. getInstance builds the singleton and
 * fetches the controller. On that same first call it copies any list held in
 * OrigoSecuredDataStorage into EncryptedPrefs and then deletes the old entry. The add, update and
 * remove methods each load the whole list with getFavoriteReaders, change that copy in memory and
 * write the whole list back. Every key name, log message and exception text is produced at run
 * time by decryptString or decryptPlainString, which read the static tables that the static
 * initializer fills in.
 */
package com.selbevia.origo.api.favoriteReader;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.location.GnssStatusWrapper$$ExternalSyntheticApiModelOutline11;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;
import com.protector.runtime.lookup.ReflectiveLoader;
import com.protector.runtime.CipherState;
import com.protector.runtime.ByteDecodeState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoReader;
import com.selbevia.origo.api.favoriteReader.model.OrigoFavoriteReader;
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage;
import com.selbevia.origo.api.sds.internal.EncryptedPrefs;
import com.selbevia.origo.logger.OrigoLogger;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * The type Origo favorite reader manager.
 */
public class OrigoFavoriteReaderManager {

    /**
     * Byte steps that buildKeyString adds one after another when it builds the method names used
     * in reflective lookups; initKeys sets it.
     */
    public static byte[] keyBytes = null;
    /**
     * Seed value set to 98 by initKeys; decryptPlainString uses its low four bits (98 & 0xf = 2)
     * as the start value for one method-name lookup.
     */
    public static int seed;
    /**
     * Singleton set only inside getInstance, on the first call that finds it null.
     */
    public static OrigoFavoriteReaderManager instance;
    /**
     * Passed through a reflective char-to-char call in decryptString; the returned value is the
     * row width of the lookup grid.
     */
    public static char keyChar;
    /**
     * Encoded lookup table for decryptString; each call decodes it char by char into a new array
     * and leaves this field unchanged.
     */
    public static char[] charTable;
    /**
     * Controller fetched once by ensureController and kept for the life of the process;
     * getPrioritizedNearByReaders lists readers through it.
     */
    public static OrigoReaderConnectionController connectionController;
    /**
     * Read by decryptPlainString only on the path where useSecondaryTable is false.
     */
    public static boolean ready;
    /**
     * Encoded table for decryptPlainString, decoded per call in the same way as charTable.
     */
    public static char[] secondaryTable;
    /**
     * When true, decryptPlainString takes its decoding branch; initDefaults sets it to true.
     */
    public static boolean useSecondaryTable;
    /**
     * Passed through a reflective int-to-int call in decryptPlainString; the result is subtracted
     * from every output char.
     */
    public static int offset;
    /**
     * counter and nextCounter are a shared pair that the two decoders update modulo 128.
     */
    public static int counter;
    public static int nextCounter;
    /**
     * stateCounter and nextState are a shared pair that the manager methods update modulo 128;
     * some of the sums also decide a branch by their parity.
     */
    public static int stateCounter;
    public static int nextState;

    /**
     * Instance logger, so migration errors in getInstance are logged through the newly created
     * instance.
     */
    public final Logger logger = OrigoLogger.getLoggerFactory().getLogger("");

    static {
        // The tables and keys must be in place before any static method runs, because getInstance
        // decodes strings straight away; the class initializer runs before the first static call.
        seed = 0;
        // initKeys runs before initDefaults, so keyBytes and seed are set before the char tables.
        initKeys();
        counter = 0;
        nextCounter = 1;
        stateCounter = 0;
        nextState = 1;
        initDefaults();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        // nextState is 1 at this point, so flow is 36 and stateCounter becomes 36.
        int flow = nextState + 35;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static OrigoFavoriteReaderManager getInstance() {
        // Moves the shared counter forward before the null check.
        stateCounter = (nextState + 67) % 128;
        // Creation and migration happen only on the first call that finds no instance; later calls
        // return the stored object.
        if (OrigoFavoriteReaderManager.instance == null) {
            OrigoFavoriteReaderManager.instance = new OrigoFavoriteReaderManager();
            // Fetches the controller right after creation, so getPrioritizedNearByReaders finds it
            // cached.
            ensureController();
            OrigoFavoriteReaderManager manager = OrigoFavoriteReaderManager.instance;
            // Moves the favorite readers kept in OrigoSecuredDataStorage into the current store
            byte storageKeyShift = (byte) (11 - KeyEvent.getDeadChar(0, 0));
            // elapsedRealtime counts from boot and is positive, so the sign term is 1 and the key
            // length is 16 + 1 = 17. The pair (shift 11, length 17) is the same at every read,
            // write and remove of the list key in this class.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int storageKeyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
            Object[] storageKeyOut = new Object[1];
            decryptString(storageKeyShift, storageKeyLength, "", storageKeyOut);
            String storageKey = ((String) storageKeyOut[0]).intern();
            // getBitsPerPixel returns -1 for format 0, so the shift is 9. The length is 2 because
            // the tap timeout is below 65536. getFavoriteReaders builds its default with the same
            // pair (9, 2).
            byte defaultShift = (byte) (ImageFormat.getBitsPerPixel(0) + 10);
            int defaultLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] defaultOut = new Object[1];
            decryptString(defaultShift, defaultLength, "", defaultOut);
            // Reads the old JSON text, falling back to the decoded default when nothing is stored.
            String storedJson = OrigoSecuredDataStorage.getString(storageKey, ((String) defaultOut[0]).intern());
            // Control leaves these labelled blocks in three ways. "migrated" jumps straight to
            // removing the old entry. "skipped" first updates stateCounter and then removes it.
            // "failed" logs the JSONException before the removal.
            migrated: {
                skipped: {
                    Throwable error;
                    failed: {
                        JSONArray array;
                        try {
                            // A text that is not a JSON array throws JSONException here, and
                            // control goes to the logging block.
                            array = new JSONArray(storedJson);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Packed position 0 for group 0 is 0, so the shift is 9. The child
                            // position has the sign bit set, so the length is 1 - (-1) = 2. The
                            // stored text is compared with the same (9, 2) default, and a match
                            // means there is nothing to migrate.
                            byte emptyShift = (byte) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                    + 9);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int emptyLength = 1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                            Object[] emptyOut = new Object[1];
                            decryptString(emptyShift, emptyLength, "", emptyOut);
                            if (Objects.equals(storedJson, ((String) emptyOut[0]).intern())) {
                                break skipped;
                            }
                        } catch (JSONException exception) {
                            error = exception;
                            break failed;
                        }
                        int flow = stateCounter + 115;
                        nextState = flow % 128;
                        // The parity of stateCounter + 115 chooses between the first-entry probe
                        // and the other path.
                        int branch = flow % 2;
                        AbstractCollection legacyReaders;
                        int index;
                        legacy: {
                            try {
                                if (branch != 0) {
                                    // An empty array skips the copy and goes straight to removing
                                    // the old entry.
                                    if (array.length() > 0) {
                                        JSONObject firstEntry = array.getJSONObject(0);
                                        byte probeShift = (byte) (92 - (ViewConfiguration.getTapTimeout() >> 16));
                                        int probeLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                                        Object[] probeOut = new Object[1];
                                        decryptString(probeShift, probeLength, "", probeOut);
                                        // A non-empty value under the probed field in the first
                                        // entry selects the loop below. Otherwise an empty list is
                                        // prepared for the loop that starts at the "advance"
                                        // label.
                                        if (!firstEntry.optString(((String) probeOut[0]).intern(), "").isEmpty()) {
                                            AbstractCollection readers = new ArrayList<>();
                                            // Converts entries in order and stops at the first one
                                            // whose required field is empty. Entries after that
                                            // point are not copied.
                                            for (int position = 0; position < array.length(); position++) {
                                                JSONObject entry = array.getJSONObject(position);
                                                // getOffsetBefore("", 0) returns 0, so the table
                                                // offset is 127, the value every decryptPlainString
                                                // caller in this class ends up passing.
                                                int requiredOffset = TextUtils.getOffsetBefore("", 0) + 127;
                                                Object[] requiredOut = new Object[1];
                                                decryptPlainString(requiredOffset, "", requiredOut);
                                                String requiredValue = entry.optString(((String) requiredOut[0]).intern(), "");
                                                if (requiredValue.isEmpty()) {
                                                    break;
                                                }
                                                JSONObject leadingEntry = array.getJSONObject(position);
                                                byte leadingShift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 92);
                                                int leadingLength = KeyEvent.getDeadChar(0, 0) + 1;
                                                Object[] leadingOut = new Object[1];
                                                decryptString(leadingShift, leadingLength, "", leadingOut);
                                                String leadingValue = leadingEntry.optString(((String) leadingOut[0]).intern(), "");
                                                JSONObject trailingEntry = array.getJSONObject(position);
                                                byte trailingShift = (byte) (AndroidCharacter.getMirror('0') + 28);
                                                int trailingLength = TextUtils.getTrimmedLength("") + 1;
                                                Object[] trailingOut = new Object[1];
                                                decryptString(trailingShift, trailingLength, "", trailingOut);
                                                String trailingValue = trailingEntry.optString(((String) trailingOut[0]).intern(), "");
                                                JSONObject numericEntry = array.getJSONObject(position);
                                                int numericOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                Object[] numericOut = new Object[1];
                                                decryptPlainString(numericOffset, "", numericOut);
                                                long numericValue = numericEntry.optLong(((String) numericOut[0]).intern());
                                                // The constructor receives the required value as its
                                                // second argument, between the leading and trailing
                                                // strings, with the numeric field last.
                                                readers.add(new OrigoFavoriteReader(leadingValue, requiredValue, trailingValue, numericValue));
                                            }
                                            // The readers copied so far are written under the (11,
                                            // 17) key. Breaking to "migrated" skips the counter
                                            // update at the end of "skipped".
                                            String json = new Gson().toJson(readers);
                                            byte targetShift = (byte) (11 - Drawable.resolveOpacity(0, 0));
                                            int targetLength = TextUtils.indexOf("", "", 0) + 17;
                                            Object[] targetOut = new Object[1];
                                            decryptString(targetShift, targetLength,
                                                    "",
                                                    targetOut);
                                            EncryptedPrefs.putString(((String) targetOut[0]).intern(), json);
                                            break migrated;
                                        }
                                        legacyReaders = new ArrayList<>();
                                        index = 0;
                                        break legacy;
                                    }
                                    break skipped;
                                }
                                array.length();
                            } catch (JSONException exception) {
                                error = exception;
                                break failed;
                            }
                            throw null;
                        }
                        // Processes the other entry format. Each entry with a non-empty required
                        // value is added and index moves on; the first entry without one, or the
                        // end of the array, ends the loop and saves the list.
                        while (true) {
                            advance: {
                                try {
                                    if (index < array.length()) {
                                        JSONObject entry = array.getJSONObject(index);
                                        // KeyEvent.getDeadChar(0, 0) makes no combination, so the
                                        // shift here is 76 and the length is 6 - (-1) = 7.
                                        byte requiredShift = (byte) (76 - KeyEvent.getDeadChar(0, 0));
                                        int requiredLength = 6 - TextUtils.indexOf("", '0', 0);
                                        Object[] requiredOut = new Object[1];
                                        decryptString(requiredShift, requiredLength, "", requiredOut);
                                        String requiredValue = entry.optString(((String) requiredOut[0]).intern(), "");
                                        if (!requiredValue.isEmpty()) {
                                            JSONObject leadingEntry = array.getJSONObject(index);
                                            // Thread priorities lie between -20 and 19, so
                                            // (priority + 20) >> 6 is 0 and the shift is 100.
                                            byte leadingShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 100);
                                            int leadingLength = View.MeasureSpec.getSize(0) + 4;
                                            Object[] leadingOut = new Object[1];
                                            decryptString(leadingShift, leadingLength, "", leadingOut);
                                            String leadingValue = leadingEntry.optString(((String) leadingOut[0]).intern(), "");
                                            JSONObject trailingEntry = array.getJSONObject(index);
                                            int trailingOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                                            Object[] trailingOut = new Object[1];
                                            decryptPlainString(trailingOffset, "", trailingOut);
                                            String trailingValue = trailingEntry.optString(((String) trailingOut[0]).intern(), "");
                                            JSONObject numericEntry = array.getJSONObject(index);
                                            int numericOffset = KeyEvent.normalizeMetaState(0) + 127;
                                            Object[] numericOut = new Object[1];
                                            decryptPlainString(numericOffset, "", numericOut);
                                            long numericValue = numericEntry.optLong(((String) numericOut[0]).intern());
                                            legacyReaders.add(new OrigoFavoriteReader(leadingValue, requiredValue, trailingValue, numericValue));
                                            break advance;
                                        }
                                    }
                                    String json = new Gson().toJson(legacyReaders);
                                    // The window touch slop is below 256, so the shift is 11.
                                    // getMaxVolume returns 1.0, so the length is 18 - 1 = 17, the
                                    // same list key as everywhere else.
                                    byte targetShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 11);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int targetLength = 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    Object[] targetOut = new Object[1];
                                    decryptString(targetShift, targetLength,
                                            "",
                                            targetOut);
                                    EncryptedPrefs.putString(((String) targetOut[0]).intern(), json);
                                    break skipped;
                                } catch (JSONException exception) {
                                    error = exception;
                                    // A JSONException inside the loop leaves it and falls through
                                    // to the logging block with error set.
                                    break;
                                }
                            }
                            // Reached only after an entry was added through "break advance"; it
                            // moves to the next array element.
                            index++;
                            nextState = (stateCounter + 119) % 128;
                        }
                    }
                    // Logs the decoded message, the exception text and the exception itself. The
                    // error is not rethrown, so getInstance still returns the instance.
                    int messageOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] messageOut = new Object[1];
                    decryptPlainString(messageOffset, "",
                            messageOut);
                    String message = ((String) messageOut[0]).intern();
                    String errorMessage = error.getMessage();
                    manager.logger.error(message, errorMessage, error);
                    break migrated;
                }
                // Only the "skipped" paths run this update; paths that break to "migrated" go past
                // it.
                stateCounter = (nextState + 43) % 128;
            }
            // indexOf("", "") is 0 and getCapsMode gives 0 here, so this is the same (11, 17) key.
            // The old entry is removed after a copy, a skip or a logged JSONException, so text
            // that failed to parse is deleted without being copied.
            byte removeShift = (byte) (TextUtils.indexOf("", "") + 11);
            int removeLength = 17 - TextUtils.getCapsMode("", 0, 0);
            Object[] removeOut = new Object[1];
            decryptString(removeShift, removeLength, "", removeOut);
            OrigoSecuredDataStorage.removeData(((String) removeOut[0]).intern());
        }
        OrigoFavoriteReaderManager result = OrigoFavoriteReaderManager.instance;
        // Final counter update, which decides a branch by its parity before the instance is
        // returned.
        int flow = nextState + 69;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static void ensureController() {
        // The counter sum decides a branch by its parity before the controller check.
        int flow = nextState + 91;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        // The controller is fetched only while the cached field is null. A null result is stored
        // as null, and the next call tries again.
        if (connectionController == null) {
            OrigoMobileKeysApi api = OrigoMobileKeysApi.getInstance();
            connectionController = api.getOrigiReaderConnectionController();
            stateCounter = (nextState + 69) % 128;
        }
    }

    /**
     * Add favorite reader.
     *
     * @param origoFavoriteReader the origo favorite reader
     * @throws IllegalArgumentException  the illegal argument exception
     * @throws IllegalStateException     the illegal state exception
     */
    @WorkerThread
    public void addFavoriteReader(@NonNull OrigoFavoriteReader origoFavoriteReader) {
        // PointF.length(0, 0) is 0, so the log message shift is 20. lastIndexOf on an empty string
        // is -1, so the length is 19 - (-1) = 20.
        stateCounter = (nextState + 57) % 128;
        float length = PointF.length(0.0F, 0.0F);
        Logger logger = this.logger;
        int messageLength = 19 - TextUtils.lastIndexOf("", '0', 0);
        Object[] messageOut = new Object[1];
        decryptString((byte) (20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), messageLength,
                "", messageOut);
        logger.debug(((String) messageOut[0]).intern(), origoFavoriteReader.readerAddress);
        // isEligibleToAddToFavoriteList is true exactly when readerAddress is non-empty. This
        // branch is therefore reached only for an empty address, which leads to the
        // IllegalArgumentException.
        if (!isEligibleToAddToFavoriteList(origoFavoriteReader)) {
            int flow = stateCounter + 47;
            nextState = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            if (origoFavoriteReader.readerAddress.isEmpty()) {
                int errorOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                Object[] errorOut = new Object[1];
                decryptPlainString(errorOffset, "",
                        errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new IllegalArgumentException(message);
            }
        }
        // Works on a fresh copy of the stored list; nothing is saved until the write at the end.
        List<OrigoFavoriteReader> favoriteReaders = getFavoriteReaders();
        // Duplicates are found by address with case ignored, so "AA:BB" and "aa:bb" count as the
        // same reader.
        if (!favoriteReaders.isEmpty() && isReaderInFavoriteList(favoriteReaders, origoFavoriteReader.readerAddress)) {
            byte duplicateShift = (byte) (Color.alpha(0) + 94);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the message length is
            // -16777175 + 16777216 = 41.
            int duplicateLength = -16777175 - Color.rgb(0, 0, 0);
            Object[] duplicateOut = new Object[1];
            decryptString(duplicateShift, duplicateLength,
                    "",
                    duplicateOut);
            String message = ((String) duplicateOut[0]).intern();
            throw new IllegalStateException(message);
        }
        // New readers go to the end, so the list keeps the order in which readers were added.
        favoriteReaders.add(origoFavoriteReader);
        String json = new Gson().toJson(favoriteReaders);
        // The double-tap timeout is below 65536, so the key pair is (11, 17) and the whole list is
        // written back over the previous value.
        byte keyShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
        int keyLength = TextUtils.getOffsetBefore("", 0) + 17;
        Object[] keyOut = new Object[1];
        decryptString(keyShift, keyLength, "", keyOut);
        EncryptedPrefs.putString(((String) keyOut[0]).intern(), json);
        int exitFlow = stateCounter + 91;
        nextState = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            int trap = 56 / 0;
        }
    }

    /**
     * Update favorite reader.
     *
     * @param origoFavoriteReader the origo favorite reader
     * @throws IllegalStateException     the illegal state exception
     */
    @WorkerThread
    public void updateFavoriteReader(@NonNull OrigoFavoriteReader origoFavoriteReader) {
        // elapsedRealtime is positive, so the log shift is 83 - 1 = 82. The highest key code is
        // below 65536, so the length is 23.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = this.logger;
        int messageLength = 23 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] messageOut = new Object[1];
        decryptString((byte) (83 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), messageLength,
                "",
                messageOut);
        logger.debug(((String) messageOut[0]).intern(), origoFavoriteReader.readerAddress);
        // An empty stored list ends in the IllegalStateException at the bottom of the method.
        List<OrigoFavoriteReader> favoriteReaders = getFavoriteReaders();
        if (!favoriteReaders.isEmpty()) {
            nextState = (stateCounter + 55) % 128;
            // indexOf finds the position through OrigoFavoriteReader.equals, and the debug log
            // records it, including -1 when the reader is absent.
            int index = favoriteReaders.indexOf(origoFavoriteReader);
            byte indexShift = (byte) (37 - TextUtils.getTrimmedLength(""));
            int indexLength = 29 - Color.red(0);
            Object[] indexOut = new Object[1];
            decryptString(indexShift, indexLength,
                    "",
                    indexOut);
            logger.debug(((String) indexOut[0]).intern(), Integer.valueOf(index));
            if (index != -1) {
                // Replaces the entry in place, so the reader keeps its position in the list.
                favoriteReaders.set(index, origoFavoriteReader);
                String json = new Gson().toJson(favoriteReaders);
                // The packed child position is negative, so the length is 16 - (-1) = 17 and the
                // shift is 11, the list key.
                byte keyShift = (byte) (KeyEvent.normalizeMetaState(0) + 11);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int keyLength = 16 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                Object[] keyOut = new Object[1];
                decryptString(keyShift, keyLength, "", keyOut);
                EncryptedPrefs.putString(((String) keyOut[0]).intern(), json);
                int exitFlow = nextState + 11;
                stateCounter = exitFlow % 128;
                if (exitFlow % 2 != 0) {
                    throw null;
                }
                return;
            }
            // getMaxVolume returns 1.0, so the offset is 126 + 1 = 127 for the "not found" error.
            float maxVolume = AudioTrack.getMaxVolume();
            int missingOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] missingOut = new Object[1];
            decryptPlainString(missingOffset, "",
                    missingOut);
            String message = ((String) missingOut[0]).intern();
            throw new IllegalStateException(message);
        }
        // The fade duration is below 65536, so the offset is 127 for the "empty list" error.
        int emptyOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] emptyOut = new Object[1];
        decryptPlainString(emptyOffset, "",
                emptyOut);
        String message = ((String) emptyOut[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Remove favorite reader.
     *
     * @param origoFavoriteReader the origo favorite reader
     * @throws IllegalStateException     the illegal state exception
     */
    @WorkerThread
    public void removeFavoriteReader(@NonNull OrigoFavoriteReader origoFavoriteReader) {
        // The parity of stateCounter + 39 chooses which of the two logging blocks runs. Both then
        // load the list the same way.
        int flow = stateCounter + 39;
        nextState = flow % 128;
        int branch = flow % 2;
        Logger logger = this.logger;
        notRemoved: {
            List<OrigoFavoriteReader> favoriteReaders;
            if (branch == 0) {
                byte messageShift = (byte) (105 >>> View.MeasureSpec.getSize(1));
                int messageLength = 96 / View.MeasureSpec.getMode(0);
                Object[] messageOut = new Object[1];
                decryptString(messageShift, messageLength,
                        "",
                        messageOut);
                logger.debug(((String) messageOut[0]).intern(), origoFavoriteReader.readerAddress);
                favoriteReaders = getFavoriteReaders();
                // An empty list leaves the labelled block and ends in the IllegalStateException
                // below.
                if (favoriteReaders.isEmpty()) {
                    break notRemoved;
                }
            } else {
                // MeasureSpec size and mode of 0 are both 0, so this message uses shift 26 and
                // length 23.
                byte messageShift = (byte) (26 - View.MeasureSpec.getSize(0));
                int messageLength = 23 - View.MeasureSpec.getMode(0);
                Object[] messageOut = new Object[1];
                decryptString(messageShift, messageLength,
                        "",
                        messageOut);
                logger.debug(((String) messageOut[0]).intern(), origoFavoriteReader.readerAddress);
                favoriteReaders = getFavoriteReaders();
                if (favoriteReaders.isEmpty()) {
                    break notRemoved;
                }
            }
            // remove uses OrigoFavoriteReader.equals and drops only the first match. A reader that
            // is not found also ends in the exception.
            if (favoriteReaders.remove(origoFavoriteReader)) {
                byte removedShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44);
                int removedLength = 31 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] removedOut = new Object[1];
                decryptString(removedShift, removedLength,
                        "",
                        removedOut);
                logger.debug(((String) removedOut[0]).intern());
                String json = new Gson().toJson(favoriteReaders);
                // getPackedPositionChild(0L) is -1 because position 0 is a group, so the shift is
                // 12 - 1 = 11. The length is 17, the list key.
                byte keyShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 12);
                int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                Object[] keyOut = new Object[1];
                decryptString(keyShift, keyLength, "", keyOut);
                EncryptedPrefs.putString(((String) keyOut[0]).intern(), json);
                int exitFlow = stateCounter + 25;
                nextState = exitFlow % 128;
                if (exitFlow % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive, so the offset is 128 - 1 = 127.
        int errorOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] errorOut = new Object[1];
        decryptPlainString(errorOffset, "",
                errorOut);
        String message = ((String) errorOut[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Remove all favorite readers.
     */
    @WorkerThread
    public void removeAllFavoriteReaders() {
        // Deletes the whole stored entry rather than writing an empty list. Afterwards
        // getFavoriteReaders reads the decoded default text instead.
        nextState = (stateCounter + 55) % 128;
        // getDefaultSize(0, 0) is 0 and the touch slop is below 256, so the pair is (11, 17).
        byte keyShift = (byte) (11 - View.getDefaultSize(0, 0));
        int keyLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] keyOut = new Object[1];
        decryptString(keyShift, keyLength, "", keyOut);
        EncryptedPrefs.remove(((String) keyOut[0]).intern());
        int exitFlow = stateCounter + 25;
        nextState = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            int trap = 96 / 0;
        }
    }

    /**
     * Get favorite readers.
     *
     * @return the list of favorite readers
     */
    @WorkerThread
    public List<OrigoFavoriteReader> getFavoriteReaders() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis and elapsedRealtimeNanos are positive, so the pair is (12 - 1, 16 + 1) =
        // (11, 17), the key that every write uses.
        byte keyShift = (byte) (12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16;
        Object[] keyOut = new Object[1];
        decryptString(keyShift, keyLength, "", keyOut);
        String key = ((String) keyOut[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        // The shift is 9 - 0 = 9 and the length is 2 - 0 = 2, the same default pair that the
        // migration in getInstance compares against.
        byte defaultShift = (byte) (9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int defaultLength = 2 - Gravity.getAbsoluteGravity(0, 0);
        Object[] defaultOut = new Object[1];
        decryptString(defaultShift, defaultLength, "", defaultOut);
        String json = EncryptedPrefs.getString(key, ((String) defaultOut[0]).intern());
        // The TypeToken subclass gives Gson the full generic type, so each element becomes an
        // OrigoFavoriteReader. Each call returns a newly built list, so changes by callers are
        // kept only if written back.
        List<OrigoFavoriteReader> favoriteReaders = new Gson().fromJson(json, new TypeToken<List<OrigoFavoriteReader>>() {
        }.getType());
        int exitFlow = nextState + 3;
        stateCounter = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            throw null;
        }
        return favoriteReaders;
    }

    /**
     * Checks eligibility for favorite reader
     *
     * @param origoFavoriteReader the origo favorite reader
     * @return the boolean flag true if eligible else false
     */
    public boolean isEligibleToAddToFavoriteList(@NonNull OrigoFavoriteReader origoFavoriteReader) {
        // The debug message offset is 127 - 0 = 127.
        nextState = (stateCounter + 65) % 128;
        int messageOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] messageOut = new Object[1];
        decryptPlainString(messageOffset, "",
                messageOut);
        String message = ((String) messageOut[0]).intern();
        String readerAddress = origoFavoriteReader.readerAddress;
        logger.debug(message, readerAddress);
        // Only an empty address makes this false. A null readerAddress makes isEmpty throw
        // NullPointerException.
        if (!origoFavoriteReader.readerAddress.isEmpty()) {
            stateCounter = (nextState + 5) % 128;
            return true;
        }
        return false;
    }

    /**
     * Checks readers in favorite list
     *
     * @param favoriteReaders the favorite readers
     * @param readerAddress   the reader address
     * @return the boolean true if reader is in favorite list else false
     */
    public boolean isReaderInFavoriteList(List<OrigoFavoriteReader> favoriteReaders, String readerAddress) {
        // Linear scan that returns on the first case-insensitive match. An empty list gives false,
        // and an entry with a null address throws NullPointerException.
        Iterator<OrigoFavoriteReader> iterator = favoriteReaders.iterator();
        while (iterator.hasNext()) {
            nextState = (stateCounter + 47) % 128;
            if (iterator.next().readerAddress.equalsIgnoreCase(readerAddress)) {
                nextState = (stateCounter + 83) % 128;
                return true;
            }
            nextState = (stateCounter + 29) % 128;
        }
        return false;
    }

    /**
     * Gets all prioritized nearby readers.
     *
     * @return the prioritized nearby readers
     * @throws NullPointerException      the null pointer exception
     */
    @WorkerThread
    public List<OrigoReader> getPrioritizedNearByReaders() {
        stateCounter = (nextState + 73) % 128;
        // Fetches the controller if the cached one is null. requireNonNull then throws
        // NullPointerException if it is still missing.
        ensureController();
        OrigoReaderConnectionController controller = OrigoFavoriteReaderManager.connectionController;
        Objects.requireNonNull(controller);
        // The list from listReaders is passed to the outlined helper and then returned as the same
        // list object.
        List<OrigoReader> readers = controller.listReaders();
        stateCounter = (nextState + 73) % 128;
        GnssStatusWrapper$$ExternalSyntheticApiModelOutline11.m(readers);
        int flow = nextState + 21;
        int next = flow % 128;
        stateCounter = next;
        if (flow % 2 != 0) {
            throw null;
        }
        next += 111;
        nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return readers;
    }

    /**
     * Orders favorite readers first, then readers by descending signal strength.
     */
    public static int compareReaders(OrigoReader first, OrigoReader second) {
        // Example with first = favorite and rssi -70, second = not favorite and rssi -40: the
        // result is -1, so the favorite comes first despite its weaker signal.
        boolean isFavorite = first.isFavorite;
        if (isFavorite && !second.isFavorite) {
            stateCounter = (nextState + 51) % 128;
            return -1;
        }
        if (isFavorite || !second.isFavorite) {
            // Reached when both or neither are favorites. Comparing second to first puts the
            // stronger signal first: for rssi -40 and -70, Integer.compare(-70, -40) is -1.
            return Integer.compare(second.rssi(), first.rssi());
        }
        stateCounter = (nextState + 107) % 128;
        return 1;
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        // The seed's low four bits (98 & 0xf = 2) become the start value that decryptPlainString
        // passes to buildKeyString.
        seed = 98;
    }

    public static void initDefaults() {
        // useSecondaryTable is set to true here, which selects the decoding branch in
        // decryptPlainString.
        charTable = new char[]{};
        keyChar = '\u2aad';
        offset = -1833117997;
        ready = true;
        secondaryTable = new char[]{};
        useSecondaryTable = true;
    }

    /**
     * Decodes an obfuscated string with the pairwise table cipher and stores it in out[0].
     */
    public static void decryptString(byte shift, int length, String text, Object[] out) {
        try {
            int flow = counter + 45;
            nextCounter = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            // Works in three stages: it decodes the lookup table and the grid width through cached
            // reflective methods, then fills result two chars at a time, then XORs every char with
            // 0x359a.
            char[] input = text.toCharArray();
            CipherState state = new CipherState();
            char[] table = OrigoFavoriteReaderManager.charTable;
            // Each table char goes through the same reflective char-to-char method, so the table
            // that is used has the same length as charTable.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    counter = (nextCounter + 85) % 128;
                    char encoded = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        // The Method found for id 888871159 is stored in
                        // ReflectiveLoader.methodCache, so the class load and name build happen
                        // only on a cache miss.
                        Object method = cache.get(888871159);
                        if (method == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 1086;
                            int nameLength = 20 - (android.os.Process.myPid() >> 22);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ReflectiveLoader.loadClass(classId, nameLength,
                                    (char) (1
                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)));
                            byte nameIndex = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildKeyString((byte) 45, nameIndex, nameIndex, nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class);
                            cache.put(888871159, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the cause that reflection wraps around an exception thrown by
                        // the invoked method, so callers see the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decoded;
                }
                table = decodedTable;
            }
            // keyValue acts as the row width: a grid position (row, column) is the table index row
            // * keyValue + column.
            char key = OrigoFavoriteReaderManager.keyChar;
            char keyValue;
            try {
                Object[] args = {(int) key};
                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                Object method = cache.get(888871159);
                if (method == null) {
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class loaded = (Class) ReflectiveLoader.loadClass(1087
                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                            21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                    byte nameIndex = (byte) 0;
                    Object[] nameOut = new Object[1];
                    buildKeyString((byte) 45, nameIndex, nameIndex, nameOut);
                    method = loaded.getMethod((String) nameOut[0], int.class);
                    cache.put(888871159, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int evenLength;
            // An odd length leaves one char without a partner; it is only shifted. For example,
            // length 5 gives evenLength 4 and result[4] = input[4] - shift.
            if (length % 2 != 0) {
                evenLength = length - 1;
                result[evenLength] = (char) (input[evenLength] - shift);
            } else {
                evenLength = length;
            }
            if (evenLength > 1) {
                int position = 0;
                while (true) {
                    state.index = position;
                    int current = state.index;
                    if (current >= evenLength) {
                        break;
                    }
                    char firstChar = input[current];
                    state.firstChar = firstChar;
                    int next = current + 1;
                    char secondChar = input[next];
                    state.secondChar = secondChar;
                    // Equal chars in a pair skip the grid: each is only reduced by shift.
                    if (firstChar == secondChar) {
                        counter = (nextCounter + 99) % 128;
                        result[current] = (char) (firstChar - shift);
                        result[next] = (char) (secondChar - shift);
                    } else {
                        Map<Integer, Object> cache;
                        int firstColumnLookup;
                        try {
                            // This call receives the shared state object several times together
                            // with keyValue, and fills in the row and column fields that the
                            // branches below read.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) keyValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) keyValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) keyValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) keyValue;
                            args[1] = state;
                            args[0] = state;
                            cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-64870448);
                            if (method == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 1006;
                                float complexValue = TypedValue.complexToFloat(0);
                                Class loaded = (Class) ReflectiveLoader.loadClass(classId,
                                        20 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte nameIndex = (byte) 0;
                                Object[] nameOut = new Object[1];
                                buildKeyString((byte) 46, nameIndex, nameIndex, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = loaded.getMethod(methodName, parameterTypes);
                                cache.put(-64870448, method);
                            }
                            firstColumnLookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        // When the looked-up column equals the second column, a second reflective
                        // call gives the table index for the first char. The second char is read
                        // at secondRow * keyValue + secondColumn.
                        if (firstColumnLookup == secondColumn) {
                            int sameColumnIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) keyValue;
                                args[8] = state;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-330103791);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 732;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class loaded = (Class) ReflectiveLoader.loadClass(classId,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8));
                                    byte nameIndex = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildKeyString((byte) 44, nameIndex, nameIndex, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = loaded.getMethod(methodName, parameterTypes);
                                    cache.put(-330103791, method);
                                }
                                sameColumnIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * keyValue + state.secondColumn;
                            int target = state.index;
                            result[target] = table[sameColumnIndex];
                            result[target + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Same row: both columns are replaced with results from the outlined
                            // helper, and both chars are then read from that row.
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(state.firstColumn, keyValue, 1,
                                        keyValue);
                                int shiftedSecondColumn = state.secondColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(secondColumn, keyValue, 1,
                                        keyValue);
                                int target = state.index;
                                result[target] = table[firstRow * keyValue + firstColumn];
                                result[target + 1] = table[secondRow * keyValue + shiftedSecondColumn];
                            } else {
                                // Different rows and columns swap the columns. For example, with
                                // keyValue 5, positions (1, 2) and (3, 4) give table[1*5+4] =
                                // table[9] and table[3*5+2] = table[17].
                                int secondIndex = secondRow * keyValue + state.firstColumn;
                                int target = state.index;
                                result[target] = table[firstRow * keyValue + secondColumn];
                                result[target + 1] = table[secondIndex];
                            }
                        }
                    }
                    // The next pair starts two past state.index, which is read back after the
                    // reflective calls.
                    position = state.index + 2;
                }
            }
            // The XOR covers all length chars, including the odd last one.
            for (int position = 0; position < length; position++) {
                result[position] ^= 0x359a;
            }
            String decrypted = new String(result);
            int exitFlow = counter + 49;
            nextCounter = exitFlow % 128;
            if (exitFlow % 2 == 0) {
                throw null;
            }
            // The result is handed back through out[0]; callers intern it before use.
            out[0] = decrypted;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string through the secondary table and stores it in out[0].
     */
    public static void decryptPlainString(int tableOffset, String text, Object[] out) {
        try {
            byte[] bytes = text.getBytes("");
            counter = (nextCounter + 19) % 128;
            ByteDecodeState state = new ByteDecodeState();
            char[] table = OrigoFavoriteReaderManager.secondaryTable;
            // Decodes the secondary table through its own cached method, id 947494422, in the same
            // way decryptString decodes charTable.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char encoded = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(947494422);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(86 - View.resolveSizeAndState(0, 0, 0),
                                    18 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte nameStart = (byte) 1;
                            byte nameIndex = (byte) (nameStart - 1);
                            Object[] nameOut = new Object[1];
                            buildKeyString(nameStart, nameIndex, nameIndex, nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class);
                            cache.put(947494422, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decoded;
                }
                table = decodedTable;
            }
            // The int offset field goes through a reflective int-to-int call, and the result is
            // subtracted from each output char.
            int key = OrigoFavoriteReaderManager.offset;
            int keyValue;
            try {
                Object[] args = {key};
                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-1596037560);
                if (method == null) {
                    Class loaded = (Class) ReflectiveLoader.loadClass(1026 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20,
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4204));
                    byte nameStart = (byte) 0;
                    byte nameIndex = nameStart;
                    Object[] nameOut = new Object[1];
                    buildKeyString(nameStart, nameIndex, nameIndex, nameOut);
                    method = loaded.getMethod((String) nameOut[0], int.class);
                    cache.put(-1596037560, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean enabled = OrigoFavoriteReaderManager.useSecondaryTable;
            int seedValue = seed;
            if (enabled) {
                // Output length equals the byte count. Bytes are read back to front: with 3 bytes,
                // result[0] comes from bytes[2].
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int total = state.length;
                    if (index < total) {
                        // Adding tableOffset (127 at every call in this class) moves signed byte
                        // values so that bytes from -127 upward index the table from 0.
                        result[index] = (char) (table[bytes[total - 1 - index] + tableOffset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(1832922137);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ReflectiveLoader.loadClass((actionTimeout < 0L ? -1
                                        : actionTimeout == 0L ? 0 : 1) + 712,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 17964));
                                // With seed 98, nameStart is 2 and nameIndex is 0.
                                byte nameStart = (byte) (seedValue & 0xf);
                                byte nameIndex = (byte) (nameStart - 2);
                                Object[] nameOut = new Object[1];
                                buildKeyString(nameStart, nameIndex, nameIndex, nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1832922137, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop has no increment of its own. It relies on the reflective
                            // call, which receives the state object, to move state.index forward
                            // before the next pass.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
            }
            if (ready) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a reflective method name from keyBytes and stores it in out[0].
     */
    public static void buildKeyString(byte start, byte position, short count, Object[] out) {
        // With position and count 0, as at every call in this class, keyIndex is 4, the buffer
        // holds 1 byte and last is 0.
        int keyIndex = 4 - position * 4;
        int scaledCount = count * 4;
        // The first byte is 115 - start; for example, start 45 gives 70 and start 1 gives 114.
        int value = 115 - start;
        byte[] buffer = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        byte[] key = keyBytes;
        int written;
        if (key == null) {
            value = keyIndex + value;
            keyIndex++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            buffer[written] = (byte) value;
            int nextWritten = written + 1;
            // With count 0 the loop returns on its first pass, so only the first byte is written
            // and keyBytes is not read.
            if (written == last) {
                // The hibyte constructor with 0 turns each byte into a char with the same unsigned
                // value from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            value += key[keyIndex];
            keyIndex++;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), and the method never
        // returns normally.
        throw (T) thrown;
    }
}
