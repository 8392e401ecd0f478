/*
 * Runs a timed round of addition or subtraction questions, with one countdown per question.
 * onCreate reads the mode and SelectionData from the intent, registers the four answer views,
 * sizes the layout and calls restartGame, which empties the question list and enters nextQuestion.
 * Each question starts a fresh timer. Either an answer (verifyAns) or the timer running out
 * (onTimerFinish) posts a delayed TimePlayRunnable on gameHandler, and advanceAfterDelay and
 * advanceAfterTimeout lead back into nextQuestion. Once the list reaches totalQuestion, gameOver
 * stores the counts and shows the result popup after an interstitial. The timer, the handler and
 * isAnsDeclared are shared state that back press, pause and resume suspend and restore together.
 */
package com.drasanex.subtraction.games

import AdsUtils.AdsListener
import AdsUtils.GameAdsManager
import HandlerUtils.GameHandlerClass
import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionData
import Utility.QuestionModel
import Utility.ScreenUtils
import Utility.SelectionData
import Utility.SonicCountDownTimer
import Utility.SonicCountDownTimerListener
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.GameLevelClickListener
import app.topic.TimePlayClickListener
import app.topic.TimePlayRunnable
import com.drasanex.subtraction.games.databinding.ActivityTimePlayPlayingBinding
import me.grantland.widget.AutofitTextView

class TimePlayPlaying : BaseActivity(), View.OnClickListener, SonicCountDownTimerListener {

    lateinit var binding: ActivityTimePlayPlayingBinding
    /**
     * Set once the current question is answered or its timer ends, and cleared only in
     * resetPlaying, so verifyAns ignores every further tap on that question.
     */
    private var isAnsDeclared: Boolean = false

    lateinit var selectionData: SelectionData
    /**
     * questionModelList holds one entry per question asked this round, the last being the current
     * one; ansViewList holds the four answer views added in onCreate.
     */
    val question = QuestionData()

    /**
     * Carries the delayed step between questions; it is paused with the timer so that step cannot
     * fire while the activity is hidden or the leave dialog is open.
     */
    private val gameHandler = GameHandlerClass("TimePlayPlaying")
    private val countDownTimer = SonicCountDownTimer()
    /**
     * Read from the "isAddition" extra, defaulting to true; it picks the operator sign, the kind
     * of QuestionModel generated and which stored totals gameOver adds to.
     */
    private var isAdditionPlay = true
    /**
     * Kept so onResume can tell whether the leave confirmation is still on screen.
     */
    private var leaveDialog: Popup_Conformation? = null


    //---------------------------------------------------------------
    //  Function :  restartGame
    //---------------------------------------------------------------
    fun restartGame() {
        // Emptying the list resets the count, so a restart from the result popup begins at
        // question 1 instead of finding a full list and ending at once.
        question.questionModelList.clear()
        nextQuestion()
        GameAdsManager.show()?.loadInterstitialAd()
    }


    //---------------------------------------------------------------
    //  Function :  closePlaying
    //---------------------------------------------------------------
    fun closePlaying() {
        // Stopping the timer and clearing pending handler work keeps a queued advance step from
        // calling nextQuestion after the activity finishes.
        finish()
        countDownTimer.pauseCountDownTimer()
        gameHandler.pause()
        gameHandler.removeCallbacksAndMessages(null)
    }

    //---------------------------------------------------------------
    //  Function :  gameOver
    //---------------------------------------------------------------

    private fun gameOver() {
        // Each question lands in exactly one of the two totals, so they sum to the list size; 10
        // questions with 7 correct give 7 and 3.
        var correctAns = 0L
        var wrongAns = 0L
        question.questionModelList.forEach {
            if (it.isCorrectAns) correctAns++
        }
        question.questionModelList.forEach {
            if (!it.isCorrectAns) wrongAns++
        }
        // Each mode adds the same two counts to its own pair of key sets, kept apart from the
        // other mode's keys.
        if (isAdditionPlay) {
            GamePreference.addLong("trAnsA", correctAns)
            GamePreference.addLong("twAnsA", wrongAns)
            GamePreference.addLong("torAnsA", correctAns)
            GamePreference.addLong("towAnsA", wrongAns)
        } else {
            GamePreference.addLong("trAnsS", correctAns)
            GamePreference.addLong("twAnsS", wrongAns)
            GamePreference.addLong("torAnsS", correctAns)
            GamePreference.addLong("towAnsS", wrongAns)
        }
        if (isAdditionPlay) DailyChallenges.PlayTimePlay_Add.increment() else DailyChallenges.PlayTimePlay_Sub.increment()


        // The result popup is built inside onAdClose, so it opens only after the interstitial
        // closes; its Home button carries code 2 and Next code 3.
        GameAdsManager.show()?.showInterstitialAd(
            this@TimePlayPlaying,
            object : AdsListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    Popup_Result(
                        this@TimePlayPlaying,
                        question.questionModelList
                    ).setButtonHome(TimePlayClickListener(this@TimePlayPlaying, 2))
                        .setButtonNext(TimePlayClickListener(this@TimePlayPlaying, 3))

                }
            })
    }

    //---------------------------------------------------------------
    //  Function :  nextQuestion
    //---------------------------------------------------------------

    private fun nextQuestion() {
        // The check runs before a question is added, so with totalQuestion 10 the tenth question
        // is still shown and answered, and the next call ends the round.
        if (question.questionModelList.size == selectionData.totalQuestion) {
            gameOver()
            return
        }
        // Resetting before the new model is added turns the tiles back to blue and clears the
        // answered flag; startTimer then restarts the countdown at full totalTime.
        resetPlaying()
        startTimer()
        question.questionModelList.add(
            QuestionModel(isAdditionPlay).generate(
                selectionData.firstVal,
                selectionData.secondVal
            )
        )
        val quesModel = getCurrentQues()

        binding.tvQuestion1.text = quesModel.ques1.toString()
        binding.tvQuestion2.text = quesModel.ques2.toString()
        binding.tvAns.text = "? "
        binding.tvCounter.text = "${question.questionModelList.size}/${selectionData.totalQuestion}"

        // Fills the views by index from ansList, so ansList needs at least four entries; toInt
        // drops any fraction for display, and each tile gets a listener bound to this question's
        // model.
        question.ansViewList.forEachIndexed { index, item ->
            item.text = quesModel.ansList[index].toInt().toString()
            item.setOnClickListener(GameLevelClickListener(this, quesModel, item, 5))
        }
    }

    fun verifyAns(ansModel: QuestionModel, ansView: AutofitTextView, mView: View) {
        if (isAnsDeclared) return
        isAnsDeclared = true
        // The match is by string, comparing the tapped tile's displayed text with
        // answer.toString().
        ansModel.isCorrectAns = ansView.text.toString() == ansModel.answer.toString()

        if (ansModel.isCorrectAns) {
            mView.setBackgroundResource(R.drawable.btn_pl_green)
        } else {
            mView.setBackgroundResource(R.drawable.btn_pl_red)
        }
        tickAnim(ansModel.isCorrectAns)
        // On a wrong pick, any tile whose text equals the answer also turns green, so the correct
        // value shows beside the red one.
        if (!ansModel.isCorrectAns) {
            // highlight the right answer as well
            question.ansViewList.forEach {
                if (it.text.toString() == ansModel.answer.toString()) {
                    it.setBackgroundResource(R.drawable.btn_pl_green)
                }
            }
        }

        if (ansModel.isCorrectAns) {
            GameSound.play()?.correctAns()
        } else {
            GameSound.play()?.wrongAns()
        }
        binding.tvAns.text = ansView.text
        // The timer is stopped so onTimerFinish cannot also queue a nextQuestion after an answer.
        countDownTimer.cancelCountDownTimer()
        // The next question follows 2000 ms later, through the runnable with code 1.
        gameHandler.postDelayedClass(TimePlayRunnable(this, 1), 2000)
    }

    /**
     * Both advance entry points lead straight into nextQuestion; they differ only in which path
     * posted them.
     */
    fun advanceAfterDelay() {
        nextQuestion()
    }

    fun advanceAfterTimeout() {
        nextQuestion()
    }


    /**
     * Clears the per-question flag, hides the tick animation and repaints every answer tile blue.
     */
    private fun resetPlaying() {
        isAnsDeclared = false
        binding.ivRightWrong.visibility = View.INVISIBLE
        question.ansViewList.forEach {
            it.setBackgroundResource(R.drawable.btn_pl_blue)
        }
    }

    private fun setClickListener() {
        binding.apply {
            btnBack.setOnClickListener(this@TimePlayPlaying)
            btnSetting.setOnClickListener(this@TimePlayPlaying)
        }
    }


    /**
     * Sizes come from ScreenUtils.getSize in design units, and most heights, margins and text
     * sizes are derived from the width to keep proportions; for example, if getSize(146) returns
     * 292, the title height is 292*34/146 = 68 and its text is 44 px.
     */
    private fun setLayout() {
        var mView: View = binding.btnBack
        var mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(58)
        mLinear.height = ScreenUtils.getSize(58)


        //setting
        mView = binding.btnSetting
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(58)
        mLinear.height = ScreenUtils.getSize(58)


        mView = binding.tvLevelTitle
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(146)
        mLinear.height = mLinear.width * 34 / 146
        binding.tvLevelTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (mLinear.width * 22f / 146f)
        )


        mView = binding.frmBoard
        var mLinear1 = mView.layoutParams as LinearLayout.LayoutParams
        mLinear1.width = ScreenUtils.getSize(343)
        mLinear1.height = mLinear1.width * 240 / 343
        mLinear1.bottomMargin = mLinear1.width * 40 / 343

        mView = binding.lin1
        mLinear1 = mView.layoutParams as LinearLayout.LayoutParams
        mLinear1.leftMargin = ScreenUtils.getSize(20)
        mLinear1.rightMargin = ScreenUtils.getSize(20)


        mView = binding.ivSep
        mLinear1 = mView.layoutParams as LinearLayout.LayoutParams
        mLinear1.height = ScreenUtils.getSize(5)
        mLinear1.topMargin = ScreenUtils.getSize(3)


        binding.tvAns.setPadding(
            0,
            0,
            ScreenUtils.getSize(20),
            0
        )
        binding.tvAns.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.getSize(40f)
        )
        binding.tvQuestion.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.getSize(40f)
        )

        binding.tvQuestion1.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.getSize(40f)
        )

        binding.tvQuestion2.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.getSize(40f)
        )

        mView = binding.ivRightWrong
        mLinear1 = mView.layoutParams as LinearLayout.LayoutParams
        mLinear1.width = ScreenUtils.getSize(45)
        mLinear1.height = ScreenUtils.getSize(45)
        // The right margin is negative, getSize(-55).
        mLinear1.setMargins(
            ScreenUtils.getSize(10),
            0,
            ScreenUtils.getSize(-55),
            ScreenUtils.getSize(5)
        )


        mView = binding.tvCounter
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(40)
        mLinear.height = ScreenUtils.getSize(40)

        binding.tvCounter.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.getSize(14f)
        )

        //sep 11
        mView = binding.ivSep11
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(60)
        mLinear.height = mLinear.width * 2 / 60


        // Each tile is 164 units wide, with height 123/164 of its width, margins 7/164, side
        // padding 20/164, bottom padding 10/164, and text at 55/164 that can shrink to 20/164.
        // With a width of 328 this gives height 246, margin 14, side padding 40, bottom padding
        // 20, text 110 px and a minimum of 40 px.
        question.ansViewList.forEach {
            val lParam = it.layoutParams as LinearLayout.LayoutParams
            lParam.width = ScreenUtils.getSize(164)
            lParam.height = lParam.width * 123 / 164
            val left = lParam.width * 7 / 164
            lParam.setMargins(left, left, left, left)
            val pad = lParam.width
            it.setPadding(pad * 20 / 164, 0, pad * 20 / 164, pad * 10 / 164)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, lParam.width * 55f / 164f)
            it.setMinTextSize(0, lParam.width * 20.0f / 164.0f)
        }

        //progress
        mView = binding.frmProgress
        mLinear1 = mView.layoutParams as LinearLayout.LayoutParams
        mLinear1.leftMargin = ScreenUtils.getSize(20)
        mLinear1.bottomMargin = ScreenUtils.getSize(10)
        //image view in frmprogressbar
        mView = binding.imageView
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(266)
        mLinear.height = mLinear.width * 32 / 266
        //progress bar in frame progress
        mView = binding.progressbar
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(248)
        mLinear.height = mLinear.width * 20 / 248
        //timer in frame progress
        mView = binding.tvTimer
        mLinear = mView.layoutParams as ConstraintLayout.LayoutParams
        mLinear.width = ScreenUtils.getSize(49)
        mLinear.height = mLinear.width * 56 / 49
        // The right margin is negative, minus 20/49 of the timer's width.
        mLinear.rightMargin = mLinear.width * -20 / 49
        binding.tvTimer.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (mLinear.width * 18f / 49f)
        )


    }

    private fun startTimer() {
        // Cancelling first stops any earlier countdown. totalTime is in seconds, so 30 becomes
        // 30000 ms, ticking every 1000 ms.
        countDownTimer.cancelCountDownTimer()
        countDownTimer.init(selectionData.totalTime.toLong() * 1000, 1000, this)
        countDownTimer.startCountDownTimer()
    }

    private fun tickAnim(isCorrectAns: Boolean) {
        binding.ivRightWrong.apply {
            visibility = View.VISIBLE
            this.setAnimation(if (isCorrectAns) R.raw.right_tick else R.raw.wrong_tick)
            // A correct answer plays the right tick at scale 3.2 and full speed; a wrong one plays
            // at 1.7 and half speed.
            this.scaleX = if (isCorrectAns) 3.2f else 1.7f
            this.scaleY = if (isCorrectAns) 3.2f else 1.7f
            this.speed = if (isCorrectAns) 1f else 0.5f
            this.playAnimation()
        }
    }


    //---------------------------------------------------------------
    //  Function : onBackPressed
    //---------------------------------------------------------------
    override fun onBackPressed() {
        // super is not called, so back does not close the screen; the timer and handler stay
        // paused until Cancel (code 0) or Exit (code 1).
        countDownTimer.pauseCountDownTimer()
        gameHandler.pause()
        leaveDialog = Popup_Conformation(this@TimePlayPlaying)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(
                resources.getString(R.string.cancel), TimePlayClickListener(this, 0)
            )
            .setBtnLeft(
                resources.getString(R.string.exit), TimePlayClickListener(this, 1)
            )
    }

    /**
     * Restores the timer and handler that onBackPressed paused.
     */
    fun resumeGame(view: View) {
        countDownTimer.resumeCountDownTimer()
        gameHandler.resume()
    }

    /**
     * finish runs only in onAdClose, after the interstitial closes.
     */
    fun showAdBeforeExit(view: View) {
        GameAdsManager.show()?.showInterstitialAd(
            this@TimePlayPlaying,
            object : AdsListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    finish()
                }
            })
    }

    /**
     * Reached from the result popup's Home and Next buttons.
     */
    fun closeFromResult(view: View) {
        closePlaying()
    }

    fun restartFromResult(view: View) {
        restartGame()
    }

    override fun onClick(mView: View) {
        // Taps that isDoubleClick reports are ignored.
        if (isDoubleClick())
            return
        if (mView == binding.btnBack) {
            onBackPressed()
        } else if (mView == binding.btnSetting)
            Popup_Setting(this@TimePlayPlaying)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppWasKilled is true, onCreate returns before binding is inflated, so nothing
        // else is set up.
        if (checkAppWasKilled()) return
        binding = ActivityTimePlayPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GameSound.play()?.setIsPlaying(true)
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)

        // A missing extra, or one of another type, makes this cast throw.
        @Suppress("DEPRECATION")
        selectionData = intent.getSerializableExtra("data") as SelectionData
        // The order ans1 to ans4 matches the ansList index used in nextQuestion.
        question.ansViewList.apply {
            this.add(binding.ans1)
            this.add(binding.ans2)
            this.add(binding.ans3)
            this.add(binding.ans4)
        }

        binding.tvLevelTitle.text = resources.getString(R.string.timePlay)
        binding.tvQuestion.text = if (isAdditionPlay) "+ " else "- "
        // The maximum is in seconds, the same unit onTimerTick writes into progress.
        binding.progressbar.max = selectionData.totalTime
        setLayout()
        setClickListener()
        // Runs last because it needs the views, selectionData and ansViewList ready.
        restartGame()
    }


    override fun onPause() {
        super.onPause()
        // Only a running timer is paused, so a finished or cancelled one is left alone.
        if (countDownTimer.isTimerRunning) {
            countDownTimer.pauseCountDownTimer()
        }
        gameHandler.pause()
    }


    override fun onResume() {
        super.onResume()
        // The leave dialog holds the timer and handler until Cancel, so returning to it resumes
        // neither.
        if (checkAppWasKilled() || leaveDialog?.isShowing == true) return
        // Resumes only a timer that is both running and paused, so a finished or cancelled
        // countdown is not revived.
        if (countDownTimer.isTimerRunning && countDownTimer.isTimerPaused) countDownTimer.resumeCountDownTimer()

        gameHandler.resume()
    }

    override fun onTimerFinish() {
        showToast("timer end")
        // Marking the question as answered blocks late taps; the next question follows 1500 ms
        // later through code 0.
        isAnsDeclared = true
        GameSound.play()?.vibrate()
        gameHandler.postDelayedClass(TimePlayRunnable(this, 0), 1500)
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        // Integer division truncates, so 29999 ms shows 29 and sets progress to 29.
        binding.tvTimer.text = (millisUntilFinished / 1000).toString()
        binding.progressbar.progress = (millisUntilFinished / 1000).toInt()
    }

    private fun getCurrentQues(): QuestionModel {
        // Throws on an empty list; it is called only right after nextQuestion adds a model.
        return question.questionModelList.last()
    }
}
