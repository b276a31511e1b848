/*
 * Animated dialog that shows the answer main layout, sets the navigation bar to color_000000, and
 * can be closed neither with back nor by touching outside.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    AnimationDialog(context,R.style.drama_common_animation_dialog2) {
    override fun getLayoutResource(): Int {
        return R.layout.gz_answer_main_fragment
    }

    override fun init() {

        window?.apply {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(context, R.color.color_000000))
        }


        // With both flags off, only code can dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()

    }
}
