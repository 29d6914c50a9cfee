/*
 * Supplies one ColorDetailsFragment per test item, passing the item as a pretty-printed Gson JSON
 * string. FragmentStatePagerAdapter may destroy pages and request them again, and each request
 * builds a fresh fragment from testList.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.google.gson.GsonBuilder

import uz.hilolnashr.olimbola.model.ColorTest

/**
 * Color Test PagerAdapter
 */

class ColorTestPagerAdapter(fragmentManager: FragmentManager, private val testList: List<ColorTest>) : FragmentStatePagerAdapter(fragmentManager){

    override fun getItem(position: Int): Fragment? {

        val colorTest = testList[position]

        val gson = GsonBuilder().setPrettyPrinting().create()

        val json = gson.toJson(colorTest)

        return ColorDetailsFragment.newInstance(json)
    }

    override fun getCount() = testList.size
}
