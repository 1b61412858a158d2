package com.sydato.android.home.searchcontainer

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydato.android.R

/**
 * The app's start: the search pages (guides, the current space's guides, spaces), one shown at a
 * time as its tab is picked. The typed query goes to the shown page; a cleared query cancels and
 * clears it. The status line shows what the pages' listener hears.
 */
class SearchContainerActivity : AppCompatActivity(), SearchPageListener {

    private lateinit var pages: List<View>
    private lateinit var query: EditText
    private lateinit var status: TextView
    private var shown = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_container)
        pages = listOf<View>(findViewById(R.id.globalGuideSearchPage), findViewById(R.id.currentSpaceGuideSearchPage),
            findViewById(R.id.spaceSearchPage))
        pages.forEach { (it as SearchPage).setListener(this) }
        query = findViewById(R.id.searchQuery)
        status = findViewById(R.id.searchStatus)

        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) = send()
        })
        findViewById<TabLayout>(R.id.searchTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The page left stops its search, so its late answer cannot overwrite the status.
                (pages[shown] as SearchPage).cancel()
                shown = tab.position
                pages.forEachIndexed { i, page -> page.visibility = if (i == shown) View.VISIBLE else View.GONE }
                send()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun send() {
        val page = pages[shown] as SearchPage
        status.text = ""
        if (query.text.isEmpty()) {
            page.cancel()
            page.clear()
        } else {
            page.search(query.text.toString())
        }
    }

    override fun onLoadingComplete(hasResults: Boolean) =
        status.setText(if (hasResults) R.string.SEARCH_DONE else R.string.SEARCH_NO_RESULTS)

    override fun onLoadingError() = status.setText(R.string.SEARCH_ERROR)
}
