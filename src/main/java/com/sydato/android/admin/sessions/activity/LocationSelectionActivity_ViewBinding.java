/*
 * Fills the view fields of LocationSelectionActivity from a view hierarchy by id and clears them
 * again on unbind. One constructor searches the activity window's decor view; the other searches
 * any given root view. Each lookup fails with an exception naming the field when the id is missing
 * or the view has the wrong type. unbind nulls every bound field once and refuses a second call.
 */
package com.sydato.android.admin.sessions.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydato.android.admin.notifications.ui.ComponentSearchView;
import com.sydato.android.admin.sessions.ui.LocationRecyclerView;
import com.sydato.android.component.ComponentEmptyState;
import com.sydato.android.mapview.R;

public class LocationSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private LocationSelectionActivity target;

  public LocationSelectionActivity_ViewBinding(LocationSelectionActivity target) {
    // The decor view is the root of the whole window, so ids from the content layout set in
    // onCreate can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSelectionActivity_ViewBinding(LocationSelectionActivity target, View source) {
    this.target = target;

    // Views are cast to each field's declared type, so a layout entry of another type fails here
    // instead of later in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.searchView, "field 'searchView'", ComponentSearchView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.sydato.iah2018.android.R.id.recyclerView, "field 'recyclerView'", LocationRecyclerView.class);
    target.selectedLocationHeader = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.selectedLocationHeader, "field 'selectedLocationHeader'", TextView.class);
    // loadingOverlay and emptyContainer are plain View fields, so no cast is needed.
    target.loadingOverlay = Utils.findRequiredView(source, com.sydato.android.R.id.loadingOverlay, "field 'loadingOverlay'");
    target.emptyContainer = Utils.findRequiredView(source, com.sydato.android.R.id.emptyContainer, "field 'emptyContainer'");
    target.emptyView = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.emptyView, "field 'emptyView'", ComponentEmptyState.class);
    target.resultsHeader = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.resultsHeader, "field 'resultsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationSelectionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a failure during clearing
    // still leaves the binding marked as cleared.
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.selectedLocationHeader = null;
    target.loadingOverlay = null;
    target.emptyContainer = null;
    target.emptyView = null;
    target.resultsHeader = null;
  }
}
