/*
 * Holds a language code, its display title and a drawable image.
 */
package uz.hilolnashr.olimbola.model

import android.support.annotation.DrawableRes

data class Languages(
    val language: String,
    val title: String,
    @DrawableRes val image: Int
)
