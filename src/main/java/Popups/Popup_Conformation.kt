/*
 * Builds and at once shows a confirmation dialog with a title, a details text and up to two
 * buttons, sized from a fixed reference design. The constructor lays out the views, wires the
 * close button, hides all three buttons and calls show(). The chainable setters therefore work on
 * an already visible dialog and reveal only the buttons they configure. A click is ignored while
 * isDoubleClick() is true; otherwise the dialog is dismissed before the supplied listener runs.
 */
package Popups

import Utility.ScreenUtils

import android.app.Activity
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.databinding.PopupConformationBinding

class Popup_Conformation(
    activity: Activity,
    private var binding: PopupConformationBinding = PopupConformationBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(activity, binding.root)  {

    init {
        setLayout()
        setClickListener()
        // Nothing here makes the close button visible again, so only the left and right buttons
        // can reappear.
        binding.btnLeft.visibility = View.GONE
        binding.btnRight.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        show()
    }


    /**
     * Each size is ScreenUtils.getSize of a reference value, scaled by the same design ratio, and
     * integer division truncates the remainder. If getSize(365) were 730, the frame would be 730
     * by 602 pixels with 30-pixel side padding.
     */
    private fun setLayout() {
        var lp = binding.frmMain.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ScreenUtils.getSize(365)
        lp.height = ScreenUtils.getSize(365) * 301 / 365
        binding.frmMain.setPadding(lp.width * 15 / 365, 0, lp.width * 15 / 365, 0)

        lp = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ScreenUtils.getSize(160)
        lp.height = ScreenUtils.getSize(160) * 48 / 160
        // Text sizes are in pixels and follow the view width: a 320-pixel title gets 44-pixel text
        // with a 16-pixel minimum.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 22.0f / 160.0f)
        binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 8.0f / 160.0f)

        binding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(22.0f))

        lp = binding.btnClose.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ScreenUtils.getSize(47)
        lp.height = ScreenUtils.getSize(47)
        lp.rightMargin = ScreenUtils.getSize(-7)

        lp = binding.btnLeft.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ScreenUtils.getSize(146)
        lp.height = ScreenUtils.getSize(146) * 60 / 146
        binding.btnLeft.setPadding(0, 0, 0, lp.width * 8 / 146)
        binding.btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 24.0f / 146.0f)
        binding.btnLeft.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 10.0f / 146.0f)

        lp = binding.btnRight.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ScreenUtils.getSize(146)
        lp.height = ScreenUtils.getSize(146) * 60 / 146
        binding.btnRight.setPadding(lp.width * 20 / 146, 0, lp.width * 20 / 146, lp.width * 8 / 146)
        binding.btnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 20.0f / 146.0f)
        binding.btnRight.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, lp.width * 10.0f / 146.0f)
    }

    fun setBtnLeft(text: String, listener: View.OnClickListener?): Popup_Conformation {
        binding.btnLeft.text = text
        binding.btnLeft.visibility = View.VISIBLE
        binding.btnLeft.setOnClickListener { 
            if(isDoubleClick()) return@setOnClickListener
            // Because dismiss comes first, the listener runs after the dialog closes; a null
            // listener only closes it.
            dismiss()
            listener?.onClick( it )
        }
        return this
    }

    fun setBtnRight(text: String, listener: View.OnClickListener? = null): Popup_Conformation {
        binding.btnRight.text = text
        binding.btnRight.visibility = View.VISIBLE
        binding.btnRight.setOnClickListener {
            if(isDoubleClick()) return@setOnClickListener
            dismiss()
            listener?.onClick(it)
        }
        return this
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener{
            if(isDoubleClick()) return@setOnClickListener
            dismiss()
        }
    }

    fun setDetails(details: String): Popup_Conformation {
        binding.tvDetails.text = details
        return this
    }

    fun setDialogTitle(title: String): Popup_Conformation {
        binding.tvTitle.text = title
        return this
    }

}
