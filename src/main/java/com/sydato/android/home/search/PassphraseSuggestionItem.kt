package com.sydato.android.home.search

/**
 * The list item that the passphrase suggestion row stands for.
 */
class PassphraseSuggestionItem
