/*
 * Holds screen measurements set from outside and turns them into scaled sizes and a size value
 * picked from the height-to-width ratio.
 */
package Utility

import com.drasanex.subtraction.games.MyGame

object ScreenUtils {
    var screenRatio = 1
    private val TAG = MyGame.mainTAG + ScreenUtils::class.java.simpleName
    var notchSize: Int = 0
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    fun getSize(n: Int): Int {
        // Multiplies before dividing, so n 10 with width 1080 and ratio 1 gives 10800; until width
        // is set, n comes back unchanged.
        return if (screenWidth != 0) n * screenWidth / screenRatio else n
    }

    fun getSize(n: Float): Float {
        return if (screenWidth != 0) n * screenWidth / screenRatio else n
    }

    fun getScreenSize(): Int {
        val ratio = screenHeight.toFloat() / screenWidth.toFloat()
        var size = 383.8f
        // Bands are checked in order, so a shared edge such as 1.23 takes the first band. A
        // 1920x1080 screen (1.778) adds 63 for 446, and ratios from 1 to 1.12 add 210.
        if (ratio < 1) {
            size += 231
        } else if (ratio > 1.12) {
            if (ratio in 1.12..1.23) size += 189
            else if (ratio in 1.23..1.34) size += 168
            else if (ratio in 1.34..1.45) size += 147
            else if (ratio in 1.45..1.56) size += 126
            else if (ratio in 1.56..1.67) size += 105
            else if (ratio in 1.67..1.77)
                size += 84
            else if (ratio in 1.77..1.89)
                size += 63
            else if (ratio >= 1.89)
                size = 425.8f
        } else {
            size += 210
        }
        return size.toInt()
    }
}
