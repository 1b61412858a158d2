package com.sydato.android.home.model

import com.sydato.android.spaces.Space

/**
 * A guide as the backend's guide search lists it. Dates are ISO 8601 (DateUtil), startDate null
 * for an undated guide; location is null for a guide without one, url is its details page and
 * spaces are the spaces it belongs to.
 */
class HomeGuide(
    val id: Int = 0,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isEvergreen: Boolean = false,
    val location: String? = null,
    val url: String? = null,
    val spaces: List<Space>? = null
)
