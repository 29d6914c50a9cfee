/*
 * Contract to read two Int answer values and reset both via clearAnswear.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

interface AnswearListener {
    fun getAnswear(): Int
    fun getFalseAnswear(): Int
    fun clearAnswear(trueAnswer: Int, falseAnswer: Int)
}
