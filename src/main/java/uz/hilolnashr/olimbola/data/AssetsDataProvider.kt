/*
 * Reads text and JSON files bundled in the app's assets and turns JSON into model objects through
 * Gson. loadString takes a path from the assets root, while both JSON readers look under
 * data/json/, and the localized one adds a language folder. Both JSON readers return null instead
 * of throwing when the file can't be opened or parsed.
 */
package uz.hilolnashr.olimbola.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

open class AssetsDataProvider(private val context: Context, private val gson: Gson) {

    @Throws(IOException::class)
    fun loadString(path: String): String {
        // The path is opened as given, with no data/json prefix. Every line, the last one
        // included, gets a trailing newline, so a file "a\nb" with no final newline comes back as
        // "a\nb\n".
        val reader = BufferedReader(InputStreamReader(context.assets.open(path)))
        val builder = StringBuilder()
        var line: String? = null
        while (reader.readLine().also { line = it } != null) {
            builder.append(line)
            builder.append("\n")
        }
        reader.close()
        return builder.toString()
    }

    @Throws(IOException::class)
    private fun getStreamReader(path: String): BufferedReader {
        // For example, path "x.json" opens data/json/x.json.
        return BufferedReader(InputStreamReader(context.assets.open("data/json/$path")))
    }

    @Throws(IOException::class)
    private fun getLocalizedStreamReader(lang: String, path: String): BufferedReader {
        // For example, lang "uz" and path "x.json" open data/json/uz/x.json.
        return BufferedReader(InputStreamReader(context.assets.open("data/json/$lang/$path")))
    }

    fun <T> getFromJson(assetsPath: String, classOfT: Class<T>): T? {
        try {
            val streamReader = getStreamReader(assetsPath)
            // use closes the reader whether parsing succeeds or throws. Gson returns null here for
            // an empty file.
            return streamReader.use { gson.fromJson(it, classOfT) }
        } catch (e: IOException) {
            return null
        } catch (e: IllegalStateException) {
            return null
        } catch (e: JsonParseException) {
            return null
        }
    }

    /**
     * Has the same null-on-failure rule as getFromJson but reads from the language subfolder.
     */
    fun <T> getFromLocalizedJson(lang: String, assetsPath: String, classOfT: Class<T>): T? {
        try {
            val streamReader = getLocalizedStreamReader(lang, assetsPath)
            return streamReader.use { gson.fromJson(it, classOfT) }
        } catch (e: IOException) {
            return null
        } catch (e: IllegalStateException) {
            return null
        } catch (e: JsonParseException) {
            return null
        }
    }
}
