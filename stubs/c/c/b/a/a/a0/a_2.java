package c.c.b.a.a.a0;

import android.content.Context;

import c.c.b.a.a.f;

/** Stand-in for the mobile-ads SDK's InterstitialAd: no network, a load succeeds at once. */
public class a_2 extends c.c.b.a.a.v.a_2 {
    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }
}
