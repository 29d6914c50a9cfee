/*
 * Contract for reading the counts of correct and wrong answers and for resetting both to given
 * values.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

/**
 * Test Answear Listener
 */

interface AnswearListener {

    fun getAnswear(): Int
    fun getFalseAnswear(): Int

    fun clearAnswear(trueAnswer: Int, falseAnswer :Int)

}
