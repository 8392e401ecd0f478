/*
 * Shows a modal chooser that lists difficulty or digit-count options for one game mode and reports
 * the chosen option. Construction runs setLayout, setClickListener and setData and then shows the
 * dialog, so the popup is visible as soon as the object exists. setData fills list according to
 * selectionType and hands it to the inner adapter. The adapter renders each row and keeps
 * selectedIndex pointing at the single checked row. The Play button then reads list[selectedIndex]
 * and passes that entry to callback, while isAdditionPlay switches the operator symbol and some
 * titles.
 */
package Popups

import Utility.GameSound
import Utility.ScreenUtils
import Utility.SelectionCallback
import Utility.SelectionData

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.ItemPracticeSelectionBinding
import com.drasanex.subtraction.games.databinding.PopupSelectionBinding

import java.util.ArrayList

/**
 * binding defaults to a freshly inflated layout with no parent, and its root becomes the dialog
 * content handed to BaseDialog.
 */
class Popup_Selection(
    activity: Activity,
    val selectionType: SelectionType,
    private val isAdditionPlay: Boolean,
    private val callback: SelectionCallback,
    private val binding: PopupSelectionBinding = PopupSelectionBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(activity, binding.root) {

    /**
     * Options in display order, filled by setData. Their indexes are the positions the adapter
     * binds and selectedIndex refers to.
     */
    private val list = ArrayList<SelectionData>()
    /**
     * Starts at 0, so the first option is preselected and Play has an entry to return even if the
     * user never taps a row. Every case in setData adds at least three entries.
     */
    var selectedIndex = 0

    /**
     * setData runs after setLayout and before show, so the recycler already has its adapter when
     * the dialog first appears.
     */
    init {
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setClickListener() {
        binding.btnPlay.setOnClickListener {
            // Taps that isDoubleClick reports are ignored, so one accepted tap reaches the
            // callback at most once.
            if (isDoubleClick()) return@setOnClickListener
            // The dialog is dismissed first, and the callback then receives the entry at the
            // current selectedIndex.
            dismiss()
            callback.onClick(list[selectedIndex])
        }
        binding.btnClose.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
    }

    private fun setData() {
        when (selectionType) {
            // Every label is built through getSymbol: with isAdditionPlay true the third entry
            // reads "123 + 123", and with it false it reads "123 - 123".
            SelectionType.SimpleAdditionSelection -> {
                list.add(SelectionData(1, 1, "1 ${getSymbol()} 1"))
                list.add(SelectionData(2, 2, "12 ${getSymbol()} 12"))
                list.add(SelectionData(3, 3, "123 ${getSymbol()} 123"))
                list.add(SelectionData(4, 4, "1234 ${getSymbol()} 1234"))
                list.add(SelectionData(5, 5, "12345 ${getSymbol()} 12345"))
            }

            SelectionType.FindMatchSelection -> {
                list.add(SelectionData(2, 2, activity.resources.getString(R.string.easy)))
                list.add(SelectionData(3, 3, activity.resources.getString(R.string.medium)))
                list.add(SelectionData(4, 4, activity.resources.getString(R.string.hard)))
            }

            SelectionType.QuizSelection -> {
                // Quiz reuses the difficulty labels with its own number pairs, and medium and hard
                // share the first number 3.
                list.add(SelectionData(2, 1, activity.resources.getString(R.string.easy)))
                list.add(SelectionData(3, 2, activity.resources.getString(R.string.medium)))
                list.add(SelectionData(3, 3, activity.resources.getString(R.string.hard)))
            }

            SelectionType.PracticeSelection -> {
                list.add(SelectionData(1, 1, "1 ${getSymbol()} 1"))
                list.add(SelectionData(2, 1, "12 ${getSymbol()} 1"))
                list.add(SelectionData(2, 2, "12 ${getSymbol()} 12"))
                list.add(SelectionData(3, 2, "123 ${getSymbol()} 12"))
                list.add(SelectionData(3, 3, "123 ${getSymbol()} 123"))
                list.add(SelectionData(4, 4, "1234 ${getSymbol()} 1234"))
                list.add(SelectionData(5, 5, "12345 ${getSymbol()} 12345"))
            }

            SelectionType.MultipleAdditionSelection -> {
                // thirdVal is set only here, and the adapter reads it only for this type.
                list.add(SelectionData(1, 1, "1 ${getSymbol()} 1 ${getSymbol()} 1", thirdVal = 1))
                list.add(SelectionData(2, 2, "12 ${getSymbol()} 12 ${getSymbol()} 12", thirdVal = 2))
                list.add(SelectionData(3, 3, "123 ${getSymbol()} 123 ${getSymbol()} 123", thirdVal = 3))
            }
        }
        // The list is complete before the adapter is attached, and the adapter holds a reference
        // to this same list.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = PracticeSelectionAdapter(list)
    }

    private fun setLayout() {
        // Every size goes through ScreenUtils.getSize, and each dependent size is a fixed ratio of
        // a scaled width.
        var clp = binding.frmMain.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(365)

        clp = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(150)
        // If getSize(150) gave 300, the title would be 300*45/150 = 90 high, with 40 px text and a
        // 16 px minimum text size.
        clp.height = clp.width * 45 / 150
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, clp.width * 20f / 150f)
        binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, clp.width * 8 / 150f)

        clp = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // Recycler height and background are chosen per type. The seven practice entries get the
        // tallest area and the large background, and the three-entry types get the smallest.
        when (selectionType) {
            SelectionType.PracticeSelection -> {
                clp.height = ScreenUtils.getSize(518)
                binding.frmMain.setBackgroundResource(R.drawable.popup_large)
                binding.tvTitle.text = activity.resources.getString(R.string.practice)
            }

            SelectionType.FindMatchSelection -> {
                clp.height = ScreenUtils.getSize(222)
                binding.frmMain.setBackgroundResource(R.drawable.popup_small)
                binding.tvTitle.text = activity.resources.getString(R.string.findMatch)
            }

            SelectionType.QuizSelection -> {
                clp.height = ScreenUtils.getSize(222)
                binding.frmMain.setBackgroundResource(R.drawable.popup_small)
                binding.tvTitle.text = activity.resources.getString(R.string.quiz)
            }

            SelectionType.SimpleAdditionSelection -> {
                clp.height = ScreenUtils.getSize(370)
                binding.frmMain.setBackgroundResource(R.drawable.popup_medium)
                binding.tvTitle.text = activity.resources.getString(if (isAdditionPlay) R.string.simpleAddition_ else R.string.simpleSubtraction_)
            }

            SelectionType.MultipleAdditionSelection -> {
                clp.height = ScreenUtils.getSize(222)
                binding.frmMain.setBackgroundResource(R.drawable.popup_small)
                binding.tvTitle.text = activity.resources.getString(if (isAdditionPlay) R.string.multipleAddition_ else R.string.multipleSub_)
            }
        }
        // These margins are set after the when, so every type gets the same spacing around the
        // list.
        clp.topMargin = ScreenUtils.getSize(22)
        clp.bottomMargin = ScreenUtils.getSize(10)

        clp = binding.btnPlay.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(195)
        // If getSize(195) returned 390, the button would be 160 high, with 40 px side padding, 16
        // px bottom padding and 56 px text.
        clp.height = clp.width * 80 / 195
        binding.btnPlay.setPadding(clp.width * 20 / 195, 0, clp.width * 20 / 195, clp.width * 8 / 195)
        binding.btnPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, clp.width * 28f / 195f)

        clp = binding.btnClose.layoutParams as ConstraintLayout.LayoutParams
        clp.width = ScreenUtils.getSize(47)
        clp.height = ScreenUtils.getSize(47)
        // The negative right margin shifts the close button past its constrained edge by the
        // scaled amount.
        clp.rightMargin = ScreenUtils.getSize(-7)
    }

    private fun getSymbol() = if (isAdditionPlay) "+" else "-"

    /**
     * Rows are bound from selectionList, while the checked state is read from and written to the
     * outer selectedIndex, so the dialog and adapter share one selection.
     */
    inner class PracticeSelectionAdapter(private var selectionList: ArrayList<SelectionData>) :
        RecyclerView.Adapter<PracticeSelectionAdapter.HolderClass>() {

        /**
         * Word appended after each number in the row text, read once when the adapter is created.
         */
        private var digit = activity.resources.getString(R.string.digit)

        inner class HolderClass(val itemBinding: ItemPracticeSelectionBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            init {
                // Sizing runs once per created holder, not on each bind. It writes through the
                // adapter's shared clp field, which each holder overwrites.
                clp = itemBinding.frmMain.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(306)
                // Row height is 74/306 of the scaled width and the bottom padding is 5/306 of it.
                clp.height = clp.width * 74 / 306
                itemBinding.frmMain.setPadding(0, 0, 0, clp.width * 5 / 306)

                clp = itemBinding.cbSelection.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(33)
                clp.height = ScreenUtils.getSize(33)

                itemBinding.tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(18f))
                itemBinding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
            }
        }

        /**
         * Scratch field for holder sizing, assigned in HolderClass init before each read.
         */
        lateinit var clp: ConstraintLayout.LayoutParams
        /**
         * Keeps the previous selectedIndex so both the old and the new row can be refreshed.
         */
        private var temp = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            val itemBinding = ItemPracticeSelectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_practice_selection, parent, false)
            )
            return HolderClass(itemBinding)
        }

        override fun getItemCount(): Int {
            return selectionList.size
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            // A recycled holder still carries the listener of the row it showed before. Setting
            // isChecked with that listener attached would move selectedIndex to that earlier
            // position.
            holder.itemBinding.cbSelection.setOnCheckedChangeListener(null)
            holder.itemBinding.cbSelection.isChecked = position == selectedIndex

            // FindMatch shows the label as header and the numbers as details, for example the easy
            // label over "2 <digit> + 2 <digit>". The multiple type adds thirdVal, and every other
            // type shows the numbers as header and the label as details.
            if (selectionType == SelectionType.FindMatchSelection) {
                holder.itemBinding.tvHeader.text = selectionList[position].details
                holder.itemBinding.tvDetails.text = selectionList[position].firstVal.toString() + " " + digit + " " + getSymbol() + " " + selectionList[position].secondVal.toString() + " " + digit
            } else if (selectionType == SelectionType.MultipleAdditionSelection) {
                holder.itemBinding.tvHeader.text = selectionList[position].firstVal.toString() + " " + digit + " " + getSymbol() + " " + selectionList[position].secondVal.toString() + " " + digit + " " + getSymbol() + " " + selectionList[position].thirdVal.toString() + " " + digit
                holder.itemBinding.tvDetails.text = selectionList[position].details
            } else {
                holder.itemBinding.tvHeader.text = selectionList[position].firstVal.toString() + " " + digit + " " + getSymbol() + " " + selectionList[position].secondVal.toString() + " " + digit
                holder.itemBinding.tvDetails.text = selectionList[position].details
            }

            // This listener fires on any change, including unchecking. Tapping the checked box
            // unchecks it, but selectedIndex stays on that row and the refresh checks it again, so
            // a selection cannot be cleared. Refreshing the old and new positions leaves one box
            // checked.
            holder.itemBinding.cbSelection.setOnCheckedChangeListener { buttonView, isChecked ->
                temp = selectedIndex
                selectedIndex = position
                notifyItemChanged(temp)
                notifyItemChanged(selectedIndex)
            }

            holder.itemBinding.root.setOnClickListener {
                // GameSound.play() may return null, in which case no sound plays but the selection
                // still moves as with the checkbox.
                GameSound.play()?.tapSound()
                temp = selectedIndex
                selectedIndex = position
                notifyItemChanged(temp)
                notifyItemChanged(selectedIndex)
            }
        }
    }
}
