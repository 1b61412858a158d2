/*
 * Search page for guides limited to the current space: the presenter is built with a HomeFeedApi
 * client and the flag false, matching isGlobalGuideSearch.
 */
package com.sydato.android.home.search

import android.content.Context
import android.util.AttributeSet

import com.sydato.android.home.feed.HomeFeedApi
import com.sydato.android.rest.RetrofitProvider

class CurrentSpaceGuideSearchPageView(context: Context, attrs: AttributeSet) : GuideSearchPageView(context, attrs, GuideSearchPageViewPresenter(RetrofitProvider.newBuilderApi(HomeFeedApi::class.java), false)) {

    override fun isGlobalGuideSearch() = false

}
