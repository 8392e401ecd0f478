/*
 * Receives each tick's remaining time and the end of a SonicCountDownTimer countdown.
 */
package Utility

interface SonicCountDownTimerListener {
    fun onTimerFinish()
    fun onTimerTick(millisUntilFinished: Long)
}
