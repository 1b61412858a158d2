package com.sydato.bindableadapter;

/**
 * Lets an adapter tell a list which rows get a divider.
 */
public interface DecorationFilter {
    boolean shouldDecorate(int position);
}
