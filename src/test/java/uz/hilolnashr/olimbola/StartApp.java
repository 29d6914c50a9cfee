/*
 * Is a runnable launch check with no assertions. It opens the launcher screen, waits for each
 * visible grid row's logo to load so the picture is complete, then writes a 480 by 800 PNG and
 * prints the shown activity's class.
 */
package uz.hilolnashr.olimbola;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README: mvn -B test -Dtest=StartApp): launches the manifest's
 * launcher through App, prints the screen it reaches and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity shown = Device.launch();
        RecyclerView grid = shown.findViewById(R.id.languagesRecyclerView);
        // grid is null if the launch lands on a screen without the language list, and the loop is
        // then skipped. Only rows already laid out are children.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            Device.awaitImage(grid.getChildAt(i).findViewById(R.id.logoView));
        }
        Device.screenshot(shown, "target/start-screen.png");
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Screenshot: target/start-screen.png");
    }
}
