/*
 * Shows WebView fullscreen video by adding the page's custom view over the whole window decor,
 * then restores the window afterwards. A client built with the activity works on it directly. One
 * built from a SoftReference looks the activity up on each call, and its show path only hides when
 * the activity has been cleared. onShowCustomView saves the system UI flags and requested
 * orientation. onHideCustomView removes the view, puts both values back and notifies the stored
 * callback, so the two calls pair up.
 */
package app.presenter.callbacks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.android.br.tconnect.R
import com.quatanix.presenter.WebViewActivity
import java.lang.ref.SoftReference

/**
 * Exactly one of activity and activityRef is set, chosen by the constructor, and every method
 * branches on whether activity is non-null.
 */
class VideoChromeClient : WebChromeClient {

    constructor(activity: WebViewActivity) {
        this.activity = activity
        activityRef = null
    }

    constructor(activityRef: SoftReference<*>) {
        activity = null
        this.activityRef = activityRef
    }

    private var activity: WebViewActivity? = null
    private var activityRef: SoftReference<*>? = null

    /**
     * customView is non-null exactly while a fullscreen view is attached, so it also serves as the
     * shown flag.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * These values are captured at show time and written back at hide time.
     */
    private var savedOrientation = 0
    private var savedUiVisibility = 0

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (activity != null) {
            // A second show request hides the current view and drops the new one; the new callback
            // is not stored.
            if (customView != null) {
                onHideCustomView()
                return
            }

            customView = view
            activity!!.run {
                savedUiVisibility = window.decorView.systemUiVisibility
                savedOrientation = requestedOrientation
            }

            customViewCallback = callback

            // The decor view is cast to FrameLayout so the custom view can be added at full size
            // above the activity content.
            val decor = activity!!.window.decorView as FrameLayout
            decor.addView(customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))

            // Status and navigation bars are hidden; IMMERSIVE keeps them hidden until the user
            // swipes from an edge.
            activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {

            // A cleared reference routes to the hide path, which then does nothing because the
            // activity is gone.
            if (customView != null || activityRef == null || activityRef!!.get() == null) {
                onHideCustomView()
                return
            }

            customView = view

            with(activityRef!!.get() as Activity) {
                savedUiVisibility = window.decorView.systemUiVisibility
                savedOrientation = requestedOrientation
            }

            customViewCallback = callback

            val decor = (activityRef!!.get() as Activity).window.decorView as FrameLayout
            decor.addView(customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))

            (activityRef!!.get() as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        }

    }


    override fun onHideCustomView() {
        if (activity != null) {
            val decor = (activity!!.window.decorView as FrameLayout)
            // The view is removed, flags and orientation are restored, and then onCustomViewHidden
            // tells WebView the fullscreen view is gone. Clearing the callback prevents a second
            // notification.
            decor.removeView(customView)
            customView = null
            activity!!.window.decorView.systemUiVisibility = savedUiVisibility

            activity!!.requestedOrientation = savedOrientation
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        } else {
            // If the reference has been cleared, nothing is restored and customView stays set.
            if (activityRef!!.get() != null) {
                val decor = (activityRef!!.get() as Activity).window.decorView as FrameLayout
                decor.removeView(customView)
                customView = null
                (activityRef!!.get() as Activity).window.decorView.systemUiVisibility =
                    savedUiVisibility
                (activityRef!!.get() as Activity).requestedOrientation = savedOrientation
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    /**
     * A poster is decoded only while a custom view is shown; otherwise null is returned.
     */
    override fun getDefaultVideoPoster(): Bitmap? {

        if (activity != null) {
            if (customView == null) {
                return null
            }
            // poster image resource
            return BitmapFactory.decodeResource(
                activity!!.applicationContext.resources,
                R.drawable.video_poster
            )
        } else {
            var poster: Bitmap? = null

            if (!(customView == null || activityRef!!.get() == null)) {
                poster = BitmapFactory.decodeResource(
                    (activityRef!!.get() as Activity).resources, R.drawable.video_poster
                )
            }
            return poster
        }

    }

    /**
     * Only a directly held activity gets the title on its toolbar, and only if its binding is set.
     * The reference variant falls through to the base implementation.
     */
    override fun onReceivedTitle(view: WebView, title: String) {

        if (activity != null) {
            (activity!!.binding?.toolbar as Toolbar?)?.title = title
            return
        }

        super.onReceivedTitle(view, title)
    }

}
