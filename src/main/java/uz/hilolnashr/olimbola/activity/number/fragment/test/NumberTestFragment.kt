/*
 * Hosts a paged number quiz: it reads the language from the activity intent, asks the presenter
 * for the tests, and shows one page per Test with previous/next arrows and a position counter. The
 * presenter calls setData both on first load and after replay, so setData must cope with running
 * more than once on the same view. The info menu item reads the answer counts from detailsFragment
 * and sends them through the presenter, which calls back into showScore. showScore opens a dialog
 * whose replay button reloads the tests and zeroes the counts.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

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

import kotlinx.android.synthetic.main.fragment_letter_test.view.*

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.model.Test

class NumberTestFragment : BaseMvpFragment<NumberTestView, NumberTestPresenter>(), NumberTestView {

    private lateinit var pagerAdapter: NumberTestPagerAdapter
    /**
     * This is built directly in onViewCreated, not taken from the pager, which makes its own pages
     * through newInstance. The menu handler and clearAdapter both need it to be initialized first.
     */
    private lateinit var detailsFragment: NumberDetailsFragment
    private lateinit var lang: String
    private lateinit var dialog: Dialog
    @Inject
    lateinit var presenterProvider: Lazy<NumberTestPresenter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // A missing activity or a missing language extra throws NullPointerException here, before
        // any data loads.
        lang = activity?.intent?.getStringExtra("language")!!
        presenter.loadData(lang)
        // This is created after loadData. If the data source emits synchronously, setData has
        // already run, which does no harm because setData does not use detailsFragment.
        detailsFragment = NumberDetailsFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_test, menu)
    }

    /**
     * Always returns true, so every item counts as handled, including items not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        super.onOptionsItemSelected(item)
        when (item?.itemId) {
            android.R.id.home -> activity?.finish()
            // The counts become strings here, and the presenter passes them unchanged to
            // showScore.
            R.id.action_info -> presenter.showTestScore(
                detailsFragment.getAnswear().toString(),
                detailsFragment.getFalseAnswear().toString()
            )
        }
        return true
    }


    /**
     * Each run, on first load or after replay, makes a new adapter from the given list.
     */
    override fun setData(test: List<Test>) {
        pagerAdapter = NumberTestPagerAdapter(childFragmentManager, test)
        view!!.viewPager.adapter = pagerAdapter
        view!!.sizeOfList.text = test.size.toString()
        view!!.division.text = "/"
        // Without this, every replay would add another scroll listener, and older listeners would
        // still hold the previous list.
        view!!.viewPager.clearOnPageChangeListeners()
        view!!.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // ViewPager positions start at 0, so the shown number is one higher. With 10
                // tests, position 9 shows 10 and hides the next arrow, and position 0 hides the
                // previous arrow. With a single test, both arrows are hidden.
                view!!.currentPosition.text = (position + 1).toString()
                if (position == 0)
                    view!!.previousPage.visibility = View.INVISIBLE
                else view!!.previousPage.visibility = View.VISIBLE
                if (position == test.size - 1)
                    view!!.nextPage.visibility = View.INVISIBLE
                else
                    view!!.nextPage.visibility = View.VISIBLE
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // Keeps every page in the list alive on both sides, so a page is not destroyed and rebuilt
        // as the player swipes away from it.
        view!!.viewPager.offscreenPageLimit = test.size
        view!!.previousPage.setOnClickListener {
            // The bounds checks stop the arrows from moving before the first page or past the last
            // page.
            if (view!!.viewPager.currentItem != 0)
                view!!.viewPager.currentItem = view!!.viewPager.currentItem - 1
        }
        view!!.nextPage.setOnClickListener {
            if (view!!.viewPager.currentItem != test.size - 1)
                view!!.viewPager.currentItem = view!!.viewPager.currentItem + 1
        }
    }

    override fun showScore(
        trueAnswers: String,
        falseAnswers: String
    ) {
        // activity!! throws if the fragment is detached. Otherwise the dialog is skipped once the
        // activity is finishing.
        if (!activity!!.isFinishing) {
            dialog = Dialog(this.activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog is not cancelable, so back presses and outside taps leave it open; only
            // the replay button dismisses it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_test_score)
            dialog.findViewById<TextView>(R.id.trueAnswear).text = trueAnswers
            dialog.findViewById<TextView>(R.id.falseAnswear).text = falseAnswers
            dialog.findViewById<ImageView>(R.id.replay).setOnClickListener {
                // The reload and reset happen before the dismiss. The dialog field is reassigned
                // on every showScore call.
                clearAdapter()
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    private fun clearAdapter() {
        // Clears the pager's child views before the presenter's reload installs a fresh adapter
        // through setData.
        view!!.viewPager.removeAllViews()
        presenter.clearData(lang)
        // Zeroes both counts on the instance that the info menu reads from.
        detailsFragment.clearAnswear(0, 0)

    }

    override fun getMvpView(): NumberTestView = this

    /**
     * presenterProvider is filled by dependencyInject, so injection must run before the presenter
     * is first requested. Lazy defers building the presenter until get().
     */
    override fun createPresenter(): NumberTestPresenter = presenterProvider.get()

    override fun getLayout(): Int = R.layout.fragment_letter_test

    override fun dependencyInject() {
        // If app or its component is null, nothing is injected and presenterProvider stays
        // uninitialized.
        app?.presenterComponent?.inject(this)
    }
}
