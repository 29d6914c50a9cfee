/*
 * Tests TestDataProvider against the shipped question files. A missing file, or one whose JSON has
 * no list for the Gson in use, must complete with no value and no error. Every shipped letter and
 * number quiz must deliver exactly one non-empty list. Each question's answer must be among its
 * four options, and its id must index the language's sound list.
 */
package uz.hilolnashr.olimbola.data;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.hilolnashr.olimbola.Device;
import uz.hilolnashr.olimbola.dagger.AppModule;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsPresenter;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsPresenter;
import uz.hilolnashr.olimbola.model.Test;

@RunWith(RobolectricTestRunner.class)
public class TestDataProviderTest {
    private static TestDataProvider provider(Gson gson) {
        // Built on the Robolectric application so the shipped data is what the provider reads.
        return new TestDataProvider(RuntimeEnvironment.getApplication(), gson);
    }

    private static <T> TestObserver<T> delivered(Observable<T> source) {
        // test() subscribes at once, and idle then lets the provider's background work deliver
        // before the observer is checked.
        TestObserver<T> observer = source.test();
        Device.idle();
        return observer;
    }

    @org.junit.Test
    public void missingFileOrMissingListEmitsNothing() {
        // Expects no letter file for "uz", so the stream just completes.
        TestObserver<List<Test>> missing = delivered(provider(new Gson()).getLetterTestsGroup("uz"));
        missing.assertNoValues().assertNoErrors().assertComplete();

        // This Gson reads the field from another key, so the shipped file has no "list" for it.
        Gson otherKey = new GsonBuilder().setFieldNamingStrategy(
                field -> field.getName().equals("list") ? "items" : field.getName()).create();
        delivered(provider(otherKey).getNumberTestsGroup("en")).assertNoValues().assertNoErrors().assertComplete();
    }

    /** In every shipped file each answer is an option and each id indexes the language's sounds. */
    @org.junit.Test
    public void shippedQuestionsAnswerAmongOptionsWithASound() {
        TestDataProvider provider =
                provider(new AppModule(RuntimeEnvironment.getApplication()).providesGson());
        for (String lang : Arrays.asList("ar", "en", "de", "ru", "tr")) {
            check(lang, delivered(provider.getLetterTestsGroup(lang)).values(),
                    new DetailsPresenter().getLettersSound(lang).length);
            check(lang, delivered(provider.getNumberTestsGroup(lang)).values(),
                    new NumberDetailsPresenter().getNumbersSound(lang).length);
        }
    }

    private static void check(String lang, List<List<Test>> delivered, int sounds) {
        // Requires exactly one emission that is not empty; a missing file would pass the first
        // test but fails here.
        assertTrue(lang, delivered.size() == 1 && !delivered.get(0).isEmpty());
        for (Test test : delivered.get(0)) {
            String where = lang + " question " + test.getId();
            assertTrue(where, Arrays.asList(test.getFirst(), test.getSecond(), test.getThird(), test.getFourth())
                    .contains(test.getAnswer()));
            // Ids must run from 0 to one less than the sound count. With the 29-entry number
            // lists, for example, 28 is the highest allowed.
            assertTrue(where, test.getId() >= 0 && test.getId() < sounds);
        }
    }
}
