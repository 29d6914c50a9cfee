/*
 * Serves the fixed list of three sections to the view and passes taps back to it; both calls do
 * nothing while no view is attached.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.mvp.Presenter

class TheoreticalPresenter : Presenter<TheoreticalView>() {

    fun loadData() {
        view?.setData(chooseTypeList)
    }

    fun chooseTypeSelected(chooseType: ChooseType) {
        view?.openChooseTypeScreen(chooseType)
    }

    companion object {
        /**
         * Shared by all instances; the first argument of each entry is the type key the fragment
         * switches on.
         */
        val chooseTypeList = listOf(
            ChooseType("letter", "Alifbe", R.drawable.alifbe),
            ChooseType("number", "Sonlar", R.drawable.sonlar),
            ChooseType("color", "Ranglar", R.drawable.ranglar)
        )
    }
}
