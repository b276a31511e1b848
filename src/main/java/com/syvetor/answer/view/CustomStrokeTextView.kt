/*
 * Draws outlined text by keeping a second TextView whose paint is in stroke style and drawing it
 * beneath this view's own filled text on the same canvas. Text, layout params, measuring and
 * layout are copied to that inner view so both glyph runs line up. The stroke color and width come
 * from the customStrokeColor and customStrokeWidth attributes, white and 0 when absent.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(context: Context,
                     attrs : AttributeSet? = null, defStyleAttr : Int = 0)
    : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

  private var mStrokeWidth = 0.0f
  var mStrokeColor = Color.WHITE
  var borderText : TextView? = null //用于描边的TextView

  init {
    if (attrs != null){
      context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView).apply {
        mStrokeColor = getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
        mStrokeWidth = getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0.0f)
        recycle()
      }
    }
    // The inner view gets the same attrs, so it copies the XML text size and styling. Only the
    // paint style, stroke width, color and gravity are overridden.
    borderText = TextView(context, attrs, defStyleAttr)
    borderText!!.apply {
      this.paint.style = Paint.Style.STROKE
      paint.strokeWidth = mStrokeWidth
      setTextColor(mStrokeColor)
      // Gravity is copied once here, so later gravity changes on this view do not reach the
      // outline.
      gravity = this@CustomStrokeTextView.gravity
    }
  }

  override fun onDraw(canvas: Canvas) {
    // The outline is drawn first so the filled text paints over its inner half.
    borderText?.draw(canvas)
    super.onDraw(canvas)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    borderText?.layout(left, top, right, bottom)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val text = borderText!!.text
    // Resyncs the outline text whenever it differs from this view's text, then asks for a redraw.
    if (text == null || text != this.text) {
      borderText?.text = this.text
      postInvalidate()
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Measured with the same specs so the outline takes the same size and line breaks as the
    // filled text.
    borderText?.measure(widthMeasureSpec, heightMeasureSpec)
  }

  fun setBorderStrokeColor(borderStrokeColor: Int) {
    borderText?.setTextColor(borderStrokeColor)
  }

  override fun setLayoutParams(params: ViewGroup.LayoutParams) {
    super.setLayoutParams(params)
    borderText?.layoutParams = params
  }

  override fun setText(text: CharSequence?, type: BufferType?) {
    super.setText(text, type)
    borderText?.setText(text, type)
  }

}
