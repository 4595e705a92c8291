// Stand-in for the ads SDK (no network, no rendering): an ad load error.
package com.google.android.gms.ads;

/**
 * Carries no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {
}
