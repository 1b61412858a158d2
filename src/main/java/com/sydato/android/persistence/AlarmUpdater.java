/*
 * Reschedules event reminder alarms for one guide's saved schedule items and can also cancel them
 * all. update() queries the guide's non-hidden MyScheduleItem rows and cancels each item's alarm.
 * It then re-creates the alarm only when the guide exists, the event resolves, and the reminder is
 * still in the future. Afterwards it refreshes the ad-hoc schedule alarms. cancelAll() cancels the
 * alarms of every item of the guide, hidden or not.
 */
package com.sydato.android.persistence;

import android.content.Context;

import com.sydato.android.MyScheduleItem;
import com.sydato.android.MyScheduleItemDao;
import com.sydato.android.guide.GuideEvent;
import com.sydato.android.persistence.guides.GuideSet;
import com.sydato.android.persistence.migration.DaoGuideEventProvider;
import com.sydato.android.persistence.migration.GuideEventProvider;
import com.sydato.android.persistence.migration.GuideGuideProvider;
import com.sydato.android.persistence.migration.GuideProvider;
import com.sydato.android.schedule.util.ScheduleUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

public class AlarmUpdater {

    private GuideProvider guideProvider;
    private GuideEventProvider guideEventProvider;
    private Context context;
    /**
     * Fallback guide id, set only by the int constructor; cancelAll replaces it with the
     * provider's id when that id is non-negative.
     */
    private int guideId;

    public AlarmUpdater(Context context, GuideProvider guideProvider) {
        this.context = context;
        this.guideProvider = guideProvider;
        this.guideEventProvider = new DaoGuideEventProvider(context);
    }

    public AlarmUpdater(Context context, int guideId) {
        // this() must come first, so the id field is stored only after the downloaded guide is
        // wrapped in a provider.
        this(context, new GuideGuideProvider(GuideSet.get().getDownloadedWithId(guideId)));
        this.guideId = guideId;
    }

    public void update() {
        QueryBuilder<MyScheduleItem> queryBuilder = new GuidebookDatabase(context).newAppSession().getMyScheduleItemDao().queryBuilder();

        queryBuilder.where(queryBuilder.and(MyScheduleItemDao.Properties.GuideId.eq(guideProvider.getGuideId()),
                MyScheduleItemDao.Properties.Hidden.eq(false)));

        List<MyScheduleItem> myScheduleItems = queryBuilder.list();

        for (MyScheduleItem myScheduleItem : myScheduleItems) {
            // Cancelling first means an item whose event is gone, or whose reminder has passed,
            // ends up with no alarm at all.
            ScheduleUtil.cancelEventAlertAlarm(context, myScheduleItem.getId(), null, null);

            if (guideProvider.exists()) {
                GuideEvent event = guideEventProvider.getGuideEvent(guideProvider, myScheduleItem.getId());
                if (event != null && ScheduleUtil.isReminderInFuture(event, guideProvider.getDateTimeZone(),
                        myScheduleItem.getPrior())) {
                    // prior is in milliseconds, so 900000 becomes 15 minutes; the value is cast to
                    // int for createEventAlertAlarm.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(myScheduleItem.getPrior());
                    // Sets the event's dates in the guide's time zone before the alarm is built
                    // from them.
                    event.setDates(guideProvider.getDateTimeZone());
                    ScheduleUtil.createEventAlertAlarm(context, (int) minutes, event,
                            guideProvider.getProductIdentifier(), guideProvider.getGuideId(), false);
                }
            }
        }

        ScheduleUtil.updateAdHocScheduleAlarms(context);
    }

    /**
     * Cancel all alarms for a guide
     */
    public void cancelAll() {
        try {
            int providerGuideId = guideProvider.getGuideId();
            // A negative provider id keeps the stored field. If getGuideId throws, the stored
            // field is used as well.
            guideId = providerGuideId < 0 ? guideId : providerGuideId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        QueryBuilder<MyScheduleItem> queryBuilder = new GuidebookDatabase(context).newAppSession().getMyScheduleItemDao().queryBuilder();

        // Unlike update, there is no Hidden filter, so hidden items are cancelled too.
        queryBuilder.where(MyScheduleItemDao.Properties.GuideId.eq(guideId));

        List<MyScheduleItem> myScheduleItems = queryBuilder.list();

        for (MyScheduleItem myScheduleItem : myScheduleItems) {
            ScheduleUtil.cancelEventAlertAlarm(context, myScheduleItem.getId(), null, null);
        }
        ScheduleUtil.cancelAdHocScheduleAlarms(context);
    }
}
