/*
 * Generates random arithmetic questions whose operands have a chosen number of digits, together
 * with multiple-choice options around the value the player must find. Each generate method fills
 * ques1 and ques2 (and ques3 when asked) and computes answer as their sum. When isAdditionPlay is
 * false, answer is ques1 minus the others instead. The method then rebuilds ansList and returns
 * the same instance for chaining. The operands, answer and ansList are overwritten on every call,
 * so a caller reads them before generating again.
 */
package Utility

import java.util.Collections

class QuestionModel(private val isAdditionPlay: Boolean = true) {
    private val TAG = "_JB_QuestionModel"
    var ques1: Int = 0; private set
    var ques2: Int = 0; private set
    /**
     * Only generateThreeQues, and generateWithoutMultipleAns with a nonzero thirdDigits, assign
     * this; every other method still adds or subtracts its last value, which is zero on a fresh
     * model.
     */
    var ques3: Int = 0; private set
    var answer: Int = 0; private set
    val ansList = java.util.ArrayList<Int>(4)
    var isCorrectAns: Boolean = false
    var isHideFirstQuestion: Boolean = false
        private set

    fun generate(firstDigits: Int, secondDigits: Int): QuestionModel {
        ques1 = getRangeRandom(firstDigits)
        ques2 = getRangeRandom(secondDigits)
        answer = if (isAdditionPlay) {
            ques1 + ques2 + ques3
        } else {
            ques1 - ques2 - ques3
        }

        ansList.clear()
        ansList.add(answer)
        // Distractors sit close to the answer: one is 1 or 2 above and one is 3 or 4 above or
        // below. The last is 1 or 2 below, or the answer negated with a 1-in-101 chance. With
        // answer 50 this could give 50, 52, 46 and 49 before shuffling.
        val p1 = (1..2).random()
        ansList.add(answer + p1)
        val p2 = (3..4).random() * if ((0..1).random() == 0) 1 else -1
        ansList.add(answer + p2)
        val n1 = if ((0..100).random() == 0) {
            answer * -1
        } else {
            answer - (1..2).random()
        }
        ansList.add(n1)
        Collections.shuffle(ansList)
        return this
    }

    fun generateForQuiz(firstDigits: Int, secondDigits: Int): QuestionModel {
        ques1 = getRangeRandom(firstDigits)
        ques2 = getRangeRandom(secondDigits)
        answer = if (isAdditionPlay) {
            ques1 + ques2 + ques3
        } else {
            ques1 - ques2 - ques3
        }

        // Either operand is hidden with equal chance, and the options are built around that
        // operand rather than the answer; quizAns later reports which operand was hidden.
        isHideFirstQuestion = (0..1).random()==0
        var hiddenQuestion = if (isHideFirstQuestion) ques1 else ques2

        ansList.clear()
        ansList.add(hiddenQuestion)
        val p1 = (1..2).random()
        ansList.add(hiddenQuestion + p1)
        val p2 = (3..4).random() * if ((0..1).random() == 0) 1 else -1
        ansList.add(hiddenQuestion + p2)
        val n1 = if ((0..100).random() == 0) {
            hiddenQuestion * -1
        } else {
            hiddenQuestion - (1..2).random()
        }
        ansList.add(n1)
        Collections.shuffle(ansList)
        return this
    }

    fun generatePlayWithFriends(firstDigits: Int, secondDigits: Int): QuestionModel {
        ques1 = getRangeRandom(firstDigits)
        ques2 = getRangeRandom(secondDigits)
        answer = if (isAdditionPlay) {
            ques1 + ques2 + ques3
        } else {
            ques1 - ques2 - ques3
        }

        // Only three options here: the answer, one just above it, and one just below it or
        // negated.
        ansList.clear()
        ansList.add(answer)
        val p1 = (1..2).random()
        ansList.add(answer + p1)

        val n1 = if ((0..100).random() == 0) {
            answer * -1
        } else {
            answer - (1..2).random()
        }
        ansList.add(n1)
        Collections.shuffle(ansList)
        return this
    }

    fun generateThreeQues(firstDigits: Int, secondDigits: Int, thirdDigits: Int): QuestionModel {
        ques1 = getRangeRandom(firstDigits)
        ques2 = getRangeRandom(secondDigits)
        ques3 = getRangeRandom(thirdDigits)
        answer = if (isAdditionPlay) {
            ques1 + ques2 + ques3
        } else {
            ques1 - ques2 - ques3
        }

        ansList.clear()
        ansList.add(answer)
        val p1 = (1..2).random()
        ansList.add(answer + p1)
        val p2 = (3..4).random() * if ((0..1).random() == 0) 1 else -1
        ansList.add(answer + p2)
        val n1 = if ((0..100).random() == 0) {
            answer * -1
        } else {
            answer - (1..2).random()
        }
        ansList.add(n1)
        Collections.shuffle(ansList)
        return this
    }

    fun generateWithoutMultipleAns(
        firstDigits: Int, secondDigits: Int, thirdDigits: Int = 0
    ): QuestionModel {
        ques1 = getRangeRandom(firstDigits)
        ques2 = getRangeRandom(secondDigits)
        // A zero thirdDigits leaves ques3 as it was rather than clearing it, and ansList is
        // emptied so no options from an earlier call remain.
        if (thirdDigits != 0) ques3 = getRangeRandom(thirdDigits)
        answer = if (isAdditionPlay) {
            ques1 + ques2 + ques3
        } else {
            ques1 - ques2 - ques3
        }
        ansList.clear()
        return this
    }

    val quizAns: Int get() {
        return if (isHideFirstQuestion) ques1
        else ques2
    }

    /**
     * Digits from 1 to 6 pick uniformly within that digit-count band, e.g. 2 gives 10..99; 1 also
     * allows 0, and any other count returns 0.
     */
    fun getRangeRandom(digits: Int): Int {
        var r = 0
        when (digits) {
            1 -> r = (0..9).random()
            2 -> r = (10..99).random()
            3 -> r = (100..999).random()
            4 -> r = (1000..9999).random()
            5 -> r = (10000..99999).random()
            6 -> r = (100000..999999).random()
        }
        return r
    }
}
