/*
 * Drives the app under Robolectric as a user would. It launches through the launcher intent, opens
 * each activity the previous one started, and taps grid rows. It lets the main looper and
 * background threads settle between steps. Sounds are observed through a media-info provider that
 * records every DataSource MediaPlayer opens into the shared played list, which tests compare with
 * sound(rawId). idle and frames advance the main looper by simulated time, and most navigation
 * helpers call idle so callers see a settled screen.
 */
package uz.hilolnashr.olimbola;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part of a device under Robolectric: launching, following screens, sound and pictures. */
public final class Device {
    /** Every sound the app has opened, in order. */
    static final List<DataSource> played = new ArrayList<>();

    private Device() {
    }

    /** MediaPlayer.create returns null unless the host gives media info, so register it. */
    static void registerMedia() {
        // Cleared first because the list is static and would otherwise carry sounds over from
        // earlier tests.
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo takes a duration of 100 ms and a preparation delay of 0.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    /**
     * Throws IndexOutOfBoundsException if nothing has been played yet.
     */
    static DataSource lastSound() {
        return played.get(played.size() - 1);
    }

    /**
     * Builds the android.resource URI for a raw id, the form that tests compare lastSound()
     * against.
     */
    static DataSource sound(int rawId) {
        return DataSource.toDataSource(
                "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId);
    }

    /** Starts the manifest's launcher and follows the screens it opens, as the device would. */
    static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first resolved launcher is used.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity activity = start(main);
        // A screen that finishes during its own launch is passed through by opening whatever it
        // started, until one stays open.
        while (activity.isFinishing()) {
            activity = next(activity);
        }
        return activity;
    }

    /** Opens the screen that the given one asked for last. */
    static Activity next(Activity from) {
        idle();
        // idle first lets posted starts happen. getNextStartedActivity consumes the intent, so
        // each started screen is opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class name comes from the intent's explicit component; an intent without one
            // throws NullPointerException here.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the returned activity
            // is fully shown.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so callers need not declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps a row of a grid, as a finger does, and opens the screen it asks for. */
    static Activity tapRow(Activity on, RecyclerView grid, int position) {
        // Scrolling and idling first ensure the row is laid out. Otherwise
        // findViewHolderForAdapterPosition returns null for an off-screen row.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(on);
    }

    /** From the language grid: a language, then a tab (0 Theory, 1 Practice) and a topic on it. */
    static Activity openTopic(int language, int tab, int topic) {
        Activity grid = launch();
        FragmentActivity chooseType =
                (FragmentActivity) tapRow(grid, grid.findViewById(R.id.languagesRecyclerView), language);
        ((TabLayout) chooseType.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle();
        // Fragments are read by index, which relies on the pager listing them in tab order. For
        // example, openTopic(2, 0, 1) opens German, Theory, numbers.
        Fragment page = chooseType.getSupportFragmentManager().getFragments().get(tab);
        return tapRow(chooseType, page.getView().findViewById(R.id.chooseTypeRecyclerView), topic);
    }

    /** Lets the io thread deliver and the main looper run what it was handed. */
    public static void idle() {
        // Runs ten rounds of 50 ms looper time and 20 ms real sleep, about 500 ms simulated and
        // 200 ms of wall time. This gives other threads time to post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs a second of frames, drawing the window as the screen does, so scroll animations end. */
    static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects zero sizes, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Runs 60 steps of 16 ms, about one second at 60 frames per second. Each frame is drawn so
        // draw-driven scroll animations advance.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }

    /** Picasso delivers in batches: wait until the image view has a picture. */
    static void awaitImage(ImageView view) {
        // Gives up after 100 idle rounds, about 50 simulated seconds, without failing; the caller
        // carries on whether or not a picture arrived.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            idle();
        }
    }

    static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Forces a fixed 480 by 800 layout so the image size does not depend on the host's screen
        // configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
