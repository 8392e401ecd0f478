/*
 * Sets up the subtraction playing screen. onCreate inflates the view binding, then setLayout sizes
 * the buttons, title, board and answer views in pixels, and setClickListener attaches listeners to
 * the back and settings buttons. onBackClick and onSettingClick ignore rapid repeats through
 * isDoubleClick before closing the screen or opening Popup_Setting. binding is shared by every
 * method and is assigned only in onCreate, so the layout and listener setup must run after
 * inflation.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Setting
import Utility.ScreenUtils
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.topic.PlayingActivityClickListener
import com.drasanex.subtraction.games.databinding.ActivityPlayingBinding

class PlayingActivity : BaseActivity() {
    /**
     * lateinit, so reading it before onCreate inflates it, or after the early return for a killed
     * app, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlayingBinding

    /**
     * Each view's size comes from one ScreenUtils.getSize base width, and the other dimensions are
     * fixed ratios of it, so the proportions hold on any screen.
     */
    private fun setLayout() {
        (binding.btnBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(58)
            height = ScreenUtils.getSize(58)
        }

        (binding.btnSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(58)
            height = ScreenUtils.getSize(58)
        }

        (binding.tvLevelTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(146)
            // Integer ratios against the design width: if width is 292, height is 292*34/146 = 68
            // and the text size is 292*22/146 = 44 px.
            height = width * 34 / 146
            binding.tvLevelTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                width * 22f / 146f
            )
        }

        (binding.frmBoard.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(343)
            // If width is 686, height becomes 480 and bottomMargin 80. The division is integer, so
            // it truncates.
            height = width * 240 / 343
            bottomMargin = width * 40 / 343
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
        // Sizes are already pixels from ScreenUtils, so COMPLEX_UNIT_PX stops Android from scaling
        // them a second time.
        binding.tvAns.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))
        binding.tvQuestion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(40f))

        (binding.ans1.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(164)
            // If width is 328, height is 246, every margin is 14, the bottom padding is 20 and the
            // text is 120 px.
            height = width * 123 / 164
            val margin = width * 7 / 164
            setMargins(margin, margin, margin, margin)
            binding.ans1.setPadding(0, 0, 0, width * 10 / 164)
            binding.ans1.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 60f / 164f)
        }

        (binding.ans2.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(164)
            height = width * 123 / 164
            val margin = width * 7 / 164
            setMargins(margin, margin, margin, margin)
            binding.ans2.setPadding(0, 0, 0, width * 10 / 164)
            binding.ans2.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 60f / 164f)
        }

        (binding.ans2.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(164)
            height = width * 123 / 164
            val margin = width * 7 / 164
            setMargins(margin, margin, margin, margin)
            binding.ans2.setPadding(0, 0, 0, width * 10 / 164)
            binding.ans2.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 60f / 164f)
        }

        (binding.ans2.layoutParams as LinearLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(164)
            height = width * 123 / 164
            val margin = width * 7 / 164
            setMargins(margin, margin, margin, margin)
            binding.ans2.setPadding(0, 0, 0, width * 10 / 164)
            binding.ans2.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 60f / 164f)
        }
    }

    private fun setClickListener() {

        //************************************* Back Button *************************************
        binding.btnBack.setOnClickListener(PlayingActivityClickListener(this, 0))

        //************************************* Settings Button *************************************
        binding.btnSetting.setOnClickListener(PlayingActivityClickListener(this, 1))

    }

    fun onBackClick(view: View) {
        // Returns without acting when isDoubleClick reports true, so repeated taps do not stack
        // actions.
        if (isDoubleClick()) return
        onBackPressed()
    }

    fun onSettingClick(view: View) {
        if (isDoubleClick()) return
        Popup_Setting(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before inflating, so binding stays unset and no layout or listeners are set up.
        if (checkAppWasKilled()) {
            return
        }

        binding = ActivityPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setLayout()
        setClickListener()
    }

    override fun onBackPressed() {
        // Calls finish directly instead of super, so back always closes this activity.
        finish()
    }

}
