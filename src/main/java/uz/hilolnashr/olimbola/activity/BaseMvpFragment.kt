/*
 * Base for MVP fragments: it inflates the layout a subclass names and runs the subclass's
 * injection in onCreate, before any view is created. It also shows a score alert through the host
 * activity.
 */
package uz.hilolnashr.olimbola.activity

import android.app.AlertDialog
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uz.hilolnashr.olimbola.App
import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter
import uz.hilolnashr.olimbola.mvp.fragment.MvpFragment

abstract class BaseMvpFragment<V : BaseView, P : Presenter<V>> : MvpFragment<V, P>() {

    /**
     * Reaches App through the host activity, so it only has a value while the fragment is
     * attached.
     */
    val app: App?
        get() = activity?.application as App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows the superclass onCreate, so subclasses have their dependencies before
        // onCreateView runs.
        dependencyInject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false)
    }

    fun showAlert(message: String) {
        val hostActivity = activity
        // The dialog is skipped while the host is finishing; its single OK button has no listener,
        // so it only dismisses.
        if (!hostActivity?.isFinishing!!) AlertDialog.Builder(hostActivity)
                .setTitle(R.string.your_score)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    @LayoutRes abstract fun getLayout(): Int
    abstract fun dependencyInject()
}
