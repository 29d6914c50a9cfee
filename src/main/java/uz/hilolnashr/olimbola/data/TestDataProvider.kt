/*
 * Wraps the localized test JSON files in Observables that parse on the IO scheduler and deliver
 * results on the Android main thread. Letter and number groups share one shape, LetterTestsGroup,
 * and differ only in file name. Each Observable emits at most one list and then completes. Read
 * and parse failures never reach onError, because getFromLocalizedJson returns null for them.
 */
package uz.hilolnashr.olimbola.data

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.hilolnashr.olimbola.model.LetterTestsGroup
import uz.hilolnashr.olimbola.model.Test

class TestDataProvider(context: Context, gson: Gson) : AssetsDataProvider(context, gson) {

    /**
     * Nothing is read until subscription, and then letter_test_groups.json is read again for each
     * subscriber.
     */
    fun getLetterTestsGroup(lang: String): Observable<List<Test>> {
        return Observable
                .create<List<Test>> { emitter ->
                    val fromJson = getFromLocalizedJson(
                            lang,
                            "letter_test_groups.json",
                            LetterTestsGroup::class.java
                    )
                    // A missing or unparsable file, or an absent "list" key, emits nothing and
                    // completes.
                    if (fromJson != null) {
                        val list = fromJson.list
                        if (list != null) {
                            // filterNotNull drops null entries, such as JSON nulls inside the
                            // array, so subscribers get only real Test objects.
                            emitter.onNext(list.filterNotNull())
                        }
                    }
                    // Completion is reached on every path, so a subscriber sees either one list or
                    // only onComplete.
                    emitter.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Parses number_test_groups.json with the same LetterTestsGroup shape used for letters.
     */
    fun getNumberTestsGroup(lang: String): Observable<List<Test>> {
        return Observable
                .create<List<Test>> { emitter ->
                    val fromJson = getFromLocalizedJson(
                            lang,
                            "number_test_groups.json",
                            LetterTestsGroup::class.java
                    )
                    // Same as the letter group: a missing file or a missing list ends in
                    // completion only.
                    if (fromJson != null) {
                        val list = fromJson.list
                        if (list != null) {
                            emitter.onNext(list.filterNotNull())
                        }
                    }
                    emitter.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
