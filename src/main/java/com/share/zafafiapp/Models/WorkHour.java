/*
 * A plain mutable holder for one weekday: its number, display name, from and to times as unparsed
 * strings, and a flag; each setter only stores its value, with no range or format check.
 */
package com.share.zafafiapp.Models;

/**
 * Opening hours of one day. selected marks the days the supplier works.
 */
public class WorkHour {
    private int day;
    private String name;
    /**
     * The times are kept as strings, so callers must keep their format and their order of from
     * before to.
     */
    private String from;
    private String to;
    private boolean selected;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
