/*
 * Keeps the current search query and answers paginator requests for Subspace pages from SpacesApi.
 * Loaded pages go to the View, and the loading outcome goes to an optional SearchPageListener.
 * view must be assigned before search, cancel or clear is called.
 */
package com.sydato.android.home.search

import com.sydato.android.home.searchcontainer.SearchPage
import com.sydato.android.home.searchcontainer.SearchPageListener
import com.sydato.android.rest.model.PaginatedResponse
import com.sydato.android.spaces.SpacesApi
import com.sydato.android.spaces.Subspace
import com.sydato.android.util.PaginatorHelper
import retrofit2.Call

class SpaceSearchPageViewPresenter(val api: SpacesApi) : SearchPage,
PaginatorHelper.PaginatorListener<Subspace> {

    lateinit var view: View
    /**
     * Empty until search is called; getFirstPage reads it for every fresh request.
     */
    var currentQuery = ""

    var searchPageListener: SearchPageListener? = null

    override fun cancel() = view.cancelPaginator()

    override fun setListener(listener: SearchPageListener) {
        searchPageListener = listener
    }

    override fun getFirstPage(): Call<PaginatedResponse<Subspace>> =
        api.searchSpaces(currentQuery)

    /**
     * The next-page url is passed through unchanged and may be null.
     */
    override fun getNextPage(url: String?): Call<PaginatedResponse<Subspace>> =
        api.searchSpacesNextPage(url)

    override fun onPageLoaded(items: List<Subspace>, firstPage: Boolean) {
        view.setItems(items)
        if (firstPage) {
            // Only the first page reports to the listener, with true when it held at least one
            // space.
            searchPageListener?.onLoadingComplete(items.isNotEmpty())
        }
    }

    override fun onPageLoadFailed(t: Throwable?) {
        t?.printStackTrace()
        // With no listener set, a failure is only printed.
        searchPageListener?.onLoadingError()
    }

    override fun search(query: String) {
        // Stored before refreshing, so the first page the paginator requests uses the new query.
        currentQuery = query
        view.refreshPaginator()
    }

    override fun clear() {
        currentQuery = ""
        view.clear()
    }

    /**
     * Callbacks the presenter needs from the screen it controls.
     */
    interface View {

        fun refreshPaginator()

        fun cancelPaginator()

        fun setItems(spaces: List<Subspace>)

        fun addItems(spaces: List<Subspace>)

        fun clear()
    }
}
