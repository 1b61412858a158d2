package com.sydato.android.home.search

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.sydato.bindableadapter.BindableView

/**
 * The row that suggests a passphrase for guides a search does not list; its text comes from its
 * layout.
 */
class PassphraseSuggestionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs),
    BindableView<PassphraseSuggestionItem> {

    override fun bindObject(item: PassphraseSuggestionItem?) {}
}
