package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's AdRequest; the stand-in SDK reads nothing from it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
