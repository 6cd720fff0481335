package com.example.rajasthanivideosongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SongsServer;

/**
 * The start command (README), not a test: Robolectric plays the host. Starts the stub server,
 * points server_url at it, starts SplashScreen, runs the main looper until the splash asks for the
 * next activity, starts that and prints its name and the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SongsServer server = AppServer.start(1);
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // peek leaves the Intent in place for the next line to take.
            AppServer.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The splash may ask for any activity, so the class is read from the Intent.
            Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            // Idling lets posted work, such as binding rows, run before printing.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(screenClass.getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            // finally stops the server even when starting a screen throws.
            server.stop();
        }
    }

    private static void print(View view) {
        // Hidden views and those outside the window are skipped, children included, so only text
        // on screen prints.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
