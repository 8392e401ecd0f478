/*
 * Pairs a list of question models with a list of answer text views.
 */
package Utility

import me.grantland.widget.AutofitTextView

class QuestionData {
	val questionModelList: ArrayList<QuestionModel> = ArrayList()
	val ansViewList: ArrayList<AutofitTextView> = ArrayList(4)

}
