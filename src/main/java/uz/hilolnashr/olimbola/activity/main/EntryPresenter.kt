/*
 * Holds a fixed list of five languages and sends it to the attached view. It also sends a
 * selection back to the view for navigation.
 */
package uz.hilolnashr.olimbola.activity.main

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.Languages
import uz.hilolnashr.olimbola.mvp.Presenter

class EntryPresenter : Presenter<EntryView>() {

    companion object {
        /**
         * Each entry holds a code, a title and a drawable, in grid order. The codes match the
         * cases that NumberActivity switches on.
         */
        val languageList = listOf(
            Languages("ar", "Arab tili", R.drawable.arabic),
            Languages("en", "Ingliz tili", R.drawable.english),
            Languages("de", "Nemis tili", R.drawable.german),
            Languages("ru", "Rus tili", R.drawable.russian),
            Languages("tr", "Turk tili", R.drawable.turkish)
        )
    }

    fun loadData() {
        // If no view is attached, the call is skipped and nothing is shown.
        view?.setData(languageList)
    }

    fun languageSelected(language: Languages) {
        view?.openLanguageScreen(language)
    }
}
