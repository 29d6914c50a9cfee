/*
 * Hosts a theoretical fragment and a practical fragment as swipeable pages, with tabs from a
 * TabLayout. The toolbar title and the language come from the launching intent's extras. The
 * fragments are expected to read the language from this activity's intent themselves, as
 * PracticalFragment does. The screen uses the base Presenter with no extra logic, because it only
 * arranges pages.
 */
package uz.hilolnashr.olimbola.activity.type

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalFragment
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class ChooseTypeActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>(), BaseView {

    private lateinit var language: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_type)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setHomeAsUp()
        title = intent.getStringExtra("title")
        language = intent.getStringExtra("language")

        // The order of the addFragment calls fixes the tab order: position 0 is theoretical and
        // position 1 is practical.
        val adapter = ChooseTypePagerAdapter(supportFragmentManager)
        adapter.addFragment(TheoreticalFragment(), getString(R.string.title_theoretical))
        adapter.addFragment(PracticalFragment(), getString(R.string.title_practice))

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        viewPager.adapter = adapter
        // The tabs are built from the adapter's getPageTitle values, so each tab shows the title
        // given to addFragment for that position.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
    }

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = this

    override fun dependencyInject() {
        app.presenterComponent.inject(this)
    }

    /**
     * Keeps the fragments and their titles in two parallel lists. Index i of each list describes
     * the same page, and getCount follows the fragment list.
     */
    private inner class ChooseTypePagerAdapter internal constructor(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment = mFragmentList[position]

        override fun getCount(): Int = mFragmentList.size

        /**
         * Appends to both lists in the same call, so the positions in the two lists stay aligned
         * for getItem and getPageTitle.
         */
        internal fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? = mFragmentTitleList[position]
    }
}
