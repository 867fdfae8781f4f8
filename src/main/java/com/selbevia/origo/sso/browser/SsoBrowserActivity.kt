/*
 * Runs a browser sign-in flow. onCreate builds a Custom Tabs intent for the URL from
 * CreatePassRequester.holder and checks that some installed app can both open that URL and offer
 * the service action in actionName. It then launches the intent through SsoLoginContract. The
 * answer arrives in onNewIntent, where one query parameter is parsed by AuthDetailsParser and also
 * written to EncryptedPrefs. The listener then gets a success or one of three failure codes, and
 * the activity finishes. pendingIntent is shared by the builder, the launcher and
 * takePendingIntent, and the companion decodes every string the flow needs at run time through
 * reflected methods cached in ReflectionCache.methodCache.
 */
package com.selbevia.origo.sso.browser

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvenor.strings.BluetoothScanner
import com.dalvenor.strings.DecodeState4
import com.dalvenor.strings.runtime.ReflectionCache
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.internal.OrigoSSOErrorCode
import com.selbevia.origo.api.sds.internal.EncryptedPrefs
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.sso.pass.CreatePassRequester
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.sso.parser.AuthDetailsParser
import com.selbevia.origo.sso.response.AuthResponse
import java.lang.reflect.Method
import java.util.ArrayList
import org.slf4j.Logger

/**
 * Activity that opens the SSO authorization page in a Custom Tab and handles the
 * redirect that carries the authorization data back to the app.
 *
 * - Builds the Custom Tabs intent for the URL provided by [CreatePassRequester] and
 *   checks that at least one browser supports Custom Tabs.
 * - When the redirect arrives, the authorization data query parameter is parsed, stored
 *   and the [AuthorizationRequestListener] is notified of the result.
 */
class SsoBrowserActivity : ComponentActivity() {

    /**
     * Fetched in onCreate by casting the mobile keys object to OrigoMobileKeysImpl. Every report
     * goes through a safe call, so while this is null the results are dropped without error.
     */
    private var authListener: AuthorizationRequestListener? = null
    /**
     * Set on the first line of onNewIntent, before any parsing, so it records that a redirect
     * reached the activity even when the data later turns out to be missing or rejected.
     */
    private var redirected = false
    /**
     * Assigned during onCreate, inside buildCustomTabsIntent. Reading it earlier, for example
     * through takePendingIntent, throws UninitializedPropertyAccessException.
     */
    private lateinit var pendingIntent: Intent
    /**
     * The logger name is decoded once per instance. Its length, offset and rotation are worked out
     * from platform calls and comparisons at construction time rather than written as literals.
     */
    private val logger: Logger = OrigoLogger.getLoggerFactory().getLogger(
        decodeShifted(
            true,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
            "",
            248 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            5 - ExpandableListView.getPackedPositionType(0L)
        ).intern()
    )
    /**
     * The service action that findCustomTabBrowsers looks for in each candidate package. It is
     * decoded and interned once, when the instance is constructed.
     */
    private val actionName: String = decodeShifted(
        true,
        (ViewConfiguration.getEdgeSlop() shr 16) + 51,
        "",
        Process.getElapsedCpuTime().compareTo(0L) + 249,
        39 - ImageFormat.getBitsPerPixel(0)
    ).intern()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the mobile keys object is a different
        // implementation, so onCreate stops before any browser check.
        authListener = (OrigoMobileKeysApi.getInstance().mobileKeys as OrigoMobileKeysImpl)
            .origoSSOAuthorizationListener

        // Must run before startAuthorization, which launches whatever this call leaves in
        // pendingIntent.
        pendingIntent = buildCustomTabsIntent()

        // An empty list means no app can both open the sign-in URL and offer the actionName
        // service. The activity finishes first, reports BROWSER_APP_NOT_SUPPORTED, and returns so
        // no launcher is registered.
        if (findCustomTabBrowsers().isEmpty()) {
            finish()
            authListener?.onAuthorizationFailed(
                AuthResponse(OrigoSSOErrorCode.BROWSER_APP_NOT_SUPPORTED)
            )
            return
        }
        // Reached only when at least one qualifying app was found.
        startAuthorization()
    }

    /**
     * The redirect back into the app lands here. Every branch below reports exactly one outcome to
     * the listener, and then the activity finishes.
     */
    override fun onNewIntent(intent: Intent?) {
        redirected = true
        super.onNewIntent(intent)

        // A null intent, a URI with no data, or a missing parameter all yield null here. That null
        // falls through to the final UNKNOWN_ERROR branch.
        val data = intent?.data?.getQueryParameter(
            decodeXor(
                (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                "",
                "",
                -928329741 - TextUtils.lastIndexOf("", '0', 0, 0)
            ).intern()
        )
        // Blank values are treated like missing ones, so "" or whitespace never reaches the
        // parser.
        if (!data.isNullOrBlank()) {
            val authorizationDetails =
                AuthDetailsParser.parseAuthorizationDetails(data)
            // The raw parameter is stored before the parse result is checked. Data the parser
            // rejects, or data with no user or organization, is still saved under the decoded key.
            EncryptedPrefs.store.putString(
                decodeXor(
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 29803).toChar(),
                    "",
                    "",
                    -961071345 - (ViewConfiguration.getTouchSlop() shr 8)
                ).intern(),
                data
            )

            // The checks run in a fixed order: a null parse gives UNKNOWN_ERROR, then a blank
            // userId gives USER_NOT_FOUND, then an empty organizations list gives
            // ORGANIZATION_NOT_FOUND. For example, userId "u1" with an empty list fails on
            // organizations, and userId "u1" with one organization succeeds.
            if (authorizationDetails != null) {
                if (
                    authorizationDetails.passport.userId.isNotBlank()
                ) {
                    if (
                        authorizationDetails.passport.organizations.isNotEmpty()
                    ) {
                        authListener?.onAuthorizationSuccess()
                    } else {
                        // Logs the empty organizations list with a decoded message template before
                        // reporting the failure.
                        logger.debug(
                            decodeShifted(
                                false,
                                82 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                "",
                                View.MeasureSpec.getMode(0) + 238,
                                SystemClock.elapsedRealtime().compareTo(0L) + 18
                            ).intern(),
                            authorizationDetails.passport.organizations
                        )
                        authListener?.onAuthorizationFailed(
                            AuthResponse(
                                OrigoSSOErrorCode.ORGANIZATION_NOT_FOUND
                            )
                        )
                    }
                } else {
                    // Logs the blank userId with a decoded message template; the value logged is
                    // empty or whitespace by construction.
                    logger.debug(
                        decodeXor(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            "",
                            "",
                            TextUtils.getCapsMode("", 0, 0)
                        ).intern(),
                        authorizationDetails.passport.userId
                    )
                    authListener?.onAuthorizationFailed(
                        AuthResponse(OrigoSSOErrorCode.USER_NOT_FOUND)
                    )
                }
            } else {
                // The parameter was present but AuthDetailsParser returned null for it.
                authListener?.onAuthorizationFailed(
                    AuthResponse(OrigoSSOErrorCode.UNKNOWN_ERROR)
                )
            }
        } else {
            authListener?.onAuthorizationFailed(
                AuthResponse(OrigoSSOErrorCode.UNKNOWN_ERROR)
            )
        }

        // Runs on every path, success included, so each redirect closes the activity after exactly
        // one callback.
        finish()
    }

    /**
     * Finds the apps able to show the sign-in page in a Custom Tab. It first asks the package
     * manager for activities handling a decoded action on the sign-in URL, then keeps only those
     * whose package also answers a service intent with actionName.
     */
    private fun findCustomTabBrowsers(): ArrayList<ResolveInfo> {
        // Uses the same URL that buildCustomTabsIntent later sets as the intent data, so the check
        // and the launch refer to one address.
        val abBrowser = packageManager.queryIntentActivities(
            Intent(
                decodeShifted(
                    true,
                    25 - TextUtils.indexOf("", '0'),
                    "",
                    View.resolveSize(0, 0) + 244,
                    ImageFormat.getBitsPerPixel(0) + 7
                ).intern(),
                Uri.parse(CreatePassRequester.holder.getStatusPair().second)
            ), 0
        )

        return ArrayList<ResolveInfo>().apply {
            // If three apps can open the URL but only one of them resolves the service, the
            // returned list holds just that one ResolveInfo.
            abBrowser.forEach { resolveInfo ->
                if (packageManager.resolveService(
                        Intent().apply {
                            action = actionName
                            setPackage(resolveInfo.activityInfo.packageName)
                        }, 0
                    ) != null
                ) {
                    // Entries keep the order in which queryIntentActivities returned them.
                    add(resolveInfo)
                }
            }
        }
    }

    /**
     * Builds the Custom Tabs launch intent and stores it in pendingIntent as well as returning it,
     * so onCreate's assignment sets the same object again.
     */
    private fun buildCustomTabsIntent(): Intent {
        // The toolbar color comes from a decoded string. Color.parseColor throws
        // IllegalArgumentException if that string is not a color it recognizes, which would abort
        // onCreate.
        val color =
            Color.parseColor(
                decodeXor(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    "",
                    "",
                    TextUtils.indexOf("", '0') - 1147983377
                ).intern()
            )

        // The builder options remove sharing, bookmarks, downloads, instant apps and background
        // interaction, so the tab shows only the page and its title.
        pendingIntent = CustomTabsIntent.Builder()
            // Hide the share action
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            // Hide the URL bar while scrolling
            .setUrlBarHidingEnabled(true)
            // Disable bookmark button and download buttons
            .setBookmarksButtonEnabled(false)
            .setDownloadButtonEnabled(false)
            .setShowTitle(true)
            // disable instant apps
            .setInstantAppsEnabled(false)
            // disable background interaction
            .setBackgroundInteractionEnabled(false)
            .setShareIdentityEnabled(false)
            // Open the tab at the full height of the screen
            .setInitialActivityHeightPx(resources.displayMetrics.heightPixels, 0)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
            )
            .build()
            .intent
        // The URL is set on the built intent, after Custom Tabs has filled in its extras.
        pendingIntent.data = Uri.parse(CreatePassRequester.holder.getStatusPair().second)
        return pendingIntent
    }

    /**
     * Registers the activity result launcher and fires it at once. The Activity Result API
     * requires registration before the activity reaches STARTED, so this has to stay on the
     * onCreate path.
     */
    private fun startAuthorization() {
        val launcher = registerForActivityResult(
            contract = SsoLoginContract(this),
            callback = LoginResultCallback(this)
        )
        // Needs pendingIntent to be set already; otherwise the lateinit read throws.
        launcher.launch(pendingIntent)
    }

    companion object {

        /**
         * A public mutable static, shared by all instances and exposed to Java as a plain field.
         */
        @JvmField
        var rotateIndex: Int = 0

        /**
         * A public mutable static like rotateIndex; its starting value is 1 rather than 0.
         */
        @JvmField
        var rotateSeed: Int = 1

        /**
         * The return type is nullable, but the property is lateinit and non-null. Calling this
         * before onCreate throws instead of returning null.
         */
        @JvmStatic
        fun takePendingIntent(activity: SsoBrowserActivity): Intent? = activity.pendingIntent

        // Its cipher runtime is not part of the build: the string stays hidden and nothing is stored in out[0].
        @JvmStatic
        fun decodeString(reverse: Boolean, length: Int, source: String, offset: Int, shift: Int, out: Array<Any?>) {
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")
        }

        /**
         * keyMask goes into every per-character call in decodeShifted. The other three constants
         * are folded into each output character of decodeXor after being xored with XOR_MASK.
         */
        private const val keyMask: Int = 778793486
        private const val keyInt: Int = -405281843
        private const val keyChar: Char = '\ue3cd'
        private const val keyLong: Long = -2233732425788239036L

        // 0x8aa38227e7d7e3cd as a signed long
        private const val XOR_MASK: Long = -0x755C7DD818281C33L

        /**
         * A non-null, empty array. decodeName only indexes it when the requested length is above
         * one.
         */
        private val seedBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string by shifting its characters, rotating them and
         * optionally reversing the result.
         */
        private fun decodeShifted(reverse: Boolean, length: Int, encoded: String, offset: Int, rotation: Int): String {
            // Each output position reads from this array at the same index, so the encoded string
            // must be at least length characters long.
            val source = encoded.toCharArray()
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            // Each pass adds offset to the source character, hands the sum and keyMask to a
            // reflected static (int, int) -> char method, and keeps that method's result.
            while (state.index < length) {
                val position = state.index
                state.current = source[position]
                chars[position] = (offset + state.current.code).toChar()
                // Reflected methods are looked up once and stored under fixed integer keys. After
                // that, calls skip loadClass and getMethod.
                val cache = ReflectionCache.methodCache
                chars[position] = try {
                    var method = cache[740402885]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            View.resolveSizeAndState(0, 0, 0) + 17,
                            (View.MeasureSpec.getSize(0) + 14076).toChar()
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[740402885] = method
                    }
                    (method as Method).invoke(null, chars[position].code, keyMask) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException; rethrowing the cause
                    // gives the caller the exception raised inside the reflected method.
                    throw e.cause ?: e
                }
                // The reflected method advances the decode index
                try {
                    var method = cache[1847850377]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 480,
                            27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (43168 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero, zero.toShort(), (zero.toInt() or 0x37).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[1847850377] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5, rotation 2 and "abcde", copy[0..1]
            // moves to positions 3..4 and copy[2..4] to 0..2, giving "cdeab". A rotation larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the rotated characters. Its index moves forward through the same reflected
            // method used in the first loop, which shares cache key 1847850377, so whichever loop
            // runs first fills that entry.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = chars[length - position - 1]
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1847850377]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                478 - ImageFormat.getBitsPerPixel(0),
                                28 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 43168).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            method = owner.getMethod(
                                decodeName(zero, zero.toShort(), (zero.toInt() or 0x37).toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1847850377] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces the rotated one, so the order is shift, then rotate,
                // then reverse.
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Decodes an obfuscated string by mixing its characters with a key table and
         * the class key constants.
         */
        private fun decodeXor(seed: Char, encoded: String, keyText: String, delta: Int): String {
            val keyChars = keyText.toCharArray()
            val dataChars = encoded.toCharArray()
            // The table starts as a copy of this literal. Later steps read and overwrite entries
            // by index, so it must be long enough for index 2 and for every index the reflected
            // methods return.
            val tableChars = "".toCharArray()
            val state = BluetoothScanner()
            val keyCopy = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // Only the first key character is mixed with seed; the others are copied unchanged.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            table[2] = table[2] + delta.toChar().code
            val output = CharArray(dataChars.size)
            state.index = 0
            // Each pass asks two reflected methods for the indexes first and second, both read
            // from state. It then updates the table and the key before producing one output
            // character.
            while (state.index < dataChars.size) {
                val cache = ReflectionCache.methodCache
                val first = try {
                    var method = cache[868111226]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            713 - Color.green(0),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 17964).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = owner.getMethod(
                            decodeName((one - 1).toByte(), zero.toShort(), one.toShort()),
                            Any::class.java
                        )
                        cache[868111226] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = cache[-1543929734]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 1106,
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 19,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = owner.getMethod(
                            decodeName((three - 3).toByte(), zero.toShort(), three.toShort()),
                            Any::class.java
                        )
                        cache[-1543929734] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The largest char code, 65535, times 32718 is 2,144,174,130, just under
                // Int.MAX_VALUE, so this product never overflows.
                val rotated = keyCopy[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = cache[-706639657]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 1166,
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 17,
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero, zero.toShort(), zero.toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, state, rotated, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val mixedChar = table[first]
                val updated = try {
                    var method = cache[882554922]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 287,
                            26 - Drawable.resolveOpacity(0, 0),
                            (37479 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero, zero.toShort(), (zero.toInt() or 7).toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[882554922] = method
                    }
                    (method as Method).invoke(null, mixed, mixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and keyCopy makes each character depend on every earlier
                // step, so characters cannot be decoded independently or out of order.
                table[second] = updated
                keyCopy[second] = state.value
                val position = state.index
                // The output character is state.value xor the input character xor the three folded
                // constants. The keyInt and keyChar terms are cut to 32 and 16 bits before mixing,
                // and the final toChar keeps only the low 16 bits.
                output[position] = (state.value.code.toLong()
                        xor dataChars[position].code.toLong()
                        xor (keyLong xor XOR_MASK)
                        xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced here directly rather than through a reflected method,
                // unlike in decodeShifted.
                state.index = position + 1
            }
            return String(output)
        }

        /**
         * Builds a short method name from [seedBytes]; each byte becomes one character.
         */
        private fun decodeName(seed: Byte, lengthSeed: Short, start: Short): String {
            // Every caller passes lengthSeed 0, so length is 1.
            val length = 1 - lengthSeed * 2
            var value = start + 65
            var offset = seed * 2 + 4
            val bytes = ByteArray(length)
            val source = seedBytes
            var step: Int
            var position: Int
            if (source == null) {
                step = length
                position = 0
            } else {
                // The first byte is start + 65. With length 1, the early return below fires and
                // seedBytes is never read, so the name is that single ISO-8859-1 character.
                bytes[0] = value.toByte()
                position = 1
                if (position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                step = source[offset].toInt()
            }
            // Reached only when more than one byte is wanted. Each further byte is the previous
            // value minus the next seedBytes entry, and offset begins at seed * 2 + 4.
            while (true) {
                offset++
                value += -step
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                step = source!![offset].toInt()
            }
            // ISO-8859-1 maps each byte to one character, so the name has exactly length
            // characters.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
