/*
 * Is the Russian number gallery: it gives the "ru" sound key and 29 words in the digits' order, so
 * index 21, the digit 30, reads "тридцать".
 */
package uz.hilolnashr.olimbola.activity.number.fragment

class NumberRussianFragment : NumberGalleryFragment(
    "ru", arrayOf(
        "ноль", "один", "два", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять",
        "десять", "одиннадцать", "двенадцать", "тринадцать", "четырнадцать", "пятнадцать",
        "шестнадцать", "семнадцать", "восемнадцать", "девятнадцать", "двадцать", "тридцать",
        "сорок", "пятьдесят", "шестьдесят", "семьдесят", "восемьдесят", "девяносто", "сто"
    )
) {
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }
}
