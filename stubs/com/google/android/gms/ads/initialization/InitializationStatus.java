// Stand-in for the ads SDK (no network, no rendering): the SDK's start status.
package com.google.android.gms.ads.initialization;

/**
 * A class with no adapter statuses here; the SDK's is an interface that reports them.
 */
public class InitializationStatus {
}
