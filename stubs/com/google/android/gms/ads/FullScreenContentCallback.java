/*
 * Unlike the SDK's, not abstract.
 */
package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's FullScreenContentCallback. */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
