package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's AdSize. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
