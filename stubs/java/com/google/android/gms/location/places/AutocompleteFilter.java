package com.google.android.gms.location.places;

/** Stand-in for Play Services' place type filter, which cannot be had here: the stand-in look-up ignores it. */
public final class AutocompleteFilter {
}
