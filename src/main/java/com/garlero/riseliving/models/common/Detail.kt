/*
 * Plain holder for a titled text row with flags and an optional Android click listener.
 */
package com.garlero.riseliving.models.common

import android.view.View

class Detail(
    var title: String? = null,
    var description: String? = null,
    var id: String? = null,
    var isPaymentType: Boolean = false,
    var isLink: Boolean = false,
    var onClickListener: View.OnClickListener? = null
)
