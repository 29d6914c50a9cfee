/*
 * Ties a presenter to the fragment's view life rather than to the fragment itself. The view is
 * attached in onViewCreated and detached in onDestroyView. A fragment whose view is destroyed and
 * rebuilt therefore reattaches to the same presenter.
 */
package uz.hilolnashr.olimbola.mvp.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

/**
 * The presenter is created on first use, after onCreate has injected the fragment, and is attached
 * to the view before a subclass's onViewCreated body runs.
 */
abstract class MvpFragment<V : BaseView, P : Presenter<V>> : Fragment() {

    /**
     * by lazy builds it once per fragment instance, so it survives view recreation.
     */
    val presenter: P by lazy { createPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getMvpView())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The support library's Fragment has no requireView, so it is given here.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    abstract fun createPresenter(): P
    abstract fun getMvpView(): V
}
