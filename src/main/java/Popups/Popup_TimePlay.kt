/*
 * Shows a dialog where the player picks one of three operand-length modes, a time value and a
 * question count, then passes the choice to a callback. Construction sizes every view from scaled
 * base values, wires the listeners, fills the mode labels, applies defaults and shows the dialog.
 * No separate fields hold the selection. The views hold it: which checkbox is checked gives the
 * mode, and which indicator image is visible gives time and question count. When Play is tapped,
 * these views are read back and written into the chosen entry of the list.
 */
package Popups

import Utility.GameSound
import Utility.ScreenUtils.getSize
import Utility.SelectionCallback
import Utility.SelectionData
import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.databinding.PopupTimePlayBinding

/**
 * The binding parameter defaults to a fresh inflation with no parent, and its root becomes the
 * dialog's content view through BaseDialog.
 */
class Popup_TimePlay(
    activity: Activity,
    private var resourceIdTitle: Int,
    private val isAdditionPlay: Boolean,
    private val callback: SelectionCallback,
    private val binding: PopupTimePlayBinding = PopupTimePlayBinding.inflate(
        activity.layoutInflater, null, false
    ),
) :
    BaseDialog(
        activity,
        binding.root
    ) {
    /**
     * Filled once in setData with three entries whose indices 0..2 match checkboxes I1..I3;
     * getSelectedIndex indexes straight into it.
     */
    private val list = ArrayList<SelectionData>()

    /**
     * show() runs last so the dialog first appears already sized, labelled and set to its
     * defaults; setData must run before any Play tap because that handler indexes the list.
     */
    init {
        binding.tvTitle.text = getString(resourceIdTitle)
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setData() {
        // Labels are built from the symbol getter, so with isAdditionPlay false the second entry
        // reads "12 - 12".
        list.add(SelectionData(1, 1, "1 $symbol 1"))
        list.add(SelectionData(2, 2, "12 $symbol 12"))
        list.add(SelectionData(3, 3, "123 $symbol 123"))

        binding.tvDetailsI1.text = list[0].details
        binding.tvDetailsI2.text = list[1].details
        binding.tvDetailsI3.text = list[2].details
        // Defaults are mode 1, time indicator 2 and question indicator 2, which the getters read
        // back as 20 and 20.
        modeSelection(1)
        timeSelection(2)
        questionsSelection(2)
    }

    private val symbol: String
        get() {
            return if (isAdditionPlay) "+" else "-"
        }

    /**
     * Maps the visible time indicator to a value: ivTime2 gives 20, ivTime3 gives 30, and ivTime1
     * or no visible indicator gives 10.
     */
    private fun getCurrentTime(): Int {
        if (binding.ivTime2.isVisible) {
            return 20
        }
        if (binding.ivTime3.isVisible) {
            return 30
        }
        return 10
    }

    /**
     * Same mapping as getCurrentTime but over the question indicators: ivQ2 gives 20, ivQ3 gives
     * 30, anything else gives 10.
     */
    private fun getCurrentQuestion(): Int {
        if (binding.ivQ2.isVisible) {
            return 20
        }
        if (binding.ivQ3.isVisible) {
            return 30
        }
        return 10
    }

    /**
     * Returns the list index of the first checked box; if none is checked it falls back to 0, so
     * Play still yields the first mode.
     */
    private fun getSelectedIndex(): Int {
        if (binding.cbSelectionI1.isChecked) return 0
        if (binding.cbSelectionI2.isChecked) return 1
        if (binding.cbSelectionI3.isChecked) return 2
        return 0
    }


    /**
     * Clears all three boxes before checking one, keeping at most one checked; a value outside
     * 1..3 leaves all unchecked, which getSelectedIndex reads as index 0.
     */
    private fun modeSelection(mode: Int) {
        binding.cbSelectionI1.isChecked = false
        binding.cbSelectionI2.isChecked = false
        binding.cbSelectionI3.isChecked = false
        when (mode) {
            1 -> {
                binding.cbSelectionI1.isChecked = true
            }

            2 -> {
                binding.cbSelectionI2.isChecked = true
            }

            3 -> {
                binding.cbSelectionI3.isChecked = true
            }
        }
    }

    /**
     * Hides every indicator, then shows only the chosen one; an out-of-range value leaves all
     * hidden, which getCurrentTime reads as 10.
     */
    private fun timeSelection(time: Int) {
        binding.ivTime1.visibility = View.GONE
        binding.ivTime2.visibility = View.GONE
        binding.ivTime3.visibility = View.GONE
        when (time) {
            1 -> {
                binding.ivTime1.visibility = View.VISIBLE
            }

            2 -> {
                binding.ivTime2.visibility = View.VISIBLE
            }

            3 -> {
                binding.ivTime3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same one-visible pattern as timeSelection, for the question-count indicators read by
     * getCurrentQuestion.
     */
    private fun questionsSelection(question: Int) {
        binding.ivQ1.visibility = View.GONE
        binding.ivQ2.visibility = View.GONE
        binding.ivQ3.visibility = View.GONE
        when (question) {
            1 -> {
                binding.ivQ1.visibility = View.VISIBLE
            }

            2 -> {
                binding.ivQ2.visibility = View.VISIBLE
            }

            3 -> {
                binding.ivQ3.visibility = View.VISIBLE
            }
        }
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener {
            // A tap that isDoubleClick flags is ignored, so Close does nothing for it.
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
        binding.btnPlay.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            // The dialog is dismissed first, so the callback receives the data with the popup
            // already closed; the values are still read from this dialog's views after dismissal.
            dismiss()
            // The chosen list entry is changed in place with the time and question count, and that
            // same object is passed to the callback.
            val data = list[getSelectedIndex()]
            data.totalTime = getCurrentTime()
            data.totalQuestion = getCurrentQuestion()
            callback.onClick(data)
        }

        binding.frmItem1.setOnClickListener {
            // The safe call skips the sound when GameSound.play() returns null, but the selection
            // still changes.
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
        binding.frmQ1.setOnClickListener {
            GameSound.play()?.tapSound()
            questionsSelection(1)
        }
        binding.frmQ2.setOnClickListener {
            GameSound.play()?.tapSound()
            questionsSelection(2)
        }
        binding.frmQ3.setOnClickListener {
            GameSound.play()?.tapSound()
            questionsSelection(3)
        }
    }

    /**
     * Each view gets a width from getSize of a base value, and its height keeps the base aspect
     * ratio. For example, if getSize(365) returned 730, the height would be 730 * 697 / 365 =
     * 1394. Integer division truncates any fraction.
     */
    private fun setLayout() {
        (binding.frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(365)
            height = width * 697 / 365
        }

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(150)
            height = width * 45 / 150
            // Text size in pixels scales with the laid-out width, at 20/150 of it; a width of 300
            // gives 40 px. The minimum text size passed on the next line is 8/150 of the width.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 20.0F / 150.0F)
            binding.tvTitle.setMinTextSize(0, width * 8.0F / 150.0F)
        }

        (binding.btnPlay.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(195)
            height = width * 80 / 195
            // Left and right padding are each 20/195 of the width and the bottom padding is 8/195
            // of it, so the label keeps its place as the button scales.
            binding.btnPlay.setPadding(
                width * 20 / 195,
                0,
                width * 20 / 195,
                width * 8 / 195
            )
            binding.btnPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 28.0F / 195.0F)
        }

        (binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(47)
            height = getSize(47)
            // The negative margin pushes the close button 7 scaled units past the right edge it is
            // constrained to.
            rightMargin = getSize(-7)
        }

        (binding.frmItem1.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(306)
            height = width * 74 / 306
            // Bottom padding of 5/306 of the width; the same sizing repeats for items 2 and 3.
            binding.frmItem1.setPadding(0, 0, 0, width * 5 / 306)
        }

        // These text sizes use the float overload of getSize and do not depend on the item width.
        binding.tvHeaderI1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))
        binding.tvDetailsI1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))
        (binding.cbSelectionI1.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(33)
            height = getSize(33)
        }


        (binding.frmItem2.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(306)
            height = width * 74 / 306
            binding.frmItem2.setPadding(0, 0, 0, width * 5 / 306)
        }

        binding.tvHeaderI2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))
        binding.tvDetailsI2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))
        (binding.cbSelectionI2.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(33)
            height = getSize(33)
        }


        (binding.frmItem3.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(306)
            height = width * 74 / 306
            binding.frmItem3.setPadding(0, 0, 0, width * 5 / 306)
        }

        binding.tvHeaderI3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))
        binding.tvDetailsI3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))
        (binding.cbSelectionI3.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(33)
            height = getSize(33)
        }

        (binding.tvTime.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(165)
            height = width * 45 / 165
            // Padding and text size are fractions of the 165-unit width, matching the tvQuestion
            // header below.
            binding.tvTime.setPadding(0, 0, 0, width * 5 / 165)
            binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 18.0F / 165.0F)

        }

        (binding.frmTime1.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
        }
        binding.tvTime1D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(22.0F))
        binding.tvTime1D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))


        (binding.frmTime2.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
            // Only the middle time tile gets a top margin; the middle question tile below does the
            // same.
            topMargin = getSize(5)
        }
        binding.tvTime2D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(22.0F))
        binding.tvTime2D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))


        (binding.frmTime3.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
        }
        binding.tvTime3D1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(22.0F))
        binding.tvTime3D2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(16.0F))


        (binding.tvQuestion.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(165)
            height = width * 45 / 165
            binding.tvQuestion.setPadding(0, 0, 0, width * 5 / 165)
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 18.0F / 165.0F)

        }

        (binding.frmQ1.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
        }
        binding.tvQ1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))

        (binding.frmQ2.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
            topMargin = getSize(5)
        }
        binding.tvQ2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))


        (binding.frmQ3.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
        }
        binding.tvQ3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(24.0F))
    }
}
