/*
 * Hosts a paged colour quiz. When the view is created it asks the presenter for the test list,
 * which comes back through setData and fills a ViewPager with one page per item, a position
 * counter and previous/next buttons. The options menu either finishes the activity or passes
 * answer counts to the presenter's showTestScore. showScore displays those counts in a
 * non-cancelable dialog. The dialog's replay button clears the pager, the presenter's data and the
 * counts. The counts are read from a ColorDetailsFragment instance created in onViewCreated,
 * separate from the page fragments the pager adapter builds.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import android.app.Dialog
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import dagger.Lazy

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.model.ColorTest

/**
 * Fragment for the colour test
 */

class ColorTestFragment : BaseMvpFragment <ColorTestView, ColorTestPresenter>(), ColorTestView {

    private lateinit var detailsFragment: ColorDetailsFragment
    private lateinit var pagerAdapter: ColorTestPagerAdapter
    private lateinit var dialog: Dialog
    private lateinit var lang: String

    @Inject
    lateinit var presenterProvider: Lazy<ColorTestPresenter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The hosting activity's intent must carry a "language" string extra; without it, the !!
        // throws NullPointerException.
        lang = activity?.intent?.getStringExtra("language")!!

        // detailsFragment is assigned only after this call, and the menu and replay handlers read
        // it, so they depend on onViewCreated having completed.
        presenter.loadData()

        detailsFragment = ColorDetailsFragment()

    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_test,menu)
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        super.onOptionsItemSelected(item)
        when(item?.itemId){
            android.R.id.home -> activity?.finish()
            // The counts are taken from detailsFragment, not from the pager's pages, and are
            // passed on as strings.
            R.id.action_info -> presenter.showTestScore(detailsFragment.getAnswear().toString(),detailsFragment.getFalseAnswear().toString())
        }
        // Returning true marks every item as handled, including ids matched by neither branch.
        return true
    }


    /**
     * Fills the pager with the test items
     */

    override fun setData(test: List<ColorTest>) {

        // childFragmentManager ties the page fragments' lifecycle to this fragment.
        pagerAdapter = ColorTestPagerAdapter(childFragmentManager, test)

        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        view!!.findViewById<TextView>(R.id.sizeOfList).text = test.size.toString()
        // Together with sizeOfList and currentPosition, this forms a counter such as "3 / 11".
        view!!.findViewById<TextView>(R.id.division).text = "/"

        // Removing old listeners first keeps a repeated setData call from stacking duplicate
        // listeners.
        view!!.findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            // The counter and arrows are updated while scrolling rather than in onPageSelected.
            // position is the leftmost visible page. With 11 items, reaching position 10 shows
            // "11" and hides nextPage.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                view!!.findViewById<TextView>(R.id.currentPosition).text = (position + 1).toString()
                if (position == 0){
                    view!!.findViewById<TextView>(R.id.previousPage).visibility = View.INVISIBLE
                }else{
                    view!!.findViewById<TextView>(R.id.previousPage).visibility = View.VISIBLE
                }
                if (position == test.size - 1){
                    view!!.findViewById<TextView>(R.id.nextPage).visibility = View.INVISIBLE
                }else{
                    view!!.findViewById<TextView>(R.id.nextPage).visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {

            }

        })

        // Keeping every page alive off screen means each page fragment keeps its state while the
        // user moves back and forth.
        view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = test.size

        view!!.findViewById<TextView>(R.id.previousPage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Guard so a tap on the first page does nothing; the next button likewise stops at
                // size - 1.
                if (view!!.findViewById<ViewPager>(R.id.viewPager).currentItem != 0){
                    view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = view!!.findViewById<ViewPager>(R.id.viewPager).currentItem - 1
                }
            }
        })

        view!!.findViewById<TextView>(R.id.nextPage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (view!!.findViewById<ViewPager>(R.id.viewPager).currentItem != test.size -1 ){
                    view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = view!!.findViewById<ViewPager>(R.id.viewPager).currentItem + 1
                }
            }
        })

    }


    /**
     * show score from test
     */

    override fun showScore(trueAnswers: String, falseAnswers: String) {

        // No dialog is shown while the activity is finishing. activity!! throws if the fragment is
        // detached.
        if (!activity!!.isFinishing){
            dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Because the dialog is non-cancelable, the replay button is its only dismissal path
            // here.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_test_score)

            dialog.findViewById<TextView>(R.id.trueAnswear).text = trueAnswers
            dialog.findViewById<TextView>(R.id.falseAnswear).text = falseAnswers

            dialog.findViewById<ImageView>(R.id.replay).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clearAdapter()
                    dialog.dismiss()
                }

            })

            dialog.show()
        }

    }

    /**
     *  clear adapter to replay test
     */

    private fun clearAdapter(){

        view!!.findViewById<ViewPager>(R.id.viewPager).removeAllViews()

        presenter.clearData()

        // Resets the counts on the same detailsFragment instance that the score menu reads to zero
        // correct and zero wrong.
        detailsFragment.clearAnswear(0,0)


    }

    /**
     * init Presenter
     */

    override fun createPresenter(): ColorTestPresenter = presenterProvider.get()

    override fun getMvpView(): ColorTestView = this

    override fun dependencyInject() {
        // If app or presenterComponent is null, injection is skipped, presenterProvider stays
        // uninitialized, and createPresenter would throw.
        app?.presenterComponent?.inject(this)
    }

    /**
     * This layout must contain every id looked up above: viewPager, the counter views and both
     * navigation buttons.
     */
    override fun getLayout(): Int = R.layout.fragment_letter_test

}
