/*
 * Drives one Robolectric run of the whole app. The @BeforeClass method creates the server and
 * publishes its base URL, and the single test then launches whatever activity the manifest marks
 * as launcher. It then alternates main-looper idling with short sleeps until the first tab's race
 * names fill or time runs out, and finally dumps a PNG and the visible texts. The static server is
 * the only state the two methods share.
 */
package com.talnenex.formula1data.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnenex.formula1data.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start: runs the app in its host here, Robolectric, as a device would. It starts the stand-in
 * server and points the app at it, boots the application and the launcher activity that the
 * manifest names, lets the main looper run until the first tab shows its data, then writes a
 * picture of the screen and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static StandInServer server;

    /**
     * Runs before the application is created, as the app reads the server's address when it starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("formula1data.server", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        try {
            // The launcher class is looked up from the package manager's launch intent, so this
            // class never names it; if the manifest declares no launcher, launch is null and the
            // test fails here.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() takes the activity through create, start and resume and makes it visible, so
            // its views exist before the polling begins.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

            // Each pass runs queued main-looper tasks, then sleeps 20 ms so background loading can
            // post its results. After 20 seconds the loop stops without failing, and the picture
            // shows whatever has loaded.
            long deadline = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < deadline && !firstTabHasData(activity)) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A last idle runs tasks posted during the final sleep, so the drawing matches the
            // state just checked.
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            // At w360dp-h640dp and xhdpi (2x), a full-screen decor view is 720x1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The start.picture system property overrides the path; the relative default resolves
            // against the working directory, and mkdirs creates any missing folders.
            File picture = new File(System.getProperty("start.picture", "target/start/home.png"));
            picture.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            System.out.println("Screen picture: " + picture.getAbsolutePath());
            System.out.println("Texts shown:");
            for (String text : texts(screen, new ArrayList<>())) {
                System.out.println("  " + text);
            }
        } finally {
            // Stopping in finally releases the server even when launching, drawing or writing
            // throws.
            server.stop();
        }
    }

    /**
     * Data counts as shown only when both race-name views exist and are non-empty; findViewById
     * returns null until the tab's layout is inflated.
     */
    private static boolean firstTabHasData(Activity activity) {
        TextView nextRace = activity.findViewById(R.id.next_race_name);
        TextView lastRace = activity.findViewById(R.id.last_race_name);
        return nextRace != null && nextRace.getText().length() > 0
                && lastRace != null && lastRace.getText().length() > 0;
    }

    /**
     * Walks the tree depth-first in child order. An invisible or gone view is skipped together
     * with its whole subtree, and line breaks become spaces so each text prints on one line.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
