package com.oblevex.justinmobile.obscured

/**
 * Constants for BLE command codes and identifiers.
 */
object CommandCodes {
    private val CODE_ZERO = byteArrayOf(0)
    private val CODE_ONE = byteArrayOf(1)
    private val CODE_TWO = byteArrayOf(2)
    private val CODE_THREE = byteArrayOf(3)
    private val CODE_TEN = byteArrayOf(10)
    private val CODE_ELEVEN = byteArrayOf(11)
    private val CODE_SIXTEEN = byteArrayOf(16)

    /**
     * Each getter returns the shared array rather than a copy, so writing into it changes the code
     * for every later caller.
     */
    fun getCodeZero(): ByteArray = CODE_ZERO

    val codeOne: ByteArray
        get() = CODE_ONE

    val codeTwo: ByteArray
        get() = CODE_TWO

    fun getCodeThree(): ByteArray = CODE_THREE

    val codeTen: ByteArray
        get() = CODE_TEN

    val codeEleven: ByteArray
        get() = CODE_ELEVEN

    fun getCodeSixteen(): ByteArray = CODE_SIXTEEN

    /** The tag holding the key used to authenticate with the lock. */
    val authenticationTagId: ByteArray
        get() = CODE_TWO

    /** The tag holding the key's identifier (IDD). */
    val mainTagId: ByteArray
        get() = CODE_ONE

    @Deprecated("")
    @JvmStatic
    fun noOp() {}
}
