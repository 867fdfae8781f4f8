package com.oblevex.justinmobile.obscured

object BitChecker {
    /**
     * Check if the bit in the given data, at the given position, is set (1) or not (0). The bits are
     * numbered starting at 0, from the least significant (rightmost) bit
     * i.e.:
     * ```
     * val isSet = BitChecker.isBitSet( 0b00000001, 0 )
     * // isSet == true
     * val isSet = BitChecker.isBitSet( 0b00000001, 3 )
     * // isSet == false
     * ```
     *
     * @param data data to be checked
     * @param position position of the bit to be checked
     */
    fun isBitSet(data: Byte, position: Int): Boolean {
        return 1 == data.toInt().shr(position).and(1)
    }
}
