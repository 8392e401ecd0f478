/*
 * Shows a dialog where two players pick one of three operand-size modes and one of three round
 * times, then starts PlayWithFriendsActivity with those choices. The constructor inflates the
 * layout, sizes each view from scaled design values, wires the click handlers, fills the three
 * mode entries, sets the defaults and shows the dialog. The chosen mode and time are not kept in
 * fields. They live only in view state, as the checked checkbox and the visible time mark. The
 * Play handler reads them back through getSelectedIndex and getCurrentTime.
 */
package Popups

import Utility.GamePreference
import Utility.GameSound
import Utility.ScreenUtils
import Utility.SelectionData

import helpers.AutofitHelper

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.PlayWithFriendsActivity
import com.drasanex.subtraction.games.R

import java.util.ArrayList

/**
 * isAdditionPlay picks the + or - sign in the mode labels and is passed on as the isAddition
 * extra. When no binding is supplied, one is inflated from the activity with no parent view.
 */
class Popup_PlayWith_Selection(
    activity: Activity,
    title: Int,
    private val isAdditionPlay: Boolean,
    private val binding: PwfSelectionBinding = PwfSelectionBinding(
        LayoutInflater.from(activity).inflate(R.layout.popup_pwf_selection, null, false)
    )
) : BaseDialog(activity, binding.root) {

    /**
     * Holds three entries once setData has run, in the same order as the checkboxes, so index 0
     * matches cbSelectionI1, and so on.
     */
    private val list: ArrayList<SelectionData> = arrayListOf()

    /**
     * All four setup steps finish before show(), so the list is full and the defaults are marked
     * before the user can tap Play.
     */
    init {
        binding.tvTitle.text = getString(title)
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener {
            // Repeat taps that isDoubleClick flags are ignored, so Play cannot launch the activity
            // twice.
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
        binding.btnPlay.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            // The chosen list entry itself is changed and sent; the time and question count are
            // written onto it just before launch.
            val data = list[getSelectedIndex()]
            data.totalTime = getCurrentTime()
            // Every mode is launched with the same question count, 11.
            data.totalQuestion = 11
            activity.startActivity(
                Intent(activity, PlayWithFriendsActivity::class.java)
                    .putExtra("data", data)
                    .putExtra("p1Name", binding.tvP1Name.text.toString())
                    .putExtra("p2Name", binding.tvP2Name.text.toString())
                    .putExtra("isAddition", isAdditionPlay)
            )
        }
        // Each mode tile plays the tap sound and then checks only its own checkbox, clearing the
        // other two.
        binding.frmItem1.setOnClickListener {
            GameSound.play()?.tapSound()
            modeSelection(1)
        }
        binding.frmItem2.setOnClickListener {
            GameSound.play()?.tapSound()
            modeSelection(2)
        }
        binding.frmItem3.setOnClickListener {
            GameSound.play()?.tapSound()
            modeSelection(3)
        }
        // The time tiles work the same way, but they move the visible check mark instead of a
        // checkbox.
        binding.frmTime1.setOnClickListener {
            GameSound.play()?.tapSound()
            timeSelection(1)
        }
        binding.frmTime2.setOnClickListener {
            GameSound.play()?.tapSound()
            timeSelection(2)
        }
        binding.frmTime3.setOnClickListener {
            GameSound.play()?.tapSound()
            timeSelection(3)
        }
    }

    /**
     * Each label shows an example sum for its mode, so with isAdditionPlay false the second label
     * reads "12 - 12".
     */
    private fun setData() {
        list.add(
            SelectionData(
                1, 1,
                "1 " + getSymbol() + " 1"
            )
        )
        list.add(
            SelectionData(
                2, 2,
                "12 " + getSymbol() + " 12"
            )
        )
        list.add(
            SelectionData(
                3, 3,
                "123 " + getSymbol() + " 123"
            )
        )

        // Player 1 starts with the stored "UName" preference and player 2 with fixed text. The
        // Play handler sends whatever text these views hold when it is tapped.
        binding.tvP1Name.setText(GamePreference.getString("UName"))
        binding.tvP2Name.setText("OPPONENT")
        binding.tvDetailsI1.text = list[0].details
        binding.tvDetailsI2.text = list[1].details
        binding.tvDetailsI3.text = list[2].details

        // Defaults are the first mode and the middle time tile, which getCurrentTime turns into
        // 40.
        modeSelection(1)
        timeSelection(2)
    }

    private fun getSymbol(): String {
        return if (isAdditionPlay) "+" else "-"
    }

    /**
     * All three marks are hidden first so at most one is visible. An argument outside 1..3 leaves
     * none visible.
     */
    private fun timeSelection(i: Int) {
        binding.ivTime1.visibility = View.GONE
        binding.ivTime2.visibility = View.GONE
        binding.ivTime3.visibility = View.GONE
        when (i) {
            1 -> binding.ivTime1.visibility = View.VISIBLE
            2 -> binding.ivTime2.visibility = View.VISIBLE
            3 -> binding.ivTime3.visibility = View.VISIBLE
        }
    }

    /**
     * The visible mark is mapped to a value: the second tile gives 40, the third gives 60, and the
     * first gives 20. If no mark is visible, the result also falls back to 20.
     */
    private fun getCurrentTime(): Int {
        return if (binding.ivTime2.visibility == View.VISIBLE) {
            40
        } else if (binding.ivTime3.visibility == View.VISIBLE) {
            60
        } else 20
    }

    /**
     * Falls back to 0 when no box is checked, so the Play handler's list lookup always stays in
     * range.
     */
    private fun getSelectedIndex(): Int {
        return if (binding.cbSelectionI1.isChecked) 0
        else if (binding.cbSelectionI2.isChecked) 1
        else if (binding.cbSelectionI3.isChecked) 2
        else 0
    }

    /**
     * Checks one box like a radio group; an argument outside 1..3 leaves all unchecked, and
     * getSelectedIndex then reads index 0.
     */
    private fun modeSelection(i: Int) {
        binding.cbSelectionI1.isChecked = false
        binding.cbSelectionI2.isChecked = false
        binding.cbSelectionI3.isChecked = false
        when (i) {
            1 -> binding.cbSelectionI1.isChecked = true
            2 -> binding.cbSelectionI2.isChecked = true
            3 -> binding.cbSelectionI3.isChecked = true
        }
    }

    /**
     * Each width comes from ScreenUtils.getSize of a design value, and the height follows that
     * width to keep the design ratio, using integer division that truncates. For example, if
     * getSize(365) returned 730, frmMain's height would be 730 * 697 / 365 = 1394. Text sizes are
     * set in raw pixels.
     */
    private fun setLayout() {
        var pm = binding.frmMain.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(365)
        pm.height = pm.width * 697 / 365

        pm = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(150)
        pm.height = pm.width * 45 / 150
        AutofitHelper.setScaledTextSize(pm.width, 20f, 150f, binding.tvTitle, 0)
        // The title's minimum text size is 8/150 of its width, so a 300 px title cannot shrink
        // below 16 px.
        binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, pm.width * 8f / 150f)

        pm = binding.btnPlay.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(195)
        pm.height = pm.width * 80 / 195
        // Padding scales with the button width: for a width of 390, the sides get 40 and the
        // bottom gets 16.
        binding.btnPlay.setPadding(20 * pm.width / 195, 0, 20 * pm.width / 195, 8 * pm.width / 195)
        binding.btnPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, pm.width * 28f / 195f)

        pm = binding.btnClose.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(47)
        pm.height = ScreenUtils.getSize(47)
        // The negative right margin pushes the close button past its anchor edge.
        pm.rightMargin = ScreenUtils.getSize(-7)

        pm = binding.frmItem1.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(306)
        pm.height = pm.width * 74 / 306
        binding.frmItem1.setPadding(0, 0, 0, 5 * pm.width / 306)
        binding.tvHeaderI1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        binding.tvDetailsI1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        pm = binding.cbSelectionI1.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(33)
        pm.height = ScreenUtils.getSize(33)

        pm = binding.frmItem2.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(306)
        pm.height = pm.width * 74 / 306
        binding.frmItem2.setPadding(0, 0, 0, 5 * pm.width / 306)
        binding.tvHeaderI2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        binding.tvDetailsI2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        pm = binding.cbSelectionI2.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(33)
        pm.height = ScreenUtils.getSize(33)

        pm = binding.frmItem3.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(306)
        pm.height = pm.width * 74 / 306
        binding.frmItem3.setPadding(0, 0, 0, 5 * pm.width / 306)
        binding.tvHeaderI3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(24f))
        binding.tvDetailsI3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        pm = binding.cbSelectionI3.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(33)
        pm.height = ScreenUtils.getSize(33)

        pm = binding.tvTime.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(165)
        pm.height = pm.width * 45 / 165
        binding.frmItem3.setPadding(0, 0, 0, 5 * pm.width / 165)
        binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, pm.width * 22f / 165f)

        pm = binding.frmTime1.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(60)
        pm.height = ScreenUtils.getSize(60)
        binding.tvTime1D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        binding.tvTime1D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))

        pm = binding.frmTime2.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(60)
        pm.height = ScreenUtils.getSize(60)
        // Only the middle time tile gets a top margin.
        pm.topMargin = ScreenUtils.getSize(5)
        binding.tvTime2D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        binding.tvTime2D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))

        pm = binding.frmTime3.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(60)
        pm.height = ScreenUtils.getSize(60)
        binding.tvTime3D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        binding.tvTime3D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))

        binding.tvPlayer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
        binding.tvPlayer2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))

        pm = binding.tvP1Name.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(190)
        pm.height = pm.width * 44 / 190
        binding.tvP1Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, pm.width * 15f / 190f)
        // Right padding of 30/190 of the width keeps the name text clear of the box's right end.
        binding.tvP1Name.setPadding(0, 0, 30 * pm.width / 190, 2 * pm.width / 190)

        pm = binding.tvP2Name.layoutParams as ConstraintLayout.LayoutParams
        pm.width = ScreenUtils.getSize(190)
        pm.height = pm.width * 44 / 190
        binding.tvP2Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, pm.width * 15f / 190f)
        binding.tvP2Name.setPadding(0, 0, 30 * pm.width / 190, 2 * pm.width / 190)
    }

}
