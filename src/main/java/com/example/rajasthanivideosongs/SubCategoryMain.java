/*
 * Lists one of three fixed groups of song subcategories, chosen by the launching intent's position
 * extra, and times an interstitial ad around the list. Each group is three parallel arrays of
 * display titles, thumbnail drawables and server keys, handed to AdapterRecySubCatFragment so that
 * row i uses element i of each. After one second, if the ad manager reports a loaded ad, a loading
 * dialog shows for 1.2 seconds and then the ad is requested. A single handler holds both delays,
 * so onDestroy can drop them together.
 */
package com.example.rajasthanivideosongs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rajasthanivideosongs.Adapters.AdapterRecySubCatFragment;

public class SubCategoryMain extends AppCompatActivity {

    RecyclerView recyclerView;
    AdapterRecySubCatFragment adapter;
    Toolbar toolbar;

    /**
     * Titles for group 0; its 12 entries line up index by index with imageary and catKey, so
     * adding a title needs a matching image and key at the same index.
     */
    public String subcatName[]={"\u092d\u0902\u0935\u0930\u0940 \u0926\u0947\u0935\u0940 \u0917\u0940\u0924",
            "\u091a\u094c\u0927\u0930\u0940 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0917\u094b\u0930\u092c\u0902\u0926 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0907\u0932\u093e \u0905\u0930\u0941\u0923 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0915\u0902\u091a\u0928 \u0938\u092a\u0947\u0930\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0932\u0947\u0939\u0930\u0941\u0926\u093e\u0938 \u0935\u0948\u0937\u094d\u0923\u0935 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u092e\u0902\u0917\u0932 \u0938\u093f\u0902\u0939 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0930\u093e\u0928\u0940 \u0930\u0902\u0917\u0940\u0932\u0940 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0938\u092a\u0928\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0938\u093f\u092e\u093e \u092e\u093f\u0936\u094d\u0930\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0924\u0947\u091c\u093e\u091c\u0940 \u092e\u0939\u093e\u0930\u093e\u091c \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0935\u093f\u091c\u092f \u0938\u0947\u0924\u0941\u092a\u0924\u093f \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924\u0947"};
    /**
     * The four thumbnail drawables repeat in a fixed cycle; the trailing comma is legal Java and
     * adds no element, leaving 12.
     */
    int[] imageary= {R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,
            R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,
            R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,};

    /**
     * Group 0 keys, 12 in all and in the same order as subcatName; the adapter receives them
     * alongside the titles.
     */
    public String catKey[]={"bhanwari_devi_rajasthani_songs","choudhary_rajasthani_songs","gorband_rajasthani_songs","ila_arun_rajasthani_songs","kanchan_sapera_rajasthani_songs","lehrudas_vaishnav_rajasthani_songs","mangal_singh_rajasthani_songs","rani_rangili_rajasthani_songs","sapna_rajasthani_songs","seema_mishra_rajasthani_songs","tejaji_maharaj_rajasthani_songs","vijay_sethupathi_rajasthani_songs",};



    /**
     * Titles for group 1; its 10 entries pair with imageary1 and catKey1 at each index.
     */
    public String subcatName1[]={"\u0938\u092c\u0938\u0947 \u0905\u091a\u094d\u091b\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0928\u0943\u0924\u094d\u092f \u0917\u0940\u0924",
            "\u092e\u093e\u0930\u0935\u093e\u0921\u0940 \u0917\u094d\u0930\u0942\u092e\u0930 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u092e\u093e\u0930\u0935\u093e\u095c\u0940 \u0935\u093f\u0935\u093e\u0939 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092d\u091c\u0928",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092d\u0915\u094d\u0924\u093f \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092d\u0915\u094d\u0924\u093f \u0917\u0940\u0924 2",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0932\u094b\u0915 \u0917\u0940\u0924",
            "Rajasthani Gangour Songs",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0930\u092c\u093e",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0939\u094b\u0932\u0940 \u0917\u0940\u0924"};
    /**
     * 10 drawables, one per group 1 title; the order differs from the plain four-step cycle of the
     * other groups.
     */
    int[] imageary1= {R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1,
            R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04,};

    /**
     * Group 1 keys, 10 in all, in title order.
     */
    public String catKey1[]={"rajasthani_best_dance_songs","marwadi_groomer_rajasthani_songs","rajasthani_marwadi_vivah_songs",
            "rajasthani_bhajan_songs","rajasthani_bhakti_songs","rajasthani_devotional_songs",
            "rajasthani_folk_songs","rajasthani_gangour_songs","rajasthani_garba_songs","rajasthani_holi_songs",};



    /**
     * Titles for group 2; its 15 entries pair with imageary2 and catKey2 at each index.
     */
    public String subcatName2[]={"\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092c\u0902\u091c\u093e\u0930\u093e \u0917\u0940\u0924",
            "\u0938\u0930\u094d\u0935\u094b\u0924\u094d\u0924\u092e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0939\u093f\u091f \u0917\u093e\u0928\u0947",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092e\u093e\u0930\u0935\u093e\u095c\u0940 \u0935\u0940\u0921\u093f\u092f\u094b \u0917\u0940\u0924",
            "\u0928\u090f \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u093e\u0928\u0947",
            "\u092a\u0941\u0930\u093e\u0928\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u093e\u0928\u0947",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0932\u094b\u0915\u092a\u094d\u0930\u093f\u092f \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 DJ \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0938\u0926\u093e\u092c\u0939\u093e\u0930 \u0917\u093e\u0928\u0947",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092a\u094d\u0930\u0947\u092e \u0917\u093f\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0909\u0926\u093e\u0938 \u0917\u0940\u0924",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0935\u0940\u0923\u093e \u090f\u0932\u094d\u092c\u092e \u0917\u093e\u0928\u0947",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0935\u0940\u0921\u093f\u092f\u094b \u0917\u093e\u0928\u0947",
            "\u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0935\u0940\u0921\u093f\u092f\u094b \u0917\u093e\u0928\u0947",};
    /**
     * 15 drawables in the four-step cycle, which stops on the third drawable after 3 full rounds
     * plus 3.
     */
    int[] imageary2= {R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,
            R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1,
                                    R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03 ,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,           };

    /**
     * Group 2 keys, 15 in all, in title order.
     */
    public String catKey2[]={"rajasthani_banjara_songs","rajasthani_best_songs","rajasthani_bhojpuri_hit_songs","rajasthani_hit_songs",
            "rajasthani_marwadi_video_songs","rajasthani_new_songs","rajasthani_old_songs","rajasthani_popular_songs",
            "rajasthani_dj_songs","rajasthani_evergreen_songs","rajasthani_love_songs","rajasthani_sad_songs",
            "rajasthani_veena_album_songs","rajasthani_video_songs","rajasthani_top_songs",};



    /**
     * Created in onCreate; the delayed runnable queries it once for a loaded ad and then asks it
     * to show one.
     */
    FBInterAdManager fbInterAdManager;
    /**
     * Stays null unless the ad branch runs, so the inner runnable checks for null before
     * dismissing.
     */
    Dialog dialogloader = null;
    /** Runs the loader and ad delays; cleared at destroy so neither runs after the user left. */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_main);
        recyclerView = findViewById(R.id.recy_cat_sub_list);
        toolbar = findViewById(R.id.movie_list_toolbar);
        // Reads the title the launching intent supplied under "title" and shows it in the toolbar.
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        fbInterAdManager = new FBInterAdManager(this);



        // Guarded because getSupportActionBar can return null; when present, the home arrow is
        // routed through onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(SubCategoryMain.this,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The position extra defaults to 0. For example, 0 selects the first group, 1 the second,
        // and any other value such as 2, 5 or -1 the third.
        int pos = getIntent().getIntExtra("position", 0);
        if (pos == 0) {

        adapter = new AdapterRecySubCatFragment(SubCategoryMain.this,subcatName,imageary,catKey);
        } else if (pos == 1) {
            adapter = new AdapterRecySubCatFragment(SubCategoryMain.this,subcatName1,imageary1,catKey1);

        } else  {
            adapter = new AdapterRecySubCatFragment(SubCategoryMain.this,subcatName2,imageary2,catKey2);

        }


        recyclerView.setAdapter(adapter);

        // Show a short loading dialog, then the interstitial ad if one is ready
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The check runs once, 1000 ms after onCreate; if no ad is loaded by then, no
                // dialog or ad appears on this screen.
                if (fbInterAdManager.isAdloaded()) {
                    try {
                        // Unlike the splash loader, this dialog keeps the default cancelable
                        // setting, so Back or an outside touch can close it before the timer
                        // fires.
                        dialogloader = new Dialog(SubCategoryMain.this);
                        dialogloader.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogloader.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialogloader.setContentView(R.layout.fb_int);
                        dialogloader.show();
                        dialogloader.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The inner delay puts the ad request about 2200 ms after onCreate, 1000 for
                    // the outer post plus 1200 here.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog may already be closed by the user or may never have
                                // shown if creation threw, hence the null and isShowing checks.
                                if (dialogloader != null && dialogloader.isShowing()) {
                                    dialogloader.dismiss();
                                }
                            } catch (IllegalArgumentException e) {
                            }
                            // onDestroy removes this runnable, so the ad shows only while the
                            // activity is still there.
                            fbInterAdManager.AdShowFB();
                        }
                    }, 1200);



                }

            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every message on this handler, so one call drops both the outer
        // check and the inner ad runnable, whichever is pending.
        handler.removeCallbacksAndMessages(null);
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts exactly like Back, which finishes this activity and
                // returns to the one that launched it.
                onBackPressed();
                return true;
        }
        // All other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }




}
