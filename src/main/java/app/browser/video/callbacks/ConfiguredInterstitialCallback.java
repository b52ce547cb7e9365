package app.browser.video.callbacks;

import android.app.Activity;

import c.c.b.a.a.a0.a_2;
import c.c.b.a.a.a0.b_2;
import c.c.b.a.a.m;

import com.ralvenia.xvideoDownloader.activity.MainActivity;

/**
 * Keeps a loaded interstitial in MainActivity.interstitialAd and shows it on the activity; a
 * failed load leaves it null.
 */
public class ConfiguredInterstitialCallback extends b_2 {
    public final Activity activity;
    public final MainActivity mainActivity;

    public ConfiguredInterstitialCallback(Activity activity, MainActivity mainActivity) {
        this.activity = activity;
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(m loadAdError) {
        mainActivity.interstitialAd = null;
    }

    @Override
    public void b(a_2 interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
        interstitialAd.c(activity);
    }
}
