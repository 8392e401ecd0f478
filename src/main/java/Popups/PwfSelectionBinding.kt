/*
 * Holds typed references to the views of one selection popup layout, each looked up once by id
 * from a root view. Every property is resolved when the object is built, so callers read fields
 * directly instead of repeating findViewById. The views come in numbered sets of three (item
 * frames, headers, details, checkboxes, time frames and icons), plus player fields and play and
 * close controls.
 */
package Popups

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.R

import me.grantland.widget.AutofitTextView

/**
 * The root must already contain every referenced id with a view of the declared class. A missing
 * id or a mismatched class throws during construction.
 */
class PwfSelectionBinding(val root: View)
{
    val frmMain:ConstraintLayout = root.findViewById(R.id.frmMain)
    val frmItem1:ConstraintLayout = root.findViewById(R.id.frmItem1)
    val frmItem2:ConstraintLayout = root.findViewById(R.id.frmItem2)
    val frmItem3:ConstraintLayout = root.findViewById(R.id.frmItem3)
    val frmTime1:ConstraintLayout = root.findViewById(R.id.frmTime1)
    val frmTime2:ConstraintLayout = root.findViewById(R.id.frmTime2)
    val frmTime3:ConstraintLayout = root.findViewById(R.id.frmTime3)

    val tvTitle:AutofitTextView = root.findViewById(R.id.tvTitle)
    val tvHeaderI1: TextView = root.findViewById(R.id.tvHeaderI1)
    val tvDetailsI1: TextView = root.findViewById(R.id.tvDetailsI1)
    val tvHeaderI2:TextView = root.findViewById(R.id.tvHeaderI2)
    val tvDetailsI2: TextView = root.findViewById(R.id.tvDetailsI2)
    val tvHeaderI3:TextView = root.findViewById(R.id.tvHeaderI3)
    val tvDetailsI3: TextView = root.findViewById(R.id.tvDetailsI3)

    val tvTime: TextView = root.findViewById(R.id.tvTime)
    val tvTime1D1:TextView = root.findViewById(R.id.tvTime1D1)
    val tvTime1D2:TextView = root.findViewById(R.id.tvTime1D2)
    val tvTime2D1:TextView = root.findViewById(R.id.tvTime2D1)
    val tvTime2D2:TextView = root.findViewById(R.id.tvTime2D2)
    val tvTime3D1:TextView = root.findViewById(R.id.tvTime3D1)
    val tvTime3D2:TextView = root.findViewById(R.id.tvTime3D2)

    val tvPlayer1:TextView = root.findViewById(R.id.tvPlayer1)
    val tvPlayer2:TextView = root.findViewById(R.id.tvPlayer2)
    /**
     * This is declared as a TextView rather than a Button, so play clicks are handled on a text
     * view.
     */
    val btnPlay:TextView = root.findViewById(R.id.btnPlay)

    val cbSelectionI1:CheckBox = root.findViewById(R.id.cbSelectionI1)
    val cbSelectionI2:CheckBox = root.findViewById(R.id.cbSelectionI2)
    val cbSelectionI3:CheckBox = root.findViewById(R.id.cbSelectionI3)

    /**
     * Despite the tv prefix, these two are editable fields for entering the P1 and P2 names.
     */
    val tvP1Name:EditText = root.findViewById(R.id.tvP1Name)
    val tvP2Name:EditText = root.findViewById(R.id.tvP2Name)

    val ivTime1:ImageView = root.findViewById(R.id.ivTime1)
    val ivTime2:ImageView = root.findViewById(R.id.ivTime2)
    val ivTime3:ImageView = root.findViewById(R.id.ivTime3)

    val btnClose:ImageView = root.findViewById(R.id.btnClose)
}
