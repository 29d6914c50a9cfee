/*
 * Contract for reading a quiz's correct and wrong answer counts and resetting both.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

interface AnswearListener {
    fun getAnswear(): Int
    fun getFalseAnswear(): Int
    fun clearAnswear(trueAnswer: Int, falseAnswer: Int)
}
