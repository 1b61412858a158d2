/*
 * Shows guide search results as one recycler list, which an external presenter fills and pages
 * through. The adapter mixes three item kinds: guides, a passphrase suggestion row and a keyline
 * divider, each bound by its own delegate. The presenter receives this view at construction and
 * calls back into setItems, addItems and clear. Search, cancel and listener calls from the
 * container go straight to the presenter. When a query returns no guides, an empty-state message
 * naming the query replaces the list.
 */
package com.sydato.android.home.search

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.widget.TextView
import com.sydato.android.R
import com.sydato.android.home.model.HomeGuide
import com.sydato.android.home.searchcontainer.SearchPage
import com.sydato.android.home.searchcontainer.SearchPageListener
import com.sydato.android.themeable.ChameleonGBFrameLayout
import com.sydato.android.ui.recyclerview.GuidebookRecyclerView
import com.sydato.android.ui.view.Keyline
import com.sydato.android.util.PaginatorHelper
import com.sydato.bindableadapter.BindableViewHolder
import com.sydato.bindableadapter.BindableDelegate
import com.sydato.bindableadapter.DelegatingAdapter

abstract class GuideSearchPageView(context: Context, val attrs: AttributeSet?, val presenter: GuideSearchPageViewPresenter) : ChameleonGBFrameLayout(context, attrs), GuideSearchPageViewPresenter.View, SearchPage {
    companion object {
        /**
         * Adapter slot for the suggestion row, so it follows the first two guides.
         */
        const val PASSPHRASE_SUGGESTION_INDEX = 2
    }

    val guideDelegate = GuideDelegate()

    val passphraseDelegate = BindableDelegate(PassphraseSuggestionItem::class.java, PassphraseSuggestionView::class.java, R.layout.view_search_passphrase_suggestion)

    val keylineDelegate = BindableDelegate(KeylineItem::class.java, Keyline::class.java, R.layout.keyline_full)

    val adapter = DelegatingAdapter<Any>(guideDelegate, passphraseDelegate, keylineDelegate)

    /**
     * Built on first use, so it exists only after refresh or cancel is first called.
     */
    val paginator: PaginatorHelper<HomeGuide> by lazy {
        PaginatorHelper<HomeGuide>(presenter, 5)
    }

    /**
     * Runs after the property initializers above, so the presenter gets a view whose adapter and
     * delegates already exist.
     */
    init {
        presenter.setView(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must wait for inflation, since the recycler view is a child from the layout and is not
        // found before then.
        findViewById<GuidebookRecyclerView>(R.id.recyclerView).setAdapter(adapter)
    }

    override fun refreshPaginator() {
        paginator.refresh()
    }

    override fun cancelPaginator() {
        paginator.cancel()
    }

    override fun setItems(guides: List<HomeGuide>) {
        adapter.setItems(guides)

        // Four guides give guide, guide, suggestion, keyline, guide, guide; one guide gives guide,
        // suggestion, keyline; none adds no extra rows.
        if (guides.size >= 2) {
            adapter.addItem(PASSPHRASE_SUGGESTION_INDEX, PassphraseSuggestionItem())
            adapter.addItem(PASSPHRASE_SUGGESTION_INDEX + 1, KeylineItem())
        } else if (guides.isNotEmpty()) {
            adapter.addItem(PassphraseSuggestionItem())
            adapter.addItem(KeylineItem())
        }

        setEmptyStateMsg(guides.isNotEmpty())
        findViewById<GuidebookRecyclerView>(R.id.recyclerView).visibility = if (guides.isEmpty()) GONE else VISIBLE
    }

    private fun setEmptyStateMsg(hasResults: Boolean) {
        if (hasResults) {
            findViewById<NestedScrollView>(R.id.emptyStateContainer).visibility = GONE
        } else {
            findViewById<NestedScrollView>(R.id.emptyStateContainer).visibility = VISIBLE

            val msgFormat = context.getString(R.string.NO_MATCHES_FOUND)
            // The format string gets the presenter's current query so the message names what was
            // searched.
            val queryMsg = String.format(msgFormat, presenter.currentQuery)
            findViewById<TextView>(R.id.primaryEmptyStateMsg).text = queryMsg
        }
    }

    /**
     * New pages are appended after all existing rows, so the suggestion and keyline stay where
     * setItems put them.
     */
    override fun addItems(guides: List<HomeGuide>) = adapter.addItems(guides)

    override fun clear() = adapter.clear()

    override fun cancel() = presenter.cancel()

    protected abstract fun isGlobalGuideSearch(): Boolean

    override fun search(query: String) = presenter.search(query)

    override fun setListener(listener: SearchPageListener) = presenter.setListener(listener)

    class GuideDelegate : BindableDelegate<HomeGuide, GuideSearchItemView>(HomeGuide::class.java, GuideSearchItemView::class.java, R.layout.view_global_search_guide_item) {
        override fun onBindViewHolder(holder: BindableViewHolder<HomeGuide, GuideSearchItemView>?, guide: HomeGuide?, position: Int, count: Int) {
            super.onBindViewHolder(holder, guide, position, count)
            // The count passed in includes the suggestion and keyline rows, not only guides.
            holder!!.view.setKeylineMargin(shouldInsetKeyline(position, count))
        }

        // No inset for a lone guide (count 3: guide, suggestion, keyline) or at positions 1 and 3
        private fun shouldInsetKeyline(position: Int, count: Int): Boolean =
                !(count == 3 && position == 0 || position == 1 || position == 3)
    }

}
