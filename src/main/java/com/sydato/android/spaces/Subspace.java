package com.sydato.android.spaces;

/**
 * A space as the backend's space search lists it.
 */
public class Subspace extends Space {
}
