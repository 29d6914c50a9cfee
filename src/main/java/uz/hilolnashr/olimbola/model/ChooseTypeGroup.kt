/*
 * Wraps a nullable ChooseType list, which stays null when the JSON has no "list" key.
 */
package uz.hilolnashr.olimbola.model

data class ChooseTypeGroup(val list: List<ChooseType>?)
