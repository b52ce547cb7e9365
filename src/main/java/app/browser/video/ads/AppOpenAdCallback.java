/*
 * Full-screen callback for an app-open ad. It clears the manager's appOpenAd when the ad is
 * dismissed or fails to show, and keeps the static AppOpenManager.isShowingAd flag matching the ad
 * on screen.
 */
package app.browser.video.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralvenia.xvideoDownloader.Ads.AppOpenManager;

/**
 * Tracks an app-open ad on screen; once it is dismissed the next one is loaded.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // isShowingAd is left unchanged here, and no new load is started.
        manager.appOpenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
