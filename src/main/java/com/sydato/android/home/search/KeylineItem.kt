package com.sydato.android.home.search

/**
 * The list item that a full-width keyline row stands for.
 */
class KeylineItem
