/*
 * Runs SplashScreen against the stub server for the current, outdated and unreachable cases. When
 * a test must choose the moment the version check is answered, it uses a bare loopback socket
 * instead. With held checks, a test can press Back or recreate the activity while the request is
 * in flight, then answer it and run the main looper long enough for any late reply to act. The
 * asserts are that a left splash starts nothing and shows no dialog, and that a recreated splash
 * starts HomeScreen once.
 */
package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SongsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private SongsServer server;

    /** Takes each version check and answers it only when a test says; see takeCheck. */
    private ServerSocket held;

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        if (held != null) {
            held.close();
        }
    }

    private void holdTheChecks() throws IOException {
        // Port 0 picks a free port, and a backlog of 2 lets up to two pending connections wait, as
        // the rotation test needs for the old and new checks.
        held = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        // accept gives up after 10 s with an exception instead of hanging the test when no check
        // arrives.
        held.setSoTimeout(10_000);
        // server_url now points at the held socket, so the next splash's check lands there.
        AppServer.useUrl("http://127.0.0.1:" + held.getLocalPort() + "/");
    }

    /** The next version check that reached the held socket, its request read, not yet answered. */
    private Socket takeCheck() throws IOException {
        Socket check = held.accept();
        BufferedReader request = new BufferedReader(new InputStreamReader(check.getInputStream(), StandardCharsets.US_ASCII));
        // Reads header lines up to the blank line that ends an HTTP request, so the answer is sent
        // only after the whole request has been read.
        while (!request.readLine().isEmpty()) {
        }
        return check;
    }

    private static void answer(Socket check, String status) throws IOException {
        // A minimal reply with the given status line; Content-Length 3 matches the three-byte body
        // so the client reads it whole.
        check.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 3\r\n\r\nyes").getBytes(StandardCharsets.US_ASCII));
        check.close();
    }

    private static AlertDialog awaitAlert(String title) throws InterruptedException {
        AppServer.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Matching the AppCompat title view tells the update dialog from the error dialog.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /** Lets a reply, if one still comes, arrive and act: 2 s of the main looper's clock. */
    private static void runPastTheReply() throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 2000;
        // runUntil advances the looper clock by 100 ms per round, so this takes about 20 rounds.
        AppServer.runUntil(() -> SystemClock.uptimeMillis() >= end);
    }

    @Test
    public void currentVersionOpensHomeScreenAndFinishes() throws Exception {
        server = AppServer.start(1);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AppServer.runUntil(splash::isFinishing);
        assertEquals(HomeScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outdatedVersionAsksForUpdateInTheStore() throws Exception {
        server = AppServer.start(2);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // With version 2 at the stub, the splash shows the update dialog, and its positive button
        // opens the store page for this package.
        awaitAlert("Update").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.rajasthanivideosongs", store.getDataString());
    }

    @Test
    public void serverDownShowsErrorWhoseRetryRestartsTheSplash() throws Exception {
        server = AppServer.start(1);
        // Stopping right after start leaves server_url on a closed port, so the version check
        // fails.
        server.stop();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitAlert("ERROR!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Retry starts a new splash and finishes this one.
        assertTrue(splash.isFinishing());
    }

    /** Starts the splash, presses Back while its version check is held, then answers the check. */
    private SplashScreen backThenAnswer(String status) throws Exception {
        holdTheChecks();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Socket check = takeCheck();
        // Back comes after the request has reached the socket but before any reply is sent.
        splash.onBackPressed();
        answer(check, status);
        runPastTheReply();
        return splash;
    }

    @Test
    public void backBeforeTheReplyOpensNothing() throws Exception {
        SplashScreen splash = backThenAnswer("200 OK");
        // Nothing is started even though a 200 reply arrived after Back.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void errorAfterBackShowsNoDialog() throws Exception {
        backThenAnswer("500 Server Error");
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void rotationDuringTheCheckOpensHomeScreenOnceFromTheNewScreen() throws Exception {
        holdTheChecks();
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        Socket oldCheck = takeCheck();
        // recreate destroys the first splash and builds a new one, which sends its own check; the
        // old check is then answered before the new one.
        SplashScreen rotated = controller.recreate().get();
        answer(oldCheck, "200 OK");
        answer(takeCheck(), "200 OK");
        AppServer.runUntil(rotated::isFinishing);
        runPastTheReply();
        // Two replies reached the app, yet after the first HomeScreen start is taken, none
        // remains.
        assertEquals(HomeScreen.class.getName(), shadowOf(rotated).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(rotated).getNextStartedActivity());
    }
}
