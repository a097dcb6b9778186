package com.galmevik.model;

/**
 * One notification: its text (name) and its creation date.
 */
public class NotificationPojo {
    public String name;
    /**
     * The date is kept as the text it arrives in and is not parsed.
     */
    public String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
