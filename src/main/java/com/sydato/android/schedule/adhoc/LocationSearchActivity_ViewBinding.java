/*
 * Connects LocationSearchActivity's view fields to views found by id, and routes clicks to the
 * activity's handlers. The handled views are the current-location row, the remove button, the
 * custom-location row and the back button. Each view that gets a listener is also kept in a
 * private field so unbind can detach it. unbind nulls the fields, clears those listeners, and
 * throws if called a second time.
 */
package com.sydato.android.schedule.adhoc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydato.android.R;
import com.sydato.android.component.ComponentEmptyState;

public class LocationSearchActivity_ViewBinding implements Unbinder {
    private LocationSearchActivity target;

    /**
     * Views that received a listener, kept only so unbind can clear them.
     */
    private View view2131296607;
    private View view2131297310;
    private View view2131296614;
    private View view2131296392;

    /**
     * Searches the window's decor view, so the content view must be set before ButterKnife.bind
     * runs. onCreate binds after super.onCreate.
     */
    public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
        this.target = target;

        View view;
        // The current-location row is both a field and a click target. Its description string
        // names both, for the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.currentLocationContainer, "field 'currentLocationContainer' and method 'clickCurrentLocation'");
        target.currentLocationContainer = view;
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCurrentLocation();
            }
        });
        target.locationTitle = Utils.findRequiredViewAsType(source, R.id.adHocEventLocationTitle, "field 'locationTitle'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.adHocEventLocationAddress, "field 'location'", TextView.class);
        view = Utils.findRequiredView(source, R.id.removeLocation, "field 'removeLocation' and method 'removeLocation'");
        target.removeLocation = view;
        view2131297310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.removeLocation();
            }
        });
        target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationsRecyclerView, "field 'locationsRecyclerView'", RecyclerView.class);
        // Bound as a plain View. The activity makes it visible while a result is being prepared.
        target.loadingOverlay = Utils.findRequiredView(source, R.id.loadingOverlayLocationSearch, "field 'loadingOverlay'");
        view = Utils.findRequiredView(source, R.id.customLocationContainer, "field 'customLocationContainer' and method 'clickCustomLocation'");
        target.customLocationContainer = view;
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCustomLocation();
            }
        });
        target.customEventTitle = Utils.findRequiredViewAsType(source, R.id.adHocCustomEventTitle, "field 'customEventTitle'", TextView.class);
        target.permissionView = Utils.findRequiredViewAsType(source, R.id.locationSearchEmptyState, "field 'permissionView'", ComponentEmptyState.class);
        // backButton gets a handler but no field. The activity also handles this id in
        // onOptionsItemSelected, so both paths lead to returning passedInLocation.
        view = Utils.findRequiredView(source, R.id.backButton, "method 'toolbarBackPressed'");
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toolbarBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        LocationSearchActivity target = this.target;
        // The target is copied to a local and then nulled, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentLocationContainer = null;
        target.locationTitle = null;
        target.location = null;
        target.removeLocation = null;
        target.locationsRecyclerView = null;
        target.loadingOverlay = null;
        target.customLocationContainer = null;
        target.customEventTitle = null;
        target.permissionView = null;

        // Each stored view's listener is removed before its reference is dropped, so the views
        // stop calling into the activity.
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
    }
}
