/*
 * Supplies one number test to its view and maps a language code to a fixed list of raw audio
 * resource ids. loadData only forwards the Test to the attached view. getNumbersSound never
 * touches the view and rebuilds its array on every call. Each of the five language branches lists
 * 29 resources, so callers can use the same index for a number in any of these languages.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.Presenter

class NumberDetailsPresenter : Presenter<NumberDetailsView>() {
    /**
     * Replaced on each getNumbersSound call; the array returned is this field itself.
     */
    private lateinit var numbersSound: Array<Int>

    /**
     * The view is reached through a null-safe call, so if no view is attached the Test is dropped
     * without error.
     */
    fun loadData(test: Test) {
        view?.setData(test)
    }

    // Sounds for 0..20, then the tens up to 100
    fun getNumbersSound(lang: String): Array<Int> {

        // Only tr, ru, en, de and ar are matched. For any other code no branch runs. The call then
        // returns the array from an earlier call, or throws UninitializedPropertyAccessException
        // if no array has been built yet.
        when (lang) {
            "tr" -> {
                // With digit-named ids the index rule is easy to see. t0 to t20 sit at indices 0
                // to 20, then t30 is index 21 and t100 is index 28. So n*10, for n from 3 to 10,
                // sits at index 18 + n; for 70 that is 18 + 7 = 25, which holds t70.
                numbersSound = arrayOf(
                    R.raw.t0,
                    R.raw.t1,
                    R.raw.t2,
                    R.raw.t3,
                    R.raw.t4,
                    R.raw.t5,
                    R.raw.t6,
                    R.raw.t7,
                    R.raw.t8,
                    R.raw.t9,
                    R.raw.t10,
                    R.raw.t11,
                    R.raw.t12,
                    R.raw.t13,
                    R.raw.t14,
                    R.raw.t15,
                    R.raw.t16,
                    R.raw.t17,
                    R.raw.t18,
                    R.raw.t19,
                    R.raw.t20,
                    R.raw.t30,
                    R.raw.t40,
                    R.raw.t50,
                    R.raw.t60,
                    R.raw.t70,
                    R.raw.t80,
                    R.raw.t90,
                    R.raw.t100
                )
            }
            "ru" -> {
                // This list has the same 29 entries as the other branches. Inserting or dropping
                // an entry here shifts every later sound for this language only.
                numbersSound = arrayOf(
                    R.raw.ru_nol,
                    R.raw.ru_bir,
                    R.raw.ru_ikki,
                    R.raw.ru_uch,
                    R.raw.ru_turt,
                    R.raw.ru_besh,
                    R.raw.ru_olti,
                    R.raw.ru_yetti,
                    R.raw.ru_sakkiz,
                    R.raw.ru_tuqqiz,
                    R.raw.ru_un,
                    R.raw.ru_un_bir,
                    R.raw.ru_un_ikki,
                    R.raw.ru_un_uch,
                    R.raw.ru_un_turt,
                    R.raw.ru_un_besh,
                    R.raw.ru_un_olti,
                    R.raw.ru_un_yetti,
                    R.raw.ru_un_sakkiz,
                    R.raw.ru_un_tuqqiz,
                    R.raw.ru_yigirma,
                    R.raw.ru_uttiz,
                    R.raw.ru_qirq,
                    R.raw.ru_ellik,
                    R.raw.ru_oltmish,
                    R.raw.ru_yetmish,
                    R.raw.ru_sakson,
                    R.raw.ru_tuqson,
                    R.raw.ru_yuz
                )
            }
            "en" -> {
                // A new array is built on every call, so a caller still holding an older array
                // keeps its contents after the field is reassigned.
                numbersSound = arrayOf(
                    R.raw.zero,
                    R.raw.one,
                    R.raw.two,
                    R.raw.three,
                    R.raw.four,
                    R.raw.five,
                    R.raw.six,
                    R.raw.seven,
                    R.raw.eight,
                    R.raw.nine,
                    R.raw.ten,
                    R.raw.eleven,
                    R.raw.twelve,
                    R.raw.thirteen,
                    R.raw.fourteen,
                    R.raw.fifteen,
                    R.raw.sixteen,
                    R.raw.seventeen,
                    R.raw.eighteen,
                    R.raw.nineteen,
                    R.raw.twenty,
                    R.raw.thirty,
                    R.raw.forty,
                    R.raw.fifty,
                    R.raw.sixty,
                    R.raw.seventy,
                    R.raw.eighty,
                    R.raw.ninety,
                    R.raw.one_hundred
                )
            }
            "de" -> {
                // The ids g0 to g20 and g30 to g100 follow the same index rule as the tr list.
                numbersSound = arrayOf(
                    R.raw.g0,
                    R.raw.g1,
                    R.raw.g2,
                    R.raw.g3,
                    R.raw.g4,
                    R.raw.g5,
                    R.raw.g6,
                    R.raw.g7,
                    R.raw.g8,
                    R.raw.g9,
                    R.raw.g10,
                    R.raw.g11,
                    R.raw.g12,
                    R.raw.g13,
                    R.raw.g14,
                    R.raw.g15,
                    R.raw.g16,
                    R.raw.g17,
                    R.raw.g18,
                    R.raw.g19,
                    R.raw.g20,
                    R.raw.g30,
                    R.raw.g40,
                    R.raw.g50,
                    R.raw.g60,
                    R.raw.g70,
                    R.raw.g80,
                    R.raw.g90,
                    R.raw.g100
                )
            }
            "ar" -> {
                // Several ids share a line here, but the order and count (29) match the other
                // branches. Line layout has no effect on indices.
                numbersSound = arrayOf(
                    R.raw.number_nul,
                    R.raw.number_bir,
                    R.raw.number_ikki,
                    R.raw.number_uch,
                    R.raw.number_turt,
                    R.raw.number_besh,
                    R.raw.number_olti,
                    R.raw.number_yetti,
                    R.raw.number_sakkiz,
                    R.raw.number_tuqqiz,
                    R.raw.number_un,
                    R.raw.number_unbir,
                    R.raw.number_unikki,
                    R.raw.number_unuch,
                    R.raw.number_unturt,
                    R.raw.number_unbesh,
                    R.raw.number_unolti,
                    R.raw.number_unyetti,
                    R.raw.number_unsakkiz, R.raw.number_untuqqiz,
                    R.raw.number_yigirma, R.raw.number_uttiz,
                    R.raw.number_qirq, R.raw.number_ellik,
                    R.raw.number_oltmish, R.raw.number_yetmish,
                    R.raw.number_sakson, R.raw.number_tuqson, R.raw.number_yuz
                )
            }

        }
        // This returns the field itself, not a copy, so a caller that writes into the array
        // changes the stored one until the next call replaces it.
        return numbersSound
    }
}
