/*
 * Presenter for DetailsView: loadData forwards a Test to the view, and getLettersSound maps a
 * language code to the raw audio resource ids of its letters. Each array lists one sound per
 * letter in that alphabet's order, so index i plays the i-th letter. The chosen array is kept in
 * lettersSound and returned, so a later call with an unknown code returns whatever was stored
 * before.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.Presenter

class DetailsPresenter : Presenter<DetailsView>() {
    /**
     * Set only inside getLettersSound; until a call matches one of the five codes it stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var lettersSound: Array<Int>

    fun loadData(test: Test) {
        // Safe call: when view is null the Test is dropped without error.
        view?.setData(test)
    }

    fun getLettersSound(lang: String): Array<Int> {
        // Codes match exactly and case-sensitively, and there is no else branch. Sizes are en 26,
        // ru 33, tr 29, ar 28 and de 30. For example, "de" index 25 is german_letter_z and index
        // 26 is german_letter_ae. "EN" matches nothing, so a first such call throws, and a later
        // one returns the previous language's array.
        when (lang) {
            "en" -> lettersSound = arrayOf(
                R.raw.english_letter_a, R.raw.english_letter_b, R.raw.english_letter_c, R.raw.english_letter_d, R.raw.english_letter_e, R.raw.english_letter_f, R.raw.english_letter_g, R.raw.english_letter_h, R.raw.english_letter_i, R.raw.english_letter_j, R.raw.english_letter_k, R.raw.english_letter_l, R.raw.english_letter_m, R.raw.english_letter_n, R.raw.english_letter_o, R.raw.english_letter_p, R.raw.english_letter_q, R.raw.english_letter_r, R.raw.english_letter_s, R.raw.english_letter_t, R.raw.english_letter_u, R.raw.english_letter_v, R.raw.english_letter_w, R.raw.english_letter_x, R.raw.english_letter_y, R.raw.english_letter_z
            )
            "ru" -> lettersSound = arrayOf(
                R.raw.russian_letter_a, R.raw.russian_letter_b, R.raw.russian_letter_v, R.raw.russian_letter_g, R.raw.russian_letter_d, R.raw.russian_letter_e, R.raw.russian_letter_yo, R.raw.russian_letter_je, R.raw.russian_letter_z, R.raw.russian_letter_i, R.raw.russian_letter_y, R.raw.russian_letter_k, R.raw.russian_letter_l, R.raw.russian_letter_m, R.raw.russian_letter_n, R.raw.russian_letter_o, R.raw.russian_letter_p, R.raw.russian_letter_r, R.raw.russian_letter_s, R.raw.russian_letter_t, R.raw.russian_letter_u, R.raw.russian_letter_f, R.raw.russian_letter_x, R.raw.russian_letter_tse, R.raw.russian_letter_ch, R.raw.russian_letter_sh, R.raw.russian_letter_tshe, R.raw.russian_letter_ib, R.raw.russian_letter_bi, R.raw.russian_letter_zero_b, R.raw.russian_letter_ee, R.raw.russian_letter_yu, R.raw.russian_letter_ya
            )
            "tr" -> lettersSound = arrayOf(
                R.raw.turkish_letter_a, R.raw.turkish_letter_b, R.raw.turkish_letter_c, R.raw.turkish_letter_ch, R.raw.turkish_letter_d, R.raw.turkish_letter_e, R.raw.turkish_letter_f, R.raw.turkish_letter_g, R.raw.turkish_letter_gg, R.raw.turkish_letter_h, R.raw.turkish_letter_ii, R.raw.turkish_letter_i, R.raw.turkish_letter_j, R.raw.turkish_letter_k, R.raw.turkish_letter_l, R.raw.turkish_letter_m, R.raw.turkish_letter_n, R.raw.turkish_letter_o, R.raw.turkish_letter_oo, R.raw.turkish_letter_p, R.raw.turkish_letter_r, R.raw.turkish_letter_s, R.raw.turkish_letter_ss, R.raw.turkish_letter_t, R.raw.turkish_letter_u, R.raw.turkish_letter_uu, R.raw.turkish_letter_v, R.raw.turkish_letter_y, R.raw.turkish_letter_z
            )
            "ar" -> lettersSound = arrayOf(
                R.raw.arabic_letter_alif, R.raw.arabic_letter_ba, R.raw.arabic_letter_ta, R.raw.arabic_letter_tha, R.raw.arabic_letter_jim, R.raw.arabic_letter_xa, R.raw.arabic_letter_xo, R.raw.arabic_letter_dal, R.raw.arabic_letter_zal, R.raw.arabic_letter_ro, R.raw.arabic_letter_za, R.raw.arabic_letter_sin, R.raw.arabic_letter_shin, R.raw.arabic_letter_sod, R.raw.arabic_letter_dzodd, R.raw.arabic_letter_to, R.raw.arabic_letter_zzo, R.raw.arabic_letter_ayn, R.raw.arabic_letter_goyn, R.raw.arabic_letter_fa, R.raw.arabic_letter_qof, R.raw.arabic_letter_kaf, R.raw.arabic_letter_lam, R.raw.arabic_letter_mim, R.raw.arabic_letter_nuun, R.raw.arabic_letter_vav, R.raw.arabic_letter_ha, R.raw.arabic_letter_ya
            )
            "de" -> lettersSound = arrayOf(
                R.raw.german_letter_a, R.raw.german_letter_b, R.raw.german_letter_c, R.raw.german_letter_d, R.raw.german_letter_e, R.raw.german_letter_f, R.raw.german_letter_g, R.raw.german_letter_h, R.raw.german_letter_i, R.raw.german_letter_j, R.raw.german_letter_k, R.raw.german_letter_l, R.raw.german_letter_m, R.raw.german_letter_n, R.raw.german_letter_o, R.raw.german_letter_p, R.raw.german_letter_q, R.raw.german_letter_r, R.raw.german_letter_s, R.raw.german_letter_t, R.raw.german_letter_u, R.raw.german_letter_v, R.raw.german_letter_w, R.raw.german_letter_x, R.raw.german_letter_y, R.raw.german_letter_z, R.raw.german_letter_ae, R.raw.german_letter_oe, R.raw.german_letter_ue, R.raw.german_letter_bb
            )
        }
        // The field's array itself is returned, so a caller holding it keeps the old array after
        // the next call assigns a new one.
        return lettersSound
    }
}
