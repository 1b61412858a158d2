package com.sydato.android.util;

import com.sydato.android.rest.model.PaginatedResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads a paged list: the first page, then each page its predecessor's next link names, up to
 * maxPages pages a load. Every loaded page is reported with all the items loaded so far. A new
 * refresh or a cancel drops the load before it, which then reports nothing more.
 */
public class PaginatorHelper<T> {

    public interface PaginatorListener<T> {
        Call<PaginatedResponse<T>> getFirstPage();

        Call<PaginatedResponse<T>> getNextPage(String url);

        void onPageLoaded(List<T> items, boolean firstPage);

        void onPageLoadFailed(Throwable t);
    }

    private final PaginatorListener<T> listener;
    private final int maxPages;
    private final List<T> items = new ArrayList<>();
    private Call<PaginatedResponse<T>> call;

    public PaginatorHelper(PaginatorListener<T> listener, int maxPages) {
        this.listener = listener;
        this.maxPages = maxPages;
    }

    public void refresh() {
        cancel();
        items.clear();
        load(listener.getFirstPage(), 1);
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    private void load(Call<PaginatedResponse<T>> pageCall, final int page) {
        call = pageCall;
        pageCall.enqueue(new Callback<PaginatedResponse<T>>() {
            @Override
            public void onResponse(Call<PaginatedResponse<T>> done, Response<PaginatedResponse<T>> response) {
                if (done != call) return;
                PaginatedResponse<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    onFailure(done, new HttpException(response));
                    return;
                }
                items.addAll(body.results);
                listener.onPageLoaded(new ArrayList<>(items), page == 1);
                // The listener may have started another load or cancelled this one.
                if (done != call) return;
                if (body.next != null && page < maxPages) {
                    load(listener.getNextPage(body.next), page + 1);
                } else {
                    call = null;
                }
            }

            @Override
            public void onFailure(Call<PaginatedResponse<T>> failed, Throwable t) {
                if (failed != call) return;
                call = null;
                listener.onPageLoadFailed(t);
            }
        });
    }
}
