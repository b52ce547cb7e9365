package c.c.b.a.a.a0;

import c.c.b.a.a.m;

/** Stand-in for the mobile-ads SDK's InterstitialAdLoadCallback. */
public class b_2 {
    public void a(m loadAdError) {
    }

    public void b(a_2 interstitialAd) {
    }
}
