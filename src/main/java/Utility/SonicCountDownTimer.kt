/*
 * Counts down on the main thread by chaining delayed Handler messages with what 1. It reports the
 * remaining time to a listener on each tick and calls onTimerFinish when time runs out. Time and
 * interval are set through init or the setters while the timer is stopped, and startCountDownTimer
 * then sends the first message. While paused, the next queued tick is dropped; resume sends a new
 * one.
 */
package Utility

import android.os.Handler
import android.os.Looper
import android.os.Message

class SonicCountDownTimer() {
    val TAG = "_JB_SonicCountDownTimer"
    private var mTime: Long = 0
    private var localTime: Long = 0
    private var timeInterval: Long = 1
    var isTimerPaused: Boolean = false
        @Synchronized get
        @Synchronized private set
    var isTimerRunning: Boolean = false
        private set
    private var countDownListener: SonicCountDownTimerListener? = null
    private var mHandler: Handler? = null

    init {
        // The constructor sets a zero countdown with a 1000 ms step and no listener, so init must
        // be called again before any callbacks arrive.
        init(0, 1000)
    }

    private fun initSonicCountDownTimer() {
        // Pending ticks on the old handler are removed before it is replaced, so a previous chain
        // cannot keep ticking alongside the new one.
        mHandler?.removeMessages(1)
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1 && !isTimerPaused) {
                    // With mTime 3000 and interval 1000, the ticks report 3000, 2000, 1000 and 0,
                    // and the fifth message finds localTime at 4000 and finishes.
                    if (localTime <= mTime) {
                        countDownListener?.onTimerTick(mTime - localTime)
                        localTime += timeInterval
                        sendMessageDelayed(mHandler!!.obtainMessage(1), timeInterval)
                    } else {
                        stopCountDownTimer()
                    }
                }
            }
        }
    }

    /**
     * Unlike stopCountDownTimer, this ends the chain without calling onTimerFinish.
     */
    fun cancelCountDownTimer() {
        isTimerRunning = false
        mHandler?.removeMessages(1)
    }

    fun init(
        countDownTime: Long,
        timeInterval: Long,
        countDownListener: SonicCountDownTimerListener? = null
    ) {
        this.countDownListener = countDownListener
        this.setCountDownTime(countDownTime)
        this.setTimeInterval(timeInterval)
        initSonicCountDownTimer()
    }

    @Synchronized
    fun pauseCountDownTimer() {
        isTimerPaused = true
    }

    @Synchronized
    fun resumeCountDownTimer() {
        isTimerPaused = false
        // A stopped or cancelled timer stays stopped, and a tick still queued is dropped so only
        // one chain runs.
        if (!isTimerRunning) return
        mHandler?.removeMessages(1)
        mHandler?.sendMessage(mHandler!!.obtainMessage(1))
    }

    fun setCountDownTime(countDownTime: Long) {
        if (isTimerRunning) return
        // A negative time is made positive only when the current mTime is not above zero; starting
        // from 0, -5000 becomes 5000.
        this.mTime = if (this.mTime <= 0 && countDownTime < 0) {
            countDownTime * -1
        } else {
            countDownTime
        }
    }

    fun setTimeInterval(timeInterval: Long) {
        if (isTimerRunning) return
        this.timeInterval = if (this.timeInterval <= 0 && timeInterval < 0) {
            timeInterval * -1
        } else {
            timeInterval
        }
    }

    fun startCountDownTimer() {
        if (isTimerRunning) return
        isTimerRunning = true
        isTimerPaused = false
        localTime = 0
        mHandler?.sendMessage(mHandler!!.obtainMessage(1))

    }

    fun stopCountDownTimer() {
        isTimerRunning = false
        mHandler?.removeMessages(1)
        countDownListener?.onTimerFinish()
    }
}
