package app.browser.video.callbacks;

import android.app.Activity;

import com.ralvenia.xvideoDownloader.activity.MainActivity;

/**
 * The interstitial callback for the bundled ad unit id; it behaves as the configured one.
 */
public class DefaultInterstitialCallback extends ConfiguredInterstitialCallback {
    public DefaultInterstitialCallback(Activity activity, MainActivity mainActivity) {
        super(activity, mainActivity);
    }
}
