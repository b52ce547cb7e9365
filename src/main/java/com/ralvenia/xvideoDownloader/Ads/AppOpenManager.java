/*
 * Loads and shows a full-screen app-open ad whenever the whole process comes back to the
 * foreground. The constructor registers the object for per-activity callbacks and with the process
 * lifecycle, so creating one instance is enough to start it. The activity start and resume
 * callbacks keep currentActivity pointing at the latest visible screen. onStart uses that activity
 * both to read the fallback ad id and to show the ad. A loaded ad is kept in appOpenAd: onStart
 * shows it when present and otherwise requests one, so the first foreground event only starts a
 * load.
 */
package com.ralvenia.xvideoDownloader.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.browser.video.ads.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.xbrowser3.videoDownloader.R;
import com.ralvenia.xvideoDownloader.VDApp;
import com.ralvenia.xvideoDownloader.activity.SplashActivity;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so every instance shares it and code outside this class can change it; while it is
     * true, onStart does not show an ad and calls loadAd instead.
     */
    public static boolean isShowingAd = false;
    public final VDApp application;
    /**
     * Set by onAdLoaded; a non-null value means an ad is ready to show and makes loadAd return
     * without a new request.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Most recently started or resumed activity; it is set to null when any activity is destroyed,
     * not only the one stored here.
     */
    public Activity currentActivity;

    public AppOpenManager(VDApp myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle so an ad can be shown when the app comes to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early only when an ad is already held; while a request is pending appOpenAd is still
     * null, so a second call starts another request.
     */
    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // A failed load leaves appOpenAd null, so the next process onStart goes down the load
            // branch again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Storing the ad is what lets the next onStart take the show branch.
                appOpenAd = ad;
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The bundled resource id is used when the configured id is empty or null. That branch reads
        // the string through currentActivity, which must be non-null at that point.
        if (SplashActivity.openAdId == null || SplashActivity.openAdId.isEmpty()) {
            AppOpenAd.load(application, currentActivity.getString(R.string.AD_MOB_APP_ID_OpenAd), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            AppOpenAd.load(application, SplashActivity.openAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * Runs on the process-level ON_START from ProcessLifecycleOwner, which fires when the app's
     * first activity becomes visible, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isShowingAd || appOpenAd == null) {
            Log.d(LOG_TAG,"Can not show ad.");
            loadAd();
        } else {
            Log.d(LOG_TAG,"Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            // The content callback is attached before show() so that it receives the full-screen
            // events of this ad.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is displayed over the activity recorded by the start and resume callbacks.
            appOpenAd.show(currentActivity);
        }
        Log.d(LOG_TAG,"onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
