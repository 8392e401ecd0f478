/*
 * Shows the end-of-level dialog: it fills up to three stars from totalStar, switches to a failure
 * message when totalStar is 0 and otherwise plays the animation, then sizes its views and appears.
 * The share button is wired here, while the next, replay and level buttons get their actions only
 * from the caller through chainable setters, each of which dismisses the dialog before running the
 * caller's listener. Sizes come from ScreenUtils base units, with heights derived from widths to
 * keep proportions.
 */
package Popups

import Utility.ScreenUtils

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.PopupLevelCompleteBinding

class Popup_LevelComplete(
    activity: Activity,
    private val totalStar:Int,
    private val binding: PopupLevelCompleteBinding = PopupLevelCompleteBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(activity, binding.root) {

    init {
        // Each star is filled once totalStar reaches its position, so totalStar 2 fills star1 and
        // star2 and leaves star3 empty, and any value above 3 fills all three.
        binding.star1.setImageResource(
            if (totalStar >= 1) {
                R.drawable.star_lc_fill
            } else {
                R.drawable.star_lc_empty
            }
        )
        binding.star2.setImageResource(
            if (totalStar >= 2) {
                R.drawable.star_lc_fill
            } else {
                R.drawable.star_lc_empty
            }
        )
        binding.star3.setImageResource(
            if (totalStar >= 3) {
                R.drawable.star_lc_fill
            }else{
                R.drawable.star_lc_empty
            }
        )
        // A zero score hides replay and relabels next with the replay text, so the caller's next
        // listener is the one a failed player uses to retry; the animation is started only when
        // totalStar is not 0.
        if (totalStar==0){
            binding.btnReplay.visibility=View.GONE
            binding.btnNext.text=getString(R.string.replay)
            binding.tvTitle.text=getString(R.string.opps)
            binding.tvResultDetails.text=getString(R.string.level_failed)
        }else{
            binding.animationView.repeatCount=1
            binding.animationView.playAnimation()
        }
        // setLayout runs after the texts are changed, and show comes last, so the dialog appears
        // in its final state.
        setLayout()
        setClickListener()
        show()
    }

    private fun setClickListener() {
        binding.btnShare.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            try {
                // Shares plain text made of the sharing_txt string and a store link built from
                // this app's package name through the system chooser; any exception is printed and
                // reported with showToastWentWrong.
                val i = Intent("android.intent.action.SEND")
                i.type = "text/plain"
                i.putExtra(
                    "android.intent.extra.TEXT", getString(
                        R.string.sharing_txt
                    ) + "  https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                activity.startActivity(Intent.createChooser(i, "Share"))
            } catch (e: Exception) {
                e.printStackTrace()
                showToastWentWrong()
            }
        }
    }

    /**
     * Returns this so that calls can be chained after construction, as in Popup_LevelComplete(a,
     * 3).setButtonNext(x).setButtonLevel(y); dismiss runs before the listener, so the popup is
     * already closed when the caller's code runs.
     */
    fun setButtonNext(clickListener: View.OnClickListener): Popup_LevelComplete {
        binding.btnNext.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            clickListener.onClick(it)
        }
        return this
    }

    /**
     * Same pattern as setButtonNext; while totalStar is 0 the replay button is hidden, so this
     * listener cannot be reached then.
     */
    fun setButtonReplay(clickListener: View.OnClickListener): Popup_LevelComplete {
        binding.btnReplay.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            clickListener.onClick(it)
        }
        return this
    }

    fun setButtonLevel(clickListener: View.OnClickListener): Popup_LevelComplete {
        binding.btnLevel.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            clickListener.onClick(it)
        }
        return this
    }

    /**
     * At a scaled width of 346 the frame is 346 * 471 / 346 = 471 tall; the next button at width
     * 390 gets a height of 160, side padding of 40, bottom padding of 20 and 56 px text.
     */
    private fun setLayout() {
        binding.frmMain.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(346)
            height = width * 471 / 346
        }
        binding.tvTitle.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(230)
            height = width * 40 / 230
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 19f / 230f)
            binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, width * 8f / 230f)
        }
        binding.star1.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(96)
            height = width * 99 / 96
        }
        binding.star2.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(96)
            height = width * 99 / 96
        }
        binding.star3.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(96)
            height = width * 99 / 96
        }
        binding.tvResultDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22f))
        binding.btnNext.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = ScreenUtils.getSize(195)
            height = width * 80 / 195
            binding.btnNext.setPadding(width * 20 / 195, 0, width * 20 / 195, width * 10 / 195)
            binding.btnNext.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 28f / 195f)
        }
        binding.btnReplay.layoutParams.apply {
            // These three buttons are cast to LinearLayout.LayoutParams, so their parent in the
            // layout must be a LinearLayout or the cast throws a ClassCastException.
            this as LinearLayout.LayoutParams
            width = ScreenUtils.getSize(61)
            height = ScreenUtils.getSize(61)
            leftMargin = ScreenUtils.getSize(10)
            rightMargin = ScreenUtils.getSize(10)
        }
        binding.btnShare.layoutParams.apply {
            this as LinearLayout.LayoutParams
            width = ScreenUtils.getSize(61)
            height = ScreenUtils.getSize(61)
            leftMargin = ScreenUtils.getSize(10)
            rightMargin = ScreenUtils.getSize(10)
        }
        binding.btnLevel.layoutParams.apply {
            this as LinearLayout.LayoutParams
            width = ScreenUtils.getSize(61)
            height = ScreenUtils.getSize(61)
            leftMargin = ScreenUtils.getSize(10)
            rightMargin = ScreenUtils.getSize(10)

        }
    }
}
