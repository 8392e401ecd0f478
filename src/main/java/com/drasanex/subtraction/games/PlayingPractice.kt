/*
 * A practice-mode arithmetic quiz screen. onCreate reads the addition flag and SelectionData from
 * the intent, registers the four answer views, sizes the layout and starts a round through
 * restartPractice. nextQuestion appends a generated QuestionModel and binds its operands and
 * options. onAnswerClick grades only the first tap and schedules the next question after a delay
 * through gameHandler, which follows onPause and onResume. Once questionModelList reaches
 * totalQuestion, practiceOver stores right and wrong totals and shows the result popup after an
 * interstitial ad; that list's size drives the counter and its last element is the current
 * question.
 */
package com.drasanex.subtraction.games

import AdsUtils.AdsListener
import AdsUtils.GameAdsManager
import HandlerUtils.GameHandlerClass
import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionData
import Utility.QuestionModel
import Utility.ScreenUtils
import Utility.SelectionData
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.GameLevelClickListener
import app.topic.PlayingPracticeClickListener
import com.drasanex.subtraction.games.databinding.ActivityPlayingBinding
import me.grantland.widget.AutofitTextView

class PlayingPractice : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityPlayingBinding

    lateinit var selectionData: SelectionData
    /**
     * Holds both the answer views and the generated questions; other classes can read it but only
     * this activity can replace it.
     */
    var question = QuestionData()
        private set

    /**
     * Set by the first answer tap and cleared by resetPlaying, so each question is scored at most
     * once.
     */
    private var isAnsDeclared = false
    /**
     * Chooses the operator sign, the QuestionModel mode and which preference keys practiceOver
     * adds to.
     */
    private var isAdditionPlay = true

    /**
     * Runs the delayed nextQuestion call; onPause and onResume forward to its pause and resume.
     */
    private val gameHandler: GameHandlerClass = GameHandlerClass("PlayingPractice")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppWasKilled returns true, onCreate stops before binding is assigned, so
        // nothing below runs.
        if(checkAppWasKilled())
            return
        binding = ActivityPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GameSound.play()?.setIsPlaying(true)
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)
        // The cast has no fallback, so a missing or different extra throws here.
        selectionData = intent.getSerializableExtra("data") as SelectionData

        // The order of these views fixes which ansList index each one shows in nextQuestion.
        question.ansViewList.add(binding.ans1)
        question.ansViewList.add(binding.ans2)
        question.ansViewList.add(binding.ans3)
        question.ansViewList.add(binding.ans4)

        binding.tvQuestion.text = if(isAdditionPlay) "+ " else "- "
        binding.tvLevelTitle.text = resources.getString(R.string.practice)

        // setLayout comes after the answer views are registered because it sizes every view in
        // ansViewList.
        setLayout()
        setClickListener()
        restartPractice()
    }

    private fun nextQuestion() {
        // The check runs before adding, so with totalQuestion 10 the eleventh call ends the round
        // instead of generating a question.
        if(question.questionModelList.size == selectionData.totalQuestion){
            practiceOver()
            return
        }
        // Clears the answered flag and colours before the new question is shown.
        resetPlaying()
        question.questionModelList.add(QuestionModel(isAdditionPlay).generate(selectionData.firstVal, selectionData.secondVal))
        val currQues = getCurrentQues()
        binding.tvQuestion1.text = currQues.ques1.toString()
        binding.tvQuestion2.text = currQues.ques2.toString()
        binding.tvAns.text = "? "
        // Because the new model was just added, the first question shows "1/10" for totalQuestion
        // 10.
        binding.tvCounter.text = "${question.questionModelList.size}/${selectionData.totalQuestion}"

        question.ansViewList.forEachIndexed { index, autofitTextView ->
            autofitTextView.text = currQues.ansList[index].toString()
            // A new listener is made for each question so it carries the current QuestionModel.
            autofitTextView.setOnClickListener(GameLevelClickListener(this, currQues, autofitTextView, 2))
        }
    }

    fun onAnswerClick(currQues: QuestionModel, autofitTextView: AutofitTextView, curView: View) {
        // Only the first tap on an answer counts for this question
        if(isAnsDeclared)
            return
        isAnsDeclared = true

        // Correctness is decided by comparing displayed text with the answer and stored on the
        // model for practiceOver to count.
        currQues.isCorrectAns = autofitTextView.text.toString() == currQues.answer.toString()

        curView.setBackgroundResource(if(currQues.isCorrectAns) R.drawable.btn_pl_green else R.drawable.btn_pl_red)
        tickAnim(currQues.isCorrectAns)
        if(!currQues.isCorrectAns){
            // On a wrong tap, every option whose text equals the answer is turned green to show
            // the right choice.
            question.ansViewList.forEachIndexed { _, ansView ->
                if(ansView.text.toString() == currQues.answer.toString())
                    ansView.setBackgroundResource(R.drawable.btn_pl_green)
            }
        }
        if(currQues.isCorrectAns)
            GameSound.play()?.correctAns()
        else
            GameSound.play()?.wrongAns()
        binding.tvAns.text = autofitTextView.text
        // isAnsDeclared stays true during the 2000 ms wait, so further taps are ignored until
        // nextQuestion calls resetPlaying.
        gameHandler.postDelayedClass({ nextQuestion() }, 2000)
    }

    private fun practiceOver() {
        // Every model is graded by now, since practiceOver only runs after the last answer; with
        // 10 questions and 7 correct, right is 7 and wrong is 3, each added to two keys for the
        // current mode.
        val right = question.questionModelList.count {item -> item.isCorrectAns} .toLong()
        val wrong = question.questionModelList.count {item -> !item.isCorrectAns} .toLong()
        if(isAdditionPlay){
            GamePreference.addLong("trAnsA", right)
            GamePreference.addLong("twAnsA", wrong)
            GamePreference.addLong("torAnsA", right)
            GamePreference.addLong("towAnsA", wrong)
        }else{
            GamePreference.addLong("trAnsS", right)
            GamePreference.addLong("twAnsS", wrong)
            GamePreference.addLong("torAnsS", right)
            GamePreference.addLong("towAnsS", wrong)
        }
        // The result popup opens only from onAdClose; because of the safe call, if show() returns
        // null neither the ad nor the popup appears.
        GameAdsManager.show()?.showInterstitialAd(this, object: AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                Popup_Result(this@PlayingPractice, question.questionModelList)
                    .setButtonHome(PlayingPracticeClickListener(this@PlayingPractice, 1))
                    .setButtonNext(PlayingPracticeClickListener(this@PlayingPractice, 2))
            }
        })
    }

    /**
     * last() throws on an empty list; it is only called right after nextQuestion adds a model.
     */
    private fun getCurrentQues() = question.questionModelList.last()

    override fun onClick(v: View) {
        // isDoubleClick lets rapid repeated taps on back or settings through only once.
        if(isDoubleClick())
            return
        when (v) {
            binding.btnBack -> onBackPressed()
            binding.btnSetting -> {
                Popup_Setting(this)
            }
        }
    }

    /**
     * Clearing the list resets both the counter and the score before the first question; the
     * interstitial is loaded for practiceOver or the back-exit path.
     */
    fun restartPractice() {
        question.questionModelList.clear()
        nextQuestion()
        GameAdsManager.show()?.loadInterstitialAd()
    }

    private fun resetPlaying() {
        isAnsDeclared = false
        binding.ivRightWrong.visibility = View.INVISIBLE
        question.ansViewList.forEach { autofitTextView ->  autofitTextView.setBackgroundResource(R.drawable.btn_pl_blue) }
    }

    private fun setLayout() {
        (binding.btnBack.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(58)
            it.height = ScreenUtils.getSize(58)
        }
        (binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(58)
            it.height = ScreenUtils.getSize(58)
        }
        (binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(146)
            // Keeps a 146:34 ratio; a width of 292 px gives a height of 68 px and text of 44 px.
            it.height = it.width * 34 / 146
            binding.tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.width * 22.0f/146.0f)
        }
        (binding.frmBoard.layoutParams as LinearLayout.LayoutParams).let {
            val size = ScreenUtils.getSize(343)
            it.width = size
            // A 343 px board gets height 240 px and bottom margin 40 px, scaled together on other
            // screens.
            it.height = size * 240 / 343
            it.bottomMargin = size * 40 / 343
        }
        (binding.lin1.layoutParams as LinearLayout.LayoutParams).let {
            it.leftMargin = ScreenUtils.getSize(20)
            it.rightMargin = ScreenUtils.getSize(20)
        }
        (binding.ivSep.layoutParams as LinearLayout.LayoutParams).let {
            it.height = ScreenUtils.getSize(5)
            it.topMargin = ScreenUtils.getSize(3)
        }
        binding.tvAns.setPadding(0, 0, ScreenUtils.getSize(20), 0)
        binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))

        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        (binding.ivRightWrong.layoutParams as LinearLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(45)
            it.height = ScreenUtils.getSize(45)
            // The negative right margin lets the tick image overlap the view after it instead of
            // pushing it aside.
            it.setMargins(ScreenUtils.getSize(10), 0, ScreenUtils.getSize(-55), ScreenUtils.getSize(5))
        }
        (binding.tvCounter.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(40)
            it.height = ScreenUtils.getSize(40)
            binding.tvCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(14f))
        }
        (binding.ivSep11.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = ScreenUtils.getSize(60)
            it.height = it.width * 2 / 60
        }

        question.ansViewList.forEach {autofitTextView ->
            (autofitTextView.layoutParams as LinearLayout.LayoutParams).let {
                it.width = ScreenUtils.getSize(164)
                // Everything scales from the width: at 328 px the view is 246 px tall with 14 px
                // margins, 110 px text and a 40 px minimum text size.
                it.height = it.width * 123 / 164
                val margin = it.width * 7 / 164
                it.setMargins(margin, margin, margin, margin)
                autofitTextView.setPadding(it.width * 20/164, 0,it.width * 20/164, it.width * 10/164)
                autofitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.width * 55f / 164f)
                autofitTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, it.width * 20f / 164f)
            }
        }
    }

    private fun tickAnim(isRight: Boolean){
        binding.ivRightWrong.visibility = View.VISIBLE
        binding.ivRightWrong.setAnimation(if (isRight) R.raw.right_tick else R.raw.wrong_tick)
        // Right and wrong animations get different scale and speed, and both replace whatever was
        // set for the previous question.
        binding.ivRightWrong.scaleX = if (isRight) 3.2f else 1.7f
        binding.ivRightWrong.scaleY = if (isRight) 3.2f else 1.7f
        binding.ivRightWrong.speed = if (isRight) 1f else 0.5f
        binding.ivRightWrong.playAnimation()
    }

    override fun onBackPressed() {
        // Only the exit button gets a listener, built with code 0; the cancel button has none
        // here.
        Popup_Conformation(this)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(resources.getString(R.string.cancel))
            .setBtnLeft(resources.getString(R.string.exit), PlayingPracticeClickListener(this, 0))
    }

    /**
     * finish waits for onAdClose, so the activity stays open while the ad is displayed.
     */
    fun showBackAd(view: View) {
        GameAdsManager.show()?.showInterstitialAd(this, object: AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                finish()
            }
        })
    }

    fun onHomeClick(view: View) {
        finish()
    }

    fun onRestartClick(view: View) {
        restartPractice()
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // If the app was killed, the handler is not resumed.
        if(checkAppWasKilled())
            return
        gameHandler.resume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing holds a pending nextQuestion while the screen is hidden.
        gameHandler.pause()
    }
}
