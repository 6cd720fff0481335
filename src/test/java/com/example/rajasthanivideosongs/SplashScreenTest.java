package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SongsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private SongsServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static AlertDialog awaitAlert(String title) throws InterruptedException {
        AppServer.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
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
        awaitAlert("Update").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.rajasthanivideosongs", store.getDataString());
    }

    @Test
    public void serverDownShowsErrorWhoseRetryRestartsTheSplash() throws Exception {
        server = AppServer.start(1);
        server.stop();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitAlert("ERROR!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
