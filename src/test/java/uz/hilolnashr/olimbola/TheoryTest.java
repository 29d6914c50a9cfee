/*
 * Tests the Theory side. It covers the chooser's two tabs and their topics, and the letter, number
 * and colour galleries of one language each, checking the first item shown and the sound a tap
 * plays. The last test walks all five languages and three topics and expects one recorded sound
 * per gallery item. Every sound list must therefore reach at least as far as its gallery.
 */
package uz.hilolnashr.olimbola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.hilolnashr.olimbola.activity.color.ColorActivity;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorArabicFragment;
import uz.hilolnashr.olimbola.activity.letter.LetterActivity;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterEnglishFragment;
import uz.hilolnashr.olimbola.activity.number.NumberActivity;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberGermanFragment;
import uz.hilolnashr.olimbola.activity.type.ChooseTypeActivity;

@RunWith(RobolectricTestRunner.class)
public class TheoryTest {
    /**
     * Topic rows in the chooser, also used to index the galleries array in the last test.
     */
    private static final int LETTER = 0, NUMBER = 1, COLOR = 2;

    @Before
    public void setUp() {
        Device.registerMedia();
    }

    @Test
    public void languageOpensTwoTabsOfThreeTopicsAndUpGoesBack() {
        Activity grid = Device.launch();
        FragmentActivity chooseType =
                (FragmentActivity) Device.tapRow(grid, grid.findViewById(R.id.languagesRecyclerView), 3);
        assertEquals(ChooseTypeActivity.class, chooseType.getClass());
        assertEquals("Rus tili", chooseType.getTitle().toString());

        TabLayout tabs = chooseType.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Theory", tabs.getTabAt(0).getText().toString());
        assertEquals("Practice", tabs.getTabAt(1).getText().toString());
        // Both tabs list the same three topics, with colours at row 2.
        for (int tab = 0; tab < 2; tab++) {
            tabs.getTabAt(tab).select();
            Device.idle();
            Fragment page = chooseType.getSupportFragmentManager().getFragments().get(tab);
            RecyclerView topics = page.getView().findViewById(R.id.chooseTypeRecyclerView);
            assertEquals(3, topics.getAdapter().getItemCount());
            assertEquals("Ranglar", ((TextView) topics.findViewHolderForAdapterPosition(COLOR)
                    .itemView.findViewById(R.id.chooseTypeView)).getText().toString());
        }

        // Home must finish the chooser, as a back press does.
        shadowOf(chooseType).clickMenuItem(android.R.id.home);
        assertTrue(chooseType.isFinishing());
    }

    @Test
    public void englishLettersShowAFirstAndPlayTheTappedLetter() {
        FragmentActivity letters = (FragmentActivity) Device.openTopic(1, 0, LETTER);
        assertEquals(LetterActivity.class, letters.getClass());
        assertEquals("Alifbe", letters.getTitle().toString());
        assertTrue(fragment(letters) instanceof LetterEnglishFragment);

        Gallery gallery = letters.findViewById(R.id.letterGallery);
        assertEquals(26, gallery.getCount());
        assertEquals("A", text(gallery.getSelectedView(), R.id.writeOfLetter));
        assertEquals("apple", text(gallery.getSelectedView(), R.id.wordOfImage));

        gallery.performItemClick(null, 2, 0);
        assertEquals(Device.sound(R.raw.english_letter_c), Device.lastSound());
    }

    @Test
    public void germanNumbersOpenOnZeroAndPlayTheTappedNumber() {
        FragmentActivity numbers = (FragmentActivity) Device.openTopic(2, 0, NUMBER);
        assertEquals(NumberActivity.class, numbers.getClass());
        assertTrue(fragment(numbers) instanceof NumberGermanFragment);

        Gallery gallery = numbers.findViewById(R.id.numberGallery);
        // Has 29 items: 0 to 20, then the tens up to 100.
        assertEquals(29, gallery.getCount());
        assertEquals("0", text(gallery.getSelectedView(), R.id.writeOfNumber));
        // The word is index 0 of NumberGermanFragment's list.
        assertEquals("null", text(gallery.getSelectedView(), R.id.writeOfLetter));

        // The number gallery's listener reads only the position, so no view is passed. Position 21
        // is 30, whose German sound is g30.
        gallery.performItemClick(null, 21, 0);
        assertEquals(Device.sound(R.raw.g30), Device.lastSound());
    }

    @Test
    public void arabicColoursPlayTheTappedColour() {
        FragmentActivity colors = (FragmentActivity) Device.openTopic(0, 0, COLOR);
        assertEquals(ColorActivity.class, colors.getClass());
        assertTrue(fragment(colors) instanceof ColorArabicFragment);

        Gallery gallery = colors.findViewById(R.id.colorGallery);
        assertEquals(11, gallery.getCount());
        // Right to left: it opens on the last entry, orange.
        assertEquals("Apelsin", text(gallery.getSelectedView(), R.id.writeOfLetter));

        // Positions are adapter indexes into the Arabic sound list, whatever order the gallery
        // shows them in.
        gallery.performItemClick(null, 1, 0);
        assertEquals(Device.sound(R.raw.arabic_color_pink), Device.lastSound());
        gallery.performItemClick(null, 3, 0);
        assertEquals(Device.sound(R.raw.arabic_color_purple), Device.lastSound());
    }

    /** Every gallery of every language plays a sound for each of its items, the last one included. */
    @Test
    public void everyItemOfEveryGalleryHasASound() {
        // Indexed by topic: LETTER 0, NUMBER 1, COLOR 2.
        int[] galleries = {R.id.letterGallery, R.id.numberGallery, R.id.colorGallery};
        for (int language = 0; language < 5; language++) {
            for (int topic = LETTER; topic <= COLOR; topic++) {
                // Each round launches again from the launcher, so every gallery starts on a new
                // screen.
                Activity screen = Device.openTopic(language, 0, topic);
                Gallery gallery = screen.findViewById(galleries[topic]);
                // Cleared after opening so only this gallery's taps are counted.
                Device.played.clear();
                for (int i = 0; i < gallery.getCount(); i++) {
                    gallery.performItemClick(null, i, 0);
                }
                // Equal counts mean every tap reached MediaPlayer.create. In the number gallery, a
                // position past the sound list's end throws instead of recording.
                assertEquals("language " + language + " topic " + topic,
                        gallery.getCount(), Device.played.size());
            }
        }
    }

    private static Fragment fragment(FragmentActivity activity) {
        // The topic screens hold their gallery fragment in fragmentContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
