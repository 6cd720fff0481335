/*
 * Shows a non-cancelable loading dialog, then uses a Volley GET to ask the server whether version
 * code 1 is current, and routes on the reply. A body containing "no" brings up an update prompt,
 * any other successful body schedules HomeScreen one second later, and a network or HTTP error
 * brings up a Retry/EXIT prompt. The handler and request queue are created in onCreate and shared
 * with the lifecycle methods. Those methods drop the pending launch and cancel the tagged request
 * when the user backs out, pauses or the activity is destroyed. serverUrl resolves the base
 * address from preferences, with a resource fallback.
 */
package com.example.rajasthanivideosongs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class SplashScreen extends AppCompatActivity {

    /**
     * Holds the delayed HomeScreen launch so onPause and onBackPressed can remove that exact
     * runnable; it stays null until a success reply arrives.
     */
    private Runnable myRunnable;
    Handler handler;
    /**
     * This activity's own loader, so a callback never reaches the dialog of another instance.
     */
    private Dialog dialogloader;
    /** Started in onCreate; its version check is cancelled on Back, and it stops at destroy. */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Created on the main thread here, so posted runnables run on the UI thread where starting
        // activities is allowed.
        handler = new Handler();

        try {
            dialogloader = new Dialog(SplashScreen.this);
            dialogloader.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogloader.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogloader.setContentView(R.layout.fb_int);
            // Non-cancelable, so Back and outside touches leave the loader up until the response
            // or error callback dismisses it.
            dialogloader.setCancelable(false);
            dialogloader.setCanceledOnTouchOutside(false);
            dialogloader.show();
            // The size is set after show(), so the shown window wraps its content instead of
            // keeping the default dialog width.
            dialogloader.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The server answers "no" when this version code is outdated
        requestQueue = Volley.newRequestQueue(this);
        // The path is appended directly, so the base address must end with a separator; the
        // version code sent is fixed at 1.
        String url = serverUrl(this) + "checkVersion.php?versioncode=1";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The check and the catch keep dismiss from crashing if the dialog
                            // is already gone.
                            if (dialogloader != null && dialogloader.isShowing()) {
                                dialogloader.dismiss();
                            }
                        } catch (IllegalArgumentException e) {
                        }
                        // A substring test: any body containing those two letters anywhere takes
                        // the update branch, and every other body schedules the home screen.
                        if (response.contains("no")) {
                            new AlertDialog.Builder(SplashScreen.this)
                                    .setTitle("Update")
                                    .setMessage("New Version is rollout on play store!\nPlease update your app now!")
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // The splash is not finished here, so returning from
                                            // the store lands back on this screen with the prompt
                                            // already closed.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                                        }
                                    })


                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Declining closes the splash without opening
                                            // HomeScreen, so the app leaves this flow.
                                            finish();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        } else {
                            // The runnable is assigned while posting so the lifecycle methods can
                            // remove it; if the splash pauses within the 1000 ms, HomeScreen does
                            // not open.
                            handler.postDelayed(myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(SplashScreen.this, HomeScreen.class);
                                    startActivity(i);
                                    // Finishing removes the splash from the back stack, so Back
                                    // from HomeScreen does not return here.
                                    finish();
                                }
                            }, 1000);

                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialogloader != null && dialogloader.isShowing()) {
                        dialogloader.dismiss();
                    }
                } catch (IllegalArgumentException e) {

                }
                // Not cancelable, so the user must choose Retry or EXIT before anything else
                // happens.
                new AlertDialog.Builder(SplashScreen.this)
                        .setTitle("ERROR!")
                        .setMessage("Check your internet!!")
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Retry starts a fresh splash that sends its own check, while
                                // finishing this one lets onDestroy cancel and stop the old queue.
                                Intent i = new Intent(SplashScreen.this, SplashScreen.class);
                                startActivity(i);
                                finish();


                            }
                        })
                        .setCancelable(false)
                        .setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
        // The tag lets cancelAll(this) in onBackPressed and onDestroy match this request.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    /**
     * The server's address: the server_url entry of the default SharedPreferences where one is
     * set, else the server_url string resource.
     */
    static String serverUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("server_url", context.getString(R.string.server_url));
    }

    @Override
    public void onBackPressed() {
        // The default Back handling finishes the activity; the cleanup below keeps the callbacks
        // from acting on it afterwards.
        super.onBackPressed();
        // Cancels the version check and the delayed HomeScreen launch so leaving the splash does
        // not open the home screen or a dialog afterwards.
        handler.removeCallbacks(myRunnable);
        requestQueue.cancelAll(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the delayed launch is removed here; the version request keeps running, and its
        // reply may still show a dialog.
        handler.removeCallbacks(myRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed splash (rotation, finish) gets no reply, and the queue's threads end
        requestQueue.cancelAll(this);
        requestQueue.stop();
    }
}
