package com.sydato.android;

/**
 * A guide event the user saved to their schedule: its id is the event's id, prior is how long
 * before the event's start the reminder fires (ms), and hidden items get no reminder.
 */
public class MyScheduleItem {

    private Long id;
    private int guideId;
    private long prior;
    private boolean hidden;

    public MyScheduleItem() {
    }

    public MyScheduleItem(Long id, int guideId, long prior, boolean hidden) {
        this.id = id;
        this.guideId = guideId;
        this.prior = prior;
        this.hidden = hidden;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGuideId() {
        return guideId;
    }

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public long getPrior() {
        return prior;
    }

    public void setPrior(long prior) {
        this.prior = prior;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
