/*
 * Is the German number gallery: it gives the "de" sound key and 29 words in the digits' order,
 * from "null" at 0 to "hundert" at 28.
 */
package uz.hilolnashr.olimbola.activity.number.fragment

class NumberGermanFragment : NumberGalleryFragment(
    "de", arrayOf(
        "null", "eins", "zwei", "drei", "vier", "fünf", "sechs", "sieben", "acht", "neun", "zehn",
        "elf", "zwölf", "dreizehn", "vierzehn", "fünfzehn", "sechzehn", "siebzehn", "achtzehn",
        "neunzehn", "zwanzig", "dreißig", "vierzig", "fünfzig", "sechzig", "siebzig", "achtzig",
        "neunzig", "hundert"
    )
) {
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }
}
