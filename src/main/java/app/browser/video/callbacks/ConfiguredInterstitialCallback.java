/*
 * Stores the loaded interstitial in MainActivity.interstitialAd. It shows the ad at once on the
 * activity passed in, which may be a different object from the MainActivity that holds the
 * reference.
 */
package app.browser.video.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvenia.xvideoDownloader.activity.MainActivity;

/**
 * Keeps a loaded interstitial in MainActivity.interstitialAd and shows it on the activity; a
 * failed load leaves it null.
 */
public class ConfiguredInterstitialCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final MainActivity mainActivity;

    public ConfiguredInterstitialCallback(Activity activity, MainActivity mainActivity) {
        this.activity = activity;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        mainActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
        // Shown right after being stored, so the stored ad is one that has already been shown.
        interstitialAd.show(activity);
    }
}
