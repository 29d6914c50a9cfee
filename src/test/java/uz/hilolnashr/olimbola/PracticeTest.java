/*
 * Tests the three practice quizzes, each reached through the language grid and the Practice tab.
 * playOneRightOneWrong runs one quiz through its score dialog: it resets, answers page one right
 * and page two wrong, and checks the card colours and sounds. It then checks the 1 to 1 tally and
 * that replay builds a new pager adapter with zero scores. card tells right from wrong options by
 * comparing each card's text, or its image's resource id, with the answer in the page's JSON.
 */
package uz.hilolnashr.olimbola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uz.hilolnashr.olimbola.activity.color.ColorTestActivity;
import uz.hilolnashr.olimbola.activity.letter.LetterTestActivity;
import uz.hilolnashr.olimbola.activity.number.NumberTestActivity;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Parallel arrays: index i names a card, its text option and its image option. A layout has
     * either the text view or the image view.
     */
    private static final int[] CARDS = {R.id.firstCard, R.id.secondCard, R.id.thirdCard, R.id.fourthCard};
    private static final int[] TEXTS = {R.id.first, R.id.second, R.id.third, R.id.fourth};
    private static final int[] IMAGES = {R.id.firstView, R.id.secondView, R.id.thirdView, R.id.fourthView};

    @Before
    public void setUp() {
        // Makes MediaPlayer.create work and records each sound opened.
        Device.registerMedia();
    }

    @Test
    public void englishLetterTestScoresRepliesAndReplays() {
        // Row 1 is English, tab 1 is Practice and topic 0 is letters, whose sounds are named
        // english_letter_ plus a letter.
        Activity test = Device.openTopic(1, 1, 0);
        assertEquals(LetterTestActivity.class, test.getClass());
        playOneRightOneWrong(test, 12, "english_letter_");
    }

    @Test
    public void turkishNumberTestScoresRepliesAndReplays() {
        // Row 4 is Turkish and topic 1 is numbers, whose sounds are named t followed by the
        // number.
        Activity test = Device.openTopic(4, 1, 1);
        assertEquals(NumberTestActivity.class, test.getClass());
        playOneRightOneWrong(test, 12, "t");
    }

    @Test
    public void germanColourTestScoresRepliesAndReplays() {
        // Row 2 is German and topic 2 is colours, a quiz of 11 questions against 12 for the other
        // two.
        Activity test = Device.openTopic(2, 1, 2);
        assertEquals(ColorTestActivity.class, test.getClass());
        playOneRightOneWrong(test, 11, "german_color_");
    }

    /** Zeroes the score, answers page 1 right and page 2 wrong, reads the totals, then replays. */
    private static void playOneRightOneWrong(Activity test, int questions, String soundPrefix) {
        // Replaying first zeroes any score the quiz opened with, so the totals checked later come
        // from this run only.
        replay(test);
        ViewPager pager = test.findViewById(R.id.viewPager);
        assertEquals(questions, pager.getAdapter().getCount());
        // The header shows the question count and a 1-based position, so page 0 reads "1".
        assertEquals(String.valueOf(questions), text(test, R.id.sizeOfList));
        assertEquals("1", text(test, R.id.currentPosition));

        View right = card(page(pager), true);
        right.performClick();
        // A right answer shows green and plays test_correct, and afterwards no card on the page
        // can be tapped.
        assertEquals(Color.GREEN, ((ColorDrawable) right.getBackground()).getColor());
        assertEquals(Device.sound(R.raw.test_correct), Device.lastSound());
        for (int id : CARDS) {
            assertFalse(page(pager).getView().findViewById(id).isClickable());
        }

        // nextPage scrolls the pager smoothly, so frames plays the animation out before the
        // current item is read.
        test.findViewById(R.id.nextPage).performClick();
        Device.frames(test);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2", text(test, R.id.currentPosition));
        Fragment second = page(pager);
        View wrong = card(second, false);
        wrong.performClick();
        assertEquals(Color.RED, ((ColorDrawable) wrong.getBackground()).getColor());
        assertEquals(Device.sound(R.raw.test_error), Device.lastSound());

        // clickButton plays the question's own sound, chosen by its id. A Turkish id of 21 maps to
        // numbers[21] = "30", which is raw t30.
        second.getView().findViewById(R.id.clickButton).performClick();
        assertEquals(Device.sound(sound(test, soundPrefix, question(second).get("id").getAsInt())),
                Device.lastSound());

        assertScore(test, "1", "1");
        // The old adapter is kept to prove that replay built a new one rather than resetting the
        // pages in place.
        PagerAdapter before = pager.getAdapter();
        replay(test);
        assertNotSame(before, pager.getAdapter());
        assertEquals(questions, pager.getAdapter().getCount());
        assertScore(test, "0", "0");
        replay(test);
    }

    private static Dialog score(Activity test) {
        // The info menu item opens the score dialog, and the latest dialog Robolectric recorded is
        // taken to be it.
        shadowOf(test).clickMenuItem(R.id.action_info);
        Device.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertScore(Activity test, String right, String wrong) {
        Dialog dialog = score(test);
        assertEquals(right, ((TextView) dialog.findViewById(R.id.trueAnswear)).getText().toString());
        assertEquals(wrong, ((TextView) dialog.findViewById(R.id.falseAnswear)).getText().toString());
    }

    private static void replay(Activity test) {
        Dialog dialog = score(test);
        // Replay must also close the dialog, which the assert below checks.
        dialog.findViewById(R.id.replay).performClick();
        Device.idle();
        assertFalse(dialog.isShowing());
    }

    private static Fragment page(ViewPager pager) {
        // Reads the current page's fragment through the adapter, since ViewPager gives no direct
        // accessor for it.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static JsonObject question(Fragment page) {
        // Each page carries its question as a JSON string under the "test" argument, read here for
        // its id and answer.
        return JsonParser.parseString(page.getArguments().getString("test")).getAsJsonObject();
    }

    /** The card that holds the answer, or one that does not. */
    private static View card(Fragment page, boolean holdsAnswer) {
        View view = page.getView();
        String answer = question(page).get("answer").getAsString();
        for (int i = 0; i < CARDS.length; i++) {
            // Text layouts compare the shown string. Image layouts compare the drawable's source
            // resource id in decimal, so an image question's answer must equal that id written as
            // text.
            String option = view.findViewById(TEXTS[i]) != null
                    ? ((TextView) view.findViewById(TEXTS[i])).getText().toString()
                    : String.valueOf(shadowOf(((ImageView) view.findViewById(IMAGES[i])).getDrawable())
                            .getCreatedFromResId());
            // With holdsAnswer true, the first card equal to the answer is returned; with false,
            // the first card that differs.
            if (option.equals(answer) == holdsAnswer) {
                return view.findViewById(CARDS[i]);
            }
        }
        // Reached only if no card fits, for example when a wrong card is asked for but all four
        // options equal the answer.
        throw new AssertionError("no such card");
    }

    /** The sound at position id of the language's list, named by its place in it. */
    private static int sound(Activity test, String prefix, int id) {
        // Mirrors the number gallery's digits: index 21 is "30" and index 28 is "100".
        String[] numbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
                "15", "16", "17", "18", "19", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
        String[] colours = {"orange", "black", "white", "red", "yellow", "blue", "green", "purple", "grey",
                "pink", "brown"};
        // Prefix "t" picks a number name and a prefix ending in color_ picks a colour name. Any
        // other prefix gives a letter counted from a, so id 2 with english_letter_ gives
        // english_letter_c.
        String name = prefix.equals("t") ? numbers[id]
                : prefix.endsWith("color_") ? colours[id] : String.valueOf((char) ('a' + id));
        // getIdentifier returns 0 when no raw resource has that name, and then the sound
        // comparison fails.
        return test.getResources().getIdentifier(prefix + name, "raw", test.getPackageName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
