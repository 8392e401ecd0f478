// Stand-in for Google Mobile Ads (play-services-ads): the status MobileAds.initialize hands to its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
