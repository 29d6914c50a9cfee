/*
 * Lets the details presenter hand one Test to the screen showing it.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.BaseView

interface NumberDetailsView : BaseView {
    fun setData(test: Test)
}
