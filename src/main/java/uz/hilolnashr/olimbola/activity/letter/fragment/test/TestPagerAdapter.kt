/*
 * Supplies one page per test to the ViewPager. Each page gets its Test serialized to
 * pretty-printed JSON by Gson and passed to DetailsFragment.newInstance. The page count equals the
 * list size, so positions run from 0 to size-1.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.google.gson.GsonBuilder

import uz.hilolnashr.olimbola.model.Test

class TestPagerAdapter(fragmentManager: FragmentManager, private val testList: List<Test>) :
        FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment? {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val jsonTest = gson.toJson(testList[position])
        return DetailsFragment.newInstance(jsonTest)
    }

    override fun getCount(): Int {
        return testList.size
    }
}
