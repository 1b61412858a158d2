/*
 * A row of the location list that is bound to one Location through BindableView. Taps are sent as
 * EventBus events, so the row keeps no selection state, and whatever handles the events decides
 * what selection means. The children are looked up in onFinishInflate, so the row must come from
 * inflating a layout that contains locationName and clearLocation.
 */
package com.sydato.android.admin.sessions.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.admin.sessions.util.Location;
import com.sydato.android.admin.sessions.util.LocationSelectedEvent;
import com.sydato.android.admin.sessions.util.SelectedLocationClearedEvent;
import com.sydato.bindableadapter.BindableView;

import de.greenrobot.event.EventBus;

/**
 * One location row. Tapping it posts LocationSelectedEvent; the selected row also shows a clear
 * button, which posts SelectedLocationClearedEvent.
 */
public class LocationListItemView extends LinearLayout implements BindableView<Location> {

    private TextView name;
    private View clearButton;
    private Location location;

    public LocationListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        name = findViewById(R.id.locationName);
        clearButton = findViewById(R.id.clearLocation);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts whatever location is bound when the tap happens, which is null if
                // bindObject was given null.
                EventBus.getDefault().post(new LocationSelectedEvent(location));
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelectedLocationClearedEvent());
            }
        });
    }

    @Override
    public void bindObject(Location location) {
        this.location = location;
        // A null location empties the name text.
        name.setText(location == null ? null : location.getName());
    }

    public void setIsSelectedItem(boolean selected) {
        // Recycled rows keep their previous visibility, so this has to be set again each time a
        // row is bound.
        clearButton.setVisibility(selected ? VISIBLE : GONE);
    }
}
