/*
 * Runs a timed quiz round in which each question shows three operands joined by plus or minus and
 * four answer buttons, with the operation and the question settings taken from the launching
 * intent. onCreate registers the four answer views in the shared QuestionData, sizes the layout
 * and calls restartGame, which clears the question list and calls nextQuestion. Each nextQuestion
 * appends a generated QuestionModel and attaches a GameLevelClickListener to every button.
 * onAnswerClicked marks that model right or wrong, shows feedback and schedules the next
 * nextQuestion after two seconds through gameHandler. Once the list holds totalQuestion models,
 * GameOver adds the tallies to preferences and opens the result popup after an interstitial
 * closes.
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
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.GameLevelClickListener
import app.topic.MultipleAdditionClickListener
import com.drasanex.subtraction.games.databinding.ActivityMultipleAdditionPlayBinding
import me.grantland.widget.AutofitTextView

class MultipleAdditionPlay : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMultipleAdditionPlayBinding
    lateinit var selectionData: SelectionData
    val question = QuestionData()
    /**
     * Set by the first tap on a question and cleared only by resetPlaying, so further taps during
     * the two-second feedback delay are ignored.
     */
    private var isAnsDeclared = false
    /**
     * Read from the "isAddition" extra, defaulting to true. It selects the operator labels, the
     * generator mode, the preference keys and the daily challenge counter.
     */
    private var isAdditionPlay = true

    /**
     * Posts the delayed advance to the next question; onPause and onResume forward to its pause
     * and resume.
     */
    private val gameHandler = GameHandlerClass("MultipleAdditionPlay")


    /**
     * Uses two passes that together count every model once, so the totals sum to the list size: 10
     * questions with 7 right give 7 and 3. The same totals are added under two key pairs per mode.
     * The result popup is built only inside onAdClose.
     */
    private fun GameOver() {

        var totalCorrectAns = 0L
        var totalWrongAns = 0L
        question.questionModelList.forEach {
            if (it.isCorrectAns) {
                ++totalCorrectAns
            }
        }

        question.questionModelList.forEach {
            if (!it.isCorrectAns) {
                ++totalWrongAns
            }
        }

        if (isAdditionPlay) {
            DailyChallenges.PlayMutiple_Add.increment()
            GamePreference.addLong("trAnsA", totalCorrectAns)
            GamePreference.addLong("twAnsA", totalWrongAns)
            GamePreference.addLong("torAnsA", totalCorrectAns)
            GamePreference.addLong("towAnsA", totalWrongAns)
        } else {
            DailyChallenges.PlayMutiple_Sub.increment()
            GamePreference.addLong("trAnsS", totalCorrectAns)
            GamePreference.addLong("twAnsS", totalWrongAns)
            GamePreference.addLong("torAnsS", totalCorrectAns)
            GamePreference.addLong("towAnsS", totalWrongAns)
        }

        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                Popup_Result(this@MultipleAdditionPlay, question.questionModelList)
                    .setButtonHome(MultipleAdditionClickListener(this@MultipleAdditionPlay, 1))
                    .setButtonNext(MultipleAdditionClickListener(this@MultipleAdditionPlay, 2))
            }
        })
    }

    private fun nextQuestion() {

        // The size is checked before a new model is appended, so with totalQuestion 10 the
        // eleventh call ends the game after ten answers. With totalQuestion 0, the first call ends
        // it at once.
        if (question.questionModelList.size == selectionData.totalQuestion) {
            GameOver()
            return
        } else {
            // Clears the answer lock and the button highlights before the new question appears.
            resetPlaying()
        }

        // Appends a model built from the three selection values; getCurrentQues then reads it back
        // as the last entry.
        question.questionModelList.add(QuestionModel(isAdditionPlay).generateThreeQues(selectionData.firstVal, selectionData.secondVal, selectionData.thirdVal))
        val quesModel = getCurrentQues()

        binding.apply {
            tvQuestion1.text = quesModel.ques1.toString()
            tvQuestion2.text = quesModel.ques2.toString()
            tvQuestion3.text = quesModel.ques3.toString()
            tvAns.text = "? "
            // Uses the size after the append, so the third question shows "3/10".
            tvCounter.text = "${question.questionModelList.size}/${selectionData.totalQuestion}"
        }

        // Pairs button i with ansList[i], so ansList needs at least as many entries as there are
        // answer views.
        question.ansViewList.forEachIndexed { index, btnAns ->

            (btnAns as AutofitTextView).text = quesModel.ansList[index].toString()
            (btnAns).setOnClickListener(GameLevelClickListener(this, quesModel, btnAns, 0))

        }
    }

    /**
     * Correctness is a text comparison between the tapped button and the model's answer. The red
     * or green background goes on the passed view, not on btnAns.
     */
    fun onAnswerClicked(quesModel: QuestionModel, btnAns: AutofitTextView, view: View) {

        if (isAnsDeclared)
            return

        isAnsDeclared = true

        quesModel.isCorrectAns = btnAns.text.toString() == quesModel.answer.toString()
        view.setBackgroundResource(if (quesModel.isCorrectAns) R.drawable.btn_pl_green else R.drawable.btn_pl_red)
        tickAnim(quesModel.isCorrectAns)

        // On a wrong answer, also highlight the correct option
        if (!quesModel.isCorrectAns) {
            // Matches by text, so every button whose text equals the answer turns green.
            question.ansViewList.forEachIndexed { index, atv ->
                if (atv.text.toString() == quesModel.answer.toString())
                    atv.setBackgroundResource(R.drawable.btn_pl_green)
            }
        }

        if (quesModel.isCorrectAns) GameSound.play()?.correctAns() else GameSound.play()?.wrongAns()

        binding.tvAns.text = btnAns.text
        // The delay gives the tick animation and sound time to play before resetPlaying clears
        // them.
        gameHandler.postDelayedClass({ nextQuestion() }, 2000)
    }


    private fun resetPlaying() {
        isAnsDeclared = false
        binding.ivRightWrong.visibility = View.INVISIBLE

        question.ansViewList.forEach {
            it.setBackgroundResource(R.drawable.btn_pl_blue)
        }
    }

    /**
     * Called at start and from the Next button. Clearing the list resets both the counter and the
     * final tally, and an interstitial is loaded for the end of the round.
     */
    fun restartGame() {
        question.questionModelList.clear()
        nextQuestion()
        GameAdsManager.show()?.loadInterstitialAd()
    }

    /**
     * last() throws on an empty list; it is called only right after an append.
     */
    private fun getCurrentQues() = question.questionModelList.last()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before the binding is inflated, so none of the later setup runs in that case.
        // onResume makes the same check before resuming gameHandler.
        if (checkAppWasKilled()) return

        binding = ActivityMultipleAdditionPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GameSound.play()?.setIsPlaying(true)
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)
        // The !! throws if the "data" extra is missing.
        selectionData = (intent.getSerializableExtra("data") as SelectionData?)!!

        // This order fixes which ansList index each button displays.
        question.ansViewList.add(binding.ans1)
        question.ansViewList.add(binding.ans2)
        question.ansViewList.add(binding.ans3)
        question.ansViewList.add(binding.ans4)

        binding.tvLevelTitle.text = resources.getString(if (isAdditionPlay) R.string.multipleAddition_ else R.string.multipleSub_)
        binding.tvQuestion.text = if (isAdditionPlay) "+ " else "- "
        binding.tvQuestion11.text = if (!isAdditionPlay) "- " else "+ "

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
        binding.apply {
            btnBack.setOnClickListener(this@MultipleAdditionPlay)
            btnSetting.setOnClickListener(this@MultipleAdditionPlay)
        }
    }

    /**
     * Every size goes through ScreenUtils.getSize, and dependent sizes keep fixed ratios to a
     * width. For example, the title is 146 units wide with a height of 34/146 of that width and
     * text at 12/146 of it.
     */
    private fun setLayout() {

        binding.apply {

            (btnBack.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(58)
                height = ScreenUtils.getSize(58)
            }

            (btnSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(58)
                height = ScreenUtils.getSize(58)
            }

            (tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(146)
                height = width * 34 / 146
            }

            tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams).width * 12.0F / 146)


            (frmBoard.layoutParams as LinearLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(343)
                height = width * 240 / 343
                bottomMargin = width * 40 / 343
            }

            (lin1.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = ScreenUtils.getSize(20)
                rightMargin = ScreenUtils.getSize(20)
            }

            (ivSep.layoutParams as LinearLayout.LayoutParams).apply {
                height = ScreenUtils.getSize(5)
                topMargin = ScreenUtils.getSize(3)
            }

            binding.tvAns.setPadding(0, 0, ScreenUtils.getSize(20), 0)

            binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(30.0F))
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(30.0F))
            binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(30.0F))
            binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(30.0F))
            binding.tvQuestion3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(30.0F))


            (binding.ivRightWrong.layoutParams as LinearLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(35)
                height = ScreenUtils.getSize(35)
                // The negative right margin lets the tick icon extend past the answer text instead
                // of pushing it aside.
                setMargins(ScreenUtils.getSize(10), 0, ScreenUtils.getSize(-55), ScreenUtils.getSize(5))
            }

            (binding.tvCounter.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(40)
                height = ScreenUtils.getSize(40)
            }

            binding.tvCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(14.0F))

            (ivSep11.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(60)
                height = width * 2 / 60
            }
        }

        // Each answer button is 164 units wide, with a height of 123/164 and margins of 7/164 of
        // the width. The text starts at 55/164 of the width, and 20/164 is the lowest size the
        // autofit view may shrink it to.
        question.ansViewList.forEach {

            (it.layoutParams as LinearLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(164)
                height = width * 123 / 164
                setMargins(width * 7 / 164, width * 7 / 164, width * 7 / 164, width * 7 / 164)
            }

            it.setPadding(
                it.layoutParams.width * 20 / 164,
                0,
                it.layoutParams.width * 20 / 164,
                it.layoutParams.width * 10 / 164
            )

            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, (it.layoutParams as LinearLayout.LayoutParams).width * 55.0F / 164)
            it.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (it.layoutParams as LinearLayout.LayoutParams).width * 20.0F / 164)
        }
    }

    /**
     * A correct answer plays the right tick at 3.2x scale and normal speed. A wrong answer plays
     * the wrong tick at 1.8x scale and half speed.
     */
    private fun tickAnim(isCorrectAns: Boolean) {
        binding.ivRightWrong.apply {
            visibility = View.VISIBLE
            setAnimation(if (isCorrectAns) R.raw.right_tick else R.raw.wrong_tick)
            scaleX = if (isCorrectAns) 3.2F else 1.8F
            scaleY = if (isCorrectAns) 3.2F else 1.8F
            speed = if (isCorrectAns) 1.0F else 0.5F
            playAnimation()
        }
    }

    /**
     * super is not called, so the system back action only opens the confirmation. The exit button
     * gets a MultipleAdditionClickListener with code 0, and cancel closes the popup.
     */
    override fun onBackPressed() {
        Popup_Conformation(this)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(resources.getString(R.string.cancel))
            .setBtnLeft(resources.getString(R.string.exit), MultipleAdditionClickListener(this, 0))
    }

    /**
     * The activity finishes only when the interstitial listener reports the ad closed.
     */
    fun onBackPressedClicked(view: View) {
        GameAdsManager.show()?.showInterstitialAd(this@MultipleAdditionPlay, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                this@MultipleAdditionPlay.finish()
            }
        })
    }

    fun onHomeClicked(view: View) {
        this@MultipleAdditionPlay.finish()
    }

    fun onNextClicked(view: View) {
        this@MultipleAdditionPlay.restartGame()
    }

    /**
     * isDoubleClick drops rapid repeat taps. The back button goes through the same confirmation as
     * the system back action.
     */
    override fun onClick(view: View?) {

        if (isDoubleClick())
            return

        when (view) {

            binding.btnBack -> {
                onBackPressed()
            }

            binding.btnSetting -> {
                Popup_Setting(this)
            }
        }


    }
}
