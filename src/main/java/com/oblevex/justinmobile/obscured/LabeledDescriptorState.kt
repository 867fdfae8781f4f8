package com.oblevex.justinmobile.obscured

/**
 * This keeps the label and descriptor next to the shared state field so that all three are cleared
 * together.
 */
internal class LabeledDescriptorState : ResettableState() {

    var label: String? = null
    var descriptor: OpResultReportData? = null

    /**
     * Every field returns to null, the same as a new instance.
     */
    override fun reset() {
        label = null
        state = null
        descriptor = null
    }
}
