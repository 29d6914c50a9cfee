/*
 * Is the English number gallery: it gives the base the "en" key that selects its sound list and 29
 * words in the digits' order, so position 21 reads "thirty".
 */
package uz.hilolnashr.olimbola.activity.number.fragment

class NumberEnglishFragment : NumberGalleryFragment(
    "en", arrayOf(
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
        "nineteen", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety",
        "one hundred"
    )
) {
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }
}
