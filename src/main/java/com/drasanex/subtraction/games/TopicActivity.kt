/*
 * Shows the topic menu as a vertical list of rows with two tiles each, using the addition set or
 * the subtraction set depending on isAdditionPlay. Each tile is bound to a TopicClickListener
 * built from this activity and an index from 0 to 7. Each on…Click method opens a selection popup;
 * where a SelectionCallback is passed, its onClick starts the matching game activity with the
 * chosen SelectionData and the current isAdditionPlay. onCreate reads the "isAddition" and "open"
 * extras first, may open a mode at once through redirectToPlaying, and only then chooses and fills
 * the list, so the flag it leaves behind decides which tiles appear.
 */
package com.drasanex.subtraction.games

import Popups.Popup_LearnSelection
import Popups.Popup_PlayWith_Selection
import Popups.Popup_Selection
import Popups.Popup_TimePlay
import Popups.SelectionType

import Utility.DailyChallenges
import Utility.GameSound
import Utility.ScreenUtils.getSize
import Utility.SelectionCallback
import Utility.SelectionData

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.topic.TopicClickListener

import com.drasanex.subtraction.games.databinding.ActivityTopicBinding
import com.drasanex.subtraction.games.databinding.ItemTopicBinding

class TopicActivity : BaseActivity() {
    private lateinit var binding: ActivityTopicBinding
    /**
     * Readable from outside but set only here, in onCreate from the intent and in
     * redirectToPlaying; every popup and every launch intent takes its value from this property.
     */
    var isAdditionPlay: Boolean = true
        private set

    /**
     * Each listener field is created once per activity with its own index and reused by both item
     * lists and by redirectToPlaying, so a tile tap and a redirect go through the same object.
     */
    private val learnClickListener: View.OnClickListener = TopicClickListener(this, 0)

    fun onLearnClick(view: View?) {
        // In subtraction mode this returns before the isDoubleClick check, so the toast appears on
        // every tap and no popup opens.
        if(!isAdditionPlay){
            showToast("coming soon")
            return
        }
        // When isDoubleClick() returns true nothing is opened; every mode handler below starts
        // with the same check.
        if(isDoubleClick()) return
        Popup_LearnSelection(this,isAdditionPlay)
    }

    private val practiceClickListener: View.OnClickListener = TopicClickListener(this, 1)

    fun onPracticeClick(view: View?) {
        if(isDoubleClick()) return
        // The popup receives the flag's value now, while the callback reads isAdditionPlay again
        // when the user confirms; both agree because only onCreate and redirectToPlaying change
        // it.
        Popup_Selection(this,SelectionType.PracticeSelection,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                // SelectionData is passed through putExtra, so it must be a Serializable or
                // Parcelable type for this overload to compile; the started screen gets it under
                // "data" and the mode under "isAddition".
                startActivity(Intent(this@TopicActivity,PlayingPractice::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    private val findMatchClickListener: View.OnClickListener = TopicClickListener(this, 2)

    fun onPlayWithOthersClick(view: View?) {
        if(isDoubleClick()) return
        Popup_Selection(this,SelectionType.FindMatchSelection,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                startActivity(Intent(this@TopicActivity,FindMatchActivity::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    private val timePlayClickListener: View.OnClickListener = TopicClickListener(this, 3)

    fun onPlayVsTimeClick(view: View?) {
        if(isDoubleClick()) return
        // The time-play popup is given its title as a string resource rather than a SelectionType,
        // but it ends in the same kind of callback and launch.
        Popup_TimePlay(this,R.string.timePlay,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                startActivity(Intent(this@TopicActivity,TimePlayPlaying::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    private val quizClickListener: View.OnClickListener = TopicClickListener(this, 4)

    fun onQuizClick(view: View?) {
        if(isDoubleClick()) return
        Popup_Selection(this,SelectionType.QuizSelection,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                startActivity(Intent(this@TopicActivity,QuizPlay::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    private val playWithFriendsClickListener: View.OnClickListener = TopicClickListener(this, 5)

    fun onPlayWithFriendsClick(view: View?) {
        if(isDoubleClick()) return
        // No SelectionCallback is passed here, so this activity starts no game activity for this
        // mode.
        Popup_PlayWith_Selection(this,R.string.playwithFriends_,isAdditionPlay)
    }

    private val simpleAddClickListener: View.OnClickListener = TopicClickListener(this, 6)

    fun onSimpleAddClick(view: View?) {
        if(isDoubleClick()) return
        Popup_Selection(this,SelectionType.SimpleAdditionSelection,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                startActivity(Intent(this@TopicActivity,SimpleAdditionPlay::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    private val multipleAddClickListener: View.OnClickListener = TopicClickListener(this, 7)

    fun onMultipleAddClick(view: View?) {
        if(isDoubleClick()) return
        Popup_Selection(this,SelectionType.MultipleAdditionSelection,isAdditionPlay,object:SelectionCallback{
            override fun onClick(selectionData: SelectionData) {
                startActivity(Intent(this@TopicActivity,MultipleAdditionPlay::class.java)
                    .putExtra("data",selectionData)
                    .putExtra("isAddition",isAdditionPlay))
            }
        })
    }

    // A tap that no topic button handles: nothing to do.
    fun onGeneralClick(view: View?) {}

    /**
     * A getter, not a stored list: each read builds four fresh rows. Only the last row sets
     * showDigitText, which the adapter uses to show the digit badges and move the titles down.
     */
    private val additionItemList:ArrayList<TopicDataObj>get(){
        val list:ArrayList<TopicDataObj> = arrayListOf()
        list.add(TopicDataObj(obj1 = TopicData(R.string.learn, R.drawable.btn_learn,learnClickListener),
            obj2 = TopicData(R.string.practice, R.drawable.btn_practice,practiceClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.findMatch, R.drawable.btn_findmatch,findMatchClickListener),
            obj2 = TopicData(R.string.timePlay, R.drawable.btn_time_play,timePlayClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.quiz, R.drawable.btn_quiz,quizClickListener),
            obj2 = TopicData(R.string.playwithFriends, R.drawable.btn_play_with_friends,playWithFriendsClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.simpleAddition, R.drawable.btn_simple_addition,simpleAddClickListener),
            obj2 = TopicData(R.string.multipleAddition, R.drawable.btn_multiple_addition,multipleAddClickListener),
            showDigitText = true))

        return list
    }

    /**
     * Same listeners and row order as the addition list; only the find-match icon and the titles
     * and icons of the last row differ, so the subtraction "simple" and "multiple" tiles still run
     * onSimpleAddClick and onMultipleAddClick with isAdditionPlay false.
     */
    private val subtractionItemList:ArrayList<TopicDataObj>get(){
        val list:ArrayList<TopicDataObj> = arrayListOf()
        list.add(TopicDataObj(obj1 = TopicData(R.string.learn, R.drawable.btn_learn,learnClickListener),
            obj2 = TopicData(R.string.practice, R.drawable.btn_practice,practiceClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.findMatch, R.drawable.btn_findmatch_sub,findMatchClickListener),
            obj2 = TopicData(R.string.timePlay, R.drawable.btn_time_play,timePlayClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.quiz, R.drawable.btn_quiz,quizClickListener),
            obj2 = TopicData(R.string.playwithFriends, R.drawable.btn_play_with_friends,playWithFriendsClickListener)))

        list.add(TopicDataObj(obj1 = TopicData(R.string.simpleSubtraction, R.drawable.btn_simple_sub,simpleAddClickListener),
            obj2 = TopicData(R.string.multipleSub, R.drawable.btn_multiple_sub,multipleAddClickListener),
            showDigitText = true))

        return list
    }

    // Opens the game mode matching the daily challenge key passed in the "open" extra
    private fun redirectToPlaying(from: String?) {
        // A null or unknown key matches no branch and nothing opens. Each branch sets the flag
        // before invoking a listener with a null view, which the on…Click methods accept. The flag
        // set here overrides the "isAddition" extra: with isAddition true and open equal to
        // PlaySimple_Sub.key, the flag ends false and onCreate then shows the subtraction list
        // behind the popup.
        when(from){
            DailyChallenges.PlaySimple_Add.key->{
                isAdditionPlay = true
                simpleAddClickListener.onClick(null)
            }
            DailyChallenges.PlaySimple_Sub.key->{
                isAdditionPlay = false
                simpleAddClickListener.onClick(null)
            }
            DailyChallenges.PlayMutiple_Add.key->{
                isAdditionPlay = true
                multipleAddClickListener.onClick(null)
            }
            DailyChallenges.PlayMutiple_Sub.key->{
                isAdditionPlay = false
                multipleAddClickListener.onClick(null)
            }
            DailyChallenges.PlayFindMatch_Add.key->{
                isAdditionPlay = true
                findMatchClickListener.onClick(null)
            }
            DailyChallenges.PlayFindMatch_Sub.key->{
                isAdditionPlay = false
                findMatchClickListener.onClick(null)
            }
            DailyChallenges.PlayQuiz_Add.key->{
                isAdditionPlay = true
                quizClickListener.onClick(null)
            }
            DailyChallenges.PlayQuiz_Sub.key->{
                isAdditionPlay = false
                quizClickListener.onClick(null)
            }
            DailyChallenges.PlayTimePlay_Add.key->{
                isAdditionPlay = true
                timePlayClickListener.onClick(null)
            }
            DailyChallenges.PlayTimePlay_Sub.key->{
                isAdditionPlay = false
                timePlayClickListener.onClick(null)
            }
            DailyChallenges.PlayWithFriends_Add.key->{
                isAdditionPlay = true
                playWithFriendsClickListener.onClick(null)
            }
            DailyChallenges.PlayWithFriends_Sub.key->{
                isAdditionPlay = false
                playWithFriendsClickListener.onClick(null)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppWasKilled() returns true, onCreate stops before binding is assigned and
        // before any view is set.
        if (checkAppWasKilled()) return
        binding= ActivityTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to addition.
        isAdditionPlay = intent.getBooleanExtra("isAddition",true)
        // Must run after the flag is read and before the adapter is chosen, because a redirect can
        // flip isAdditionPlay.
        redirectToPlaying(intent.getStringExtra("open"))
        binding.appBar.tvAppbarTitle.text = resources.getString(R.string.topics)
        // Size is given in raw pixels, so the value from getSize is applied as is, with no further
        // density scaling.
        binding.appBar.tvAppbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(26F).toFloat())

        val lin = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.layoutManager = lin

        // The list is chosen once here; changing isAdditionPlay later does not rebuild the
        // adapter.
        if(isAdditionPlay){
            binding.recyclerView.adapter = TopicItemAdapter(additionItemList)
        }
        else{
            binding.recyclerView.adapter = TopicItemAdapter(subtractionItemList)
        }
        binding.appBar.btnBack.setOnClickListener {
            if(isDoubleClick()) return@setOnClickListener
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The ?. skips setIsPlaying when GameSound.play() returns null.
        GameSound.play()?.setIsPlaying(false)
    }

    /**
     * Finishes directly instead of calling the default back handling; the app-bar back button also
     * lands here.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Holds the row list passed in and binds one TopicDataObj per row, two tiles per item.
     */
    inner class TopicItemAdapter(private var topicList:ArrayList<TopicDataObj>):RecyclerView.Adapter<TopicItemAdapter.HolderClass>(){

        /**
         * Title, icon and click listener are set on every bind, because a recycled holder still
         * carries the previous row's values.
         */
        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            holder.itemBinding.tvBtnName1.text = resources.getString(topicList[position].obj1.titleResourceID)
            holder.itemBinding.ivBG1.setImageResource(topicList[position].obj1.iconResourceID)
            holder.itemBinding.frmMain1.setOnClickListener(topicList[position].obj1.callback)

            holder.itemBinding.tvBtnName2.text = resources.getString(topicList[position].obj2.titleResourceID)
            holder.itemBinding.ivBG2.setImageResource(topicList[position].obj2.iconResourceID)
            holder.itemBinding.frmMain2.setOnClickListener(topicList[position].obj2.callback)

            // Both branches set the badge visibility and the title bias, so a recycled holder
            // never keeps the previous row's layout: rows with badges place titles at bias 0.9,
            // the others at 0.83.
            if(topicList[position].showDigitText){
                holder.itemBinding.frmDigit1.visibility = View.VISIBLE
                holder.itemBinding.frmDigit12.visibility = View.VISIBLE

                clp = holder.itemBinding.tvBtnName1.layoutParams as (ConstraintLayout.LayoutParams)
                clp.verticalBias = 0.9F

                clp = holder.itemBinding.tvBtnName2.layoutParams as (ConstraintLayout.LayoutParams)
                clp.verticalBias = 0.9F
            }
            else{
                holder.itemBinding.frmDigit1.visibility = View.GONE
                holder.itemBinding.frmDigit12.visibility = View.GONE

                clp = holder.itemBinding.tvBtnName1.layoutParams as (ConstraintLayout.LayoutParams)
                clp.verticalBias = 0.83F

                clp = holder.itemBinding.tvBtnName2.layoutParams as (ConstraintLayout.LayoutParams)
                clp.verticalBias = 0.83F
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
           // Inflated against the parent with attachToRoot false so the item gets the parent's
           // layout params without being added twice.
           val binding = ItemTopicBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_topic,parent,false))
            return HolderClass(binding)
        }

        override fun getItemCount(): Int {
            return topicList.size
        }

        /**
         * Scratch fields shared by the whole adapter: every holder init and bind overwrites them,
         * and they only ever point at the last layout params cast. clp is first assigned in a
         * holder's init, which always runs before any bind.
         */
        lateinit var lin: LinearLayout.LayoutParams
        lateinit var clp: ConstraintLayout.LayoutParams

        /**
         * Sizing happens once per holder, not per bind: both tiles become getSize(175) square with
         * getSize(8) margins, and title text gets a scaled size and minimum size.
         */
        inner class HolderClass(val itemBinding: ItemTopicBinding):RecyclerView.ViewHolder(itemBinding.root){
            init {
                lin = itemBinding.frmMain1.layoutParams as (LinearLayout.LayoutParams)
                lin.width = getSize(175)
                lin.height = getSize(175)
                lin.setMargins(getSize(8),getSize(8),getSize(8),getSize(8))
                lin = itemBinding.frmMain2.layoutParams as (LinearLayout.LayoutParams)
                lin.width = getSize(175)
                lin.height = getSize(175)
                lin.setMargins(getSize(8),getSize(8),getSize(8),getSize(8))
                itemBinding.tvBtnName1.setPadding(getSize(25),0,getSize(25),0)
                itemBinding.tvBtnName1.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(18F).toFloat())
                itemBinding.tvBtnName1.setMinTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(6F).toFloat())
                itemBinding.tvBtnName2.setPadding(getSize(25),0,getSize(25),0)
                itemBinding.tvBtnName2.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(18F).toFloat())
                itemBinding.tvBtnName2.setMinTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(6F).toFloat())

                clp = itemBinding.frmDigit12.layoutParams as (ConstraintLayout.LayoutParams)
                clp.width = getSize(120)
                // Keeps the badge at a 4:1 width-to-height ratio in integer math, multiplying
                // first to lose less to truncation: a width of 241 gives 7230/120, stored as 60.
                clp.height = clp.width * 30/120
                itemBinding.tvDigit12.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(16F).toFloat())

                clp = itemBinding.frmDigit1.layoutParams as (ConstraintLayout.LayoutParams)
                clp.width = getSize(120)
                clp.height = clp.width * 30/120
                itemBinding.tvDigit1.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getSize(14F).toFloat())
            }
        }
    }

    /**
     * One list row: the left and right tiles plus whether that row shows digit badges, false
     * unless given.
     */
    inner class TopicDataObj(val obj1:TopicData, val obj2:TopicData, val showDigitText:Boolean = false)

    /**
     * One tile: string resource for its title, drawable resource for its background image, and the
     * listener run when it is tapped.
     */
    inner class TopicData(val titleResourceID:Int, val iconResourceID:Int, val callback:View.OnClickListener){

    }
}
