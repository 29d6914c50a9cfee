/*
 * Contract for pushing the language list and opening a chosen language.
 */
package uz.hilolnashr.olimbola.activity.main

import uz.hilolnashr.olimbola.model.Languages
import uz.hilolnashr.olimbola.mvp.BaseView

interface EntryView : BaseView {

    fun setData(list: List<Languages>)

    fun openLanguageScreen(language: Languages)
}
