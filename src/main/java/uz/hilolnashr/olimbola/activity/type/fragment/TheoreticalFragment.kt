/*
 * Shows a two-column grid of learning sections and opens the activity for the one tapped. The
 * presenter supplies the list through setData. A tap goes from the adapter to
 * presenter.chooseTypeSelected and back to openChooseTypeScreen, which builds an Intent by type
 * and forwards the host's language extra plus the item's title. Injection must fill
 * presenterProvider before createPresenter reads it.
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
import uz.hilolnashr.olimbola.activity.color.ColorActivity
import uz.hilolnashr.olimbola.activity.letter.LetterActivity
import uz.hilolnashr.olimbola.activity.number.NumberActivity
import uz.hilolnashr.olimbola.model.ChooseType
import uz.hilolnashr.olimbola.utils.C

class TheoreticalFragment : BaseMvpFragment<TheoreticalView, TheoreticalPresenter>(), TheoreticalView {

    private val adapter = ChooseTypeAdapter()
    private lateinit var language: String
    /**
     * Dagger's Lazy builds the presenter on the first get() and returns that same instance on
     * later calls.
     */
    @Inject
    lateinit var presenterProvider: Lazy<TheoreticalPresenter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no host activity or its intent lacks the language extra; the value is
        // reused for every screen opened from here.
        language = activity?.intent?.getStringExtra("language") ?: throw NullPointerException()
        adapter.setClickHandler { presenter.chooseTypeSelected(it) }
        val recyclerView: RecyclerView = getView()!!.findViewById(R.id.chooseTypeRecyclerView)
        // Two columns: the presenter's three entries fill one full row and half of a second.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter
        presenter.loadData()
    }

    override fun setData(list: List<ChooseType>) {
        adapter.setData(list)
    }

    override fun openChooseTypeScreen(chooseType: ChooseType) {
        val intent = chooseType(chooseType.type)
        intent.putExtra("language", language)
        intent.putExtra("title", chooseType.title)
        startActivity(intent)
    }

    /**
     * Maps the type key to a target screen; any key that matches no branch falls back to
     * LetterActivity.
     */
    private fun chooseType(type: String): Intent {
        return when {
            type == "letter" -> Intent(activity, LetterActivity::class.java)
            type == "number" -> Intent(activity, NumberActivity::class.java)
            type == C.COLOR -> Intent(activity, ColorActivity::class.java)
            else -> Intent(activity, LetterActivity::class.java)
        }
    }

    override fun createPresenter(): TheoreticalPresenter {
        return presenterProvider.get()
    }

    override fun getMvpView(): TheoreticalView {
        return this
    }

    override fun dependencyInject() {
        // If app or its presenterComponent is null, nothing is injected, and reading
        // presenterProvider later throws UninitializedPropertyAccessException.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_theoretical
    }
}
