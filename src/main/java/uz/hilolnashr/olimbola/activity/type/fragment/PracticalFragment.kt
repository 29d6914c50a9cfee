/*
 * Lists the practical test categories in a two-column grid and opens the matching test activity
 * when one is tapped. When the view is created, it reads the language from the host activity's
 * intent, sends adapter taps to the presenter, and asks the presenter to load data. The presenter
 * answers through setData and openChooseTypeScreen. The opened activity receives the language and
 * the item's title as extras.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import dagger.Lazy

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.color.ColorTestActivity
import uz.hilolnashr.olimbola.activity.letter.LetterTestActivity
import uz.hilolnashr.olimbola.activity.number.NumberTestActivity
import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.utils.C

class PracticalFragment : BaseMvpFragment<PracticalView, PracticalPresenter>(), PracticalView {
    @Inject
    lateinit var presenterProvider: Lazy<PracticalPresenter>
    private val adapter = ChooseTypeAdapter()
    private lateinit var language: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing host activity or a missing "language" extra throw here. The value
        // is then forwarded to every test this fragment opens.
        language = activity?.intent?.getStringExtra("language")!!
        // The handler is set before any data arrives, so every bound row receives this handler
        // rather than null.
        adapter.setClickHandler { presenter.chooseTypeSelected(it) }
        this.view!!.findViewById<RecyclerView>(R.id.chooseTypeRecyclerView).layoutManager = GridLayoutManager(activity, 2)
        this.view!!.findViewById<RecyclerView>(R.id.chooseTypeRecyclerView).adapter = adapter
        // Loading comes last, so the adapter is already attached when setData fills it.
        presenter.loadData()
    }

    override fun setData(list: List<ChooseType>) {
        adapter.setData(list)
    }

    override fun openChooseTypeScreen(chooseType: ChooseType) {
        // For example, an entry whose type is "number" opens NumberTestActivity, and its title
        // becomes the "title" extra.
        val intent = chooseType(chooseType.type)
        intent.putExtra("language", language)
        intent.putExtra("title", chooseType.title)
        startActivity(intent)
    }

    // Unknown types fall back to the letter test
    private fun chooseType(type: String): Intent {
        // Matching is exact and case-sensitive, and the first matching branch wins.
        return when {
            type == "letter" -> Intent(activity, LetterTestActivity::class.java)
            type == "number" -> Intent(activity, NumberTestActivity::class.java)
            type == C.COLOR -> Intent(activity, ColorTestActivity::class.java)
            else -> Intent(activity, LetterTestActivity::class.java)
        }
    }

    override fun createPresenter(): PracticalPresenter {
        return presenterProvider.get()
    }

    override fun getMvpView(): PracticalView = this

    override fun dependencyInject() {
        // presenterProvider is only set when app and its presenterComponent are both non-null.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_practical
}
