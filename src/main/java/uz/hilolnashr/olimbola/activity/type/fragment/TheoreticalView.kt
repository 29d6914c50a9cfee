/*
 * Callbacks the presenter uses: one fills the list, the other opens a chosen section.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.mvp.BaseView

interface TheoreticalView : BaseView {
    fun setData(list: List<ChooseType>)
    fun openChooseTypeScreen(chooseType: ChooseType)
}
