/*
 * Runs a drag-to-match round: six addition or subtraction questions fill the left list, and the
 * same six models, shuffled, fill a right list whose rows the player reorders by long-press drag.
 * Each drop rebinds the answer rows; a row turns green when its answer equals the question at the
 * same index, and it counts toward rightAns. When that count reaches the list size the round ends.
 * Game over bumps a daily challenge counter and posts a delayed runnable. Replays restart the
 * activity with the same selection, mode and ad counter passed as extras, and onCreate reads those
 * extras before setPlayingData builds the lists.
 */
package com.drasanex.subtraction.games

import AdsUtils.AdsListener
import AdsUtils.GameAdsManager
import Popups.Popup_Conformation
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionModel
import Utility.ScreenUtils
import Utility.SelectionData
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.topic.FindMatchClickListener
import app.topic.FindMatchRunnable
import com.drasanex.subtraction.games.databinding.ActivityFindMatchBinding
import com.drasanex.subtraction.games.databinding.ItemMatchAnsBinding
import com.drasanex.subtraction.games.databinding.ItemMatchQuesBinding
import com.wonshinhyo.dragrecyclerview.DragAdapter
import com.wonshinhyo.dragrecyclerview.DragHolder
import com.wonshinhyo.dragrecyclerview.OnDragListener
import java.util.Collections

class FindMatchActivity : BaseActivity() {

    lateinit var binding: ActivityFindMatchBinding
    lateinit var selectionData: SelectionData
    private var isAdditionPlay = true
    /**
     * Number of finished rounds, carried from one replay to the next through the "adCounter"
     * extra.
     */
    private var adCounter = 0
    private val adInterval = 2
    /**
     * Separate handler, so the delayed game-over step can be removed without touching other posted
     * work.
     */
    private val gameOverHandler = Handler(Looper.getMainLooper())

    private fun onGameOver() {
        showToast("Game Over")
        if(isAdditionPlay){
            DailyChallenges.PlayFindMatch_Add.increment()
        }else{
            DailyChallenges.PlayFindMatch_Sub.increment()
        }
        // Runs 1500 ms later. It is posted on gameOverHandler so onBackPressedAdClick can drop it.
        gameOverHandler.postDelayed(FindMatchRunnable(this, 1), (1000 + 500).toLong())

    }

    fun onGameOverAdCheck() {
        // Show an interstitial every adInterval games, otherwise replay right away
        adCounter++
        if (adCounter % adInterval == 0) {
            // Worked case: an activity that arrived with adCounter 1 makes it 2, and 2 % 2 == 0
            // shows the ad. The next round goes from 2 to 3 and replays at once.
            GameAdsManager.show()?.showInterstitialAd(
                this,
                object : AdsListener() {
                    override fun onAdClose() {
                        super.onAdClose()
                        // The replay happens only after the interstitial reports closing.
                        replayGame()
                    }
                })
        } else replayGame()
    }

    fun replayGame() {
        // Finishing and starting a fresh instance rebuilds all state, including new questions,
        // while the three extras keep the selection, mode and ad count.
        finish()
        startActivity(
            Intent(this, FindMatchActivity::class.java).putExtra("data", selectionData)
                .putExtra("isAddition", isAdditionPlay).putExtra("adCounter", adCounter)
        )
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener(FindMatchClickListener(this, 1))
        binding.btnSetting.setOnClickListener(FindMatchClickListener(this, 2))
    }

    fun onBackButtonClick(view: View) {
        // isDoubleClick comes from the base class; when it returns true the tap is ignored.
        if (isDoubleClick()) return

        // Goes through the overridden onBackPressed, so this button shows the same exit
        // confirmation as the back key.
        onBackPressed()
    }

    fun onSettingButtonClick(view: View) {
        if (isDoubleClick()) return

        Popup_Setting(this)
    }

    private fun setLayout() {
        var clp = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        // Sizes are design units passed through ScreenUtils.getSize; dependent heights and text
        // sizes keep the design ratios.
        clp.width = ScreenUtils.getSize(58)
        clp.height = ScreenUtils.getSize(58)

        clp = binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(58)
        clp.height = ScreenUtils.getSize(58)

        clp = binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(146)
        // Keeps the 146:34 aspect; for example, width 292 gives height 68 and a text size of 40
        // px.
        clp.height = (clp.width * 34) / 146
        binding.tvLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (20f * clp.width) / 146f)

        var llp = binding.recyclerViewAns.layoutParams as LinearLayout.LayoutParams
        llp.leftMargin = ScreenUtils.getSize(60)

        clp = binding.imgHand.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(150)
        clp.height = (clp.width * 100) / 150
        // The margin is minus one third of the width, so width 150 gives -50.
        clp.rightMargin = (clp.width * -50) / 150

    }

    private fun setPlayingData() {
        var quizData: ArrayList<QuestionModel> = ArrayList()
        // 0..5 is inclusive, so six questions are generated.
        for (v in 0..5) quizData.add(
            QuestionModel(isAdditionPlay).generateWithoutMultipleAns(
                selectionData.firstVal, selectionData.secondVal
            )
        )

        with(binding.recyclerViewQues) {
            layoutManager = LinearLayoutManager(
                this@FindMatchActivity, RecyclerView.VERTICAL, false
            )
            adapter = QuestionAdapter(quizData)
        }


        // Shallow copy: both lists hold the same QuestionModel objects, so isCorrectAns set
        // through one list is seen through the other. Only the order differs after shuffling.
        var ansData: ArrayList<QuestionModel> = ArrayList(quizData)

        Collections.shuffle(ansData)

        with(binding.recyclerViewAns) {
            layoutManager = LinearLayoutManager(
                this@FindMatchActivity, RecyclerView.VERTICAL, false
            )
            var setAdapter = SwipeAnsAdapter(quizData, ansData)
            adapter = setAdapter
            // Clears any existing listener before the new one is attached.
            setAdapter.setOnItemDragListener(null)
            setAdapter.setOnItemDragListener(object : OnDragListener {
                override fun onDrop(fromPosition: Int, toPosition: Int) {

                    TAG

                    // A drop onto its own position changes nothing, so nothing is rebound.
                    // Otherwise rightAns restarts at 0 before notifyDataSetChanged, because each
                    // row adds to it while it is rebound.
                    if (fromPosition != toPosition) {
                        setAdapter.firstTimeLoadAns = false
                        setAdapter.rightAns = 0
                        setAdapter.notifyDataSetChanged()
                    }
                }

                override fun onMove(fromPosition: Int, toPosition: Int) {
                }

                override fun onSwiped(position: Int) {
                }

            })
            // With firstTimeLoadAns true, the first binding paints every answer red and scores
            // nothing, even rows the shuffle already left in place.
            setAdapter.rightAns = 0
            setAdapter.firstTimeLoadAns = true
            // Rows are reordered only by long press or handle drag; swiping rows away is off.
            setAdapter.setSwipeEnabled(false)
            setAdapter.setLongPressDragEnabled(true)
            setAdapter.setHandleDragEnabled(true)

        }

    }


    /**
     * Shows the fixed, unshuffled question rows, and each answer row is checked against the
     * question at its index.
     */
    inner class QuestionAdapter(private val list: ArrayList<QuestionModel>) :
        RecyclerView.Adapter<QuestionAdapter.HolderClass>() {

        /**
         * Shared field that each new holder overwrites while it sizes its view.
         */
        lateinit var clp: ConstraintLayout.LayoutParams

        inner class HolderClass(val itemBinding: ItemMatchQuesBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            init {
                clp = itemBinding.tvQuestion.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(194)
                // At width 194 this gives height 90, margins 12, side padding 15, bottom padding
                // 10 and 26 px text. Other widths scale linearly with integer division.
                clp.height = (clp.width * 90) / 194
                clp.topMargin = (clp.width * 12) / 194
                clp.bottomMargin = (clp.width * 12) / 194
                itemBinding.tvQuestion.setPadding(
                    (clp.width * 15) / 194,
                    0,
                    (clp.width * 15) / 194,
                    (clp.width * 10) / 194
                )
                itemBinding.tvQuestion.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, (26f * clp.width) / 194f
                )

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            return HolderClass(
                ItemMatchQuesBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_match_ques, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            // Renders text such as "7 - 3", with the operator chosen by the game mode.
            holder.itemBinding.tvQuestion.text =
                "${list[position].ques1} ${getSymbol()} ${list[position].ques2}"
        }


        override fun getItemCount(): Int {
            return list.size
        }

    }


    /**
     * Answer list that scores by row index: row i is correct when its answer equals the answer of
     * question i.
     */
    inner class SwipeAnsAdapter(
        private val quesList: List<QuestionModel>, private val ansList: List<QuestionModel>
    ) : DragAdapter(this@FindMatchActivity, ansList) {

        /**
         * Running count of matching rows found while rows are rebound; it is compared with
         * ansList.size to end the round.
         */
        var rightAns = 0
        /**
         * True until the first drop that moves a row; while it is set, binding only paints rows
         * red.
         */
        var firstTimeLoadAns = true
        lateinit var clp: ConstraintLayout.LayoutParams

        inner class AnsHolder(private val itemBinding: ItemMatchAnsBinding) :
            DragHolder(itemBinding.root) {
            init {
                clp = itemBinding.tvAns.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(108)
                // Same scheme as the question rows, on a base of 108: width 108 gives height 90,
                // margins 12 and 24 px text.
                clp.height = (clp.width * 90) / 108
                clp.topMargin = (clp.width * 12) / 108
                clp.bottomMargin = (clp.width * 12) / 108
                itemBinding.tvAns.setPadding(
                    (clp.width * 15) / 108, 0, (clp.width * 15) / 108, (clp.width * 10) / 108
                )
                itemBinding.tvAns.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, (24f * clp.width) / 108f
                )
            }

            fun setAnsData(ansData: QuestionModel, key: Int) {
                itemBinding.tvAns.text = ansData.answer.toString()
                if (firstTimeLoadAns) itemBinding.tvAns.setBackgroundResource(R.drawable.btn_fm_red)
                else {
                    // The comparison is by answer value, so when two questions share an answer,
                    // either model counts as correct in either row.
                    if (quesList[key].answer == ansData.answer) {
                        rightAns++
                        itemBinding.tvAns.setBackgroundResource(R.drawable.btn_fm_green)
                        // isCorrectAns lives on the shared model, so the sound call happens only
                        // the first time that model lands on a matching row, not on every rebind.
                        if (!ansData.isCorrectAns) {
                            playRightAnsMusic()
                            ansData.isCorrectAns = true
                        }
                        // Reached when every row matches, for example when the sixth green row is
                        // counted in one rebind.
                        if (rightAns == ansList.size) onGameOver()
                    } else itemBinding.tvAns.setBackgroundResource(R.drawable.btn_fm_red)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AnsHolder(
                ItemMatchAnsBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_match_ans, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The base DragAdapter bind runs first, then the row is filled, with its position used
            // as the question index.
            super.onBindViewHolder(holder, position)
            (holder as AnsHolder).setAnsData(ansList[position], position)
        }


        override fun getItemCount(): Int {
            return ansList.size
        }

    }

    private fun playRightAnsMusic() {
    }

    private fun getSymbol(): String {
        // Used only in the question text.
        return if (isAdditionPlay) "+" else "-"
    }

    /**
     * Does not call super, so the back key never closes the screen directly; it only opens the
     * confirmation popup.
     */
    override fun onBackPressed() {
        Popup_Conformation(this).setDialogTitle(resources.getString(R.string.alert))
            .setDetails(resources.getString(R.string.leaveTxt))
            .setBtnRight(resources.getString(R.string.cancel))
            .setBtnLeft(resources.getString(R.string.exit), FindMatchClickListener(this, 0))
    }

    fun onBackPressedAdClick(view: View) {
        // Leaving drops a replay still waiting after game over.
        gameOverHandler.removeCallbacksAndMessages(null)
        // The screen closes only when the interstitial reports closing.
        GameAdsManager.show()?.showInterstitialAd(
            this,
            object : AdsListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base check returns true, setup stops here and no layout is set.
        if (checkAppWasKilled()) return
        binding = ActivityFindMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are read before setPlayingData, which needs the mode and selection. A missing
        // "data" extra makes the cast throw.
        adCounter = intent.getIntExtra("adCounter", 0)
        GameSound.play()?.setIsPlaying(true)
        isAdditionPlay = intent.getBooleanExtra("isAddition", true)
        selectionData = intent.getSerializableExtra("data") as SelectionData
        setLayout()
        setClickListener()
        setPlayingData()
        showHandAnim()
        // Loads the interstitial now, so it can be ready when a round ends or the player leaves.
        GameAdsManager.show()?.loadInterstitialAd()

    }

    fun showHandAnim() {
        // The "isha" flag makes the hint run only once. It is set before the animation starts, so
        // later launches skip it while the flag stays set.
        if (GamePreference.getBoolean("isha")) return
        GamePreference.setBoolean("isha", true)
        showToast("Long Press and Drag")
        binding.imgHand.visibility=View.VISIBLE
        val fArray = floatArrayOf(100F)
        val animatorSet = AnimatorSet()
        val objArray = ArrayList<ObjectAnimator>(fArray.size)
        for((i) in fArray.withIndex()) {
            val animator = ObjectAnimator.ofFloat(binding.imgHand,"translationY", fArray[i]).apply {
                duration = 1000
                // Two reverse repeats give three 1000 ms runs: down 100 px, back up, and down
                // again.
                repeatCount = 2
                repeatMode = ObjectAnimator.REVERSE
            }
            objArray.add(animator)
        }

        animatorSet.playTogether(objArray as MutableCollection<Animator>?)
        animatorSet.start()
        // The 3000 ms delay matches the three animation runs.
        Handler(Looper.getMainLooper()).postDelayed(FindMatchRunnable(this, 0), (2000 + 1000).toLong())
    }

    fun hideHandAnim() {
        binding.imgHand.visibility = View.GONE
    }
}
