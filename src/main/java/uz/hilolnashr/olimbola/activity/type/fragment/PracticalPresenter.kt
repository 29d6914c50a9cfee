/*
 * Supplies a fixed list of practical categories to the view and passes tapped entries back to it
 * for navigation. Both calls do nothing when no view is attached.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.mvp.Presenter

class PracticalPresenter : Presenter<PracticalView>() {
    companion object {
        /**
         * This list is shared by all instances. The first field of each entry is the type string
         * that PracticalFragment branches on.
         */
        val chooseTypeList = listOf(
            ChooseType("letter", "Alifbe", R.drawable.alifbe),
            ChooseType("number", "Sonlar", R.drawable.sonlar),
            ChooseType("color", "Ranglar", R.drawable.ranglar)
        )
    }

    fun loadData() {
        view?.setData(chooseTypeList)
    }

    fun chooseTypeSelected(chooseType: ChooseType) {
        view?.openChooseTypeScreen(chooseType)
    }
}
