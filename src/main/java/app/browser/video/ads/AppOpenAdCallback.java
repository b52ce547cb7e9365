package app.browser.video.ads;

import c.c.b.a.a.k;
import c.c.b.a.a.m;

import com.ralvenia.xvideoDownloader.Ads.AppOpenManager;

/**
 * Tracks an app-open ad on screen; once it is dismissed the next one is loaded.
 */
public class AppOpenAdCallback extends k {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(m error) {
        manager.appOpenAd = null;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
