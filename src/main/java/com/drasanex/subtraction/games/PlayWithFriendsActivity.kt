/*
 * Runs a two-player arithmetic race on one screen. Each round makes one addition or subtraction
 * question and shows it on both player boards, with the answer choices shuffled separately for
 * each player, then starts a countdown. Taps reach onP1Answer or onP2Answer through
 * PlayWithFriendsAnswerListener. These two methods share the declared flags, so a correct tap
 * closes the round for both players. Once both flags are set, the timer is cancelled and a
 * PlayWithFriendsRunnable is posted on gameHandler. When the question list reaches totalQuestion,
 * GameOver records statistics and fills in and fades in the result overlay once the interstitial
 * ad's close callback fires.
 */
package com.drasanex.subtraction.games

import AdsUtils.AdsListener
import AdsUtils.GameAdsManager

import HandlerUtils.GameHandlerClass

import Popups.Popup_Conformation
import Popups.Popup_Setting

import Utility.DailyChallenges
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionMData
import Utility.QuestionModel
import Utility.ScreenUtils
import Utility.SelectionData
import Utility.SonicCountDownTimer
import Utility.SonicCountDownTimerListener

import android.os.Bundle
import app.billing.ClickDispatcher
import app.topic.PlayWithFriendsAnswerListener
import app.topic.PlayWithFriendsClickListener
import app.topic.PlayWithFriendsRunnable
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.databinding.ActivityPlayWithFriendsBinding

import me.grantland.widget.AutofitTextView

class PlayWithFriendsActivity : BaseActivity(), SonicCountDownTimerListener {
    /**
     * Set in onCreate after the killed-app check, so every other member must only run after
     * onCreate got past that check.
     */
    lateinit var binding: ActivityPlayWithFriendsBinding
    /**
     * Read from the "data" intent extra. It supplies the question count, the per-question seconds
     * and the two operand settings passed to QuestionModel.
     */
    lateinit var selectionData: SelectionData
    /**
     * Holds the asked questions, the three answer views of each player and each player's
     * correct-answer counter. All of these are shared by the answer handlers, GameOver and
     * setResultData.
     */
    private var questionData = QuestionMData()
    /**
     * Delayed round transitions are posted here, so pausing it in onPause or onBackPressed also
     * holds back the next question.
     */
    private var gameHandler = GameHandlerClass("PlayWithFriendsActivity")
    private var countDownTimer = SonicCountDownTimer()
    /**
     * True once player 1 may no longer answer the current question. It is set by their own tap, by
     * player 2's correct tap, or by the timer running out.
     */
    private var isP1AnsDeclared = false
    private var isP1AnsCorrect = false
    private var isP2AnsDeclared = false
    private var isP2AnsCorrect = false
    /**
     * Chooses the operation for every generated question, the sign shown on both boards and the
     * preference keys and daily challenge that GameOver updates.
     */
    private var isAdditionPlay = true
    /**
     * Default shown on the result screen when the "p1Name" extra is absent.
     */
    private var player1Name = "PLAYER 1"
    private var player2Name = "PLAYER 2"
    /**
     * Kept so onResume can tell whether the leave dialog is still open.
     */
    private var leaveDialog: Popup_Conformation? = null

    companion object {
        /**
         * A static no-op that takes a View and does nothing with it.
         */
        @JvmStatic
        fun onEmptyClick(v: View) {}
    }

    /**
     * Startup order matters: selectionData must be read before setUpPlayingData uses totalTime,
     * and setUpPlayingData must fill the answer-view lists before setLayout sizes the views in
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the binding is inflated, so nothing that touches binding may run on this
        // path.
        if(checkAppWasKilled()) return
        binding = ActivityPlayWithFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GameSound.play()?.setIsPlaying(true)
        // Defaults to addition when the extra is missing.
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)
        // The cast throws if the "data" extra is absent or of another type.
        selectionData = intent.getSerializableExtra("data") as SelectionData
        if (intent.getStringExtra("p1Name") != null)
            player1Name = intent.getStringExtra("p1Name") as String
        if (intent.getStringExtra("p2Name") != null)
            player2Name = intent.getStringExtra("p2Name") as String

        // Both boards show the same operator sign as the questions that nextQuestion generates.
        binding.tvP1Question.text = if (isAdditionPlay) "+ " else "- "
        binding.tvP2Question.text = if (!isAdditionPlay) "- " else "+ "

        setUpPlayingData()
        setLayout()
        setLayoutForResult()
        setClickListener()
        // Starts the first round through the same fade path as the Next button, but with a 500 ms
        // fade instead of the default 600.
        restartPlaying(500)
    }

    /**
     * Pauses the countdown and the delayed-transition handler together, so a pending next-question
     * post cannot fire while the timer is stopped.
     */
    override fun onPause() {
        super.onPause()
        // Pauses only a running timer; onResume likewise resumes only one that is both running and
        // paused.
        if (countDownTimer.isTimerRunning) {
            countDownTimer.pauseCountDownTimer()
        }
        gameHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        // The leave dialog holds the timer and handler until Cancel, so returning to it resumes
        // neither.
        if(checkAppWasKilled() || leaveDialog?.isShowing == true) return
        if (countDownTimer.isTimerRunning && countDownTimer.isTimerPaused) {
            countDownTimer.resumeCountDownTimer()
        }
        gameHandler.resume()
    }

    /**
     * Ends a game. It counts the asked questions by their isCorrectAns flag, adds the totals to
     * mode-specific preference keys, bumps the matching daily challenge and then requests an
     * interstitial. Because isCorrectAns is one flag on each shared question, the value counted is
     * whichever player's tap set it last. An unanswered question keeps its initial flag value.
     */
    private fun GameOver() {
        var correctAnsCounter: Long = 0
        var wrongAnsCounter: Long = 0
        questionData.questionModelList.forEach {
            if (it.isCorrectAns) {
                correctAnsCounter++
            }
        }
        questionData.questionModelList.forEach {
            if (!it.isCorrectAns) wrongAnsCounter++
        }

        // The key suffix A or S keeps addition and subtraction statistics apart. Each pair of
        // counts is passed under two different keys.
        if (isAdditionPlay) {
            GamePreference.addLong("trAnsA",correctAnsCounter)
            GamePreference.addLong("twAnsA",wrongAnsCounter)
            GamePreference.addLong("torAnsA",correctAnsCounter)
            GamePreference.addLong("towAnsA",wrongAnsCounter)
        }else{
            GamePreference.addLong("trAnsS",correctAnsCounter)
            GamePreference.addLong("twAnsS",wrongAnsCounter)
            GamePreference.addLong("torAnsS",correctAnsCounter)
            GamePreference.addLong("towAnsS",wrongAnsCounter)
        }

        if (isAdditionPlay) {
            DailyChallenges.PlayWithFriends_Add.increment()
        } else {
            DailyChallenges.PlayWithFriends_Sub.increment()
        }

        // The result overlay is filled and faded in only inside onAdClose, so it appears after the
        // listener reports the ad closed.
        GameAdsManager.show()?.showInterstitialAd(
            this@PlayWithFriendsActivity,
            object : AdsListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    setResultData()
                    binding.frmResult.visibility = View.VISIBLE
                    // The overlay was faded to alpha 0 by restartPlaying, so it is made visible
                    // first and then animated back to full opacity over 600 ms.
                    binding.frmResult.animate().alpha(1f).setDuration(600).start()
                }
            })
    }

    /**
     * Either finishes the game or starts a round. A round resets the boards and flags, restarts
     * the countdown, generates one question and shows it on both boards. The check runs before the
     * new question is added, so with totalQuestion 10 the eleventh call, made when the list holds
     * 10, goes to GameOver.
     */
    private fun nextQuestion() {
        if (questionData.questionModelList.size == selectionData.totalQuestion) {
            GameOver()
        } else {
            // The reset must come before the new question so that the previous round's green and
            // red backgrounds and the declared flags do not carry over.
            resetPlaying()
            startTimer()
            // The new question is appended and then read back at lastIndex. Its position in the
            // list is what the counter text shows.
            questionData.questionModelList.add(
                QuestionModel(isAdditionPlay)
                    .generatePlayWithFriends(
                        selectionData.firstVal,
                        selectionData.secondVal
                    )
            )
            //set question to UI
            with(questionData.questionModelList[questionData.questionModelList.lastIndex]) {
                binding.tvP1Question1.text = ques1.toString()
                binding.tvP1Question2.text = ques2.toString()
                binding.tvP1Ans.text = "? "
                // The counter is taken after the add, so the third question of ten shows "3/10".
                binding.tvP1Counter.text =
                    "${questionData.questionModelList.size}/${selectionData.totalQuestion}"

                binding.tvP2Question1.text = ques1.toString()
                binding.tvP2Question2.text = ques2.toString()
                binding.tvP2Ans.text = "? "
                binding.tvP2Counter.text =
                    "${questionData.questionModelList.size}/${selectionData.totalQuestion}"
                //set answer in UI

                ansList.shuffle()
                // ansList was shuffled just before this loop. Each of the player's answer views
                // takes the entry at its own index, so ansList must hold at least as many entries
                // as there are views. Each listener carries the player index 0.
                questionData.ansViewP1List.forEachIndexed { index, view ->
                    view.text = ansList[index].toString()
                    view.setOnClickListener(PlayWithFriendsAnswerListener(this@PlayWithFriendsActivity, this, view, 0))
                }
                // A second shuffle gives player 2 an order independent of player 1's. The
                // listeners here carry player index 1.
                ansList.shuffle()
                questionData.ansViewP2List.forEachIndexed { index, view ->
                    view.text = ansList[index].toString()
                    view.setOnClickListener(PlayWithFriendsAnswerListener(this@PlayWithFriendsActivity, this, view, 1))
                }
            }
        }
    }

    /**
     * Handles player 1's tap. The first tap locks player 1, and a correct tap also locks player 2,
     * which ends the round for both. A wrong tap leaves player 2 free to answer. Example: player 1
     * taps wrong, then player 2 taps right; the reveal and transition happen in onP2Answer,
     * because only then are both flags set.
     */
    fun onP1Answer(
        question: QuestionModel,
        textView: AutofitTextView,
        view: View
    ) {
        // Later taps after the player is locked, whether by their own tap, the opponent's correct
        // tap or the timer end, are ignored.
        if (isP1AnsDeclared) {
            return
        }
        isP1AnsDeclared = true
        // Compares the button's displayed text with the answer's string form. This works because
        // nextQuestion filled the buttons with the toString of ansList entries.
        question.isCorrectAns =
            textView.text.toString() == question.answer.toString()
        // Only a correct tap scores, and it also locks the opponent so that only one player can
        // score per question.
        if (question.isCorrectAns) {
            questionData.p1CorrectCounter++
            isP2AnsDeclared = true
        }
        view.setBackgroundResource(
            if (question.isCorrectAns)
                R.drawable.pwf_btn_green
            else
                R.drawable.pwf_btn_red
        )
        tickAnimP1(question.isCorrectAns)
        if (question.isCorrectAns)
            GameSound.play()?.correctAns()
        else
            GameSound.play()?.wrongAns()
        binding.tvP1Ans.text = textView.text
        // Highlights the button whose text matches the answer, which for a correct tap is the
        // button that was just tapped.
        if (question.isCorrectAns) {
            questionData.ansViewP1List.forEach {
                if (it.text.toString() == question.answer.toString()) {
                    it.setBackgroundResource(R.drawable.pwf_btn_green)
                }
            }
        }
        // True here after a correct tap, or after a wrong tap when player 2 is already locked.
        // Then the answer is written on both boards and only player 1's board gets its correct
        // button highlighted.
        if (isP1AnsDeclared && isP2AnsDeclared) {
            binding.tvP1Ans.text = question.answer.toString()
            binding.tvP2Ans.text = question.answer.toString()
            questionData.ansViewP1List.forEach {
                if (it.text.toString() == question.answer.toString()) {
                    it.setBackgroundResource(R.drawable.pwf_btn_green)
                }
            }
            // Stops the countdown so onTimerFinish cannot also post a transition for this round.
            countDownTimer.cancelCountDownTimer()
            // Waits 2000 ms so the result stays visible before the runnable, built with index 3,
            // continues the game.
            gameHandler.postDelayedClass(
                PlayWithFriendsRunnable(this, 3),
                2000
            )
        }
    }

    /**
     * Mirror of onP1Answer for player 2. A correct tap scores in p2CorrectCounter and locks player
     * 1, and the closing step highlights only player 2's board and posts the runnable with index
     * 2.
     */
    fun onP2Answer(
        question: QuestionModel,
        textView: AutofitTextView,
        view: View
    ) {
        // Ignores taps once player 2 is locked by their own tap, player 1's correct tap or the
        // timer end.
        if (isP2AnsDeclared) {
            return
        }
        isP2AnsDeclared = true
        question.isCorrectAns =
            textView.text.toString() == question.answer.toString()
        // Scores player 2 and blocks player 1, so at most one player scores each question.
        if (question.isCorrectAns) {
            questionData.p2CorrectCounter++
            isP1AnsDeclared = true
        }
        view.setBackgroundResource(
            if (question.isCorrectAns)
                R.drawable.pwf_btn_green
            else
                R.drawable.pwf_btn_red
        )
        tickAnimP2(question.isCorrectAns)
        if (question.isCorrectAns)
            GameSound.play()?.correctAns()
        else
            GameSound.play()?.wrongAns()
        binding.tvP2Ans.text = textView.text
        if (question.isCorrectAns) {
            questionData.ansViewP2List.forEach {
                if (it.text.toString() == question.answer.toString()) {
                    it.setBackgroundResource(R.drawable.pwf_btn_green)
                }
            }
        }
        // Reached once both players are locked, either after this player's correct tap or after
        // their wrong tap when player 1 was already locked.
        if (isP1AnsDeclared && isP2AnsDeclared) {
            binding.tvP1Ans.text = question.answer.toString()
            binding.tvP2Ans.text = question.answer.toString()
            questionData.ansViewP2List.forEach {
                if (it.text.toString() == question.answer.toString()) {
                    it.setBackgroundResource(R.drawable.pwf_btn_green)
                }
            }
            countDownTimer.cancelCountDownTimer()
            gameHandler.postDelayedClass(
                PlayWithFriendsRunnable(this, 2),
                2000
            )
        }
    }

    /**
     * Resumes both the countdown and the handler that onBackPressed paused before opening the
     * leave dialog.
     */
    fun onResumeClick(
        v: View
    ) {
        countDownTimer.resumeCountDownTimer()
        gameHandler.resume()
    }

    /**
     * Puts a board back into the unanswered state. It refills the progress bar, clears all four
     * answer flags, hides both tick animations and turns every answer button blue.
     */
    private fun resetPlaying() {
        // totalTime is also the progress bar's max (set in setUpPlayingData), so this shows a full
        // bar until the first tick.
        binding.progressbar.progress = selectionData.totalTime
        countDownTimer.pauseCountDownTimer()
        isP1AnsDeclared = false
        isP2AnsDeclared = false
        isP1AnsCorrect = false
        isP2AnsCorrect = false
        binding.ivP1RightWrong.visibility = View.INVISIBLE
        binding.ivP2RightWrong.visibility = View.INVISIBLE
        questionData.ansViewP1List.forEach {
            it.setBackgroundResource(R.drawable.pwf_btn_blue)
        }
        questionData.ansViewP2List.forEach {
            it.setBackgroundResource(R.drawable.pwf_btn_blue)
        }
    }

    /**
     * Starts a new game from the result screen or from onCreate. It preloads an interstitial,
     * holds the timer, shows the playing frame and fades the result overlay out over delay
     * milliseconds. The runnable with index 1 runs only when that fade ends.
     */
    private fun restartPlaying(delay: Long = 600) {
        GameAdsManager.show()?.loadInterstitialAd()
        countDownTimer.pauseCountDownTimer()
        binding.frmPlaying.visibility = View.VISIBLE
        binding.frmResult.animate().alpha(0f).setDuration(delay)
            .withEndAction(PlayWithFriendsRunnable(this, 1)).start()
    }

    /**
     * Hides the faded overlay and clears questionData before nextQuestion. nextQuestion's size
     * check against totalQuestion decides whether a round or the result comes next.
     */
    fun onRestartPlaying() {
        binding.frmResult.visibility = View.GONE
        questionData.clear()
        nextQuestion()
    }

    /**
     * Each button gets its own PlayWithFriendsClickListener that carries this activity and a
     * distinct integer from 0 to 3.
     */
    private fun setClickListener() {
        binding.btnBack.setOnClickListener(PlayWithFriendsClickListener(this, 0))
        binding.btnSetting.setOnClickListener(PlayWithFriendsClickListener(this, 1))
        binding.btnHome.setOnClickListener(PlayWithFriendsClickListener(this, 2))
        binding.btnNext.setOnClickListener(PlayWithFriendsClickListener(this, 3))
        // Swallow touches so the playing views underneath the result overlay are not clickable
        binding.frmResult.setOnClickListener(ClickDispatcher.playWithFriendsClick)
    }

    fun onBackButtonClick(v: View) {
        // isDoubleClick guards each button against repeated quick taps before its action runs.
        if (isDoubleClick()) return
        onBackPressed()
    }

    fun onSettingButtonClick(v: View) {
        if (isDoubleClick()) return
        Popup_Setting(this)
    }

    fun onHomeButtonClick(v: View) {
        if (isDoubleClick()) return
        // The Home button leaves through closePlaying, so the activity finishes only in the ad
        // close callback.
        closePlaying()
    }


    fun onNextButtonClick(v: View) {
        if (isDoubleClick()) return
        // Uses restartPlaying's default 600 ms fade.
        restartPlaying()
    }


    /*for ui set up*/

    private fun setLayout() {
        (binding.btnBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Each size below is a design value passed to ScreenUtils.getSize. Dependent
            // dimensions are derived from a scaled width with integer division so that proportions
            // hold.
            width = ScreenUtils.getSize(58)
            height = ScreenUtils.getSize(58)
        }
        (binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(58)
            height = ScreenUtils.getSize(58)
        }

        (binding.animationViewP1.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = ScreenUtils.getSize(25)
        }
        (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = ScreenUtils.getSize(25)
        }

        (binding.frmProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = ScreenUtils.getSize(10)
            bottomMargin = ScreenUtils.getSize(10)
        }
        (binding.imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The height keeps the 225:35 ratio. If the scaled width were 450, the height would be
            // 450*35/225 = 70.
            width = ScreenUtils.getSize(225)
            height = ((width * 35) / 225)
        }
        (binding.progressbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = ScreenUtils.getSize(5)
            leftMargin = ScreenUtils.getSize(5)
            topMargin = ScreenUtils.getSize(9)
            bottomMargin = ScreenUtils.getSize(9)
        }
        (binding.tvTimer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The height keeps 49:56 and the text size is width*18/49 in pixels. A width of 98
            // gives a height of 112 and a text size of 36 px.
            width = ScreenUtils.getSize(49)
            height = (width * 56) / 49
            binding.tvTimer.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ((width * 18f) / 49f)
            )
        }


        (binding.frmBoardP1.layoutParams as LinearLayout.LayoutParams).apply {
            // The board keeps 291:159 and its bottom margin is width*15/291. A width of 582 gives
            // a height of 318 and a margin of 30.
            width = ScreenUtils.getSize(291)
            height = ((width * 159) / 291)
            bottomMargin = ((width * 15) / 291)
        }
        with(binding.linearLayoutP1) {
            setPadding(0, 0, 0, ScreenUtils.getSize(7))
        }
        (binding.linP1.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = ScreenUtils.getSize(20)
            rightMargin = ScreenUtils.getSize(20)
        }
        (binding.ivP1Sep.layoutParams as LinearLayout.LayoutParams).apply {
            height = ScreenUtils.getSize(5)
        }
        with(binding.ivP1Sep) {
            (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = ScreenUtils.getSize(3)
            }
        }

        with(binding.tvP1Ans) {
            setPadding(0, 0, ScreenUtils.getSize(20), 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP1Question) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP1Question1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP1Question2) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        (binding.ivP1RightWrong.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(28)
            height = ScreenUtils.getSize(28)
            setMargins(
                ScreenUtils.getSize(5),
                0,
                ScreenUtils.getSize(-35),
                ScreenUtils.getSize(3)
            )
        }
        (binding.tvP1Counter.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(40)
            height = ScreenUtils.getSize(40)
        }
        with(binding.tvP1Counter) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(12f))
        }
        (binding.ivP1Sep11.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(55)
            height = ((width * 2) / 55)
        }
        // Sizes each of player 1's answer buttons from one scaled width W. The height is W*65/89
        // and each margin is W*4/89. With W = 178 that gives a height of 130 and margins of 8.
        questionData.ansViewP1List.forEach {
            (it.layoutParams as LinearLayout.LayoutParams)?.apply {
                width = ScreenUtils.getSize(89)
                height = ((width * 65) / 89)
                val mm = ((width * 4) / 89)
                setMargins(mm, mm, mm, mm)
            }
            with(it) {
                // The width is read back from the params just set, so padding and text scale with
                // the same W. With W = 178: side padding 40, bottom padding 20, text 56 px,
                // minimum text 40 px.
                val paramsWidth = (it.layoutParams as LinearLayout.LayoutParams).width
                setPadding(
                    ((paramsWidth * 20) / 89),
                    0,
                    ((paramsWidth * 20) / 89),
                    ((paramsWidth * 10) / 89)
                )
                // The text size is given in raw pixels so that the scaled value is not converted
                // again from sp.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ((paramsWidth * 28f) / 89f)
                )
                // The AutofitTextView can shrink long numbers down to this floor, which is 20/28
                // of the normal size.
                setMinTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ((paramsWidth * 20f) / 89f)
                )
            }
        }

        (binding.frmBoardP2.layoutParams as LinearLayout.LayoutParams).apply {
            // Player 2's board uses the same proportions as player 1's, so the two halves of the
            // screen match.
            width = ScreenUtils.getSize(291)
            height = ((width * 159) / 291)
            bottomMargin = ((width * 15) / 291)
        }
        with(binding.linearLayoutP2) {
            setPadding(0, 0, 0, ScreenUtils.getSize(7))
        }
        (binding.linP2.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = ScreenUtils.getSize(20)
            rightMargin = ScreenUtils.getSize(20)
        }
        (binding.ivP2Sep.layoutParams as LinearLayout.LayoutParams).apply {
            height = ScreenUtils.getSize(5)
        }
        with(binding.ivP2Sep) {
            (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = ScreenUtils.getSize(3)
            }
        }

        with(binding.tvP2Ans) {
            setPadding(0, 0, ScreenUtils.getSize(20), 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP2Question) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP2Question1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        with(binding.tvP2Question2) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        }
        (binding.ivP2RightWrong.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(28)
            height = ScreenUtils.getSize(28)
            setMargins(
                ScreenUtils.getSize(5),
                0,
                ScreenUtils.getSize(-35),
                ScreenUtils.getSize(3)
            )
        }
        (binding.tvP2Counter.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(40)
            height = ScreenUtils.getSize(40)
        }
        with(binding.tvP2Counter) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(12f))
        }
        (binding.ivP2Sep11.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(55)
            height = ((width * 2) / 55)
        }
        // Same sizing as player 1's answer buttons, from one scaled width W.
        questionData.ansViewP2List.forEach {
            (it.layoutParams as LinearLayout.LayoutParams)?.apply {
                width = ScreenUtils.getSize(89)
                height = ((width * 65) / 89)
                val mm = ((width * 4) / 89)
                setMargins(mm, mm, mm, mm)
            }
            with(it) {
                val paramsWidth = (it.layoutParams as LinearLayout.LayoutParams).width
                setPadding(
                    ((paramsWidth * 20) / 89),
                    0,
                    ((paramsWidth * 20) / 89),
                    ((paramsWidth * 10) / 89)
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ((paramsWidth * 28f) / 89f)
                )
                setMinTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ((paramsWidth * 20f) / 89f)
                )
            }
        }
    }

    /**
     * Sizes the result overlay for both players with the same proportions, deriving heights,
     * margins and some text sizes from each view's scaled width.
     */
    private fun setLayoutForResult() {
        (binding.btnHome.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(60)
            height = ScreenUtils.getSize(60)
            rightMargin = ScreenUtils.getSize(15)
        }
        (binding.btnNext.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(60)
            height = ScreenUtils.getSize(60)
            leftMargin = ScreenUtils.getSize(15)
        }

        with((binding.tvResult.layoutParams as LinearLayout.LayoutParams)) {
            height = ScreenUtils.getSize(46)
        }
        with(binding.tvResult) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        }


        (binding.tvP1Result.layoutParams as LinearLayout.LayoutParams).apply {
            // The result label keeps 156:41, with a top margin of width*10/156 and a text size of
            // width*18/156. A width of 312 gives 82, 20 and 36 px.
            width = ScreenUtils.getSize(156)
            height = ((width * 41) / 156)
            topMargin = ((width * 10) / 156)
        }
        with(binding.tvP1Result) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (((binding.tvP1Result.layoutParams as LinearLayout.LayoutParams).width * 18f) / 156f)
            )
        }
        (binding.ivP1Profile.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(116)
            height = ScreenUtils.getSize(116)
            topMargin = ScreenUtils.getSize(10)
        }
        with(binding.ivP1Profile) {
            setPadding(
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10)
            )
        }
        with(binding.tvP1Name) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        }
        with((binding.frmP1CorrectAns.layoutParams as LinearLayout.LayoutParams)) {
            // The correct-answer frame keeps 213:51 with a top margin of width*10/213. The
            // wrong-answer frame below uses width*5/213, and both frames get a bottom padding of
            // width*4/213.
            width = ScreenUtils.getSize(213)
            height = ((width * 51) / 213)
            topMargin = ((width * 10) / 213)
        }
        (binding.tvP1CorrectAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(110)
        }
        with(binding.frmP1CorrectAns) {
            setPadding(
                0,
                0,
                0,
                ((binding.frmP1CorrectAns.layoutParams as LinearLayout.LayoutParams).width * 4) / 213
            )
        }
        with(binding.tvP1CorrectAns) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }
        with(binding.tvP1CorrectAnsValue) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }

        with((binding.frmP1WrongAns.layoutParams as LinearLayout.LayoutParams)) {
            width = ScreenUtils.getSize(213)
            height = ((width * 51) / 213)
            topMargin = ((width * 5) / 213)
        }
        (binding.tvP1WrongAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(110)
        }
        with(binding.frmP1WrongAns) {
            setPadding(
                0,
                0,
                0,
                ((binding.frmP1WrongAns.layoutParams as LinearLayout.LayoutParams).width * 4) / 213
            )
        }
        with(binding.tvP1WrongAns) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }
        with(binding.tvP1WrongAnsValue) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }


        (binding.tvP2Result.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(156)
            height = ((width * 41) / 156)
            topMargin = ((width * 10) / 156)
        }
        with(binding.tvP2Result) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (((binding.tvP2Result.layoutParams as LinearLayout.LayoutParams).width * 18f) / 156f)
            )
        }
        (binding.ivP2Profile.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(116)
            height = ScreenUtils.getSize(116)
            topMargin = ScreenUtils.getSize(10)
        }
        with(binding.ivP2Profile) {
            setPadding(
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10),
                ScreenUtils.getSize(10)
            )
        }
        with(binding.tvP2Name) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        }
        with((binding.frmP2CorrectAns.layoutParams as LinearLayout.LayoutParams)) {
            width = ScreenUtils.getSize(213)
            height = ((width * 51) / 213)
            topMargin = ((width * 10) / 213)
        }
        (binding.tvP2CorrectAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(110)
        }
        with(binding.frmP2CorrectAns) {
            setPadding(
                0,
                0,
                0,
                ((binding.frmP2CorrectAns.layoutParams as LinearLayout.LayoutParams).width * 4) / 213
            )
        }
        with(binding.tvP2CorrectAns) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }
        with(binding.tvP2CorrectAnsValue) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }

        with((binding.frmP2WrongAns.layoutParams as LinearLayout.LayoutParams)) {
            width = ScreenUtils.getSize(213)
            height = ((width * 51) / 213)
            topMargin = ((width * 5) / 213)
        }
        with(binding.frmP2WrongAns) {
            setPadding(
                0,
                0,
                0,
                ((binding.frmP2WrongAns.layoutParams as LinearLayout.LayoutParams).width * 4) / 213
            )
        }
        (binding.tvP2WrongAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(110)
        }
        with(binding.tvP2WrongAns) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }
        with(binding.tvP2WrongAnsValue) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        }
    }

    /**
     * Replaces the default back action: nothing finishes here. The timer and handler are paused
     * and a leave dialog is built whose right and left buttons carry listener indices 4 and 5.
     */
    override fun onBackPressed() {
        countDownTimer.pauseCountDownTimer()
        gameHandler.pause()
        // Stored so that onResume skips resuming while the dialog is still showing.
        leaveDialog = Popup_Conformation(this)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(
                resources.getString(R.string.cancel),
                PlayWithFriendsClickListener(this, 4)
            )
            .setBtnLeft(
                resources.getString(R.string.exit),
                PlayWithFriendsClickListener(this, 5)
            )
    }

    /**
     * Leaves through the same ad-then-finish path as the Home button.
     */
    fun onExitClick(view: View) {
        closePlaying()
    }

    /**
     * Fills the result overlay from the two counters. Each player's wrong count is totalQuestion
     * minus their correct count, so with 10 questions and 6 correct it shows 4. Questions the
     * player never scored, including those won by the opponent or timed out, count as wrong.
     */
    private fun setResultData() {
        binding.tvP1Name.text = player1Name
        binding.tvP2Name.text = player2Name

        binding.tvP1CorrectAnsValue.text = questionData.p1CorrectCounter.toString()
        binding.tvP1WrongAnsValue.text =
            (selectionData.totalQuestion - questionData.p1CorrectCounter).toString()
        binding.tvP2CorrectAnsValue.text = questionData.p2CorrectCounter.toString()
        binding.tvP2WrongAnsValue.text =
            (selectionData.totalQuestion - questionData.p2CorrectCounter).toString()
        // The three branches cover every ordering of the two counts. A draw plays both celebration
        // animations, and a win plays only the winner's.
        when {
            questionData.p1CorrectCounter == questionData.p2CorrectCounter -> {
                binding.tvP1Result.text = getString(R.string.draw)
                binding.tvP2Result.text = getString(R.string.draw)
                binding.animationViewP1.playAnimation()
                binding.animationView.playAnimation()
            }
            questionData.p1CorrectCounter > questionData.p2CorrectCounter -> {
                binding.tvP1Result.text = getString(R.string.you_win)
                binding.tvP2Result.text = getString(R.string.you_lost)
                binding.animationViewP1.playAnimation()
            }
            questionData.p2CorrectCounter > questionData.p1CorrectCounter -> {
                binding.tvP2Result.text = getString(R.string.you_win)
                binding.tvP1Result.text = getString(R.string.you_lost)
                binding.animationView.playAnimation()
            }
        }
    }

    /**
     * Fills the answer-view lists in on-screen order. nextQuestion writes ansList[index] into
     * these views by position, and setLayout iterates them, so this must run first.
     */
    private fun setUpPlayingData() {
        questionData.ansViewP1List.add(binding.p1ans1)
        questionData.ansViewP1List.add(binding.p1ans2)
        questionData.ansViewP1List.add(binding.p1ans3)

        questionData.ansViewP2List.add(binding.p2ans1)
        questionData.ansViewP2List.add(binding.p2ans2)
        questionData.ansViewP2List.add(binding.p2ans3)
        binding.progressbar.max = selectionData.totalTime
    }

    /**
     * Cancels any earlier countdown before init, so that only one countdown ticks. The duration is
     * totalTime seconds converted to milliseconds, with a tick every 1000 ms.
     */
    private fun startTimer() {
        countDownTimer.cancelCountDownTimer()
        countDownTimer.init(
            selectionData.totalTime * 1000L,
            1000,
            this
        )
        countDownTimer.startCountDownTimer()
    }

    /**
     * Shows whole seconds left, truncated. 9999 ms shows 9 and moves the progress bar to 9 out of
     * totalTime.
     */
    override fun onTimerTick(millis: Long) {
        binding.tvTimer.text =
            (millis / 1000).toString()
        binding.progressbar.progress = (millis / 1000).toInt()
    }

    /**
     * When time runs out, both players are locked so that late taps are ignored. The device
     * vibrates and, after 1500 ms, the runnable with index 0 continues the game. Unlike the answer
     * path, the answer is not revealed.
     */
    override fun onTimerFinish() {
        showToast("timer end")
        isP1AnsDeclared = true
        isP2AnsDeclared = true
        GameSound.play()?.vibrate()
        countDownTimer.pauseCountDownTimer()
        gameHandler.postDelayedClass(PlayWithFriendsRunnable(this, 0), 1500)
    }

    /**
     * onTimerFinishNext, runNextQuestionP1 and runNextQuestionP2 all go straight to nextQuestion.
     */
    fun onTimerFinishNext() {
        nextQuestion()
    }

    fun runNextQuestionP1() {
        nextQuestion()
    }

    fun runNextQuestionP2() {
        nextQuestion()
    }

    /**
     * Plays the right or wrong tick over player 1's board. A correct answer uses the right_tick
     * animation at scale 3.2 and normal speed; a wrong answer uses wrong_tick at scale 1.7 and
     * half speed.
     */
    private fun tickAnimP1(correct: Boolean) {
        binding.ivP1RightWrong.apply {
            visibility = View.VISIBLE
            setAnimation(if (correct) R.raw.right_tick else R.raw.wrong_tick)
            scaleX = if (correct) 3.2f else 1.7f
            scaleY = if (correct) 3.2f else 1.7f
            speed = if (correct) 1f else 0.5f
            playAnimation()
        }
    }

    /**
     * Same tick animation as tickAnimP1, shown over player 2's board.
     */
    private fun tickAnimP2(correct: Boolean) {
        binding.ivP2RightWrong.apply {
            visibility = View.VISIBLE
            setAnimation(if (correct) R.raw.right_tick else R.raw.wrong_tick)
            scaleX = if (correct) 3.2f else 1.7f
            scaleY = if (correct) 3.2f else 1.7f
            speed = if (correct) 1f else 0.5f
            playAnimation()
        }
    }

    /**
     * The activity is finished only in onAdClose, so leaving waits for the listener's close
     * callback.
     */
    private fun closePlaying() {
        GameAdsManager.show()?.showInterstitialAd(
            this@PlayWithFriendsActivity,
            object : AdsListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    this@PlayWithFriendsActivity.finish()
                }
            })
    }
}
