/*
 * Runs one level of an arithmetic quiz: each round picks addition or subtraction at random, builds
 * a question from the level's selection data and fills four answer buttons. onCreate sizes the
 * layout, registers the answer views and calls restartGame, which clears the asked questions and
 * calls nextQuestion. A tap goes to checkAnswer, which marks the result and posts nextQuestion
 * through gameHandler two seconds later. Once the level's question count is reached, gameOver
 * turns the share of correct answers into stars, stores the best result, unlocks the next level
 * and, from the interstitial ad's close callback, shows the level-complete popup.
 */
package com.drasanex.subtraction.games

import AdsUtils.AdsListener
import AdsUtils.GameAdsManager
import HandlerUtils.GameHandlerClass
import Popups.Popup_Conformation
import Popups.Popup_LevelComplete
import Popups.Popup_Setting
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionData
import Utility.QuestionModel
import Utility.ScreenUtils.getSize
import Utility.SelectionData
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.GameLevelClickListener
import app.topic.PlayingLevelsClickListener
import com.drasanex.subtraction.games.databinding.ActivityPlayingBinding
import me.grantland.widget.AutofitTextView

class PlayingLevels : BaseActivity() {

    /**
     * Percentage is truncated to an integer, e.g. 7 of 10 correct gives 70 and 2 stars. The ranges
     * overlap at 60 and 80, and the first matching branch wins, so 80 gives 3 stars, 60 gives 2,
     * 33 gives 1 and anything below 33 gives 0.
     */
    private fun gameOver() {
        var totalStar = 0
        var correctAns = question.questionModelList.count { it.isCorrectAns }
        val percentage =
            ((correctAns.toFloat() / question.questionModelList.size.toFloat()) * 100).toInt()
        // Stars earned from the percentage of correct answers
        totalStar = if (percentage in 80..100) {
            3
        } else if (percentage in 60..80) {
            2
        } else if (percentage in 33..60) {
            1
        } else {
            0
        }
        // The stored star count for this level is only overwritten when the new result is higher,
        // so replaying never lowers it.
        val totalGainedStar =
            GamePreference.getInteger("star$levelIndex")
        if (totalStar > totalGainedStar) {
            GamePreference.setInteger(
                "star$levelIndex",
                totalStar
            )
        }
        // Unlocks the next level only when at least one star was earned and it raises the stored
        // value, so "LVL" never goes down.
        if (totalStar != 0 && levelIndex + 1 > GamePreference.getInteger("LVL")) {
            GamePreference.setInteger("LVL", levelIndex + 1)
        }

        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                Popup_LevelComplete(this@PlayingLevels, totalStar).setButtonReplay(PlayingLevelsClickListener(this@PlayingLevels, 3))
                    .setButtonNext {
                        // With zero stars Next replays the same level; otherwise levelIndex is
                        // advanced first, because restartGame reads it for the title and the
                        // question tier.
                        if (totalStar == 0) {
                            restartGame()
                        } else {
                            levelIndex += 1
                            restartGame()
                        }
                    }
                    .setButtonLevel(PlayingLevelsClickListener(this@PlayingLevels, 4))
            }
        })
    }

    fun onRetryClick(view: View) {
        restartGame()
    }

    /**
     * Closes this screen and opens level selection.
     */
    fun onLevelSelectClick(view: View) {
        this@PlayingLevels.finish()
        val intent = Intent(this@PlayingLevels, LevelActivity::class.java)
        this@PlayingLevels.startActivity(intent)
    }

    /**
     * Called on every nextQuestion, so the random operand settings are drawn again for each
     * question. Levels come in tiers of ten with wider ranges and a larger maxValue as they rise;
     * only 51 to 60 set cutValue. Any index outside 1 to 60, including the default 0, uses the
     * fixed else tier.
     */
    private fun getCurrentSelectionData(): SelectionData {
        return when (levelIndex) {
            in 1..10 -> {
                SelectionData(
                    firstVal = 1,
                    secondVal = 1,
                    maxValue = 10
                )
            }

            in 11..20 -> {
                SelectionData(
                    firstVal = (1..2).random(),
                    secondVal = (1..2).random(),
                    maxValue = 10,
                )
            }

            in 21..30 -> {
                SelectionData(
                    firstVal = (1..3).random(),
                    secondVal = (1..2).random(),
                    maxValue = 15
                )
            }

            in 31..40 -> {
                SelectionData(
                    firstVal = (1..3).random(),
                    secondVal = (1..3).random(),
                    maxValue = 15
                )
            }

            in 41..50 -> {
                SelectionData(
                    firstVal = (2..4).random(),
                    secondVal = (1..3).random(),
                    maxValue = 20
                )
            }

            in 51..60 -> {
                SelectionData(
                    firstVal = (2..4).random(),
                    secondVal = (2..4).random(),
                    maxValue = 20,
                    cutValue = (0..3).random(),
                )
            }

            else -> {
                SelectionData(
                    firstVal = 2,
                    secondVal = 2,
                    maxValue = 10
                )
            }
        }
    }

    lateinit var binding: ActivityPlayingBinding

    /**
     * Set by the first tap of a question and cleared only in resetPlaying, so taps during the
     * two-second delay are ignored.
     */
    private var isAnsDeclared = false

    /**
     * Carries the delayed nextQuestion call; it is paused in onPause and resumed in onResume.
     */
    private val gameHandler = GameHandlerClass("PlayingLevels")
    /**
     * Read from the "data" intent extra in onCreate and raised by the Next button after a level
     * with stars.
     */
    var levelIndex = 0
    /**
     * Holds the asked questions, whose last entry is the current one, and the four answer views
     * registered in setupData.
     */
    private var question = QuestionData()
    private fun nextQuestion() {
        val data = getCurrentSelectionData()
        // The check runs before adding, so with a totalQuestion of 10 the tenth question is still
        // shown and answered; the following call sees 10 entries and ends the level.
        if (question.questionModelList.size == data.totalQuestion) {
            gameOver()
        } else {
            resetPlaying()
            val isAddition = java.util.Random().nextBoolean()
            binding.tvQuestion.text = if (isAddition) "+ " else "- "
            // The new model is appended, so getCurrentQues returns it through last().
            question.questionModelList.add(
                QuestionModel(isAddition).generate(
                    data.firstVal,
                    data.secondVal
                )
            )
            val questionModel = getCurrentQues()
            binding.tvQuestion1.text = questionModel.ques1.toString()
            binding.tvQuestion2.text = questionModel.ques2.toString()
            binding.tvAns.text = "? "
            binding.tvCounter.text =
                question.questionModelList.size.toString() + "/" + data.totalQuestion
            // ansList must have an entry for each registered answer view. Each view gets a new
            // listener bound to this question's model, replacing the previous one.
            question.ansViewList.forEachIndexed { index, view ->
                view.text = questionModel.ansList[index].toInt().toString()
                view.setOnClickListener(GameLevelClickListener(this, questionModel, view, 1))
            }
        }
    }

    /**
     * The answer is judged by comparing the tapped view's displayed text with the answer's string
     * form.
     */
    fun checkAnswer(questionModel: QuestionModel, view: AutofitTextView, clicked: View) {
        // Only the first answer tap of a question counts
        if (isAnsDeclared) {
            return
        }
        isAnsDeclared = true
        questionModel.isCorrectAns =
            (view.text.toString() == questionModel.answer.toString())
        // The background goes on the clicked view, while the text compared and shown comes from
        // view.
        clicked.setBackgroundResource(if (questionModel.isCorrectAns) R.drawable.btn_pl_green else R.drawable.btn_pl_red)
        tickAnim(questionModel.isCorrectAns)
        // After a wrong tap every view whose text equals the answer is turned green, so the player
        // sees the right choice.
        if (!questionModel.isCorrectAns) {
            question.ansViewList.forEach { ansView ->
                if (ansView.text.toString() == questionModel.answer.toString()) {
                    ansView.setBackgroundResource(R.drawable.btn_pl_green)
                }
            }
        }
        if (questionModel.isCorrectAns) {
            GameSound.play()?.correctAns()
        } else {
            GameSound.play()?.wrongAns()
        }
        binding.tvAns.text = view.text
        // The two-second delay keeps the feedback visible; isAnsDeclared stays true until
        // nextQuestion calls resetPlaying.
        gameHandler.postDelayedClass({ nextQuestion() }, 2000)
    }

    /**
     * Runs at the start of each new question: reopens answering, hides the tick animation and
     * restores every answer button to blue.
     */
    private fun resetPlaying() {
        isAnsDeclared = false
        binding.ivRightWrong.visibility = View.INVISIBLE
        question.ansViewList.forEach { ansView ->
            ansView.setBackgroundResource(R.drawable.btn_pl_blue)
        }

    }


    /**
     * Throws on an empty list; it is only called right after nextQuestion adds a question.
     */
    private fun getCurrentQues(): QuestionModel {
        return question.questionModelList.last()
    }

    /**
     * Clearing the list restarts the counter and the gameOver check. An interstitial is loaded
     * here for the end of the level.
     */
    internal fun restartGame() {
        binding.tvLevelTitle.text =
            resources.getString(R.string.level).toString() + " " + levelIndex
        question.questionModelList.clear()
        nextQuestion()
        GameAdsManager.show()?.loadInterstitialAd()
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener(PlayingLevelsClickListener(this, 1))
        binding.btnSetting.setOnClickListener(PlayingLevelsClickListener(this, 2))
    }

    fun onBackClick(view: View) {
        // isDoubleClick stops repeated taps from stacking the confirmation dialog.
        if (isDoubleClick()) {
            return
        }
        onBackPressed()
    }

    fun onSettingClick(view: View) {
        if (isDoubleClick()) {
            return
        }
        Popup_Setting(this)
    }

    /**
     * Base sizes come from getSize and dependent sizes scale by ratios of a base width with
     * integer division. For example, if getSize(164) returns 328, each answer button is 246 high
     * with margins 14, side and bottom padding 20, text 110px and minimum text 40px.
     */
    private fun setLayout() {
        var lp = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        lp.width = getSize(58)
        lp.height = getSize(58)
        lp = binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams
        lp.width = getSize(58)
        lp.height = getSize(58)
        lp = binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams
        lp.width = getSize(146)
        // Keeps the title at a 146 by 34 shape with text at 22/146 of its width.
        lp.height = (34 * lp.width) / 146
        binding.tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((lp.width * 22f) / 146f))
        var lpLin = binding.frmBoard.layoutParams as LinearLayout.LayoutParams
        lpLin.width = getSize(343)
        // The board keeps a 343 by 240 shape with a bottom margin of 40/343 of its width.
        lpLin.height = (240 * lpLin.width) / 343
        lpLin.bottomMargin = (40 * lpLin.width) / 343
        lpLin = binding.lin1.layoutParams as LinearLayout.LayoutParams
        lpLin.leftMargin = getSize(20)
        lpLin.rightMargin = getSize(20)
        lpLin = binding.ivSep.layoutParams as LinearLayout.LayoutParams
        lpLin.height = getSize(5)
        lpLin.topMargin = getSize(3)
        binding.tvAns.setPadding(0, 0, getSize(20), 0)
        binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getSize(40f)))
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getSize(40f)))
        binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getSize(40f)))
        binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getSize(40f)))
        lpLin = binding.ans1.layoutParams as LinearLayout.LayoutParams
        lpLin.width = getSize(164)
        lpLin.height = (123 * lpLin.width) / 164
        var margin = (7 * lpLin.width) / 164
        lpLin.setMargins(margin, margin, margin, margin)
        binding.ans1.setPadding(
            (10 * lpLin.width) / 164,
            0,
            (10 * lpLin.width) / 164,
            (10 * lpLin.width) / 164
        )
        binding.ans1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((lpLin.width * 55f) / 164f))
        binding.ans1.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (lpLin.width * 20f) / 164f)
        lpLin = binding.ans2.layoutParams as LinearLayout.LayoutParams
        lpLin.width = getSize(164)
        lpLin.height = (123 * lpLin.width) / 164
        margin = (7 * lpLin.width) / 164
        lpLin.setMargins(margin, margin, margin, margin)
        binding.ans2.setPadding(
            (10 * lpLin.width) / 164,
            0,
            (10 * lpLin.width) / 164,
            (10 * lpLin.width) / 164
        )
        binding.ans2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((lpLin.width * 55f) / 164f))
        binding.ans2.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (lpLin.width * 20f) / 164f)
        lpLin = binding.ans3.layoutParams as LinearLayout.LayoutParams
        lpLin.width = getSize(164)
        lpLin.height = (123 * lpLin.width) / 164
        margin = (7 * lpLin.width) / 164
        lpLin.setMargins(margin, margin, margin, margin)
        binding.ans3.setPadding(
            (10 * lpLin.width) / 164,
            0,
            (10 * lpLin.width) / 164,
            (10 * lpLin.width) / 164
        )
        binding.ans3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((lpLin.width * 55f) / 164f))
        binding.ans3.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (lpLin.width * 20f) / 164f)
        lpLin = binding.ans4.layoutParams as LinearLayout.LayoutParams
        lpLin.width = getSize(164)
        lpLin.height = (123 * lpLin.width) / 164
        margin = (7 * lpLin.width) / 164
        lpLin.setMargins(margin, margin, margin, margin)
        binding.ans4.setPadding(
            (10 * lpLin.width) / 164,
            0,
            (10 * lpLin.width) / 164,
            (10 * lpLin.width) / 164
        )
        binding.ans4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((lpLin.width * 55f) / 164f))
        binding.ans4.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (lpLin.width * 20f) / 164f)

    }

    /**
     * The order ans1 to ans4 fixes which ansList index each view shows. It runs once in onCreate;
     * running it again would register the views twice.
     */
    private fun setupData() {
        question.ansViewList.add(binding.ans1)
        question.ansViewList.add(binding.ans2)
        question.ansViewList.add(binding.ans3)
        question.ansViewList.add(binding.ans4)
    }

    /**
     * super is not called, so back only opens the confirmation dialog; leaving happens through the
     * exit button's listener.
     */
    override fun onBackPressed() {
        Popup_Conformation(this)
            .setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(resources.getString(R.string.cancel))
            .setBtnLeft(resources.getString(R.string.exit), PlayingLevelsClickListener(this, 0))
    }

    /**
     * The activity finishes only from the ad's close callback.
     */
    fun onBackAdClick(view: View) {
        GameAdsManager.show()?.showInterstitialAd(this, object : AdsListener() {
            override fun onAdClose() {
                super.onAdClose()
                this@PlayingLevels.finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        gameHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        // When checkAppWasKilled reports true the handler is left paused.
        if (checkAppWasKilled()) {
            return
        }
        gameHandler.resume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before binding is inflated, so nothing else in onCreate runs and binding stays
        // uninitialized.
        if (checkAppWasKilled()) {
            return
        }
        binding = ActivityPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extra the level is 0, which selects the else tier of getCurrentSelectionData.
        levelIndex = intent.getIntExtra("data", 0)
        GameSound.play()?.setIsPlaying(true)
        setLayout()
        setClickListener()
        setupData()
        restartGame()
    }

    /**
     * A correct answer plays the right-tick animation at scale 3.2 and normal speed; a wrong one
     * plays the wrong-tick animation at scale 1.7 and half speed.
     */
    private fun tickAnim(isCorrectAns: Boolean) {
        binding.ivRightWrong.visibility = View.VISIBLE
        binding.ivRightWrong.setAnimation(if (isCorrectAns) R.raw.right_tick else R.raw.wrong_tick)
        binding.ivRightWrong.scaleX =
            if (isCorrectAns) 3.2f else 1.7f
        binding.ivRightWrong.scaleY =
            if (isCorrectAns) 3.2f else 1.7f
        binding.ivRightWrong.setSpeed(
            if (isCorrectAns) 1f else 0.5f
        )
        binding.ivRightWrong.playAnimation()
    }

}
