package com.sydato.android.home.searchcontainer

/**
 * A page of search results: it searches for a query, drops a running search (cancel), empties
 * its list (clear) and tells its listener how each search ended.
 */
interface SearchPage {

    fun search(query: String)

    fun cancel()

    fun clear()

    fun setListener(listener: SearchPageListener)
}
