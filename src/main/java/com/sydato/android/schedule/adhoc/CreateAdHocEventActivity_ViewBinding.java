/*
 * Connects CreateAdHocEventActivity's view fields to views found by id in a layout, and routes the
 * all-day switch and clicks to the activity's handler methods. unbind undoes both. The constructor
 * looks up each required view and assigns it to a target field. Each view that gets a handler is
 * also kept in a private field, so unbind can later remove its listener. unbind may run only once,
 * after construction: it nulls the target's view fields first, then clears each stored listener.
 */
package com.sydato.android.schedule.adhoc;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydato.android.component.ComponentButton;
import com.sydato.android.component.ComponentEditText;
import com.sydato.android.mapview.R;

public class CreateAdHocEventActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as already
     * cleared.
     */
    private CreateAdHocEventActivity target;

    /**
     * These fields hold only the views that received a listener, one per handler, so unbind can
     * detach those listeners. Views bound only to a field are not kept here.
     */
    private View view2131296365;
    private View view2131297511;
    private View view2131297515;
    private View view2131296721;
    private View view2131296723;
    private View view2131296368;
    private View view2131296314;
    private View view2131296313;
    private View view2131296640;
    private View view2131296311;
    private View view2131297310;
    private View view2131296317;

    /**
     * Binds against the activity's whole window decor view, so the activity must already have set
     * its content view. Otherwise every required lookup fails.
     */
    public CreateAdHocEventActivity_ViewBinding(CreateAdHocEventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for inside source. A findRequiredView call throws IllegalStateException
     * when its id is missing, naming the field or method from its description string. So a layout
     * lacking any of these views fails here, not later with a null field.
     */
    public CreateAdHocEventActivity_ViewBinding(final CreateAdHocEventActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the mapview module's R class, while every other id here uses
        // com.sydato.android.R. Changing the import changes which id is looked up.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.adHocEventTitle, "field 'title'", ComponentEditText.class);
        target.description = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.adHocEventDescription, "field 'description'", TextView.class);
        // The switch is both assigned to allDay and given a listener, so the raw view is fetched
        // first and then cast. Its description string covers both uses for the error message.
        view = Utils.findRequiredView(source, com.sydato.android.R.id.allDayEventSwitch, "field 'allDay' and method 'allDaySwitched'");
        target.allDay = Utils.castView(view, com.sydato.android.R.id.allDayEventSwitch, "field 'allDay'", SwitchCompat.class);
        view2131296365 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.allDaySwitched(b);
            }
        });
        target.startContainer = Utils.findRequiredView(source, com.sydato.android.R.id.startContainer, "field 'startContainer'");
        target.endContainer = Utils.findRequiredView(source, com.sydato.android.R.id.endContainer, "field 'endContainer'");
        view = Utils.findRequiredView(source, com.sydato.android.R.id.startDate, "field 'startDate' and method 'setStartDate'");
        target.startDate = Utils.castView(view, com.sydato.android.R.id.startDate, "field 'startDate'", TextView.class);
        view2131297511 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
        // quick double tap calls setStartDate once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setStartDate();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.startTime, "field 'startTime' and method 'setStartTime'");
        target.startTime = Utils.castView(view, com.sydato.android.R.id.startTime, "field 'startTime'", TextView.class);
        view2131297515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setStartTime();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.endDate, "field 'endDate' and method 'setEndDate'");
        target.endDate = Utils.castView(view, com.sydato.android.R.id.endDate, "field 'endDate'", TextView.class);
        view2131296721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setEndDate();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.endTime, "field 'endTime' and method 'setEndTime'");
        target.endTime = Utils.castView(view, com.sydato.android.R.id.endTime, "field 'endTime'", TextView.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setEndTime();
            }
        });
        target.allDayStartContainer = Utils.findRequiredView(source, com.sydato.android.R.id.allDayStartContainer, "field 'allDayStartContainer'");
        view = Utils.findRequiredView(source, com.sydato.android.R.id.allDayStartDate, "field 'allDayStartDate' and method 'setAllDayStartDate'");
        target.allDayStartDate = Utils.castView(view, com.sydato.android.R.id.allDayStartDate, "field 'allDayStartDate'", TextView.class);
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setAllDayStartDate();
            }
        });
        // The location containers are stored as plain View fields, so no cast is needed and any
        // view type in the layout is accepted.
        view = Utils.findRequiredView(source, com.sydato.android.R.id.adHocEventLocationContainerUnset, "field 'locationContainerUnset' and method 'clickLocationUnset'");
        target.locationContainerUnset = view;
        view2131296314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLocationUnset();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.adHocEventLocationContainerSet, "field 'locationContainerSet' and method 'clickLocationSet'");
        target.locationContainerSet = view;
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLocationSet();
            }
        });
        target.locationTitle = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.adHocEventLocationTitle, "field 'locationTitle'", TextView.class);
        target.locationAddress = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.adHocEventLocationAddress, "field 'locationAddress'", TextView.class);
        target.reminder = Utils.findRequiredViewAsType(source, com.sydato.android.R.id.adHocEventReminder, "field 'reminder'", TextView.class);
        view = Utils.findRequiredView(source, com.sydato.android.R.id.delete_event, "field 'deleteEvent' and method 'deleteEvent'");
        // castView throws IllegalStateException if the view at delete_event is not a
        // ComponentButton.
        target.deleteEvent = Utils.castView(view, com.sydato.android.R.id.delete_event, "field 'deleteEvent'", ComponentButton.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.deleteEvent();
            }
        });
        // The divider and the two visibility-notice views are bound as fields only, with no
        // listener, so none of them gets a stored view field.
        target.startEndTimeDivider = Utils.findRequiredView(source, com.sydato.android.R.id.startEndTimeDivider, "field 'startEndTimeDivider'");
        target.visibilityNoticeLock = Utils.findRequiredView(source, com.sydato.android.R.id.visibilityNoticeLock, "field 'visibilityNoticeLock'");
        target.visibilityNoticeText = Utils.findRequiredView(source, com.sydato.android.R.id.visibilityNoticeText, "field 'visibilityNoticeText'");
        // The description, remove-location and reminder containers have handlers but no target
        // field. After binding they are reachable only through the stored view fields.
        view = Utils.findRequiredView(source, com.sydato.android.R.id.adHocEventDescriptionContainer, "method 'clickDescription'");
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickDescription();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.removeLocation, "method 'removeLocation'");
        view2131297310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.removeLocation();
            }
        });
        view = Utils.findRequiredView(source, com.sydato.android.R.id.adHocEventReminderContainer, "method 'setReminder'");
        view2131296317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setReminder();
            }
        });
    }

    /**
     * The target is copied to a local, then nulled at once. The rest of the method can still use
     * it, while any second call to unbind throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CreateAdHocEventActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that runs after unbind
        // must not touch them.
        target.toolbar = null;
        target.title = null;
        target.description = null;
        target.allDay = null;
        target.startContainer = null;
        target.endContainer = null;
        target.startDate = null;
        target.startTime = null;
        target.endDate = null;
        target.endTime = null;
        target.allDayStartContainer = null;
        target.allDayStartDate = null;
        target.locationContainerUnset = null;
        target.locationContainerSet = null;
        target.locationTitle = null;
        target.locationAddress = null;
        target.reminder = null;
        target.deleteEvent = null;
        target.startEndTimeDivider = null;
        target.visibilityNoticeLock = null;
        target.visibilityNoticeText = null;

        ((CompoundButton) view2131296365).setOnCheckedChangeListener(null);
        view2131296365 = null;
        view2131297511.setOnClickListener(null);
        view2131297511 = null;
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296314.setOnClickListener(null);
        view2131296314 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
    }
}
