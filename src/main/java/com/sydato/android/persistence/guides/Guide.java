/*
 * Pairs a guide's parsed summary with its bundle folder; both are fixed at construction, and
 * GuideSet builds one Guide for each guide.json it reads.
 */
package com.sydato.android.persistence.guides;

import com.sydato.android.model.GuideSummary;

/** A downloaded guide: its summary and its bundle. */
public class Guide {
    private final GuideSummary summary;
    private final GuideBundle bundle;

    public Guide(GuideSummary summary, GuideBundle bundle) {
        this.summary = summary;
        this.bundle = bundle;
    }

    public GuideSummary getSummary() {
        return summary;
    }

    public GuideBundle getBundle() {
        return bundle;
    }
}
