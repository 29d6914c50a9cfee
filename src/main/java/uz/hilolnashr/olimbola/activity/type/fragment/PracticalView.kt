/*
 * The callbacks PracticalPresenter uses to fill the category grid and to open a chosen test.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.mvp.BaseView

interface PracticalView : BaseView {
    fun setData(list: List<ChooseType>)
    fun openChooseTypeScreen(chooseType: ChooseType)
}
