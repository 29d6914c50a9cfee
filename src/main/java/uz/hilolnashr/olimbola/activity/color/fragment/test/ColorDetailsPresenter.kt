/*
 * Presents one colour test item and supplies raw sound resource ids for each language. loadData
 * forwards the item to the attached view. getColorsSound picks one of five fixed arrays of eleven
 * resources, all in the same colour order, so an index into the result means the same colour
 * whichever language is chosen. The chosen array is kept in a lateinit field, and later calls
 * overwrite it.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.ColorTest
import uz.hilolnashr.olimbola.mvp.Presenter

/**
 * Presenter for Color Details
 */

class ColorDetailsPresenter: Presenter<ColorDetailsView> (){


    /**
     * Passes the test item to the view
     */

    fun loadData(test: ColorTest) {
        // The ?. call drops the item when no view is attached.
        view?.setData(test)
    }

    /**
     * Color Sound Providers by language
     */

    private lateinit var colorsSound : Array<Int>

    /**
     * Example: "de" returns the eleven german_color_* ids, with orange at index 0 and brown at
     * index 10.
     */
    fun getColorsSound(lang: String): Array<Int>{
        // The when is a statement with no else branch, so a code other than en, ru, de, tr or ar
        // leaves colorsSound unchanged, and the previous call's array is returned.
        when(lang){
            "en" -> {
                // The order here is orange, black, white, red, yellow, blue, green, purple, grey,
                // pink, brown. The other four arrays follow it, so any new language must use the
                // same order.
                colorsSound = arrayOf(
                        R.raw.english_color_orange,    // orange
                        R.raw.english_color_black,    //black
                        R.raw.english_color_white,    //white
                        R.raw.english_color_red,       //red
                        R.raw.english_color_yellow,    //yellow
                        R.raw.english_color_blue,      // blue
                        R.raw.english_color_green,    //green
                        R.raw.english_color_purple,    //purple
                        R.raw.english_color_grey,      // grey
                        R.raw.english_color_pink,      // pink
                        R.raw.english_color_brown      // brown
                )

            }

            "ru" -> {
                colorsSound = arrayOf(
                        R.raw.russian_color_orange, // orange
                        R.raw.russian_color_black, // black
                        R.raw.russian_color_white, // white
                        R.raw.russian_color_red, // red
                        R.raw.russian_color_yellow, // yellow
                        R.raw.russian_color_blue, // blue
                        R.raw.russian_color_green, // green
                        R.raw.russian_color_purple, // purple
                        R.raw.russian_color_grey, // grey
                        R.raw.russian_color_pink, // pink
                        R.raw.russian_color_brown // brown
                )
            }

            "de" -> {
                colorsSound = arrayOf(
                        R.raw.german_color_orange, // orange
                        R.raw.german_color_black, // black
                        R.raw.german_color_white, // white
                        R.raw.german_color_red, // red
                        R.raw.german_color_yellow, // yellow
                        R.raw.german_color_blue, // blue
                        R.raw.german_color_green, // green
                        R.raw.german_color_purple, // purple
                        R.raw.german_color_grey, // grey
                        R.raw.german_color_pink, // pink
                        R.raw.german_color_brown // brown
                )

            }

            "tr" -> {
                colorsSound = arrayOf(
                        R.raw.turkish_color_orange, // orange
                        R.raw.turkish_color_black, // black
                        R.raw.turkish_color_white, // white
                        R.raw.turkish_color_red, // red
                        R.raw.turkish_color_yellow, // yellow
                        R.raw.turkish_color_blue, // blue
                        R.raw.turkish_color_green, // green
                        R.raw.turkish_color_purple, // purple
                        R.raw.turkish_color_grey, // grey
                        R.raw.turkish_color_pink, // pink
                        R.raw.turkish_color_brown // brown
                )
            }

            "ar" -> {

                colorsSound = arrayOf(
                        R.raw.arabic_color_orange, // orange
                        R.raw.arabic_color_black, // black
                        R.raw.arabic_color_white, // white
                        R.raw.arabic_color_red, // red
                        R.raw.arabic_color_yellow, // yellow
                        R.raw.arabic_color_blue, // blue
                        R.raw.arabic_color_green, // green
                        R.raw.arabic_color_purple, // purple
                        R.raw.arabic_color_grey, // grey
                        R.raw.arabic_color_pink, // pink
                        R.raw.arabic_color_brown // brown
                )
            }
        }

        // If this presenter has never been given a matching code, reading the lateinit field
        // throws UninitializedPropertyAccessException.
        return colorsSound
    }


}
