/*
 * Binding adapter that parses a colour string and applies it; a null string leaves the colour as
 * it was, and an unparsable one throws.
 */
package adapter

import android.graphics.Color
import android.widget.TextView

/**
 * Sets a TextView's colour from the "#RRGGBB" string that a layout binds.
 */
object TextColorAdapter {

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        if (color != null) {
            view.setTextColor(Color.parseColor(color))
        }
    }
}
