/*
 * Checks that launching ends on EntryActivity and that its grid holds five rows. Each row opens
 * ChooseTypeActivity with its own language code in the "language" extra.
 */
package uz.hilolnashr.olimbola;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.hilolnashr.olimbola.activity.main.EntryActivity;
import uz.hilolnashr.olimbola.activity.type.ChooseTypeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheLanguageGridInOrder() {
        Activity shown = Device.launch();
        assertEquals(EntryActivity.class, shown.getClass());

        RecyclerView grid = shown.findViewById(R.id.languagesRecyclerView);
        assertEquals(5, grid.getAdapter().getItemCount());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Every tap is made on the same entry screen. next consumes each started intent, so
            // the i-th chooser read here is the one the i-th tap opened.
            Activity chooseType = Device.tapRow(shown, grid, i);
            assertEquals(ChooseTypeActivity.class, chooseType.getClass());
            opened.add(chooseType.getIntent().getStringExtra("language"));
        }
        assertEquals(Arrays.asList("ar", "en", "de", "ru", "tr"), opened);
    }
}
