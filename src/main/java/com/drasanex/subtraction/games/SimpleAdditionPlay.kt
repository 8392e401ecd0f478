/*
 * Runs a timed-feedback quiz of simple addition or subtraction questions, one question at a time,
 * until a configured count is reached. onCreate reads the mode and a SelectionData from the intent
 * and registers four answer views. restartGame then starts the loop nextQuestion, answer tap,
 * delayed nextQuestion. The growing question list is the shared state: its size is the on-screen
 * counter and the stop condition, and its isCorrectAns flags become the score. At the end, totals
 * go to GamePreference, and the result popup opens once the interstitial ad closes.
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
import Utility.ScreenUtils.getSize
import Utility.SelectionData
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.GameLevelClickListener
import app.topic.SimpleAdditionClickListener
import com.drasanex.subtraction.games.databinding.ActivitySimpleAdditionPlayBinding
import me.grantland.widget.AutofitTextView

class SimpleAdditionPlay : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivitySimpleAdditionPlayBinding
    /**
     * Set by the first answer tap and cleared only in resetPlaying, so further taps during the
     * two-second pause before the next question are ignored.
     */
    private var isAnsDeclared = false
    val question = QuestionData()
    /**
     * Chooses the title, operator sign, question generation mode and preference keys; defaults to
     * addition when the extra is absent.
     */
    private var isAdditionPlay = true
    lateinit var selectionData: SelectionData
    /**
     * Carries the delayed step to the next question and is paused and resumed with the activity
     * lifecycle.
     */
    private val gameHandler = GameHandlerClass("SimpleAdditionPlay")

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppWasKilled reports true, onCreate returns before the layout is inflated, so
        // none of the setup below runs.
        if (checkAppWasKilled()) return
        binding = ActivitySimpleAdditionPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GameSound.play()?.setIsPlaying(true)
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)
        // The cast throws if the extra is missing or of another type, so callers must always pass
        // a SelectionData under this key.
        selectionData = intent.getSerializableExtra("data") as SelectionData
        // These views must be added before setLayout and nextQuestion, which both iterate
        // ansViewList; view index i shows ansList[i].
        question.ansViewList.add(binding.ans1)
        question.ansViewList.add(binding.ans2)
        question.ansViewList.add(binding.ans3)
        question.ansViewList.add(binding.ans4)
        binding.tvLevelTitle.text = resources.getString(if (isAdditionPlay) R.string.simpleAddition_ else R.string.simpleSubtraction_)
        binding.tvQuestion.text = if (isAdditionPlay) "+ " else "- "
        setLayout()
        setClickListener()
        restartGame()
    }

    override fun onPause() {
        super.onPause()
        gameHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        if (checkAppWasKilled()) return
        gameHandler.resume()
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (isDoubleClick()) return
        when (view) {
            binding.btnBack -> onBackPressed()
            binding.btnSetting -> Popup_Setting(this)
        }
    }

    private fun restartGame() {
        // Clearing the list resets the counter and the score, so a replay starts from question 1.
        question.questionModelList.clear()
        nextQuestion()
        GameAdsManager.show()?.loadInterstitialAd()
    }

    @SuppressLint("SetTextI18n")
    private fun nextQuestion() {
        // The check runs before a question is added. With totalQuestion 10, the tenth question is
        // shown at size 10, and the next call after it is answered ends the game instead of adding
        // an eleventh.
        if (question.questionModelList.size == selectionData.totalQuestion) {
            GameOver()
            return
        }
        resetPlaying()
        // Each call appends one fresh question built from the selected operand settings, and the
        // last element is always the one on screen.
        question.questionModelList.add(QuestionModel(isAdditionPlay).generate(selectionData.firstVal, selectionData.secondVal))
        val currentQues = getCurrentQues()
        binding.tvQuestion1.text = currentQues.ques1.toString()
        binding.tvQuestion2.text = currentQues.ques2.toString()
        binding.tvAns.text = "? "
        // Shows the 1-based position, e.g. "3/10", because the current question is already in the
        // list.
        binding.tvCounter.text = "${question.questionModelList.size}/${selectionData.totalQuestion}"

        question.ansViewList.forEachIndexed { i, t ->
            t.text = currentQues.ansList[i].toInt().toString()
            // A new listener is attached for every question, so each tap refers to the current
            // model rather than a previous one.
            t.setOnClickListener(GameLevelClickListener(this, currentQues, t as AutofitTextView, 4))
        }
    }

    private fun getCurrentQues(): QuestionModel = question.questionModelList.last()

    fun onAnswerClick(viewModel: QuestionModel, textView: AutofitTextView, view: View) {
        if (isAnsDeclared) return
        isAnsDeclared = true
        // Correctness is decided by comparing the tapped view's displayed text with the answer's
        // string form.
        viewModel.isCorrectAns = textView.text.toString() == viewModel.answer.toString()
        view.setBackgroundResource(if (viewModel.isCorrectAns) R.drawable.btn_pl_green else R.drawable.btn_pl_red)
        tickAnim(viewModel.isCorrectAns)
        // On a wrong pick, the view holding the right answer is also turned green, so the player
        // sees both the red choice and the correct one.
        if (!viewModel.isCorrectAns) {
            question.ansViewList.forEach {
                if (it.text.toString() == viewModel.answer.toString()) {
                    it.setBackgroundResource(R.drawable.btn_pl_green)
                }
            }
        }
        if (viewModel.isCorrectAns) {
            GameSound.play()?.correctAns()
        } else {
            GameSound.play()?.wrongAns()
        }
        // The tapped value fills the "? " slot whether or not it is right.
        binding.tvAns.text = textView.text
        // Show the result briefly before moving on to the next question
        gameHandler.postDelayedClass({ nextQuestion() }, 2000)
    }

    private fun tickAnim(isRight: Boolean) {
        binding.ivRightWrong.visibility = View.VISIBLE
        binding.ivRightWrong.setAnimation(if (isRight) R.raw.right_tick else R.raw.wrong_tick)
        // A right answer plays its animation at 3.2x scale and normal speed; a wrong one plays at
        // 1.7x scale and half speed.
        binding.ivRightWrong.scaleX = if (isRight) 3.2f else 1.7f
        binding.ivRightWrong.scaleY = if (isRight) 3.2f else 1.7f
        binding.ivRightWrong.speed = if (isRight) 1f else 0.5f
        binding.ivRightWrong.playAnimation()
    }

    private fun resetPlaying() {
        isAnsDeclared = false
        // Hides the tick and restores blue backgrounds so the coloring from the previous answer
        // does not carry over.
        binding.ivRightWrong.visibility = View.INVISIBLE
        question.ansViewList.forEach {
            it.setBackgroundResource(R.drawable.btn_pl_blue)
        }
    }

    private fun GameOver() {
        // Both totals come from the isCorrectAns flags set in onAnswerClick, one per question in
        // the list.
        val wrong = question.questionModelList.count { !it.isCorrectAns }.toLong()
        val correct = question.questionModelList.count { it.isCorrectAns }.toLong()

        // Each mode adds the same correct and wrong counts to two separate key pairs, kept apart
        // by the A or S suffix.
        if (isAdditionPlay) {
            DailyChallenges.PlaySimple_Add.increment()
            GamePreference.addLong("trAnsA", correct)
            GamePreference.addLong("twAnsA", wrong)
            GamePreference.addLong("torAnsA", correct)
            GamePreference.addLong("towAnsA", wrong)
        } else {
            DailyChallenges.PlaySimple_Sub.increment()
            GamePreference.addLong("trAnsS", correct)
            GamePreference.addLong("twAnsS", wrong)
            GamePreference.addLong("torAnsS", correct)
            GamePreference.addLong("towAnsS", wrong)
        }

        // The result popup is built only inside onAdClose, so it appears after the interstitial is
        // dismissed.
        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                Popup_Result(this@SimpleAdditionPlay, question.questionModelList)
                    .setButtonHome(SimpleAdditionClickListener(this@SimpleAdditionPlay, 1))
                    .setButtonNext(SimpleAdditionClickListener(this@SimpleAdditionPlay, 2))
            }
        })
    }

    override fun onBackPressed() {
        // Does not call super, so Back never closes the screen directly. It only opens a
        // confirmation whose exit button uses the listener with 0, and cancel keeps the game
        // going.
        Popup_Conformation(this).setDialogTitle(resources.getString(R.string.alert)).setDetails(resources.getString(R.string.leaveTxt)).setBtnRight(resources.getString(R.string.cancel)).setBtnLeft(resources.getString(R.string.exit), SimpleAdditionClickListener(this, 0))
    }

    /**
     * Closes the activity only after the interstitial ad closes.
     */
    fun onBackPressedAdClick(view: View) {
        GameAdsManager.show()?.showInterstitialAd(this@SimpleAdditionPlay, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                finish()
            }
        })
    }

    /**
     * Takes a View so it can be called from a click listener; it restarts from an empty question
     * list.
     */
    fun restartOnClick(view: View) {
        restartGame()
    }

    fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Scales every view from a base design size through getSize, and derives heights and margins
     * from the scaled width so proportions hold on any screen.
     */
    private fun setLayout() {
        val lpBtnBack = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        lpBtnBack.width = getSize(58)
        lpBtnBack.height = getSize(58)

        val lpBtnSetting = binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams
        lpBtnSetting.width = getSize(58)
        lpBtnSetting.height = getSize(58)

        val lpTvLevelTitle = binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams
        lpTvLevelTitle.width = getSize(146)
        // Keeps the 146:34 title ratio, e.g. width 292 gives height 68 and a text size of 28px.
        lpTvLevelTitle.height = 34 * lpTvLevelTitle.width / 146

        binding.tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14F * lpTvLevelTitle.width / 146F)

        val lpFrmBoard = binding.frmBoard.layoutParams as LinearLayout.LayoutParams
        lpFrmBoard.width = getSize(343)
        // Board ratio is 343:240 with a bottom margin of 40/343 of its width, e.g. width 686 gives
        // height 480 and margin 80.
        lpFrmBoard.height = 240 * lpFrmBoard.width / 343
        lpFrmBoard.bottomMargin = (40 * lpFrmBoard.width / 343)

        val lpLin = binding.lin1.layoutParams as LinearLayout.LayoutParams
        lpLin.leftMargin = getSize(20)
        lpLin.rightMargin = getSize(20)

        val lpIvSep = binding.ivSep.layoutParams as LinearLayout.LayoutParams
        lpIvSep.height = getSize(5)
        lpIvSep.topMargin = getSize(3)

        binding.tvAns.setPadding(0, 0, getSize(20), 0)
        binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(40f))
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(40f))
        binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(40f))
        binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(40f))

        val lpIvRightWrong = binding.ivRightWrong.layoutParams as LinearLayout.LayoutParams
        lpIvRightWrong.width = getSize(45)
        lpIvRightWrong.height = getSize(45)
        // The right margin of -55 cancels the 45 width plus the 10 left margin, so the tick icon
        // takes no net horizontal space in the row.
        lpIvRightWrong.setMargins(getSize(10), 0, getSize(-(45 + 10)), getSize(5))

        val lpTvCounter = binding.tvCounter.layoutParams as ConstraintLayout.LayoutParams
        lpTvCounter.width = getSize(40)
        lpTvCounter.height = getSize(40)
        binding.tvCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(14f))

        val lpIvSep11 = binding.ivSep11.layoutParams as ConstraintLayout.LayoutParams
        lpIvSep11.width = getSize(60)
        // Separator is 60:2, e.g. width 120 gives height 4.
        lpIvSep11.height = 2 * lpIvSep11.width / 60

        question.ansViewList.forEach {
            val lp = it.layoutParams as LinearLayout.LayoutParams
            lp.width = ScreenUtils.getSize(164)
            // Answer boxes are 164:123. For width 328: height 246, margins 14, side padding 40,
            // bottom padding 20, text 110px and minimum autofit text 40px.
            lp.height = lp.width * 123 / 164
            lp.setMargins(lp.width * 7 / 164, lp.width * 7 / 164, lp.width * 7 / 164, lp.width * 7 / 164)
            it.setPadding(lp.width * 20 / 164, 0, lp.width * 20 / 164, lp.width * 10 / 164)

            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 55F / 164F)
            it.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, 20F * lp.width / 164F)
        }
    }
}
