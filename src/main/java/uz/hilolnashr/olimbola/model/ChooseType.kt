/*
 * Holds one choice's type key, display title and drawable resource id.
 */
package uz.hilolnashr.olimbola.model

import android.support.annotation.DrawableRes

data class ChooseType(val type: String, val title: String, @DrawableRes val image: Int)
