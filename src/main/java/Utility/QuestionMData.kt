/*
 * Holds questions, two answer-view lists and two correct-answer counters; clear empties the
 * questions and zeroes both counters but keeps both view lists.
 */
package Utility

import me.grantland.widget.AutofitTextView

class QuestionMData {
	val questionModelList: ArrayList<QuestionModel> = ArrayList()
	val ansViewP1List: ArrayList<AutofitTextView> = ArrayList(4)
	val ansViewP2List: ArrayList<AutofitTextView> = ArrayList(4)

	var p1CorrectCounter = 0
	var p2CorrectCounter = 0
	fun clear() {
		questionModelList.clear()
		p1CorrectCounter = 0
		p2CorrectCounter = 0
	}
}
