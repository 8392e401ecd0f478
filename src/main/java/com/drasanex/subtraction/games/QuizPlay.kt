/*
 * Runs a multiple-choice quiz screen in addition or subtraction mode, chosen by the "isAddition"
 * extra, with operand ranges and question count taken from a SelectionData extra. onCreate
 * registers the four answer views in the shared QuestionData, sizes the layout, then calls
 * restartGame, which clears the question list and calls nextQuestion. Each answer view gets a
 * GameLevelClickListener, and onAnswerClick grades a tap, shows feedback and posts nextQuestion
 * after 2000 ms through gameHandler, which onPause and onResume forward to. Once the list holds
 * totalQuestion models, GameOver adds the scores to stored totals and shows the result popup after
 * an interstitial ad closes.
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
import app.topic.QuizPlayClickListener
import com.drasanex.subtraction.games.databinding.ActivityQuizPlayBinding
import me.grantland.widget.AutofitTextView

class QuizPlay : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityQuizPlayBinding
    val question = QuestionData()
    /**
     * Set on the first tap of a question and cleared only in resetPlaying, so later taps on the
     * same question are ignored, including during the 2000 ms wait.
     */
    private var isAnsDeclared = false
    lateinit var selectionData: SelectionData
    private var isAdditionPlay = true // isAdditionPlay or not
    private val gameHandler = GameHandlerClass("QuizPlay")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this reports true, setup stops here and binding is never assigned; onResume makes
        // the same check before touching gameHandler.
        if (checkAppWasKilled()) return
        binding = ActivityQuizPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GameSound.play()?.setIsPlaying(true)

        isAdditionPlay = intent.getBooleanExtra("isAddition", true) // isAdditionPlay or not
        // The non-null cast throws if the "data" extra is absent or of another type.
        selectionData = intent.getSerializableExtra("data") as SelectionData

        // Order matters: index i of this list is paired with ansList[i] in nextQuestion. These
        // views must be added before setLayout, which sizes them by walking this list.
        question.ansViewList.add(binding.ans1)
        question.ansViewList.add(binding.ans2)
        question.ansViewList.add(binding.ans3)
        question.ansViewList.add(binding.ans4)

        binding.tvLevelTitle.text = resources.getString(R.string.quiz)
        binding.tvQuestion.text = if (isAdditionPlay) "+ " else "- "

        setLayout()
        setClickListener()

        restartGame() // generate Questions

    }

    fun restartGame() {
        question.questionModelList.clear() // clear Old questions
        nextQuestion() // generate next Question

        GameAdsManager.show()?.loadInterstitialAd() // load interstitial ad
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
    }

    /**
     * Every size comes from ScreenUtils.getSize on a base value, and related sizes are ratios of
     * it. For example, a title width of 292 px gives height 34 * 292 / 146 = 68 px and text 18 *
     * 292 / 146 = 36 px.
     */
    private fun setLayout() {
        (binding.btnBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(58)
            height = width
        }

        (binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(58)
            height = width
        }

        (binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(146)
            height = 34 * width / 146
            binding.tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f * width / 146f)
        }

        (binding.frmBoard.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(343)
            height = 240 * width / 343
            bottomMargin = 40 * width / 343
        }

        (binding.lin1.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = ScreenUtils.getSize(20)
            rightMargin = ScreenUtils.getSize(20)
        }

        (binding.ivSep.layoutParams as LinearLayout.LayoutParams).apply {
            height = ScreenUtils.getSize(5)
            topMargin = ScreenUtils.getSize(3)
        }

        binding.tvAns.setPadding(0, 0, ScreenUtils.getSize(20), 0)
        binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))

        (binding.ivRightWrong.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(45)
            height = width
            // With width 45, left margin 10 and right margin -55, the icon's net horizontal
            // footprint is 45 + 10 - 55 = 0 base units, so it overlaps its neighbour instead of
            // pushing it aside.
            setMargins(ScreenUtils.getSize(10), 0, ScreenUtils.getSize(-55), ScreenUtils.getSize(5))
        }

        (binding.tvCounter.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(40)
            height = width
            binding.tvCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(14f))
        }

        (binding.ivSep11.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(60)
            height = 2 * width / 60
        }

        // For a width of 328 px: height 246, margins 14 on every side, padding 40/0/40/20 and text
        // 110 px, which the autofit view may shrink to no less than 40 px.
        question.ansViewList.forEach { tv ->
            (tv.layoutParams as LinearLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(164)
                height = 123 * width / 164
                val sizeMargins = 7 * width / 164
                setMargins(sizeMargins, sizeMargins, sizeMargins, sizeMargins)

                tv.setPadding(
                    20 * this.width / 164,
                    0,
                    20 * this.width / 164,
                    10 * this.width / 164
                )
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 55f / 164f)
                tv.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, 20f * width / 164f)
            }
        }
    }

    /**
     * The exit button carries QuizPlayClickListener code 0; the cancel button gets no listener.
     */
    override fun onBackPressed() {
        Popup_Conformation(this)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(resources.getString(R.string.cancel))
            .setBtnLeft(resources.getString(R.string.exit), QuizPlayClickListener(this, 0))
    }

    fun onBackAdClick(view: View) {
        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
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
        restartGame()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before either button's action runs.
        if (isDoubleClick()) return
        when (v) {
            binding.btnBack -> onBackPressed()
            binding.btnSetting -> Popup_Setting(this)
        }
    }

    /**
     * Each model adds to exactly one of the two counts. With 10 questions and 7 right, 7 and 3 are
     * added to both key pairs of the current mode, the "A" keys for addition and the "S" keys for
     * subtraction.
     */
    private fun GameOver() {
        var correctAns = 0L
        var wrongAns = 0L

        question.questionModelList.forEach { if (it.isCorrectAns) correctAns++ }
        question.questionModelList.forEach { if (!it.isCorrectAns) wrongAns++ }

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

        if (isAdditionPlay) {
            DailyChallenges.PlayQuiz_Add.increment()
        } else {
            DailyChallenges.PlayQuiz_Sub.increment()
        }

        // The result popup is built only inside onAdClose, so it appears after the interstitial
        // closes; its home and next buttons get codes 1 and 2.
        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()

                Popup_Result(this@QuizPlay, question.questionModelList).setButtonHome(QuizPlayClickListener(this@QuizPlay, 1))
                    .setButtonNext(QuizPlayClickListener(this@QuizPlay, 2))

            }
        })
    }

    /**
     * last() throws on an empty list; here it is called only right after nextQuestion adds a
     * model.
     */
    private fun getCurrentQues(): QuestionModel {
        return question.questionModelList.last()
    }

    private fun resetPlaying() {
        isAnsDeclared = false
        binding.ivRightWrong.visibility = View.INVISIBLE

        question.ansViewList.forEach {
            it.setBackgroundResource(R.drawable.btn_pl_blue)
        }
    }

    /**
     * The end check runs before generating. With totalQuestion 10, the call posted after the tenth
     * answer finds size 10 and ends the game; with 0, the game ends on the first call.
     */
    private fun nextQuestion() {

        if (question.questionModelList.size == selectionData.totalQuestion) {
            GameOver()
            return
        }

        resetPlaying() // reset playing

        // generate question for quiz
        question.questionModelList.add(
            QuestionModel(isAdditionPlay).generateForQuiz(
                selectionData.firstVal, selectionData.secondVal
            )
        )

        getCurrentQues().apply {
            // isHideFirstQuestion picks which operand shows " ? ", while tvAns always shows the
            // result.
            binding.tvQuestion1.text = if (isHideFirstQuestion) " ? " else ques1.toString()
            binding.tvQuestion2.text = if (isHideFirstQuestion) ques2.toString() else " ? "
            binding.tvAns.text = answer.toString()
            // The size is read after the add, so the counter is 1-based, for example "3/10" on the
            // third question.
            binding.tvCounter.text = "${question.questionModelList.size}/${selectionData.totalQuestion}"

            // Needs at least four entries in ansList, one for each answer view; each view is
            // rebound to the new model.
            question.ansViewList.forEachIndexed { index, textView ->
                textView.text = ansList[index].toInt().toString()
                textView.setOnClickListener(GameLevelClickListener(this@QuizPlay, this, textView, 3))
            }
        }
    }

    fun onAnswerClick(quesModel: QuestionModel, textView: AutofitTextView, v: View) {
        quesModel.apply {
            // This return leaves onAnswerClick itself, not just the apply block.
            if (isAnsDeclared) return

            isAnsDeclared = true
            // The grade compares the tapped view's text with quizAns as strings. It is stored on
            // the model, where GameOver and the result popup read it.
            isCorrectAns = textView.text.toString() == quizAns.toString()

            v.setBackgroundResource(
                if (isCorrectAns) R.drawable.btn_pl_green else R.drawable.btn_pl_red
            )

            tickAnim(isCorrectAns)

            // highlight the correct answer when the chosen one is wrong
            if (!isCorrectAns) {
                question.ansViewList.forEach {
                    if (it.text.toString() == quizAns.toString()) {
                        it.setBackgroundResource(R.drawable.btn_pl_green)
                    }
                }
            }

            if (isCorrectAns) {
                GameSound.play()?.correctAns()
            } else {
                GameSound.play()?.wrongAns()
            }

            // Fills whichever operand slot showed " ? " with quizAns, revealing the solution.
            if (isHideFirstQuestion) {
                binding.tvQuestion1.text = quizAns.toString()
            } else {
                binding.tvQuestion2.text = quizAns.toString()
            }

            // nextQuestion runs after 2000 ms and calls resetPlaying, which re-enables taps.
            gameHandler.postDelayedClass({ nextQuestion() }, 2000)
        }
    }

    /**
     * A correct answer plays at 3.2x scale and normal speed; a wrong one plays at 1.7x scale and
     * half speed.
     */
    private fun tickAnim(isCorrect: Boolean) {
        binding.ivRightWrong.visibility = View.VISIBLE
        binding.ivRightWrong.setAnimation(if (isCorrect) R.raw.right_tick else R.raw.wrong_tick)
        binding.ivRightWrong.scaleX = if (isCorrect) 3.2f else 1.7f
        binding.ivRightWrong.scaleY = if (isCorrect) 3.2f else 1.7f
        binding.ivRightWrong.speed = if (isCorrect) 1.0f else 0.5f
        binding.ivRightWrong.playAnimation()
    }

    override fun onPause() {
        super.onPause()
        gameHandler.pause()
    }

    /**
     * gameHandler resumes only when the app-killed check passes.
     */
    override fun onResume() {
        super.onResume()
        if (checkAppWasKilled()) return

        gameHandler.resume()
    }
}
