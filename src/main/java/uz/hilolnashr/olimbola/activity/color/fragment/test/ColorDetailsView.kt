/*
 * View contract through which the details presenter hands over one colour test item for display.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import uz.hilolnashr.olimbola.model.ColorTest
import uz.hilolnashr.olimbola.mvp.BaseView

/**
 * Color Details View
 */

interface ColorDetailsView: BaseView {

    fun setData(test: ColorTest)

}
