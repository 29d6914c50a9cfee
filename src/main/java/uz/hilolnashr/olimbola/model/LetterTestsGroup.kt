/*
 * Wraps the Test list for both the letter and number test files.
 */
package uz.hilolnashr.olimbola.model

data class LetterTestsGroup(val list: List<Test>?)
