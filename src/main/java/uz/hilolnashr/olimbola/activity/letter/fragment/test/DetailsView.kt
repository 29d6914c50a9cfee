/*
 * Receives a Test from the presenter to show on screen.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.BaseView

interface DetailsView : BaseView {
    fun setData(test: Test)
}
