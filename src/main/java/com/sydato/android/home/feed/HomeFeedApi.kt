package com.sydato.android.home.feed

import com.sydato.android.home.model.HomeGuide
import com.sydato.android.rest.model.PaginatedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's guide search, one page at a time.
 */
interface HomeFeedApi {

    /** Guides whose name holds the query; with a space uid, only that space's guides. */
    @GET("guides/")
    fun searchGuides(@Query("search") query: String, @Query("space") spaceUid: String?): Call<PaginatedResponse<HomeGuide>>

    /** url is a page's "next". */
    @GET
    fun searchGuidesNextPage(@Url url: String?): Call<PaginatedResponse<HomeGuide>>
}
