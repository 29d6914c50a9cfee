/*
 * Holds one text question: four string options, the answer string and an id.
 */
package uz.hilolnashr.olimbola.model

data class Test(
    val id: Int,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val answer: String
)
