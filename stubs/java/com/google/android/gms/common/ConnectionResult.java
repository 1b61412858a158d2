package com.google.android.gms.common;

/**
 * Stand-in for Play Services' connection result, which cannot be had here: what a failed
 * connection of a GoogleApiClient reports. The stand-in client never fails to connect.
 */
public final class ConnectionResult {
}
