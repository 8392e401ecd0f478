package helpers

import android.widget.TextView

/**
 * Text sizes that follow a view's width: size is given for a view base units wide.
 */
object AutofitHelper {
    fun scaleText(width: Int, size: Float, base: Float, view: TextView, unit: Int) {
        // For example, width 540, size 20 and base 1080 give a text size of 10.
        view.setTextSize(unit, width * size / base)
    }

    fun setScaledTextSize(width: Int, size: Float, base: Float, view: TextView, unit: Int) {
        scaleText(width, size, base, view, unit)
    }
}
