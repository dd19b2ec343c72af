/*
 * Keeps two lists of hour strings, one for AM and one for PM. The strings are stored as given with
 * no parsing, and both lists are null until set.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

public class Time {

    private ArrayList<String> am_hours;
    private ArrayList<String> pm_hours;

    public ArrayList<String> getAm_hours() {
        return am_hours;
    }

    public void setAm_hours(ArrayList<String> am_hours) {
        this.am_hours = am_hours;
    }

    public ArrayList<String> getPm_hours() {
        return pm_hours;
    }

    public void setPm_hours(ArrayList<String> pm_hours) {
        this.pm_hours = pm_hours;
    }
}
