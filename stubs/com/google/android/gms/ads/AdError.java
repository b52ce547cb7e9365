package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's AdError. */
public class AdError {
}
