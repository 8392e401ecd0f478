/*
 * Shows a dialog listing the daily challenges that are currently enabled, each as a row with a
 * title, icon, progress bar and completion checkbox. The constructor filters the challenge values
 * into a list, sizes the dialog's views, wires the close button, attaches the adapter and then
 * shows the dialog. The inner adapter reads that same list for both its row count and its row
 * contents. Tapping a row dismisses the dialog and opens TopicActivity for that challenge. Both
 * the close button and the rows ignore a tap when isDoubleClick() reports one.
 */
package Popups

import Utility.DailyChallenges
import Utility.ScreenUtils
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
import com.drasanex.subtraction.games.TopicActivity
import com.drasanex.subtraction.games.databinding.ItemDailyMissionBinding
import com.drasanex.subtraction.games.databinding.PopupDailyChallengeBinding

class Popup_DailyChallenge(
    activity: Activity,
    private val binding: PopupDailyChallengeBinding = PopupDailyChallengeBinding.inflate(
        activity.layoutInflater, null, false
    )
) : BaseDialog(activity, binding.root) {

    /**
     * Holds only the challenges whose isEnable() returned true at construction time, kept in enum
     * declaration order. The adapter both counts and indexes this list, so it is the only source
     * of rows. Challenges that become enabled later are not added while this dialog exists.
     */
    val dailyChallenge: ArrayList<DailyChallenges> = ArrayList()

    /**
     * The list is filled before setData installs the adapter, and all sizing is applied before
     * show(). The dialog therefore first appears already populated and laid out.
     */
    init {
        for (challenge in DailyChallenges.values()) {
            if (challenge.isEnable()) {
                dailyChallenge.add(challenge)
            }
        }
        setLayout()
        setClickListener()
        setData()
        show()
    }

    private fun setData() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = DailyMissionAdapter()
        }
    }

    private fun setLayout() {
        with(binding) {
            (frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(378)
                // Height keeps the 378:400 design ratio relative to the scaled width, using
                // integer division that truncates. For example, a width of 756 gives 756*400/378 =
                // 800.
                height = width * 400 / 378
            }
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(160)
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
            tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(10f))
            (frmItemm.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ScreenUtils.getSize(25)
                bottomMargin = ScreenUtils.getSize(20)
            }
            (btnClose.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.getSize(47)
                height = ScreenUtils.getSize(47)
                rightMargin = ScreenUtils.getSize(-7)
            }
        }
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener { handleCloseClick() }
    }

    inner class DailyMissionAdapter : RecyclerView.Adapter<DailyMissionAdapter.HolderClass>() {
        /**
         * A scratch reference shared by every holder this adapter creates. Each holder's init
         * reassigns it in turn to mutate one child's layout params in place, so its value after
         * construction means nothing.
         */
        lateinit var clp: ConstraintLayout.LayoutParams
        inner class HolderClass(val itemBinding: ItemDailyMissionBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            init {
                clp = itemBinding.frmMain.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(340)
                // The row keeps the 340:99 design ratio, and both vertical margins derive from the
                // width. For example, a width of 680 gives a height of 198 and top and bottom
                // margins of 4 each.
                clp.height = clp.width * 99 / 340
                clp.topMargin = clp.width * 2 / 340
                clp.bottomMargin = clp.width * 2 / 340
                clp = itemBinding.cbSelection.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(40)
                clp.height = ScreenUtils.getSize(40)
                clp = itemBinding.progressbar.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(168)
                clp.height = clp.width * 18 / 168
                clp = itemBinding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
                clp.width = ScreenUtils.getSize(48)
                clp.height = ScreenUtils.getSize(48)
                itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(16f))
                itemBinding.tvTitle.setPadding(
                    ScreenUtils.getSize(10), 0, ScreenUtils.getSize(10), 0
                )
                itemBinding.tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(12f))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            return HolderClass(
                ItemDailyMissionBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_daily_mission, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            val mission = dailyChallenge[position]
            with(holder.itemBinding) {
                tvTitle.text = mission.getTitle(activity)
                ivIcon.setImageResource(mission.iconResId)
                tvProgress.text = ""
                // Max is set before progress so that the progress value is clamped against this
                // mission's target rather than against a previously bound row's maximum.
                progressbar.max = mission.getTarget()
                progressbar.progress = mission.getProgress()
                cbSelection.isChecked = mission.isCompleted()
                // The listener captures this row's mission. Because holders are recycled, each
                // bind replaces the listener with one bound to the current mission.
                root.setOnClickListener { handleItemClick(mission) }
            }
        }

        override fun getItemCount(): Int = dailyChallenge.size
    }

    private fun handleCloseClick() {
        // When isDoubleClick() returns true the tap is dropped, so a rapid second tap does not
        // call dismiss() again.
        if (isDoubleClick()) return
        dismiss()
    }

    private fun handleItemClick(challenges: DailyChallenges) {
        if (isDoubleClick()) return
        // The popup is dismissed before TopicActivity is started, and the challenge key is passed
        // under the extra named "open".
        dismiss()
        activity.startActivity(Intent(activity, TopicActivity::class.java).putExtra("open", challenges.key))
    }
}
