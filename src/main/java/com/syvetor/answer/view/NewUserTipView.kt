/*
 * Inflates the new-user tip layout into this frame when it is built. It also declares TipListener,
 * with callbacks for when the tip is shown, dismissed or clicked.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder2

class NewUserTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

  companion object {
    /**
     * A constant from StringDecoder2.iIiil1, exposed to Java as a static field.
     */
    @JvmField
    val TAG = StringDecoder2.iIiil1(byteArrayOf(), byteArrayOf())
  }

  /**
   * Because attachToRoot is true, the returned view is this frame itself, not the root of the
   * layout.
   */
  private val tipView: View = LayoutInflater.from(context)
      .inflate(R.layout.gz_answer_new_user_tip, this, true)

  interface TipListener {
    fun onTipShow()
    fun onDismiss(selfView: View)
    fun onTipClick(view: View)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }

}
