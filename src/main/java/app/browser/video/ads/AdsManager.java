/*
 * Keeps one shared AdsManager, created by the first getInstance call. Banner and native loading
 * both go through loadAdView: it finds the activity's container, builds a banner-size AdView for
 * the given ad unit string and loads it. It then swaps that view in for whatever the container
 * held. loadInterstitialAd starts a load whose callback stores the ad in interstitialAd.
 */
package app.browser.video.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.xbrowser3.videoDownloader.R;

/**
 * Loads the banner and native ads into a screen's ad containers, and keeps one interstitial.
 */
public class AdsManager {
    private static AdsManager instance;
    /**
     * Null until a load succeeds; each later successful load replaces it, and this class never
     * sets it back to null.
     */
    public InterstitialAd interstitialAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void loadBannerAd(Activity activity) {
        loadAdView(activity, R.id.adView, R.string.AD_MOB_APP_ID_Banner);
    }

    public void loadNativeAd(Activity activity) {
        loadAdView(activity, R.id.native_ad_container, R.string.AD_MOB_APP_ID_Native);
    }

    /** Replaces the ad in the activity's container, if it has one, with a freshly loaded one. */
    private void loadAdView(Activity activity, int containerId, int adUnitId) {
        ViewGroup container = activity.findViewById(containerId);
        // A screen without this container gets no ad, and no AdView is created for it.
        if (container == null) {
            return;
        }
        AdView adView = new AdView(activity);
        // The native container also gets a banner-size AdView, since both paths share this size.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(adUnitId));
        adView.loadAd(new AdRequest.Builder().build());
        // Clearing first keeps one ad per container, so calling again replaces the ad instead of
        // stacking a second one.
        container.removeAllViews();
        container.addView(adView);
    }

    public void loadInterstitialAd(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.AD_MOB_APP_ID_Inter), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
