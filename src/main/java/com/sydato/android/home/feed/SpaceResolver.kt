package com.sydato.android.home.feed

import com.sydato.android.home.model.HomeGuide
import com.sydato.android.spaces.Space
import com.sydato.android.spaces.persistence.SpacesManager

/**
 * Picks the space a guide is shown under.
 */
class SpaceResolver {

    /** The current space when the guide is in it, else the guide's first space; it must have one. */
    fun resolveOptimalSpace(guide: HomeGuide): Space {
        val current = SpacesManager.get().getCurrentSpace()
        return guide.spaces!!.firstOrNull { it.uid == current?.uid } ?: guide.spaces[0]
    }
}
