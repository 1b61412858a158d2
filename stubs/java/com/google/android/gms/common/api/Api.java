package com.google.android.gms.common.api;

/** Stand-in for Play Services' API handle, which cannot be had here: an API a client adds. */
public final class Api {
}
