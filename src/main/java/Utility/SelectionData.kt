/*
 * Serializable bundle of question settings, with defaults of 60 for time and 10 for question
 * count.
 */
package Utility

import java.io.Serializable

class SelectionData(
    val firstVal: Int,
    val secondVal: Int,
    val details: String = "",
    var totalTime: Int = 60,
    var totalQuestion: Int = 10,
    val thirdVal: Int = 0,
    val maxValue: Int = 0,
    val cutValue: Int = 0
) : Serializable
