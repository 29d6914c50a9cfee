/*
 * Is the Turkish number gallery: it gives the "tr" sound key and 29 words in the digits' order,
 * with "otuz" at index 21.
 */
package uz.hilolnashr.olimbola.activity.number.fragment

class NumberTurkishFragment : NumberGalleryFragment(
    "tr", arrayOf(
        "sıfır", "bir", "iki", "üç", "dört", "beş", "altı", "yedi", "sekiz", "dokuz", "on",
        "on bir", "on iki", "on üç", "on dört", "on beş", "on altı", "on yedi", "on sekiz",
        "on dokuz", "yirmi", "otuz", "kırk", "elli", "altmış", "yetmiş", "seksen", "doksan", "yüz"
    )
) {
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }
}
