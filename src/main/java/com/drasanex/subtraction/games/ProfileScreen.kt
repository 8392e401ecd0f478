/*
 * Shows the player's avatar and name along with right, wrong and total answer counts for one of
 * two game variations. onCreate inflates the binding, sizes every view from ScreenUtils, attaches
 * click listeners, loads the avatar and name from GamePreference, and then shows variation 0. The
 * swipe buttons switch between the addition (0) and subtraction (1) stats. Each variation reads
 * four stored long counters and derives the "previous" counts by taking today's counts away from
 * the all-time ones. Tapping the avatar or the name builds a profile selection popup, and
 * dismissing it reloads the avatar and name.
 */
package com.drasanex.subtraction.games

import Popups.Popup_ProfileSelection
import Utility.GamePreference
import Utility.GameSound
import Utility.ScreenUtils
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.ProfileScreenClickListener
import com.drasanex.subtraction.games.databinding.ActivityProfileScreenBinding

class ProfileScreen : BaseActivity() {

    lateinit var binding : ActivityProfileScreenBinding
    /**
     * Holds the variation index last passed to setProfileData; the shown callers only pass 0 or 1.
     */
    private var selectedIndex =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When checkAppWasKilled reports true, onCreate stops before inflating, so binding is
        // never assigned and none of the setup below runs.
        if (checkAppWasKilled()){
            return
        }
        binding = ActivityProfileScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.tvAppbarTitle.text = resources.getString(R.string.profile)

        // Sizing runs before any data is bound, and setProfileData(0) makes addition the variation
        // shown first.
        setLayout()
        setClickListener()
        setData()
        setProfileData(0)
    }

    private fun setClickListener(){
        // Each view gets its own ProfileScreenClickListener built with this activity and a
        // distinct number from 0 to 4.
        binding.appBar.btnBack.setOnClickListener(ProfileScreenClickListener(this, 0))
        binding.ivProfile.setOnClickListener(ProfileScreenClickListener(this, 1))
        binding.tvName.setOnClickListener(ProfileScreenClickListener(this, 2))
        binding.btnSwipeLeft.setOnClickListener(ProfileScreenClickListener(this, 3))
        binding.btnSwipeRight.setOnClickListener(ProfileScreenClickListener(this, 4))
    }

    fun onBackButtonClick(view: View) {
        // isDoubleClick drops rapid repeated taps here and in the two open-profile handlers, but
        // the swipe handlers below do not check it.
        if (isDoubleClick()) return
        onBackPressed()
    }

    fun onProfileImageClick(view: View) {
        if (isDoubleClick()) return
        openProfile()
    }

    fun onTvNameClick(view: View) {
        if (isDoubleClick()) return
        openProfile()
    }

    fun onSwipeLeftClick(view: View) {
        // play() may return null, in which case the safe call skips the sound but the stats still
        // switch.
        GameSound.play()?.tapSound()
        setProfileData(0)
    }

    fun onSwipeRightClick(view: View) {
        GameSound.play()?.tapSound()
        setProfileData(1)
    }

    private fun setData(){
        // The drawable name is "u" followed by the stored AVT integer, so AVT 3 looks up drawable
        // "u3". getIdentifier returns 0 when no drawable by that name exists.
        binding.ivProfile.setImageResource(resources.getIdentifier("u"+GamePreference.getInteger("AVT"),"drawable", packageName))
        binding.tvName.text = GamePreference.getString("UName")
    }

    private fun setLayout(){

        // Sizes are set in raw pixels because ScreenUtils.getSize already returns a scaled pixel
        // value.
        binding.appBar.tvAppbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(26f).toFloat())

        (binding.ivProfile.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(108)
            height = ScreenUtils.getSize(108)
        }

        binding.ivProfile.setPadding(ScreenUtils.getSize(10),ScreenUtils.getSize(10),ScreenUtils.getSize(10),ScreenUtils.getSize(10))

        (binding.tvName.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(176)
            // Height and left margin keep a 176-wide design ratio. For example, a width of 352
            // gives a height of 92 and a left margin of 60.
            height = (width * 46)/176
            leftMargin =(width * 30) /176
        }
        // Padding scales with the name width. At a width of 176 this is 5 left, 0 top, 45 right
        // and 5 bottom, and at 352 every value doubles.
        binding.tvName.setPadding((binding.tvName.layoutParams.width * 5)/176,0,(binding.tvName.layoutParams.width * 45)/176,(binding.tvName.layoutParams.width * 5)/176)

        // Text size is 16/176 of the name width, so it grows with the scaled box instead of being
        // fixed.
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,(binding.tvName.layoutParams.width * 16f)/176f)
        binding.tvName.isSelected=true

        (binding.frmPopup.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(376)
            // The popup frame keeps a 376:505 shape. A width of 376 gives a height of 505 and a
            // top margin of 40, and the values scale together on other screens.
            height = (width *505)/376
            topMargin = (width *40 )/376
        }

        (binding.textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(160)
        }
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(20f).toFloat())

        (binding.tvVariationName.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(155)
            height = (width * 40)/155
        }

        // The bottom padding is 3/155 of the width, read back from layoutParams after the width
        // was set just above.
        binding.tvVariationName.setPadding(0,0,0,(binding.tvVariationName.layoutParams.width * 3)/155)

        binding.tvVariationName.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (binding.tvVariationName.layoutParams.width * 18f)/155f)
            // The minimum text size is 12/155 of the width against a starting size of 18/155,
            // giving the view room to shrink long variation names.
            setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (binding.tvVariationName.layoutParams.width * 12f)/155f)
        }
        (binding.btnSwipeLeft.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(40)
        }
        binding.btnSwipeLeft.setPadding(ScreenUtils.getSize(8),ScreenUtils.getSize(8),ScreenUtils.getSize(8),ScreenUtils.getSize(8))

        (binding.btnSwipeRight.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(40)
        }
        binding.btnSwipeRight.setPadding(ScreenUtils.getSize(8),ScreenUtils.getSize(8),ScreenUtils.getSize(8),ScreenUtils.getSize(8))

        (binding.frmTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(346)
            // The title row and the three stat rows below all use a width of 346 and a height of
            // 36/346 of that width.
            height = (width *36)/346
        }
        binding.tvRightAns.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(12f).toFloat())
        binding.tvWrongAns.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(12f).toFloat())
        binding.tvTotalScor.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(12f).toFloat())

        binding.tvToday.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvPrevious.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvAllTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())

        (binding.frmToday.layoutParams as ConstraintLayout.LayoutParams).apply {
            width =ScreenUtils.getSize(346)
            height = (width * 36)/346
        }
        binding.tvTodayRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvTodayWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvTodayTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())

        (binding.frmPrevious.layoutParams as ConstraintLayout.LayoutParams).apply {
            width =ScreenUtils.getSize(346)
            height = (width * 36)/346
        }
        binding.tvPreRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvPreWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvPreTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())

        (binding.frmTotal.layoutParams as ConstraintLayout.LayoutParams).apply {
            width =ScreenUtils.getSize(346)
            height = (width * 36)/346
        }
        binding.tvAllRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvAllWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
        binding.tvAllTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.getSize(18f).toFloat())
    }

    private fun openProfile(){
        val popup = Popup_ProfileSelection(this)
        // The dismiss listener calls setData again, so an avatar or name stored while the popup
        // was open shows on this screen.
        popup.setOnDismissListener {
            setData()
        }
    }

    private fun setProfileData(index : Int){
        selectedIndex = index
        // Any index other than 0 or 1 matches no branch, which leaves all the labels and counters
        // unchanged apart from selectedIndex.
        when(index){
            0->{
                binding.tvVariationName.text = resources.getString(R.string.addition)
                // Addition counters use keys ending in "A": today right, today wrong, all-time
                // right and all-time wrong.
                val todayRight = GamePreference.getLong("trAnsA")
                val todayWrong = GamePreference.getLong("twAnsA")
                val totalRight = GamePreference.getLong("torAnsA")
                val totalWrong = GamePreference.getLong("towAnsA")

                // Previous counts are the all-time counts without today's
                val preRight = totalRight - todayRight
                val preWrong = totalWrong - todayWrong

                // Totals are right plus wrong. With todayRight 8 and todayWrong 2 the today total
                // is 10, and with totalRight 50 the previous right count is 42.
                binding.tvTodayRight.text = todayRight.toString()
                binding.tvTodayWrong.text = todayWrong.toString()
                binding.tvTodayTotal.text = (todayRight + todayWrong).toString()

                binding.tvPreRight.text = preRight.toString()
                binding.tvPreWrong.text = preWrong.toString()
                binding.tvPreTotal.text = (preRight + preWrong).toString()

                binding.tvAllRight.text = totalRight.toString()
                binding.tvAllWrong.text = totalWrong.toString()
                binding.tvAllTotal.text = (totalRight + totalWrong).toString()
            }
            1->{
                binding.tvVariationName.text = resources.getString(R.string.subtraction)
                // Subtraction repeats the addition branch with keys ending in "S" instead of "A".
                val todayRight = GamePreference.getLong("trAnsS")
                val todayWrong = GamePreference.getLong("twAnsS")
                val totalRight = GamePreference.getLong("torAnsS")
                val totalWrong = GamePreference.getLong("towAnsS")

                // The previous counts follow the same rule as the addition branch, all-time minus
                // today.
                val preRight = totalRight - todayRight
                val preWrong = totalWrong - todayWrong

                binding.tvTodayRight.text = todayRight.toString()
                binding.tvTodayWrong.text = todayWrong.toString()
                binding.tvTodayTotal.text = (todayRight + todayWrong).toString()

                binding.tvPreRight.text = preRight.toString()
                binding.tvPreWrong.text = preWrong.toString()
                binding.tvPreTotal.text = (preRight + preWrong).toString()

                binding.tvAllRight.text = totalRight.toString()
                binding.tvAllWrong.text = totalWrong.toString()
                binding.tvAllTotal.text = (totalRight + totalWrong).toString()
            }
        }
    }


    override fun onBackPressed() {
        // Back finishes this activity directly instead of calling the superclass handler.
        finish()
    }

}
