package uz.hilolnashr.olimbola.mvp

/**
 * Marker for the views that presenters drive.
 */
interface BaseView
