package com.sydato.android.home.searchcontainer

interface SearchPageListener {

    /** The first page of results arrived; hasResults is false when nothing matched. */
    fun onLoadingComplete(hasResults: Boolean)

    fun onLoadingError()
}
