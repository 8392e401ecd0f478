/*
 * Shows a language picker dialog as a two-column grid of every LanguageData value, with the
 * current choice highlighted. Construction sizes the views, wires the next button, attaches the
 * adapter and shows the dialog. The adapter tracks the highlighted index starting from
 * LocaleManager's value. On each tap it stores the chosen language code under the LANG preference
 * and rebinds the old and new rows to move the highlight. The next button only closes the dialog,
 * since the choice is already saved by then.
 */
package Popups

import Utility.GamePreference
import Utility.GameSound
import Utility.LanguageData
import Utility.LocaleManager
import Utility.ScreenUtils
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.ItemLangBinding
import com.drasanex.subtraction.games.databinding.PopupLanguageBinding

class Popup_Language(
    activity: Activity, private val binding: PopupLanguageBinding = PopupLanguageBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(activity, binding.root) {
    init {
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setData() {
        with(binding.lanRecyclerView) {
            // A two-column vertical grid, so languages fill the grid left to right, row by row.
            layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            adapter = LangAdapter(LanguageData.values())
        }
    }

    private fun setLayout() {
        with(binding) {
            (frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(358)
                height = width * 610 / 358
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
            (lanRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(
                    ScreenUtils.getSize(10),
                    ScreenUtils.getSize(15),
                    ScreenUtils.getSize(10),
                    ScreenUtils.getSize(15)
                )
            }
            (btnNext.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(55)
                height = ScreenUtils.getSize(55)
            }
        }
    }

    private fun setClickListener() {
        binding.btnNext.setOnClickListener { handleCloseClick() }
    }

    inner class LangAdapter(private val languageList: Array<LanguageData>) :
        RecyclerView.Adapter<LangAdapter.HolderClass>() {
        lateinit var clp: ConstraintLayout.LayoutParams
        /**
         * Index of the highlighted row, seeded from LocaleManager. onBindViewHolder compares each
         * position against it to choose between the selected and deselected backgrounds.
         */
        private var selectedIndex = LocaleManager.findSelectedIndex()
        /**
         * Holds the previously selected index so that row can still be refreshed after
         * selectedIndex has been overwritten.
         */
        private var temp = 0

        inner class HolderClass(val binding: ItemLangBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                clp = binding.tvLang.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(149)
                // All sizes here scale from this width on a 149-unit design. For example, a width
                // of 298 gives a height of 94, margins and padding of 10, text of 32px and a
                // minimum text size of 20px.
                clp.height = clp.width * 47 / 149
                clp.setMargins(0, clp.width * 5 / 149, 0, clp.width * 5 / 149)
                binding.tvLang.setPadding(
                    clp.width * 5 / 149,
                    clp.width * 5 / 149,
                    clp.width * 5 / 149,
                    clp.width * 5 / 149
                )
                binding.tvLang.setTextSize(TypedValue.COMPLEX_UNIT_PX, clp.width * 16f / 149f)
                binding.tvLang.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, clp.width * 10f / 149f)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            return HolderClass(
                ItemLangBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_lang, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            holder.binding.tvLang.text = languageList[position].langName
            holder.binding.tvLang.setBackgroundResource(if (position == selectedIndex) R.drawable.btn_selected else R.drawable.btn_deselected)
            // The listener captures the position at bind time, not the holder's position at the
            // moment of the tap.
            holder.binding.root.setOnClickListener { handleItemClick(position) }
        }

        override fun getItemCount(): Int {
            return languageList.size
        }

        private fun handleItemClick(index: Int) {
            // The safe call skips the tap sound whenever play() returns null.
            GameSound.play()?.tapSound()
            temp = selectedIndex
            selectedIndex = index
            // The chosen code is persisted under LANG immediately on every tap, before the dialog
            // closes, so nothing waits for the next button.
            GamePreference.setString("LANG", languageList[index].langCode)
            // Rebinding both the old row and the new row moves the highlight. Tapping the row that
            // is already selected rebinds that single row twice.
            notifyItemChanged(temp)
            notifyItemChanged(selectedIndex)
        }
    }

    /**
     * Closing only dismisses the dialog, and repeated taps are filtered by isDoubleClick().
     */
    private fun handleCloseClick() {
        if (isDoubleClick()) return
        dismiss()
    }
}
