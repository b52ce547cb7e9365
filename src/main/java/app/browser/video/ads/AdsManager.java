package app.browser.video.ads;

import android.app.Activity;
import android.view.ViewGroup;

import c.c.b.a.a.a0.a_2;
import c.c.b.a.a.a0.b_2;
import c.c.b.a.a.f;
import c.c.b.a.a.h;

import com.xbrowser3.videoDownloader.R;

/**
 * Loads the banner and native ads into a screen's ad containers, and keeps one interstitial.
 */
public class AdsManager {
    private static AdsManager instance;
    public a_2 interstitialAd;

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
        if (container == null) {
            return;
        }
        h adView = new h(activity, activity.getString(adUnitId));
        adView.b(new f(new f.a_2()));
        container.removeAllViews();
        container.addView(adView);
    }

    public void loadInterstitialAd(Activity activity) {
        a_2.a(activity, activity.getString(R.string.AD_MOB_APP_ID_Inter), new f(new f.a_2()), new b_2() {
            @Override
            public void b(a_2 ad) {
                interstitialAd = ad;
            }
        });
    }
}
