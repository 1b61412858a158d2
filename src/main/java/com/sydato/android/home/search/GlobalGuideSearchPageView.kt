/*
 * Search page for guides across all spaces: the presenter is built with a HomeFeedApi client and
 * the flag true, matching isGlobalGuideSearch.
 */
package com.sydato.android.home.search

import android.content.Context
import android.util.AttributeSet

import com.sydato.android.home.feed.HomeFeedApi
import com.sydato.android.rest.RetrofitProvider

class GlobalGuideSearchPageView(context: Context, attrs: AttributeSet) : GuideSearchPageView(context, attrs, GuideSearchPageViewPresenter(RetrofitProvider.newBuilderApi(HomeFeedApi::class.java), true)) {

    override fun isGlobalGuideSearch() = true

}
