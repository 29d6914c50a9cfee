/*
 * Shows a language-specific set of letter tests as swipeable pages, with a position counter, arrow
 * buttons and a score dialog opened from the options menu. The hosting activity's language extra
 * goes to the presenter, which calls back setData with the tests. The info item asks the presenter
 * to call showScore. The dialog's replay button reloads the same language and resets the counts
 * kept in detailsFragment.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import android.app.Dialog
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import dagger.Lazy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_letter_test.*

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.model.Test

class LetterTestFragment : BaseMvpFragment<TestView, TestPresenter>(), TestView {

    /**
     * Filled by dependencyInject, and createPresenter calls get() on it, so injection has to
     * happen before the presenter is created.
     */
    @Inject
    lateinit var presenterProvider: Lazy<TestPresenter>

    private lateinit var pagerAdapter: TestPagerAdapter
    private lateinit var detailsFragment: DetailsFragment
    private lateinit var dialog: Dialog
    /**
     * Kept so the replay button reloads the same test set that was first requested.
     */
    private lateinit var lang: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        lang = activity?.intent?.getStringExtra("language")!!
        // The tests arrive later through setData, once the presenter's subscription emits.
        presenter.loadData(lang)

        // Its answer counters are read by the info item and set back to zero on replay.
        detailsFragment = DetailsFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_test, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        super.onOptionsItemSelected(item)
        when (item?.itemId) {
            android.R.id.home -> {
                activity?.finish()
            }

            R.id.action_info -> {
                // The counters are turned into strings here and shown unchanged by showScore.
                presenter.showTestScore(detailsFragment.getAnswear().toString(), detailsFragment.getFalseAnswear().toString())
            }
        }
        // Every item is reported as handled, including ones not matched above.
        return true
    }

    override fun setData(test: List<Test>) {
        pagerAdapter = TestPagerAdapter(childFragmentManager, test)
        viewPager.adapter = pagerAdapter
        sizeOfList.text = "${test.size}"
        division.text = "/"

        // setData runs again after replay, so old listeners are removed first and two listeners
        // never update the counter at once.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                // Shown one-based: in a 5-test list, position 0 reads 1/5 and hides the back
                // arrow, and position 4 reads 5/5 and hides the forward arrow.
                currentPosition.text = "${position + 1}"

                if (position == 0) previousPage.visibility = INVISIBLE
                else previousPage.visibility = VISIBLE

                if (position == test.size - 1) nextPage.visibility = INVISIBLE
                else nextPage.visibility = VISIBLE
            }
        })

        // Keeps every test page alive, so no page is destroyed and rebuilt while swiping.
        viewPager.offscreenPageLimit = test.size

        previousPage.setOnClickListener {
            // The checks keep the index within 0 to size-1.
            if (viewPager.currentItem != 0) viewPager.currentItem = viewPager.currentItem - 1
        }

        nextPage.setOnClickListener {
            if (viewPager.currentItem != test.size - 1) viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    override fun showScore(trueAnswers: String, falseAnswers: String) {
        // Skips the dialog when the activity is finishing.
        if (!activity?.isFinishing!!) {
            dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog can't be cancelled, so the replay button is the only way to close it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_test_score)

            dialog.findViewById<TextView>(R.id.trueAnswear).text = trueAnswers
            dialog.findViewById<TextView>(R.id.falseAnswear).text = falseAnswers
            dialog.findViewById<ImageView>(R.id.replay).setOnClickListener {
                // Reloads before dismissing; the reload ends in setData, which builds a fresh
                // adapter.
                clearAdapter()
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Resets the quiz: clears the pager views, asks the presenter for the same language's tests
     * again and zeroes detailsFragment's counts.
     */
    private fun clearAdapter() {
        viewPager.removeAllViews()
        presenter.clearData(lang)
        detailsFragment.clearAnswear(0, 0)
    }

    override fun createPresenter(): TestPresenter = presenterProvider.get()

    override fun getMvpView(): TestView = this

    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_letter_test
}
