package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the mobile-ads SDK's InterstitialAd: no network, a load succeeds at once. */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    /** Shown at once; with no full-screen callback set there is no one to tell. */
    public void show(Activity activity) {
    }
}
