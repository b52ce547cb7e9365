/*
 * Main browser screen: it owns the BrowserManager fragment tagged "BM" and routes the toolbar
 * buttons, the search field, the shortcut icons and the bottom navigation to it. Typed text
 * becomes either a URL or a search query and is passed to loadUrl. Back presses are resolved in a
 * fixed order: an open Downloads or History fragment, the Settings fragment, a handler registered
 * in VDApp.instance.backHandler, an exit fragment that is already showing, and finally opening the
 * exit fragment. An interstitial is requested only on the first back press that opens the exit
 * fragment in a process.
 */
package com.ralvenia.xvideoDownloader.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.browser.video.ExitFragment;
import app.browser.video.ads.AdsManager;
import app.browser.video.browsing.BrowserManager;
import app.browser.video.browsing.BrowserWindow;
import app.browser.video.callbacks.ConfiguredInterstitialCallback;
import app.browser.video.callbacks.DefaultInterstitialCallback;
import app.browser.video.callbacks.SearchTextWatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xbrowser3.videoDownloader.R;
import com.ralvenia.xvideoDownloader.VDApp;

import java.util.Iterator;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Static, so it survives activity recreation within one process; once the first exit path has
     * run it stays false, and later presses open the exit fragment without loading an
     * interstitial.
     */
    public static Boolean isFirstLaunch = Boolean.TRUE;
    /**
     * Must be set before any permission result arrives, because onRequestPermissionsResult
     * forwards to it without a check.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionHelper;
    /**
     * Data URI of the launching intent; onStart loads it and clears it.
     */
    public Uri launchUri;
    public FragmentManager fragmentManager;
    public BrowserManager browserFragment;
    public ImageView cancelSearchButton;
    public EditText searchBar;
    public BottomNavigationView bottomNav;
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;

    /**
     * Only the home item does anything: it removes the Downloads and History fragments. Returning
     * true for every item lets the selection be displayed.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    removeDownloadsFragment();
                    removeHistoryFragment();
                    break;
            }
            return true;
        }
    };

    /**
     * Does nothing when no fragment has the tag; commit() runs asynchronously, so the fragment can
     * still be found by tag until the transaction executes.
     */
    public final void removeDownloadsFragment() {
        Fragment fragment = this.fragmentManager.findFragmentByTag("Downloads");
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    public final void removeHistoryFragment() {
        Fragment fragment = this.fragmentManager.findFragmentByTag("History");
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onBackPressed() {
        // True when neither Downloads nor History is open; the outer else branch handles closing
        // those two.
        if (this.fragmentManager.findFragmentByTag("Downloads") == null && this.fragmentManager.findFragmentByTag("History") == null) {
            if (this.fragmentManager.findFragmentByTag("Settings") != null) {
                // This path calls backHandler without a null check, so a handler must be
                // registered whenever a Settings fragment is present.
                VDApp.instance.backHandler.handleBack();
                browserFragment.unhideCurrentWindow();
                // The bottom navigation is shown again.
                bottomNav.setVisibility(View.VISIBLE);
            } else if (VDApp.instance.backHandler != null) {
                VDApp.instance.backHandler.handleBack();
            } else if (this.fragmentManager.findFragmentByTag(ExitFragment.class.getSimpleName()) != null) {
                super.onBackPressed();
            } else if (isFirstLaunch) {
                // On the first back press an interstitial ad is loaded as well
                AdRequest request = new AdRequest.Builder().build();
                ExitFragment exitFragment = new ExitFragment();

                // adMobStatus is compared with "true" ignoring case. It decides whether the
                // interstitial id from SplashActivity or the bundled resource id is used, each
                // with its own callback. Both branches then show the exit fragment in the same
                // way.
                if (SplashActivity.adMobStatus.equalsIgnoreCase("true")) {
                    InterstitialAd.load(this, SplashActivity.interstitialAdId, request, new ConfiguredInterstitialCallback(this, this));
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                    // Adding to the back stack is what lets the next back press, through the
                    // ExitFragment branch above, pop this fragment.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    InterstitialAd.load(this, this.getString(R.string.AD_MOB_APP_ID_Inter), request, new DefaultInterstitialCallback(this, this));
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

                // Cleared after either branch, so the interstitial load happens only once per
                // process.
                isFirstLaunch = Boolean.FALSE;
            } else {
                ExitFragment exitFragment = new ExitFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else {
            // Reached when Downloads or History is open, so backHandler must be non-null here as
            // well. Selecting navigation_home then fires navListener, which removes both
            // fragments.
            VDApp.instance.backHandler.handleBack();
            browserFragment.unhideCurrentWindow();
            bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public void onClick(View v) {
        // All buttons registered in onCreate share this handler and are told apart by their view
        // id.
        switch (v.getId()) {
            case R.id.btn_home:
                AdsManager.getInstance().loadBannerAd(this);
                this.searchBar.getText().clear();
                BrowserManager bm = this.browserFragment;
                // Each window is removed through the browser fragment's parent manager and then
                // dropped with it.remove(). Removing through the iterator rather than through the
                // collection keeps the loop valid.
                if (!bm.windows.isEmpty()) {
                    for (Iterator<BrowserWindow> it = bm.windows.iterator(); it.hasNext(); ) {
                        BrowserWindow window = it.next();
                        FragmentTransaction fragmentTransaction = bm.getParentFragmentManager().beginTransaction();
                        fragmentTransaction.remove(window);
                        fragmentTransaction.commit();
                        it.remove();
                    }
                }
                // requireActivity throws IllegalStateException if the browser fragment is not attached.
                Objects.requireNonNull(bm.requireActivity());
                // Clearing the handler lets later back presses fall through to the exit-fragment
                // branches.
                VDApp.instance.backHandler = null;
                break;
            case R.id.btn_search:
                String url =  this.searchBar.getText().toString();
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                } else {
                    url =  "https://google.com/search?q=" + Uri.encode(url);
                }
                this.browserFragment.loadUrl(url);
                break;
            case R.id.btn_search_cancel:
                this.searchBar.getText().clear();
                break;
            case R.id.btn_settings:
                // Only when no Settings fragment exists is the current window paused and hidden
                // before the settings activity opens; otherwise the press does nothing.
                if (this.fragmentManager.findFragmentByTag("Settings") == null) {
                    this.browserFragment.pauseCurrentWindow();
                    this.browserFragment.hideCurrentWindow();
                    startActivity(new Intent(this, More2SettingsActivity.class));
                    break;
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Applied only on API 21 and above, where setStatusBarColor and setNavigationBarColor
        // exist; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for those colours to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable windowBackground = getResources().getDrawable(R.drawable.guide_bg);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));

            window.setBackgroundDrawable(windowBackground);
        }

        AdsManager.getInstance().loadBannerAd(this);
        AdsManager.getInstance().loadNativeAd(this);
        AdsManager.getInstance().loadInterstitialAd(this);

        this.launchUri = getIntent().getData();
        this.adContainer = findViewById(R.id.adView);

        this.adContainer.setVisibility(View.VISIBLE);
        this.fragmentManager = getSupportFragmentManager();
        // Looking the fragment up by tag first reuses the one the FragmentManager restored after
        // recreation, so a second browser fragment is not added.
        this.browserFragment = (BrowserManager) getSupportFragmentManager().findFragmentByTag("BM");
        if (this.browserFragment == null) {
            this.browserFragment = new BrowserManager();
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            // Container id 0 adds the fragment without placing it in a view container.
            fragmentTransaction.add(0, this.browserFragment, "BM");
            fragmentTransaction.commit();
        }
        this.bottomNav = findViewById(R.id.nav_view);
        this.bottomNav.setOnNavigationItemSelectedListener(this.navListener);

        ImageView btnalibaba = findViewById(R.id.alibaba);
        ImageView btnflipkart = findViewById(R.id.flipkart);
        ImageView btnamazon = findViewById(R.id.amazon);
        ImageView btnaliexpress = findViewById(R.id.aliexpres);
        ImageView btnetsy = findViewById(R.id.etsy);
        ImageView btnlenskart = findViewById(R.id.lenskart);
        ImageView btnebay = findViewById(R.id.ebay);

        // Each shortcut icon loads a fixed store home page in the browser fragment.
        btnalibaba.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.alibaba.com/");
            }
        });
        btnflipkart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.flipkart.com/");
            }
        });
        btnamazon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.amazon.com/");
            }
        });
        btnaliexpress.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.aliexpress.com/");
            }
        });
        btnetsy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.etsy.com/");
            }
        });
        btnlenskart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.lenskart.com/");
            }
        });
        btnebay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.browserFragment.loadUrl("https://www.ebay.com/");
            }
        });

        this.cancelSearchButton = findViewById(R.id.btn_search_cancel);
        this.cancelSearchButton.setOnClickListener(this);
        ImageView searchButton = findViewById(R.id.btn_search);
        this.searchBar = findViewById(R.id.et_search_bar);
        this.searchBar.addTextChangedListener(new SearchTextWatcher(this));
        // Lets the keyboard's Go action submit the text through onEditorAction.
        this.searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The input is turned into a URL the same way as for the search button.
        if (actionId == EditorInfo.IME_ACTION_GO) {
             String url =  this.searchBar.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
            } else {
                url =  "https://google.com/search?q=" + Uri.encode(url);
            }
            this.browserFragment.loadUrl(url);
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that permissionHelper, not this activity, decides what happens
        // next.
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The launch URI is loaded on the first onStart only, so later starts keep the current page.
        if (this.launchUri != null) {
            this.browserFragment.loadUrl(this.launchUri.toString());
            this.launchUri = null;
        }
    }

    /**
     * Single callback that other screens store in VDApp.instance.backHandler; onBackPressed calls
     * it, and the home button clears it.
     */
    public interface BackHandler {
        void handleBack();
    }
}
