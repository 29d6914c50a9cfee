/*
 * Wraps a nullable Languages list, which stays null when the JSON has no "list" key.
 */
package uz.hilolnashr.olimbola.model

data class LanguagesGroup(val list: List<Languages>?)
