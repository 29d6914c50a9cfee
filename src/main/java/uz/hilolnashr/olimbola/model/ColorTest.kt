/*
 * Holds one colour question: four drawable options, the drawable answer and an id.
 */
package uz.hilolnashr.olimbola.model

import android.support.annotation.DrawableRes

data class ColorTest(
    val id: Int,
    @DrawableRes val first: Int,
    @DrawableRes val second: Int,
    @DrawableRes val third: Int,
    @DrawableRes val fourth: Int,
    @DrawableRes val answer: Int
)
