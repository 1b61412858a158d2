package com.sydato.android.rest.model;

import java.util.List;

/**
 * One page of a list the backend serves in pages: the total count, the absolute URL of the next
 * page (null on the last) and this page's results.
 */
public class PaginatedResponse<T> {
    public int count;
    public String next;
    public List<T> results;
}
