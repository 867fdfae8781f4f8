package com.garlero.riseliving.ui.common

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.garlero.riseliving.utils.Constant

/**
 * Shows the image whose url comes in Constant.Extras.IMAGE over the whole screen; a tap closes it.
 */
class ViewFullImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ivImage = ImageView(this)
        ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
        ivImage.setBackgroundColor(Color.BLACK)
        ivImage.setOnClickListener { finish() }
        setContentView(ivImage)
        Glide.with(this).load(intent.getStringExtra(Constant.Extras.IMAGE)).into(ivImage)
    }
}
