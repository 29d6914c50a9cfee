/*
 * Feeds the number quiz pager. Each position's Test is serialized to JSON with Gson and passed to
 * NumberDetailsFragment.newInstance, and the page count is the list size.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.google.gson.GsonBuilder

import uz.hilolnashr.olimbola.model.Test

class NumberTestPagerAdapter(fragmentManager: FragmentManager, private val testList: List<Test>) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment? {
        val test = testList[position]
        // Pretty printing only changes whitespace in the JSON string.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(test)
        return NumberDetailsFragment.newInstance(json)
    }

    override fun getCount(): Int {
        return testList.size
    }

}
