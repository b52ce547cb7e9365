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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.c.j;
import b.n.b.c0;
import b.n.b.k0;
import b.n.b.m;

import c.c.b.a.a.f;

import app.browser.video.ExitFragment;
import app.browser.video.ads.AdsManager;
import app.browser.video.browsing.BrowserManager;
import app.browser.video.browsing.BrowserWindow;
import app.browser.video.callbacks.ConfiguredInterstitialCallback;
import app.browser.video.callbacks.DefaultInterstitialCallback;
import app.browser.video.callbacks.SearchTextWatcher;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xbrowser3.videoDownloader.R;
import com.ralvenia.xvideoDownloader.VDApp;

import java.util.Iterator;
import java.util.Objects;

/**
 * Hosts the browser fragment, search bar, shopping shortcuts and bottom navigation. It routes back
 * presses through overlay fragments, the app-wide backHandler and the exit screen.
 */
public class MainActivity extends j implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Static, so it is per process rather than per activity instance. Only the first back press in
     * a process that reaches the exit branch also requests an interstitial.
     */
    public static Boolean isFirstLaunch = Boolean.TRUE;
    public b.j.b.a_2.b_2 permissionHelper;
    public Uri launchUri;
    public c0 fragmentManager;
    public BrowserManager browserFragment;
    public ImageView cancelSearchButton;
    public EditText searchBar;
    public BottomNavigationView bottomNav;
    public c.c.b.a.a.a0.a_2 interstitialAd;
    public LinearLayout adContainer;

    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Only the home item acts, by dropping both overlay fragments. Returning true keeps
            // any tapped item selected.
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
     * Looks the fragment up by its tag and does nothing when no fragment has that tag.
     */
    public final void removeDownloadsFragment() {
        m fragment = this.fragmentManager.I("Downloads");
        if (fragment != null) {
            b.n.b.a_2 fragmentTransaction = new b.n.b.a_2(this.fragmentManager);
            fragmentTransaction.o(fragment);
            fragmentTransaction.d();
        }
    }

    public final void removeHistoryFragment() {
        m fragment = this.fragmentManager.I("History");
        if (fragment != null) {
            b.n.b.a_2 fragmentTransaction = new b.n.b.a_2(this.fragmentManager);
            fragmentTransaction.o(fragment);
            fragmentTransaction.d();
        }
    }


    @Override
    public void onBackPressed() {
        // Order of checks: the Downloads or History overlay first, then Settings, then a
        // registered backHandler, then the exit screen.
        if (this.fragmentManager.I("Downloads") == null && this.fragmentManager.I("History") == null) {
            if (this.fragmentManager.I("Settings") != null) {
                // Requires VDApp.instance.backHandler to be non-null whenever a Settings fragment
                // exists.
                VDApp.instance.backHandler.handleBack();
                browserFragment.unhideCurrentWindow();
                // 0 is View.VISIBLE; the bottom navigation is shown again.
                bottomNav.setVisibility(0);
            } else if (VDApp.instance.backHandler != null) {
                VDApp.instance.backHandler.handleBack();
            } else if (this.fragmentManager.I(ExitFragment.class.getSimpleName()) != null) {
                super.onBackPressed();
            } else if (isFirstLaunch) {
                // On the first back press an interstitial ad is loaded as well
                f.a_2 builder = new f.a_2();
                f request = new f(builder);
                ExitFragment exitFragment = new ExitFragment();

                // adMobStatus must be non-null here, because equalsIgnoreCase is called on it.
                // Both branches put the same ExitFragment into the container; only the ad id and
                // callback differ.
                if (SplashActivity.adMobStatus.equalsIgnoreCase("true")) {
                    c.c.b.a.a.a0.a_2.a(this, SplashActivity.interstitialAdId, request, new ConfiguredInterstitialCallback(this, this));
                    k0 fragmentTransaction = new b.n.b.a_2(w());
                    fragmentTransaction.g(com.karumi.dexter.R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                    fragmentTransaction.c(null);
                    fragmentTransaction.d();
                } else {
                    c.c.b.a.a.a0.a_2.a(this, this.getString(R.string.AD_MOB_APP_ID_Inter), request, new DefaultInterstitialCallback(this, this));
                    k0 fragmentTransaction = new b.n.b.a_2(w());
                    fragmentTransaction.g(com.karumi.dexter.R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                    fragmentTransaction.c(null);
                    fragmentTransaction.d();
                }

                // Flipped after the first exit attempt, so later back presses show only the exit
                // screen.
                isFirstLaunch = Boolean.FALSE;
            } else {
                ExitFragment exitFragment = new ExitFragment();
                k0 fragmentTransaction = new b.n.b.a_2(w());
                fragmentTransaction.g(com.karumi.dexter.R.id.container, exitFragment, ExitFragment.class.getSimpleName());
                fragmentTransaction.c(null);
                fragmentTransaction.d();
            }
        } else {
            // Requires backHandler to be non-null while Downloads or History is present.
            VDApp.instance.backHandler.handleBack();
            browserFragment.unhideCurrentWindow();
            bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public void onClick(View v) {
        Iterator it;
        switch (v.getId()) {
            case R.id.btn_home:
                AdsManager.getInstance().loadBannerAd(this);
                this.searchBar.getText().clear();
                BrowserManager bm = this.browserFragment;
                if (!bm.windows.isEmpty()) {
                    // Iterator.remove drops each window while iterating, which avoids
                    // ConcurrentModificationException. The windows list is empty after the loop.
                    for (it = bm.windows.iterator(); it.hasNext(); ) {
                        BrowserWindow window = (BrowserWindow) it.next();
                        b.n.b.a_2 fragmentTransaction = new b.n.b.a_2(bm.t_2);
                        fragmentTransaction.o(window);
                        fragmentTransaction.d();
                        it.remove();
                    }
                }
                // Throws NullPointerException if the call returns null.
                Objects.requireNonNull(bm.M0());
                // With no handler, the next back press without overlays falls through to the
                // Settings or exit checks.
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
                // Settings opens only when no Settings fragment is present. The current window is
                // paused and hidden first.
                if (this.fragmentManager.I("Settings") == null) {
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

        // The status and navigation bar colour setters need API 21 or later.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            Drawable mActionBarBackgroundDrawable = getResources().getDrawable(R.drawable.guide_bg);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));

            window.setBackgroundDrawable(mActionBarBackgroundDrawable);
        }

        AdsManager.getInstance().loadBannerAd(this);
        AdsManager.getInstance().loadNativeAd(this);
        AdsManager.getInstance().loadInterstitialAd(this);

        this.launchUri = getIntent().getData();
        this.adContainer = findViewById(R.id.adView);

        this.adContainer.setVisibility(View.VISIBLE);
        this.fragmentManager = w();
        // Reuses a browser fragment restored under the tag "BM" after recreation. A new one is
        // added only when none is found, so duplicates are not stacked.
        this.browserFragment = (BrowserManager) w().I("BM");
        if (this.browserFragment == null) {
            this.browserFragment = new BrowserManager(this);
            b.n.b.a_2 fragmentTransaction = new b.n.b.a_2(this.fragmentManager);
            fragmentTransaction.f(0, this.browserFragment, "BM", 1);
            fragmentTransaction.d();
        }
        this.bottomNav = (BottomNavigationView) findViewById(R.id.nav_view);
        this.bottomNav.setOnNavigationItemSelectedListener(this.navListener);

        ImageView btnalibaba = findViewById(R.id.alibaba);
        ImageView btnflipkart = findViewById(R.id.flipkart);
        ImageView btnamazon = findViewById(R.id.amazon);
        ImageView btnaliexpress = findViewById(R.id.aliexpres);
        ImageView btnetsy = findViewById(R.id.etsy);
        ImageView btnlenskart = findViewById(R.id.lenskart);
        ImageView btnebay = findViewById(R.id.ebay);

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
        this.searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);
        ((ImageView) findViewById(R.id.btn_home)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.btn_settings)).setOnClickListener(this);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 2 is EditorInfo.IME_ACTION_GO. The input is turned into a URL the same way as for the
        // search button.
        if (actionId == 2) {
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
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper must be assigned before any permission result arrives.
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

    public interface BackHandler {
        void handleBack();
    }
}
