/*
 * Holds shared string constants, of which COLOR is the one defined.
 */
package uz.hilolnashr.olimbola.utils

/**
 * Type keys shared by the presenters' lists and the fragments that read them.
 */
object C {
    const val COLOR = "color"
}
