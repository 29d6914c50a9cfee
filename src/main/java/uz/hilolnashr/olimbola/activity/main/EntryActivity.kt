/*
 * Shows a two-column grid of languages and opens the next screen for the one tapped. In onCreate
 * the adapter's clicks are routed to presenter.languageSelected, and presenter.loadData then
 * pushes the list back through setData into the adapter. The presenter answers a selection by
 * calling openLanguageScreen, which starts ChooseTypeActivity with the language code and title as
 * extras. createPresenter reads presenterProvider, so dependencyInject must fill that field before
 * the presenter is created.
 */
package uz.hilolnashr.olimbola.activity.main

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar

import dagger.Lazy

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.type.ChooseTypeActivity
import uz.hilolnashr.olimbola.model.Languages

class EntryActivity : BaseMvpActivity<EntryView, EntryPresenter>(), EntryView {

    /**
     * Dagger Lazy defers building the presenter until get() is first called, and later calls
     * return the same instance.
     */
    @Inject
    lateinit var presenterProvider: Lazy<EntryPresenter>
    private val adapter = EntryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // An empty title keeps the toolbar from showing the app or activity label above the grid.
        title = ""

        // The adapter hands its handler to each row when the row is bound, so the handler is set
        // before any data arrives and every row gets it.
        adapter.setClickHandler {
            presenter.languageSelected(it)
        }

        findViewById<RecyclerView>(R.id.languagesRecyclerView).layoutManager =
            GridLayoutManager(
                this,
                2
            )
        findViewById<RecyclerView>(R.id.languagesRecyclerView).adapter = adapter

        // Runs after the adapter is attached, so the notifyDataSetChanged in setData reaches a
        // live RecyclerView.
        presenter.loadData()
    }

    override fun setData(list: List<Languages>) {
        adapter.setData(list)
    }

    override fun openLanguageScreen(language: Languages) {
        val intent = Intent(this, ChooseTypeActivity::class.java)
        // NumberActivity and NumberTestActivity read these same keys.
        intent.putExtra("language", language.language)
        intent.putExtra("title", language.title)
        startActivity(intent)

    }

    override fun createPresenter(): EntryPresenter = presenterProvider.get()

    override fun getMvpView(): EntryView = this

    override fun dependencyInject() {
        app.presenterComponent.inject(this)
    }

}
