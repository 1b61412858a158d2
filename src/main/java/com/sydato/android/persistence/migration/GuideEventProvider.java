package com.sydato.android.persistence.migration;

import com.sydato.android.guide.GuideEvent;

public interface GuideEventProvider {
    /** The guide's event with that id, or null. */
    GuideEvent getGuideEvent(GuideProvider guideProvider, long id);
}
