/*
 * Shows the popup_window layout as a full-width, non-focusable overlay at the top of the screen
 * and removes it two seconds later. The view, its layout parameters and the window manager are
 * built once in init, so each instance reuses one view. open adds that view only when it has no
 * window token and no parent, and close removes it. Exceptions from either method are only logged.
 */
package com.dallanex.nfcsdk

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dallanex.kastlesdk.R
import com.dallanex.nfcsdk.logger.NFCLogger

class OverlayWindow(internal val context: Context) {


  val mWindowManager: WindowManager
   val mView: View;

   /**
    * TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it, addView
    * throws and open only logs the exception.
    */
   val mParams: WindowManager.LayoutParams? = WindowManager.LayoutParams(
    WindowManager.LayoutParams.MATCH_PARENT,
    WindowManager.LayoutParams.WRAP_CONTENT,
    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
    PixelFormat.TRANSLUCENT
  );

  fun close() {
    try {
      val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager;

      windowManager.removeView(mView);
      mView.invalidate();
      val parent = mView.parent as ViewGroup;
      parent.removeAllViews();
    } catch (e: Exception) {
      NFCLogger.d("Error2", e.toString());
    }
  }

  fun open(): Unit {
    try {
      // A token or parent means the view is still attached, so calling open again before close
      // does nothing.
      if (mView.windowToken == null) {
        if (mView.parent == null) {
          NFCLogger.d("open", "view ready")
          mWindowManager.addView(mView, mParams);
          val handler = Handler(Looper.getMainLooper())

          // The removal runs on the main looper after 2000 ms.
          handler.postDelayed(
            {
              close()
            }, 2000
          );
        } else {
          NFCLogger.d("Overlay Window : open", "view parent not null.")
        }
      } else {
        NFCLogger.d("Overlay Window : open", "view window token not null.")
      }
    } catch (e: Exception) {
      NFCLogger.d(
        "Error1",
        e.toString()
      );
    }

  }

  init {
    val layoutInflater: LayoutInflater =
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    // Inflated without a parent, so mParams supplies the layout when the view is added.
    mView = layoutInflater.inflate(R.layout.popup_window, null);
    mParams?.gravity = Gravity.TOP;


    this.mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
  }
}
