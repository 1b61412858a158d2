/*
 * Shows space search results as a scrolling list page. Searches and listener registration are
 * handed to the presenter, which drives the paginator and pushes results back through the View
 * callbacks. The view registers itself with the presenter at construction and attaches its adapter
 * to the recycler view once inflation finishes.
 */
package com.sydato.android.home.search

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.View
import com.sydato.android.R
import com.sydato.android.home.searchcontainer.SearchPage
import com.sydato.android.home.searchcontainer.SearchPageListener
import com.sydato.android.rest.RetrofitProvider
import com.sydato.android.spaces.SpacesApi
import com.sydato.android.spaces.Subspace
import com.sydato.android.spaces.search.SubspaceItemView
import com.sydato.android.themeable.ChameleonGBFrameLayout
import com.sydato.android.ui.recyclerview.GuidebookRecyclerView
import com.sydato.android.util.PaginatorHelper
import com.sydato.bindableadapter.BindableDelegate
import com.sydato.bindableadapter.DelegatingAdapter

class SpaceSearchPageView(
    context: Context,
    attrs: AttributeSet?,
    val presenter: SpaceSearchPageViewPresenter
) :
    ChameleonGBFrameLayout(context, attrs),
    SpaceSearchPageViewPresenter.View, SearchPage {

    /**
     * Constructor used when inflating from layout; it builds its own presenter around a SpacesApi
     * created by RetrofitProvider.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,
        SpaceSearchPageViewPresenter(RetrofitProvider.newBuilderApi(
                SpacesApi::class.java)))

    /**
     * Built lazily on the first refresh or cancel, with the presenter acting both as the source of
     * page requests and as the receiver of results; the 5 is passed through as is.
     */
    val paginator: PaginatorHelper<Subspace> by lazy {
        PaginatorHelper(presenter, 5)
    }

    /**
     * Binds each Subspace to a SubspaceItemView inflated from view_space_search_item.
     */
    val spaceDelegate = BindableDelegate<Subspace, SubspaceItemView>(Subspace::class.java,
        SubspaceItemView::class.java, R.layout.view_space_search_item)

    val adapter = DelegatingAdapter<Subspace>(spaceDelegate)

    init {
        // Must happen before any presenter call that reads view, because that property is lateinit
        // and throws if it is read while unset.
        presenter.view = this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation, so the adapter cannot be attached in init.
        findViewById<GuidebookRecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun refreshPaginator() = paginator.refresh()

    override fun cancelPaginator() = paginator.cancel()

    /**
     * Replaces the list and toggles visibility: an empty list shows emptyStateContainer and hides
     * recyclerView, while for example three spaces do the reverse.
     */
    override fun setItems(spaces: List<Subspace>) {
        adapter.setItems(spaces)
        findViewById<NestedScrollView>(R.id.emptyStateContainer).visibility =
            if (spaces.isEmpty()) View.VISIBLE else View.GONE
        findViewById<GuidebookRecyclerView>(R.id.recyclerView).visibility =
            if (spaces.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun addItems(spaces: List<Subspace>) {
        adapter.addItems(spaces)
    }

    override fun clear() = adapter.clear()

    /**
     * The presenter routes this back to cancelPaginator on this view.
     */
    override fun cancel() = presenter.cancel()

    override fun search(query: String) = presenter.search(query)

    override fun setListener(listener: SearchPageListener) = presenter.setListener(listener)
}
