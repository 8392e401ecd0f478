/*
 * Shows a dialog where the player picks one of five digit-count pairings for an addition or
 * subtraction lesson, then opens VideoPlayerScreen with the chosen row index as the "position"
 * extra. Construction builds the row list, sizes the views from base units through ScreenUtils,
 * wires the close and play buttons, attaches the inner adapter and shows the dialog. The adapter
 * and the dialog share selectedIndex: tapping a row or its checkbox writes it, and the play button
 * reads it. isAdditionPlay decides whether "+" or "-" appears in the rows.
 */
package Popups

import Utility.GameSound
import Utility.ScreenUtils
import Utility.SelectionData

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.VideoPlayerScreen
import com.drasanex.subtraction.games.databinding.ItemPracticeSelectionBinding
import com.drasanex.subtraction.games.databinding.PopupLearnselectionBinding

class Popup_LearnSelection(
    activity: Activity,
    private var isAdditionPlay: Boolean,
    private val binding: PopupLearnselectionBinding = PopupLearnselectionBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(activity, binding.root) {

    /**
     * Built once during construction, so each label uses the symbol current at that moment, such
     * as "123 - 12" for the (3, 2) row in subtraction mode; the header in onBindViewHolder instead
     * reads symbol again on every bind.
     */
    private val list: ArrayList<SelectionData> = ArrayList<SelectionData>().apply {
        add(
            SelectionData(
                1, 1, "1 ${symbol} 1"
            )
        )
        add(
            SelectionData(
                2, 1, "12 ${symbol} 1"
            )
        )
        add(
            SelectionData(
                2, 2, "12 ${symbol} 12"
            )
        )
        add(
            SelectionData(
                3, 2, "123 ${symbol} 12"
            )
        )
        add(
            SelectionData(
                3, 3, "123 ${symbol} 123"
            )
        )
    }

    /**
     * Has no backing field and is computed on every read, which is why list, declared above it,
     * can already use it while the object is being constructed.
     */
    private val symbol: String
        get() {
            return if (isAdditionPlay) "+" else "-"
        }

    /**
     * Index into list of the checked row; starting at 0 means the first row is checked when the
     * popup opens and is what play sends if the player changes nothing.
     */
    var selectedIndex = 0

    /**
     * list is already filled when this block runs, because property initialisers above it execute
     * first, so setData can hand it to the adapter; show is called last so the dialog appears
     * already sized and wired.
     */
    init {
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
        binding.btnPlay.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            // The index sent refers to the order in which rows were added to list.
            activity.startActivity(Intent(activity, VideoPlayerScreen::class.java).putExtra("position", selectedIndex))
            dismiss()
        }
    }

    private fun setData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = PracticeSelectionAdapter(list)
    }

    /**
     * Each width comes from ScreenUtils.getSize on a base value and each height keeps the design
     * ratio with integer division; if getSize(365) gave 730, the frame height would be 730 * 600 /
     * 365 = 1200.
     */
    private fun setLayout() {
        binding.frmMain.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(365)
            height = width * 600 / 365
        }
        binding.tvTitle.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(150)
            height = width * 45 / 150
            // Text sizes are pixels proportional to the scaled width: at a width of 300 the title
            // is 40 px with a 16 px minimum.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 20f / 150f)
            binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, width * 8f / 150f)
        }
        binding.recyclerView.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            topMargin = ScreenUtils.getSize(22)
            bottomMargin = ScreenUtils.getSize(15)
        }
        binding.btnClose.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(47)
            height = ScreenUtils.getSize(47)
            rightMargin = ScreenUtils.getSize(-7)
        }
        binding.btnPlay.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(195)
            height = width * 80 / 195
            // At a width of 390 the button gets 40 px side padding, 16 px bottom padding and 56 px
            // text.
            binding.btnPlay.setPadding(width * 20 / 195, 0, width * 20 / 195, width * 8 / 195)
            binding.btnPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 28f / 195f)
        }
    }

    /**
     * Rows are drawn from selectionList, but the selection itself lives in the outer
     * selectedIndex; the adapter keeps only temp, a scratch copy of the previous index.
     */
    inner class PracticeSelectionAdapter(private var selectionList: ArrayList<SelectionData>) :
        RecyclerView.Adapter<PracticeSelectionAdapter.HolderClass>() {

        private var temp = 0
        private var digit = activity.resources.getString(R.string.digit)
        /**
         * Scratch reference reused by every holder's init to cast and edit layout params; it holds
         * whichever params were edited last.
         */
        lateinit var clp: ConstraintLayout.LayoutParams

        inner class HolderClass(val itemBinding: ItemPracticeSelectionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            init {
                itemBinding.frmMain.layoutParams.apply {
                    clp = this as ConstraintLayout.LayoutParams
                    clp.width = ScreenUtils.getSize(306)
                    itemBinding.frmMain.setPadding(0, 0, 0, clp.width * 5 / 306)
                }
                itemBinding.cbSelection.layoutParams.apply {
                    clp = this as ConstraintLayout.LayoutParams
                    clp.width = ScreenUtils.getSize(33)
                    clp.height = ScreenUtils.getSize(33)
                }
                itemBinding.tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(18f))
                itemBinding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            val view = ItemPracticeSelectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_practice_selection, parent, false
                )
            )
            return HolderClass(view)
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            // The listener is cleared before isChecked is set so that restoring the state during
            // binding does not run the selection code below.
            holder.itemBinding.cbSelection.setOnCheckedChangeListener(null)
            holder.itemBinding.cbSelection.isChecked = (position == selectedIndex)
            // For firstVal 2 and secondVal 1 in subtraction mode this reads "2 <digit> - 1
            // <digit>", where digit is the R.string.digit text.
            holder.itemBinding.tvHeader.text = "${selectionList[position].firstVal} $digit ${symbol} ${selectionList[position].secondVal} $digit"
            holder.itemBinding.tvDetails.text = selectionList[position].details
            holder.itemBinding.cbSelection.setOnCheckedChangeListener { _, _ ->
                temp = selectedIndex
                selectedIndex = position
                notifyItemChanged(temp)
                notifyItemChanged(selectedIndex)
            }
            holder.itemBinding.root.setOnClickListener {
                // Does the same as the checkbox listener, and also plays the tap sound when
                // GameSound.play() is not null.
                GameSound.play()?.tapSound()
                temp = selectedIndex
                selectedIndex = position
                notifyItemChanged(temp)
                notifyItemChanged(selectedIndex)
            }
        }

        override fun getItemCount(): Int {
            return selectionList.size
        }

    }

}
