/*
 * Runs a single-screen browser for a fixed set of design-idea pages, with banner and interstitial
 * ads around a WebView. The navigation drawer and the three drop-down icon rows each pick a URL.
 * Before loading it, they ask the nested AppStatus singleton whether a network is up. When the
 * device is offline they open NetworkActivity and finish this one instead. The shared WebView, the
 * three row layouts and the ad views are found once in onCreate, so onCreate must run before any
 * handler that uses them.
 */
package com.galrafen.modernhouse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Besides being the screen itself, it is the listener for its own drawer, wired in onCreate
 * through setNavigationItemSelectedListener(this).
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    private AdView mAdView;
    /**
     * Rebuilt on every exit request, so a fresh dialog is configured each time rather than reusing
     * an earlier one.
     */
    AlertDialog.Builder builder;

    /**
     * Captured at construction and used wherever an inner listener needs the activity as a
     * Context, since `this` inside those anonymous classes names the listener.
     */
    final Context context = this;
    String currentUrl;


    InterstitialAd mInterstitialAd;
    /**
     * Shared between onPageStarted and onPageFinished of MyWebViewClient: the first creates and
     * shows it, the second dismisses whichever instance was stored last.
     */
    Dialog MyDialog;

    /**
     * The three rows of the drop-down icon menu. Every handler hides all three together, and only
     * onPageStarted or verticalDropDownIconMenu makes them visible, so in normal use they share
     * one visibility.
     */
    LinearLayout dropDownMenuIconItem, dropDownMenuIconItem_second, dropDownMenuIconItem_third;
    Handler handler = new Handler();
    private WebView wv;
    private boolean isRunning;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the whole screen in a fixed order: layout first, because every findViewById below
        // depends on it, then ads, menu rows, toolbar and drawer, and finally the WebView with its
        // first page.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //========================================================================================
        //adview
        mAdView = findViewById(R.id.adView);
        // The banner reuses the default request with no targeting; loading is asynchronous, so the
        // view stays empty until a response arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad Activity
        mInterstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Request for Ads
        AdRequest adRequests = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequests);

        // The interstitial is shown the moment it finishes loading, not at a chosen point in the
        // flow; showInterstitial rechecks isLoaded before showing.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        //========================================================================================
        //drop down menu define
        dropDownMenuIconItem = findViewById(R.id.vertical_dropdown_icon_menu_items);
        dropDownMenuIconItem_second = findViewById(R.id.vertical_dropdown_icon_menu_items_second);
        dropDownMenuIconItem_third = findViewById(R.id.vertical_dropdown_icon_menu_items_third);


        // The toolbar must be the support action bar before the drawer toggle is built, because
        // the toggle draws its hamburger icon on that toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // syncState right after creation makes the icon match whether the drawer is already open,
        // for example after a configuration change restores it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //----------------------------------------------------------------------------------------------------------------------
        wv = findViewById(R.id.webView);
        // JavaScript and DOM storage are enabled because the loaded pages rely on scripts; without
        // them much of their layout and content would not work.
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it is stale and goes to the
        // network only on a cache miss, so a page seen once may show old content.
        wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv.getSettings().setAppCacheEnabled(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setEnableSmoothTransition(true);


        // Setting any WebViewClient makes link clicks load inside this WebView rather than leaving
        // for an external browser; the plain client keeps every link in place.
        wv.setWebViewClient(new WebViewClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        // The first page is requested without the connectivity check the drawer items use, and the
        // toast covers the wait, as there is no progress indicator here.
        wv.loadUrl("http://modernhouse.example/2018/01/modern-small-house-designs.html");
        Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
    }

    /**
     * Only reached for back presses that onKeyDown does not consume. Since onKeyDown handles
     * KEYCODE_BACK itself, this path matters mostly for back events delivered by other means.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated overflow menu visible; false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles the three overflow items; each one first hides the drop-down rows so they do not
        // stay open over the dialog or the next screen.
        int id = item.getItemId();

        // Unlike the drawer's rate item, this one opens the store listing with no connectivity
        // check, leaving any offline failure to the app that receives the intent.
        if (id == R.id.rate_us) {
            String url = "https://play.google.com/store/apps/details?id=com.example.modernhouse";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

        } else if (id == R.id.developer) {
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            // A plain Dialog with a custom layout; it must be shown before findViewById is called
            // on it, because the content view is inflated during setContentView and looked up from
            // the dialog window.
            final Dialog dialog = new Dialog(context);

            dialog.setContentView(R.layout.developer);
            dialog.setTitle("Developer..");

            dialog.show();

            // The listener dismisses the dialog before starting the external view intent, so the
            // dialog does not remain when the user comes back.
            Button dialogButton = dialog.findViewById(R.id.more);
            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });


        } else if (id == R.id.action_exit) {
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            // The check picks the one-argument constructor on API levels below HONEYCOMB and the
            // two-argument form with a theme value elsewhere, as the two-argument constructor only
            // exists from that level on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                builder = new AlertDialog.Builder(this);
            else
                builder = new AlertDialog.Builder(this, -3);

            builder.setTitle("Modern House Designs");
            builder.setMessage("Do you want to exit?");
            // The empty handler is enough, because an AlertDialog button dismisses the dialog by
            // default after its listener runs.
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {


                }
            });

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // finish closes only this activity; any other activity left in the task would
                    // show next.
                    finish();
                }
            });


            builder.show();

        } else {
            // Ids not handled here go to the superclass, which returns its own result instead of
            // the true below.
            return super.onOptionsItemSelected(item);
        }


        // True tells the framework that the selection was handled here.
        return true;
    }

    /**
     * Every drawer item follows the same pattern: if online, load its page into the shared
     * WebView, show the wait toast and hide the drop-down rows; if offline, hand over to
     * NetworkActivity and finish.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The intent for NetworkActivity is built in each branch before the check, but it is only
        // started on the offline path.
        if (id == R.id.small_house) {
            //============================================================
            //conectivity Check,
            Intent ii = new Intent(this, NetworkActivity.class);
            // AppStatus re-reads the active network on every call, so a drop in connectivity
            // between two taps takes the offline path on the second tap.
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/modern-small-house-designs.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                // Starting the next activity before finish keeps the task from emptying out
                // between the two steps.
                startActivity(ii);
                finish();

            }
        } else if (id == R.id.single_story) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/single-story-house-designs.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();
            }


        } else if (id == R.id.two_story) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/two-story-houses-designs.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();
            }

        } else if (id == R.id.three_story) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/three-story-houses-designs.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();
            }


        } else if (id == R.id.living_rooms) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/modern-living-rooms.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }

        } else if (id == R.id.kitchen) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/modern-kitchens.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }

        } else if (id == R.id.bed_rooms) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/modern-bed-rooms.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }

        } else if (id == R.id.decorations) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/wall-decorations.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();
            }


        } else if (id == R.id.landscaping) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/landscaping-ideas.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }

        } else if (id == R.id.plantation) {
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                wv.loadUrl("http://modernhouse.example/2018/01/planting-ideas.html");
                Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }


        } else if (id == R.id.rate_us) {
            // Unlike the overflow version, the drawer's rate item checks connectivity first and
            // leaves the activity when offline.
            Intent ii = new Intent(this, NetworkActivity.class);
            if (AppStatus.getInstance(this).isOnline() == true) {

                String url = "https://play.google.com/store/apps/details?id=com.example.modernhouse";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            } else {
                startActivity(ii);
                finish();

            }


        }


        // Runs after every branch, including an unmatched id and the offline path that already
        // called finish, so the drawer always closes and the item is reported as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Intercepts key presses before the default back handling; only KEYCODE_BACK on ACTION_DOWN is
     * taken here, and every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Checking ACTION_DOWN keeps a single press from acting twice, once for the down and once
        // for the up event.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:

                    // Back closes an open drawer first, then walks the WebView history, and closes
                    // the activity only when there is no earlier page. Returning true consumes the
                    // key, so onBackPressed does not run for it.
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else if (wv.canGoBack()) {
                        wv.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        // Any key other than back, or any non-down action, keeps the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Its public (View) signature is the form Android needs for a click handler named in a layout.
     * Each row flips on its own, so rows that start in the same state stay in step: three hidden
     * rows become three visible ones and the reverse.
     */
    public void verticalDropDownIconMenu(View view) {
        if (dropDownMenuIconItem.getVisibility() == View.VISIBLE) {
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
        } else {
            dropDownMenuIconItem.setVisibility(View.VISIBLE);
        }
        //===========================================================================================
        if (dropDownMenuIconItem_second.getVisibility() == View.VISIBLE) {
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
        } else {
            dropDownMenuIconItem_second.setVisibility(View.VISIBLE);
        }
        //===========================================================================================
        if (dropDownMenuIconItem_third.getVisibility() == View.VISIBLE) {
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);
        } else {
            dropDownMenuIconItem_third.setVisibility(View.VISIBLE);
        }
        //===========================================================================================

    }

    /**
     * Same online-or-leave pattern as the drawer items, for one of the drop-down rows. The rows
     * are hidden before the load starts, so the menu closes even while the page is still coming
     * in.
     */
    public void menuItemClick_be_like_bro(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        // The connectivity answer comes from AppStatus, which returns its last known value if the
        // system query throws.
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            wv.loadUrl("https://www.facebook.com/pg/BelykBro/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            // Offline, the activity is replaced by NetworkActivity; nothing is loaded, and the
            // rows keep whatever visibility they had.
            startActivity(ii);
            finish();

        }

    }

    /**
     * Loads a second fixed posts page into the shared WebView, with the same connectivity check
     * and row hiding as its siblings.
     */
    public void menuItemClick_bro(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);

            wv.loadUrl("https://www.facebook.com/pg/RealBroPage/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();
        } else {
            startActivity(ii);
            finish();

        }

    }

    /**
     * Another fixed posts page; only the URL differs from the neighbouring handlers.
     */
    public void menuItemClick_correct_bro(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/correctbro/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();

        }

    }

    /**
     * Another fixed posts page behind the same connectivity check.
     */
    public void menuItemClick_dude(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/DUDExyz/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();

        }

    }

    /**
     * Another fixed posts page behind the same connectivity check.
     */
    public void menuItemClick_sadcasm(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/Sadcasm/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();
        }

    }

    /**
     * Another fixed posts page behind the same connectivity check.
     */
    public void menuItemClick_serious_hummer(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/VerySeriousHumor/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();
        }

    }

    /**
     * Another fixed posts page behind the same connectivity check.
     */
    public void menuItemClick_sarcams(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/sarcasmLOL/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();
        }

    }

    /**
     * Another fixed posts page behind the same connectivity check.
     */
    public void menuItemClick_troll_football(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/originaltrollfootball/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();
        }

    }

    /**
     * Last of the drop-down handlers; same pattern, with its own fixed posts page.
     */
    public void menuItemClick_yoo_bro(View v) {
        //============================================================
        //conectivity Check,
        Intent ii = new Intent(this, NetworkActivity.class);
        if (AppStatus.getInstance(this).isOnline() == true) {

            //============================================================================================
            //drop down menu
            dropDownMenuIconItem.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_second.setVisibility(View.INVISIBLE);
            dropDownMenuIconItem_third.setVisibility(View.INVISIBLE);


            wv.loadUrl("https://www.facebook.com/pg/twohighbros/posts/?ref=page_internal");
            Toast.makeText(context, "Please Wait.....", Toast.LENGTH_LONG).show();

        } else {
            startActivity(ii);
            finish();
        }

    }



    //=====================================================================================
    //conectivity Check
public static class AppStatus {

    /**
     * Created eagerly when the class is first loaded, so getInstance never returns null and every
     * caller shares one object and its cached result.
     */
    private static AppStatus instance = new AppStatus();
    /**
     * Static and overwritten by every getInstance call, so isOnline always uses the context passed
     * by the most recent caller.
     */
    static Context context;
    ConnectivityManager connectivityManager;
    NetworkInfo wifiInfo;
    NetworkInfo mobileInfo;
    /**
     * Holds the last successful answer, which is returned again if a later query throws; it starts
     * false, so a failure on the very first call reports offline.
     */
    boolean connected = false;

    /**
     * Stores the application context rather than the activity, so the static field does not keep a
     * finished activity alive.
     */
    public static AppStatus getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        return instance;
    }

    /**
     * Online means an active network that is both available and connected; a missing active
     * network (null) counts as offline.
     */
    public boolean isOnline() {

        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // The result is stored before returning so the catch path below can fall back to it.
            // For example, a true result followed by a query that throws still reports true.
            connected = netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
            return connected;

        } catch (Exception e) {
            // Failures are only logged, never rethrown, so callers always get a boolean.
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }

        // Reached only after an exception, and returns the previous result instead of a fresh one.
        return connected;
    }
}

    /**
     * The banner is paused before the superclass call, so ad work stops while the activity is
     * still in a valid state; the null check covers a pause that comes before the view was found.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * The order is the mirror of onPause: the superclass resumes first, then the banner resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Destroying the banner releases its resources before the activity goes away; after this the
     * view must not be used again.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Showing an interstitial that has not loaded would fail, so the call is skipped until
     * isLoaded is true.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    // This Class is Used to Check the Webview for Internal or External URL


    private class MyWebViewClient extends WebViewClient {
        /**
         * Created fresh in each onPageStarted and dismissed in onPageFinished; it is configured
         * but never shown, so the visible wait indicator is MyDialog.
         */
        ProgressDialog pd = null;


        /**
         * Returning false lets the WebView load the URL itself; returning true tells it the app
         * handled the link.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the host is compared, so any path on that exact host stays inside; a link on
            // any other host, including a subdomain of it, goes to an external handler.
            if (Uri.parse(url).getHost().equals("www.facebook.com")) {
                // Facebook pages stay in this WebView
                return false;
            }
            // Any other link is handed to another Activity that handles URLs
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            // Returning true after startActivity stops the WebView from also loading the link, so
            // the page does not change behind the other app.
            return true;

        }

        /**
         * Runs at the start of each page load, so a page with redirects can create and show
         * several overlay dialogs in a row.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pd = new ProgressDialog(MainActivity.this);
            pd.setTitle("Please Wait .....");
            pd.setMessage("Loading...");
            // Each start replaces MyDialog, so onPageFinished can only dismiss the most recent
            // one.
            MyDialog = new Dialog(MainActivity.this);
            MyDialog.setContentView(R.layout.animation);
            MyDialog.show();
            // The background is made transparent after show, when the dialog window exists, so
            // only the animation layout is visible over the page.
            MyDialog.getWindow().setBackgroundDrawableResource(R.color.colotTransparent);
            super.onPageStarted(view, url, favicon);

            // A plain substring test on the full URL: any URL that contains this text, wherever it
            // appears, opens all three drop-down rows.
            if (url.contains("https://www.shop.lk/images/bg_body.jpg")) {
                //============================================================================================
                //drop down menu
                dropDownMenuIconItem.setVisibility(View.VISIBLE);
                dropDownMenuIconItem_second.setVisibility(View.VISIBLE);
                dropDownMenuIconItem_third.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Closes the indicators opened in onPageStarted once the load ends.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //dismiss progressDialog
            pd.dismiss();
            // Dismisses only the dialog currently stored in MyDialog.
            MyDialog.dismiss();
        }
    }

}
