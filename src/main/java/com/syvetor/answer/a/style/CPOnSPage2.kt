/*
 * Overlay view that shows a caller-supplied content view above an ad container sized to 77% of the
 * screen, with a close button. show() first attaches this view to the given parent. It then builds
 * an AdRequest aimed at the container and passes it to a new AdController2. The ClickCallback
 * serves as that controller's listener and also keeps a reference to it. Both the close button and
 * hide() detach the view and drop any exception.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdController2
import unnamed.AdListenerAdapter
import unnamed.AdRequest
import unnamed.PageInfo
import unnamed.ViewUtils2


class CPOnSPage2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * These lookups resolve lazily, after init has inflated the layout; the !! throws if the
     * layout lacks the id.
     */
    private val flContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.fl_container)!! }
    private val customView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.custom_view)!! }
    private val closeView: View by lazy { findViewById<View>(R.id.iv_close)!! }
    private var shown = false
    /**
     * Holds the controller from the latest show() call; each call replaces it.
     */
    private var controller: AdController2? = null

    init {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        val screenWidth = ScreenUtils.getScreenWidth()
        // Example: a 1080 px wide screen gives (1080 * 0.77).toInt() = 831.
        val width = (screenWidth * 0.77).toInt()

        val screenHeight = ScreenUtils.getScreenHeight()
        val height = (screenHeight * 0.77).toInt()

        // Changes the params created by inflation in place instead of assigning new ones.
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }


    /**
     * Detaches this view from its parent and swallows any exception, so neither hide nor close
     * throws from here.
     */
    private fun dismissSafely() {
        try {
            ViewUtils2.removeFromParent(this)
        } catch (e: Exception) {
        }
    }

    fun hide() {
        dismissSafely()
    }

    fun show(
        group: ViewGroup,
        contentView: View?,
        unitid: String,
        loadTime: Long,
        callback: ClickCallback?
    ) {
        closeView.visibility = View.VISIBLE
        // The view is detached before the callback is told, so onAdClosed sees it already removed.
        closeView.setOnClickListener {
            dismissSafely()
            callback?.onAdClosed()
        }
        try {
            // With a null contentView the view is not attached, but the ad request below still
            // runs.
            if (contentView != null) {

                customView.removeAllViews()
                customView.addView(contentView)
                // Detaching first keeps addView from rejecting a view that already has a parent.
                ViewUtils2.removeFromParent(this)
                // Empties the ad container before the new request fills it.
                flContainer.removeAllViewsInLayout()
                group.visibility = VISIBLE
                group.addView(this)
            }
        } catch (e: Exception) {
        }

        val request =
            AdRequest().apply {
                setContext(group.context)
                setUnitId(unitid)
                setContainer(flContainer)
            }
        controller = AdController2(request)
        controller?.setAdListener(callback)
        // The callback gets the controller so its hooks can reach the same ad.
        callback?.controller = controller
        controller?.loadWithTimeout(loadTime)

    }

    companion object {
        /**
         * Builds a request whose container is a new FrameLayout with 77% bounds set directly
         * through left, right, top and bottom, and never added to groupView; only groupView's
         * context is used.
         */
        fun show(groupView: ViewGroup, unitid: String) {
            val request = AdRequest().apply {
                setContext(groupView.context)
                setUnitId(unitid)

                val contentView = FrameLayout(groupView.context)
                contentView.left = 0

                val screenWidth = ScreenUtils.getScreenWidth()
                contentView.right = (screenWidth * 0.77).toInt()

                contentView.top = 0
                val screenHeight = ScreenUtils.getScreenHeight()
                contentView.bottom = (screenHeight * 0.77).toInt()


                setContainer(contentView)
            }
            AdController2(request).refreshIfNeeded()

        }
    }

    /** The ad's events under the names the page's statuses follow. */
    open class ClickCallback : AdListenerAdapter() {
        var controller: AdController2? = null

        override fun onAdLoaded() = onLoaded()
        override fun onAdFailed(msg: String?) = onFailed(msg)
        override fun onAdShowed() = onStart()
        override fun onAdShowFailed(pageInfo: PageInfo?) = onError(pageInfo)
        override fun onSkippedVideo() = onSkipped()
        override fun onVideoFinish() = onFinished()
        override fun onAdClosed() = onClosed()

        open fun onLoaded() {}
        open fun onFailed(error: String?) {}
        open fun onStart() {}
        /**
         * No ad event maps to onPrepared, onPaused, onResumed or onReplay here, so they run only
         * when called directly.
         */
        open fun onPrepared() {}
        open fun onError(pageInfo: PageInfo?) {}
        open fun onPaused() {}
        open fun onResumed() {}
        open fun onReplay() {}
        open fun onSkipped() {}
        open fun onFinished() {}
        open fun onClosed() {}
    }
}
