/*
 * Builds the statistics event for a BLE unlock. The constructor collects thirteen key/value
 * entries describing the reader, the endpoint, the authentication and the outcome, and passes them
 * with StatisticsEvent.EventType.UNLOCK to the BaseKeyEvent constructor. Each key is produced at
 * runtime by decodeString or decodeChars, which write their result into a one-slot Object array
 * that the caller reads back and interns. Both decoders work through their input by calling helper
 * methods found by reflection. ReflectiveLoader supplies the class, decodeName supplies the method
 * name, and the Method is kept in ReflectiveLoader.methodCache under a fixed integer id, so later
 * calls skip the lookup. The static cursor fields are shared by all calls and change on every
 * call.
 */
package com.selbevia.origo.statistics.ble;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.decoder.core.DecodeState6;
import com.decoder.core.IndexHolder;
import com.decoder.core.lookup.ReflectiveLoader;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoEndpointInfo;
import com.selbevia.origo.encoding.StringCrypto;
import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.statistics.reader.ReaderScanStats;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnlockStatisticsEvent extends BaseKeyEvent {
   /**
    * Byte table read by decodeName as a running sum. It is set by initKeyBytes at the start of
    * static initialisation, before any decode call can run.
    */
   public static byte[] keyBytes = null;
   /**
    * decodeCursorA and decodeCursorB are shared by decodeString and decodeChars. Each update
    * stores a value modulo 128, so every call starts from whatever state the previous call left
    * behind.
    */
   public static int decodeCursorA;
   public static int decodeCursorB;
   /**
    * decodeIndexA and decodeIndexB are read and written only by getMetrics, where their parity
    * decides whether the map is returned.
    */
   public static int decodeIndexA;
   public static int decodeIndexB;
   /**
    * xorKeyInt, xorKeyChar and xorKeyLong are each XORed with the same 64-bit mask in decodeString
    * to form the fixed term that every output character is XORed with.
    */
   public static final int xorKeyInt;
   public static final char xorKeyChar;
   public static final long xorKeyLong;
   /**
    * decodeChars indexes this table with its offset and the current position. A reflective helper
    * turns each entry into a long.
    */
   public static final char[] charTable;
   /**
    * Passed unchanged as the third argument to the helper that produces each long in decodeChars.
    */
   public static final long maskLong;

   static {
      // Runs before any other static is assigned, so decodeName finds keyBytes non-null once class
      // initialisation has finished.
      initKeyBytes();
      // These starting values are the ones used in the cursor traces in decodeString and
      // getMetrics.
      decodeCursorA = 0;
      decodeCursorB = 1;
      decodeIndexA = 0;
      decodeIndexB = 1;
      xorKeyInt = -405281843;
      xorKeyChar = '\ucaf0';
      xorKeyLong = -8456772567366638643L;
      charTable = new char[] {
      };
      maskLong = 6412752986091401436L;
   }

   /**
    * buildMetadata runs while the superclass call is still being prepared, so it can use only its
    * arguments and static state. origoEndpointInfo must not be null because its SEOS id is read
    * without a check. reader and authenticationInfo may be null.
    */
   public UnlockStatisticsEvent(UnlockEventType type, Reader reader, List<String> events, OrigoEndpointInfo origoEndpointInfo, AuthenticationInfo authenticationInfo, boolean success) {
      super(StatisticsEvent.EventType.UNLOCK,
              buildMetadata(type, reader, events, origoEndpointInfo, authenticationInfo, success));
   }

   // Builds the metadata entries in the order the event reports them; each key is decoded at runtime.
   private static AbstractMap.SimpleEntry[] buildMetadata(UnlockEventType type, Reader reader, List<String> events,
           OrigoEndpointInfo origoEndpointInfo, AuthenticationInfo authenticationInfo, boolean success) {
      // convertQuartSecToDecDegrees(0) returns 0.0, so the sign expression on the next line yields
      // char 0.
      double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      char typeKeyChar = (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
      int typeKeySeed = ViewConfiguration.getTapTimeout() >> 16;
      Object[] typeKeyResult = new Object[1];
      decodeString(typeKeyChar, "", "", typeKeySeed, typeKeyResult);
      // Interning makes every decode of the same key yield the same String instance, so each map
      // key equals its earlier copies.
      String typeKey = ((String) typeKeyResult[0]).intern();
      // Uses the enum constant's name, so a null type throws NullPointerException here.
      String typeName = type.name();
      AbstractMap.SimpleEntry typeEntry = new AbstractMap.SimpleEntry<>(typeKey, typeName);

      // MeasureSpec.getSize(0) is 0, so decodeChars is asked for four characters.
      int rssiKeyLength = 4 - View.MeasureSpec.getSize(0);
      // lastIndexOf on an empty string finds nothing and returns -1, so the key char is 24837 + 1
      // = 24838.
      char rssiKeyChar = (char) (24837 - TextUtils.lastIndexOf("", '0'));
      int rssiKeyOffset = KeyEvent.getMaxKeyCode() >> 16;
      Object[] rssiKeyResult = new Object[1];
      decodeChars(rssiKeyLength, rssiKeyChar, rssiKeyOffset, rssiKeyResult);
      String rssiKey = ((String) rssiKeyResult[0]).intern();
      // Without a reader the RSSI is recorded as 0 rather than being left out, so the entry is
      // always present.
      Integer rssi = reader != null ? reader.rssi() : 0;
      AbstractMap.SimpleEntry rssiEntry = new AbstractMap.SimpleEntry<>(rssiKey, rssi);

      // resolveSizeAndState(0, 0, 0) returns 0, so the length is 10.
      int scanResponseKeyLength = 10 - View.resolveSizeAndState(0, 0, 0);
      // resolveOpacity returns its first argument when both arguments match, so the key char is
      // 48897.
      char scanResponseKeyChar = (char) (Drawable.resolveOpacity(0, 0) + 48897);
      long threadTime = SystemClock.currentThreadTimeMillis();
      // For any non-negative thread time the sign term is 1, so the offset is 1 + 3 = 4.
      int scanResponseKeyOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
      Object[] scanResponseKeyResult = new Object[1];
      decodeChars(scanResponseKeyLength, scanResponseKeyChar, scanResponseKeyOffset, scanResponseKeyResult);
      String scanResponseKey = ((String) scanResponseKeyResult[0]).intern();
      // The optional scan response bytes are recorded as hex text. The value is the empty string
      // when there is no reader.
      String scanResponse = reader != null ? OrigoAdditionalMetadata.bytesToHexString(reader.getOptionalScanResponseData()) : "";
      AbstractMap.SimpleEntry scanResponseEntry = new AbstractMap.SimpleEntry<>(scanResponseKey, scanResponse);

      float minVolume = AudioTrack.getMinVolume();
      // getMinVolume returns 0.0, so the sign term is 0 and the key char is 32574.
      char addressKeyChar = (char) (32574 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
      int addressKeySeed = 147555537 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] addressKeyResult = new Object[1];
      decodeString(addressKeyChar, "", "", addressKeySeed, addressKeyResult);
      String addressKey = ((String) addressKeyResult[0]).intern();
      // The value type varies. It is the digestHex string when the reader has an address and
      // Integer 0 otherwise, so consumers of this entry must not assume a String.
      Object address = reader != null && reader.address() != null ? StringCrypto.digestHex(reader.address()) : Integer.valueOf(0);
      AbstractMap.SimpleEntry addressEntry = new AbstractMap.SimpleEntry<>(addressKey, address);

      char eventsKeyChar = (char) (6218 - Color.blue(0));
      int eventsKeySeed = KeyEvent.getMaxKeyCode() >> 16;
      Object[] eventsKeyResult = new Object[1];
      decodeString(eventsKeyChar, "", "", eventsKeySeed, eventsKeyResult);
      String eventsKey = ((String) eventsKeyResult[0]).intern();
      // The list object itself becomes the value. SimpleEntry keeps the reference, so later
      // changes to the caller's list show through this entry.
      AbstractMap.SimpleEntry eventsEntry = new AbstractMap.SimpleEntry<>(eventsKey, events);

      int seosIdKeyLength = 8 - ExpandableListView.getPackedPositionType(0L);
      char seosIdKeyChar = (char) (37617 - (ViewConfiguration.getTouchSlop() >> 8));
      float pointLength = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, so the offset is 14.
      int seosIdKeyOffset = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      Object[] seosIdKeyResult = new Object[1];
      decodeChars(seosIdKeyLength, seosIdKeyChar, seosIdKeyOffset, seosIdKeyResult);
      String seosIdKey = ((String) seosIdKeyResult[0]).intern();
      // Read without a null check; a null SEOS id is stored as a null value.
      String seosId = origoEndpointInfo.getSeosId();
      AbstractMap.SimpleEntry seosIdEntry = new AbstractMap.SimpleEntry<>(seosIdKey, seosId);

      char meanGapKeyChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 16000);
      int meanGapKeySeed = -1727130249 - TextUtils.lastIndexOf("", '0', 0);
      Object[] meanGapKeyResult = new Object[1];
      decodeString(meanGapKeyChar, "", "", meanGapKeySeed, meanGapKeyResult);
      String meanGapKey = ((String) meanGapKeyResult[0]).intern();
      // The gap statistics come from ReaderScanStats for this reader. Each falls back to 0L
      // without a reader, so the value is always a Long.
      Long meanGap = reader != null ? ReaderScanStats.meanScanGap(reader) : 0L;
      AbstractMap.SimpleEntry meanGapEntry = new AbstractMap.SimpleEntry<>(meanGapKey, meanGap);

      char maxGapKeyChar = (char) ((android.os.Process.myPid() >> 22) + 9994);
      int maxGapKeySeed = 1482583050 - Color.blue(0);
      Object[] maxGapKeyResult = new Object[1];
      decodeString(maxGapKeyChar, "", "", maxGapKeySeed, maxGapKeyResult);
      String maxGapKey = ((String) maxGapKeyResult[0]).intern();
      Long maxGap = reader != null ? ReaderScanStats.maxScanGap(reader) : 0L;
      AbstractMap.SimpleEntry maxGapEntry = new AbstractMap.SimpleEntry<>(maxGapKey, maxGap);

      // Color.argb(0, 0, 0, 0) is 0, so the length is 28.
      int stdDevKeyLength = 28 - Color.argb(0, 0, 0, 0);
      char stdDevKeyChar = (char) Color.red(0);
      int stdDevKeyOffset = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] stdDevKeyResult = new Object[1];
      decodeChars(stdDevKeyLength, stdDevKeyChar, stdDevKeyOffset, stdDevKeyResult);
      String stdDevKey = ((String) stdDevKeyResult[0]).intern();
      Long stdDev = reader != null ? ReaderScanStats.scanIntervalStdDev(reader) : 0L;
      AbstractMap.SimpleEntry stdDevEntry = new AbstractMap.SimpleEntry<>(stdDevKey, stdDev);

      // The ranged lastIndexOf on an empty string returns -1, so -1 - (-1) gives char 0.
      char decodedResponseKeyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
      int decodedResponseKeySeed = ViewConfiguration.getFadingEdgeLength() >> 16;
      Object[] decodedResponseKeyResult = new Object[1];
      decodeString(decodedResponseKeyChar, "", "", decodedResponseKeySeed, decodedResponseKeyResult);
      String decodedResponseKey = ((String) decodedResponseKeyResult[0]).intern();
      // Without a reader this is the empty string, matching the other text entries.
      String decodedResponse = reader != null ? ReaderScanStats.decodeScanResponse(reader) : "";
      AbstractMap.SimpleEntry decodedResponseEntry = new AbstractMap.SimpleEntry<>(decodedResponseKey, decodedResponse);

      int readerNameKeyLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
      char readerNameKeyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 3698);
      int readerNameKeyOffset = 50 - TextUtils.getOffsetAfter("", 0);
      Object[] readerNameKeyResult = new Object[1];
      decodeChars(readerNameKeyLength, readerNameKeyChar, readerNameKeyOffset, readerNameKeyResult);
      String readerNameKey = ((String) readerNameKeyResult[0]).intern();
      String readerName = reader != null ? reader.getName() : "";
      AbstractMap.SimpleEntry readerNameEntry = new AbstractMap.SimpleEntry<>(readerNameKey, readerName);

      // getOffsetAfter("", 0) returns 0 for empty text, so the length is 29.
      int oidKeyLength = 29 - TextUtils.getOffsetAfter("", 0);
      char oidKeyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
      int oidKeyOffset = 61 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      Object[] oidKeyResult = new Object[1];
      decodeChars(oidKeyLength, oidKeyChar, oidKeyOffset, oidKeyResult);
      String oidKey = ((String) oidKeyResult[0]).intern();
      // Depends on authenticationInfo rather than on the reader, so it is filled whenever
      // authentication info is given, even with a null reader.
      String oid = authenticationInfo != null ? ReaderScanStats.lastAuthenticatedOidHex(authenticationInfo) : "";
      AbstractMap.SimpleEntry oidEntry = new AbstractMap.SimpleEntry<>(oidKey, oid);

      long uptimeMillis = SystemClock.uptimeMillis();
      // For any positive uptime the sign term is 1, so the length is 16 - 1 = 15.
      int successKeyLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      char successKeyChar = (char) View.MeasureSpec.getSize(0);
      int successKeyOffset = Color.alpha(0) + 90;
      Object[] successKeyResult = new Object[1];
      decodeChars(successKeyLength, successKeyChar, successKeyOffset, successKeyResult);
      String successKey = ((String) successKeyResult[0]).intern();
      // Boxed here; its entry is built inline as the last element of the returned array.
      Boolean successValue = success;

      // The array order is the order the entries are handed to the superclass.
      return new AbstractMap.SimpleEntry[] {typeEntry, rssiEntry, scanResponseEntry, addressEntry, eventsEntry,
              seosIdEntry, meanGapEntry, maxGapEntry, stdDevEntry, decodedResponseEntry, readerNameEntry, oidEntry,
              new AbstractMap.SimpleEntry(successKey, successValue)};
   }

   /**
    * Decodes the characters of stringSuffix using a working key taken from stringPrefix, with its
    * first char XORed with stringKey, and a state array whose char 2 is shifted by datasetCount.
    * The decoded string goes into result[0]. Any failure is rethrown unchanged through
    * sneakyThrow.
    */
   public static void decodeString(char stringKey, String stringSuffix, String stringPrefix,
                                   int datasetCount, Object[] result) {
      try {
         // Starting from decodeCursorB = 1, A becomes 38, B becomes 91 and parity is 146. That is
         // even, so decoding goes on. An odd parity makes throw null raise NullPointerException,
         // which the outer catch rethrows.
         decodeCursorA = (decodeCursorB + 37) % 128;
         char[] temp2 = stringPrefix.toCharArray();
         int cursor = decodeCursorB = (decodeCursorA + 53) % 128;
         int parity = cursor + 55;
         decodeCursorA = parity % 128;
         if (parity % 2 != 0) {
            stringSuffix.toCharArray();
            throw null;
         }

         char[] temp3 = stringSuffix.toCharArray();
         char[] stateSource = "".toCharArray();

         // decodeState is the only object handed to the first three helpers. The loop reads its
         // index and value back after they run.
         DecodeState6 decodeState = new DecodeState6();

         int keyLength = temp2.length;
         char[] chars = new char[keyLength];
         int stateLength = stateSource.length;
         char[] chars1 = new char[stateLength];
         // Working copies keep the caller's arrays and the literal's array from being changed by
         // the key and state updates below.
         System.arraycopy(temp2, 0, chars, 0, keyLength);
         System.arraycopy(stateSource, 0, chars1, 0, stateLength);
         chars[0] ^= stringKey;
         chars1[2] += (char) datasetCount;

         int dataLength = temp3.length;
         char[] decodedString = new char[dataLength];
         // index doubles as the output position and as the loop counter that the helpers can see.
         decodeState.index = 0;

         while (decodeState.index < dataLength) {
            // Helper methods are resolved reflectively once and cached by id.
            Map<Integer, Object> methodCache;
            int stateIndex;
            try {
               Object[] args = {decodeState};
               methodCache = ReflectiveLoader.methodCache;
               // The first lookup under this id resolves a one-Object-parameter method. Later
               // iterations and later calls take it from the shared cache.
               Object method = methodCache.get(868111226);
               if (method == null) {
                  Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(AndroidCharacter.getMirror('0') + 665,
                          TextUtils.getTrimmedLength("") + 19,
                          (char) (17964 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                  byte base = (byte) 0;
                  byte seed = base;
                  Object[] nameResult = new Object[1];
                  // The seed passed to decodeName decides the method name; here it is base + 1.
                  decodeName(seed, (byte) (seed + 1), base, nameResult);
                  method = type.getMethod((String) nameResult[0], Object.class);
                  methodCache.put(868111226, method);
               }
               // The helper returns an Integer that is unboxed here. It is used as an index into
               // chars1, so it must lie within that array.
               stateIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflective calls wrap the helper's own exception in InvocationTargetException.
               // Rethrowing the cause makes callers see the original exception, and other failures
               // are rethrown as they are.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int keyIndex;
            try {
               Object[] args = {decodeState};
               Object method = methodCache.get(-1543929734);
               if (method == null) {
                  Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(1106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                          (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                          (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                  byte base = (byte) 0;
                  byte seed = base;
                  Object[] nameResult = new Object[1];
                  decodeName(seed, (byte) (seed + 3), base, nameResult);
                  method = type.getMethod((String) nameResult[0], Object.class);
                  methodCache.put(-1543929734, method);
               }
               // keyIndex picks the slots of chars and chars1 that this iteration replaces.
               keyIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Only chars[0] to chars[3] are used here, chosen by index % 4, and the value is
            // scaled by 32718 before the helper sees it.
            int index4 = chars[decodeState.index % 4] * 32718;
            char char4 = chars1[stateIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int) char4;
               args[1] = index4;
               args[0] = decodeState;
               Object method = methodCache.get(-706639657);
               // The three-parameter helper is looked up by its (Object, int, int) signature. Its
               // return value is discarded.
               if (method == null) {
                  int classId = 1165 - TextUtils.indexOf("", '0', 0);
                  int classLength = 17 - TextUtils.indexOf("", '0');
                  double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(classId, classLength,
                          (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
                  byte base = (byte) 0;
                  byte seed = base;
                  Object[] nameResult = new Object[1];
                  decodeName(seed, (byte) seed, base, nameResult);
                  String name = (String) nameResult[0];
                  Class[] paramTypes = new Class[3];
                  paramTypes[0] = Object.class;
                  paramTypes[2] = paramTypes[1] = int.class;
                  method = type.getMethod(name, paramTypes);
                  methodCache.put(-706639657, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // chars1[stateIndex] is read again because the previous helper ran in between.
            index4 = chars[keyIndex] * 32718;
            char4 = chars1[stateIndex];
            char mixedChar;
            try {
               Object[] args = new Object[2];
               args[1] = (int) char4;
               args[0] = index4;
               Object method = methodCache.get(882554922);
               if (method == null) {
                  Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(TextUtils.indexOf("", '0') + 288, 26 - Color.alpha(0),
                          (char) (TextUtils.getOffsetBefore("", 0) + 37479));
                  byte base = (byte) 0;
                  byte seed = base;
                  Object[] nameResult = new Object[1];
                  decodeName(seed, (byte) (seed | 7), base, nameResult);
                  String name = (String) nameResult[0];
                  Class[] paramTypes = new Class[2];
                  paramTypes[1] = paramTypes[0] = int.class;
                  method = type.getMethod(name, paramTypes);
                  methodCache.put(882554922, method);
               }
               // The helper returns a Character that is unboxed into the new state char.
               mixedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // These writes feed the next iteration. chars1 and chars change at keyIndex, so each
            // output character depends on the ones decoded before it.
            chars1[keyIndex] = mixedChar;
            char stateChar = chars[keyIndex] = decodeState.value;
            int position = decodeState.index;
            // The output char is the state value XOR the input char XOR a fixed term built from
            // the three static keys and the mask.
            decodedString[position] = (char) (int) (stateChar ^ temp3[position] ^ (xorKeyLong ^ 0x8aa38227e7d7e3cdL)
                    ^ (int) (xorKeyInt ^ 0x8aa38227e7d7e3cdL) ^ (char) (int) (xorKeyChar ^ 0x8aa38227e7d7e3cdL));
            // Advancing the index here is what ends the loop after dataLength characters.
            decodeState.index = position + 1;

            // The cursor moves once per character, so its value after the call depends on the
            // input length.
            decodeCursorA = (decodeCursorB + 37) % 128;
         }

         result[0] = new String(decodedString);
      } catch (Throwable thrown) {
         // The erased type parameter lets checked exceptions from the helpers leave this method
         // without a throws clause.
         throw UnlockStatisticsEvent.<RuntimeException>sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string of length characters from charTable. Each position yields a long through two
    * reflective helpers, using the table entry, the position, maskLong and key. The longs are then
    * narrowed to chars, and the string goes into result[0].
    */
   public static void decodeChars(int length, char key, int offset, Object[] result) {
      try {
         IndexHolder index = new IndexHolder();
         long[] longArray1 = new long[length];
         index.index = 0;
         // decodeCursorA is set once per call, and the loop writes only decodeCursorB. The parity
         // test therefore picks the same branch at every position of one call.
         decodeCursorA = (decodeCursorB + 55) % 128;

         while (true) {
            int position = index.index;
            if (position < length) {
               int parity = decodeCursorA + 15;
               decodeCursorB = parity % 128;
               int branch = parity % 2;
               long mask = maskLong;
               char[] table = charTable;
               if (branch == 0) {
                  // This branch uses offset >>> position; for example, offset 4 at position 1
                  // reads entry 2. The other branch reads offset + position, here entry 5.
                  char tableChar = table[offset >>> position];
                  Map<Integer, Object> methodCache;
                  Long tableValue;
                  try {
                     Object[] args = {(int) tableChar};
                     methodCache = ReflectiveLoader.methodCache;
                     // This id, like the others below, is shared with the second branch, so
                     // whichever branch runs first fills the cache entry.
                     Object method = methodCache.get(-1596305679);
                     if (method == null) {
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(Drawable.resolveOpacity(0, 0) + 1026,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                                (char) (4204 - (android.os.Process.myPid() >> 22)));
                        byte base = (byte) 0;
                        byte seed = base;
                        Object[] nameResult = new Object[1];
                        decodeName(seed, (byte) (seed | 0x29), base, nameResult);
                        method = type.getMethod((String) nameResult[0], int.class);
                        methodCache.put(-1596305679, method);
                     }
                     tableValue = (Long) ((Method) method).invoke(null, args);
                     // getClass on the returned Long throws NullPointerException at once if the
                     // helper returned null.
                     tableValue.getClass();
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // The current position is passed as a long so it matches the helper's (long,
                  // long, long, int) signature.
                  long step = index.index;
                  long decodedValue;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = mask;
                     args[1] = step;
                     args[0] = tableValue;
                     Object method = methodCache.get(-748119529);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(714
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (TextUtils.getOffsetAfter("", 0) + 17964));
                        byte base = (byte) 0;
                        byte seed = base;
                        Object[] nameResult = new Object[1];
                        decodeName(seed, (byte) (seed | 0x2d), base, nameResult);
                        String name = (String) nameResult[0];
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = type.getMethod(name, paramTypes);
                        methodCache.put(-748119529, method);
                     }
                     decodedValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Results are held as longs until every position is done and are narrowed only
                  // in the second loop.
                  longArray1[position] = decodedValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = index;
                     args[0] = index;
                     // Nothing else in this loop changes index.index, so the loop ends only
                     // through this call, which receives the holder in both argument slots.
                     Object method = methodCache.get(-651387255);
                     if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(85
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 18,
                                (char) View.MeasureSpec.getSize(0));
                        byte base = (byte) 0;
                        byte seed = base;
                        Object[] nameResult = new Object[1];
                        decodeName(seed, (byte) (seed | 0x2b), base, nameResult);
                        method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(-651387255, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               // Reached when the parity is odd; it runs the same steps as the branch above, but
               // reads the table at offset + position.
               char tableChar = table[offset + position];
               Map<Integer, Object> methodCache;
               Long tableValue;
               try {
                  Object[] args = {(int) tableChar};
                  methodCache = ReflectiveLoader.methodCache;
                  Object method = methodCache.get(-1596305679);
                  if (method == null) {
                     Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(1026 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                             20 - (KeyEvent.getMaxKeyCode() >> 16),
                             (char) (4204 - ExpandableListView.getPackedPositionGroup(0L)));
                     byte base = (byte) 0;
                     byte seed = base;
                     Object[] nameResult = new Object[1];
                     decodeName(seed, (byte) (seed | 0x29), base, nameResult);
                     method = type.getMethod((String) nameResult[0], int.class);
                     methodCache.put(-1596305679, method);
                  }
                  tableValue = (Long) ((Method) method).invoke(null, args);
                  tableValue.getClass();
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               long step = index.index;
               long decodedValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = mask;
                  args[1] = step;
                  args[0] = tableValue;
                  Object method = methodCache.get(-748119529);
                  if (method == null) {
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                             + 712, 19 - ExpandableListView.getPackedPositionGroup(0L),
                             (char) (Color.green(0) + 17964));
                     byte base = (byte) 0;
                     byte seed = base;
                     Object[] nameResult = new Object[1];
                     decodeName(seed, (byte) (seed | 0x2d), base, nameResult);
                     String name = (String) nameResult[0];
                     Class[] paramTypes = new Class[4];
                     Class<Long> longType = long.class;
                     paramTypes[0] = longType;
                     paramTypes[1] = longType;
                     paramTypes[2] = longType;
                     paramTypes[3] = int.class;
                     method = type.getMethod(name, paramTypes);
                     methodCache.put(-748119529, method);
                  }
                  decodedValue = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               longArray1[position] = decodedValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = index;
                  args[0] = index;
                  Object method = methodCache.get(-651387255);
                  if (method == null) {
                     int classId = 86 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(classId,
                             19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                             (char) ExpandableListView.getPackedPositionType(0L));
                     byte base = (byte) 0;
                     byte seed = base;
                     Object[] nameResult = new Object[1];
                     decodeName(seed, (byte) (seed | 0x2b), base, nameResult);
                     method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                     methodCache.put(-651387255, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            // The second pass reuses the same IndexHolder, reset to 0, and moves it forward with
            // the same cached helper.
            char[] charArray = new char[length];
            index.index = 0;
            while (true) {
               int outIndex = index.index;
               if (outIndex < length) {
                  // The cast keeps the low 16 bits of each long, so any higher bits a helper
                  // produced are dropped.
                  charArray[outIndex] = (char) (int) longArray1[outIndex];
                  try {
                     Object[] args = new Object[2];
                     args[1] = index;
                     args[0] = index;
                     Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                     Object method = methodCache.get(-651387255);
                     if (method == null) {
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(86 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                18 - Color.green(0), (char) (-1 - android.os.Process.getGidForName("")));
                        byte base = (byte) 0;
                        byte seed = base;
                        Object[] nameResult = new Object[1];
                        decodeName(seed, (byte) (seed | 0x2b), base, nameResult);
                        method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(-651387255, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               // Written only after every position is filled; if an exception escapes, result[0]
               // is left untouched.
               result[0] = new String(charArray);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw UnlockStatisticsEvent.<RuntimeException>sneakyThrow(thrown);
      }
   }

   /**
    * Builds a method name of 1 - 2 * offset bytes into result[0]. The first byte is seedData + 65,
    * plus the starting iterator when keyBytes is null; each later byte adds one keyBytes entry to
    * the previous one. Every call in this class passes offset 0, so the name is one byte long and
    * keyBytes is never indexed.
    */
   public static void decodeName(byte offset, byte seedData, int length, Object[] result) {
      int cursor = seedData + 65;
      int iterator = length * 4 + 4;
      // A positive offset gives a negative array size and throws NegativeArraySizeException.
      byte[] targetBytes = new byte[1 - (offset * 2)];
      byte[] cachedString = keyBytes;
      if (cachedString == null) {
         cursor = cursor + iterator;
         iterator = iterator + 1;
      }

      int i = 0;
      while (true) {
         // The int is narrowed to a byte, so sums past 127 wrap around.
         targetBytes[i++] = (byte) cursor;
         if (i == targetBytes.length) {
            // The high-byte constructor with 0 gives each char the unsigned value of its byte.
            result[0] = new String(targetBytes, 0);
            return;
         }
         // Each later byte is a running sum over keyBytes starting at index length * 4 + 4, or one
         // further when keyBytes was null.
         cursor = cursor + cachedString[iterator];
         iterator = iterator + 1;
      }
   }

   /**
    * Called only from the static initialiser, before the other statics are assigned.
    */
   public static void initKeyBytes() {
      keyBytes = new byte[] {
      };
   }

   @Override
   public final Map<String, Number> getMetrics() {
      // Starting from decodeIndexB = 1, A becomes 58 and parity becomes 111. That is odd, so the
      // map is returned and B is left at 111.
      decodeIndexA = (decodeIndexB + 57) % 128;
      Object[] result = new Object[1];
      decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), "", "", 194357224 + ExpandableListView.getPackedPositionType(0L), result);
      // singletonMap gives an immutable one-entry map whose value is Integer 1 under the decoded
      // key.
      Map<String, Number> fusionMap = Collections.singletonMap(String.class.cast(result[0]).intern(), 1);

      int parity = decodeIndexA + 53;
      decodeIndexB = parity % 128;
      if (parity % 2 == 0) {
         throw null;
      }
      return fusionMap;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and never checked, so the original throwable is thrown. The
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

}
