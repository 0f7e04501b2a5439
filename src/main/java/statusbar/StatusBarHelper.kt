/*
 * Window tweaks for pages drawn edge to edge. Both methods OR into the decor view's existing
 * flags, so they can be called in either order and keep each other's bits.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * The status bar of pages that draw under it.
 */
@Suppress("DEPRECATION")
object StatusBarHelper {

    /**
     * Makes the status bar see-through and lays the page out beneath it.
     */
    fun translucent(activity: Activity) {
        val window = activity.window
        // Without this flag the window does not draw the status bar background, and statusBarColor
        // has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Dark status bar icons, for a light page.
     */
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
