// Stand-in for the ads SDK (no network, no rendering): an ad error.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this stub carries no code, message or domain.
 */
public class AdError {
}
