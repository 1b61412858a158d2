package com.sydato.android.model;

/**
 * What a downloaded guide says about itself: its bundle's guide.json.
 */
public class GuideSummary {
    public int id;
    public String name;
    public String productIdentifier;
    /** The guide's time zone id, e.g. "Europe/Berlin": its event times are local to it. */
    public String timezone;
    /** Comma-separated domains its web pages may open; empty for any. */
    public String allowedDomains;
}
