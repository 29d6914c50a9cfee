/*
 * Keeps one view between attachView and detachView; outside callers can read it but never assign
 * it.
 */
package uz.hilolnashr.olimbola.mvp

/**
 * Holds its view only while attached, so subclasses reach it through view?.
 */
open class Presenter<V : BaseView> {
    var view: V? = null
        private set

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
    }
}
