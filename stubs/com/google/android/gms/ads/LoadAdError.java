// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the error of a load that served no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
