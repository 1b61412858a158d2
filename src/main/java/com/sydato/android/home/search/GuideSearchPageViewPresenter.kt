/*
 * Acts as the paginator listener behind a guide search page. It supplies the request for a query's
 * first page and for each later page by its next URL, and passes loaded pages to the View and
 * outcomes to the SearchPageListener. setView must come before any call that touches the view,
 * since view is lateinit.
 */
package com.sydato.android.home.search

import com.sydato.android.home.feed.HomeFeedApi
import com.sydato.android.home.model.HomeGuide
import com.sydato.android.home.searchcontainer.SearchPage
import com.sydato.android.home.searchcontainer.SearchPageListener
import com.sydato.android.rest.model.PaginatedResponse
import com.sydato.android.spaces.persistence.SpacesManager
import com.sydato.android.util.PaginatorHelper
import retrofit2.Call

/**
 * Searches guides: all of them when global, otherwise the current space's.
 */
class GuideSearchPageViewPresenter(val api: HomeFeedApi, val global: Boolean) : SearchPage,
    PaginatorHelper.PaginatorListener<HomeGuide> {

    private lateinit var view: View
    var currentQuery = ""

    private var searchPageListener: SearchPageListener? = null

    fun setView(view: View) {
        this.view = view
    }

    override fun cancel() = view.cancelPaginator()

    override fun setListener(listener: SearchPageListener) {
        searchPageListener = listener
    }

    /**
     * The space is read at each first-page request, so a search after a space change filters by
     * the new space.
     */
    override fun getFirstPage(): Call<PaginatedResponse<HomeGuide>> =
        api.searchGuides(currentQuery, if (global) null else SpacesManager.get().getCurrentSpace().uid)

    override fun getNextPage(url: String?): Call<PaginatedResponse<HomeGuide>> =
        api.searchGuidesNextPage(url)

    /**
     * Only a first page reports to the listener, and an empty first page reports no results.
     */
    override fun onPageLoaded(items: List<HomeGuide>, firstPage: Boolean) {
        view.setItems(items)
        if (firstPage) {
            searchPageListener?.onLoadingComplete(items.isNotEmpty())
        }
    }

    override fun onPageLoadFailed(t: Throwable?) {
        t?.printStackTrace()
        searchPageListener?.onLoadingError()
    }

    /**
     * The query is stored before the refresh so that the first-page request uses it.
     */
    override fun search(query: String) {
        currentQuery = query
        view.refreshPaginator()
    }

    override fun clear() {
        currentQuery = ""
        view.clear()
    }

    interface View {

        fun refreshPaginator()

        fun cancelPaginator()

        fun setItems(guides: List<HomeGuide>)

        fun addItems(guides: List<HomeGuide>)

        fun clear()
    }
}
