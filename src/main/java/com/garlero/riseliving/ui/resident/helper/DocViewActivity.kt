package com.garlero.riseliving.ui.resident.helper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.R

/**
 * Hands the Word document in the "url" extra to an app that views it, and closes. Without such
 * an app a short message is shown instead.
 */
class DocViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            val viewIntent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            try {
                startActivity(viewIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.common_something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        finish()
    }
}
