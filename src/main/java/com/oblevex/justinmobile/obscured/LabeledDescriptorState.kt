/*
 * Holds a nullable label and report descriptor beside the inherited state; reset returns all three
 * to null.
 */
package com.oblevex.justinmobile.obscured

internal class LabeledDescriptorState : ResettableState() {

    /**
     * JvmName keeps these accessors from clashing with the explicit getter and setter methods on
     * the JVM.
     */
    @get:JvmName("label") @set:JvmName("label")
    var label: String? = null
    @get:JvmName("descriptor") @set:JvmName("descriptor")
    var descriptor: OpResultReportData? = null

    fun getLabel(): String? = label

    fun setLabel(label: String?) {
        this.label = label
    }

    fun getDescriptor(): OpResultReportData? = descriptor

    fun setDescriptor(descriptor: OpResultReportData?) {
        this.descriptor = descriptor
    }

    override fun reset() {
        label = null
        state = null
        descriptor = null
    }
}
