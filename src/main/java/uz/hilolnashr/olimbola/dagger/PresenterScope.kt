/*
 * Scope annotation for PresenterComponent; runtime retention keeps it readable by reflection.
 */
package uz.hilolnashr.olimbola.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterScope
