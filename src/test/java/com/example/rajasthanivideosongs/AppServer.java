package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.SongsServer;

/** Test help: the stub server behind the app's server_url setting, and a main looper run. */
final class AppServer {

    private AppServer() {
    }

    /** Starts the stub server and points the app's server_url setting at it. */
    static SongsServer start(int latestVersion) throws IOException {
        // Port 0 lets the system pick a free port. latestVersion is the version the server
        // reports.
        SongsServer server = new SongsServer(0, latestVersion);
        useUrl(server.url());
        return server;
    }

    static void useUrl(String url) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("server_url", url).commit();
    }

    /** Runs the main looper, its clock included, until done holds; fails after 10 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, since the looper's clock is moved by hand.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idleFor moves the looper clock 100 ms, so delayed posts run. The sleep gives network
            // threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
