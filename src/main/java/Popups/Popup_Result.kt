/*
 * Shows a result dialog for a finished list of QuestionModel answers. It counts correct and wrong
 * answers by isCorrectAns, turns the correct share into a whole percentage and picks a title from
 * it. The animation plays only when the percentage is at least 33. Both buttons just dismiss by
 * default, and setButtonHome and setButtonNext replace that listener and return the dialog so
 * calls can be chained. Because show runs inside init, those setters attach after the dialog is
 * already visible.
 */
package Popups

import Utility.QuestionModel
import Utility.ScreenUtils.getSize

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.PopupResultBinding

class Popup_Result (activity: Activity, private val questionModelList: ArrayList<QuestionModel>, private val binding: PopupResultBinding = PopupResultBinding.inflate(activity.layoutInflater, null, false)) : BaseDialog(activity, binding.root) {

    init {
        binding.tvP1CorrectAnsValue.text = getCorrectAns().toString()
        binding.tvP1WrongAnsValue.text = getWrongAns().toString()
        // The percentage is truncated, so 2 correct out of 3 gives 66. An empty list gives 0/0,
        // which is NaN, and toInt turns NaN into 0.
        val temp = ((getCorrectAns()*1f/questionModelList.size)*100f).toInt()
        binding.tvResult.text = getString(R.string.result)+" = "+temp+"%"
        // Any result with no wrong answers is titled EXCELLENT, even an empty list. The ranges
        // share their edges, and the first match wins: 80 is EXCELLENT, 60 is VERY GOOD and 33 is
        // GOOD.
        binding.tvTitle.text = if (getWrongAns() == 0) "EXCELLENT!"
            else when (temp) {
                in 80..100 -> "EXCELLENT!"
                in 60..80 -> "VERY GOOD"
                in 33..60 -> "GOOD"
                else -> "POOR"
            }
        setLayout()
        setClickListener()
        show()
        // A POOR result below 33 gets no animation.
        if (temp >= 33){
            binding.animationView.repeatCount = 2
            binding.animationView.playAnimation()
        }
    }

    /**
     * Counts the entries flagged correct, and getWrongAns counts the rest, so the two totals add
     * up to the list size.
     */
    private fun getCorrectAns() : Int{
        var temp = 0
        for (x in questionModelList){
            if (x.isCorrectAns) temp++
        }
        return temp
    }

    private fun getWrongAns() : Int{
        var temp = 0
        for (x in questionModelList){
            if (!x.isCorrectAns) temp++
        }
        return temp
    }

    /**
     * Default behaviour that replaces nothing else, so the dialog still closes if no caller action
     * is set.
     */
    private fun setClickListener(){
        binding.btnHome.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
        binding.btnNext.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
    }

    /**
     * Overrides the default listener. The dialog is dismissed before the caller's action runs.
     */
    fun setButtonHome(clickListener: View.OnClickListener) : Popup_Result{
        binding.btnHome.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            clickListener.onClick(it)
        }
        return this
    }

    fun setButtonNext(clickListener: View.OnClickListener) : Popup_Result{
        binding.btnNext.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            clickListener.onClick(it)
        }
        return this
    }

    private fun setLayout(){
        (binding.frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(346)
            height = width * 416 / 346
        }

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(170)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(24f))
        }

        (binding.tvResult.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(202)
            height = width * 43 / 202
            binding.tvResult.setPadding(width*5/202, 0, width*5/202,0)
            binding.tvResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 20f / 202)
        }

        (binding.frmP1CorrectAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(273)
            // Rows are scaled on a 273-unit design. A width of 546 gives a height of 122 and a
            // left padding of 110.
            height = width * 61 / 273
            binding.frmP1CorrectAns.setPadding(width * 55 / 273, 0, 0,width * 4 / 273)
        }
        (binding.tvP1CorrectAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(160)
            binding.tvP1CorrectAns.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(19f))
        }
        binding.tvP1CorrectAnsValue.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(22f))

        (binding.frmP1WrongAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(273)
            height = width * 61 / 273
            binding.frmP1WrongAns.setPadding(width * 55 / 273, 0, 0,width * 4 / 273)
        }
        (binding.tvP1WrongAns.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(160)
            binding.tvP1WrongAns.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(19f))
        }
        binding.tvP1WrongAnsValue.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(22f))

        (binding.btnHome.layoutParams as LinearLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
            rightMargin = getSize(15)
        }

        (binding.btnNext.layoutParams as LinearLayout.LayoutParams).apply {
            width = getSize(60)
            height = getSize(60)
            leftMargin = getSize(15)
        }
    }
}
