/*
 * Groups four lists for a home screen: two Merchant lists, classifications and sliders. Each list
 * stays null until its setter runs. Getters return the stored list itself, so a caller that
 * changes it changes this object.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

public class Home {

    /**
     * nearest_suppliers and orders_suppliers share the Merchant type and are told apart only by
     * field name.
     */
    private ArrayList<Merchant> nearest_suppliers;
    private ArrayList<Merchant> orders_suppliers;
    private ArrayList<Classification> classifications;
    private ArrayList<Sliders> sliders;

    public ArrayList<Classification> getClassifications() {
        return classifications;
    }

    public void setClassifications(ArrayList<Classification> classifications) {
        this.classifications = classifications;
    }

    public ArrayList<Merchant> getNearest_suppliers() {
        return nearest_suppliers;
    }

    public void setNearest_suppliers(ArrayList<Merchant> nearest_suppliers) {
        this.nearest_suppliers = nearest_suppliers;
    }

    public ArrayList<Merchant> getOrders_suppliers() {
        return orders_suppliers;
    }

    public void setOrders_suppliers(ArrayList<Merchant> orders_suppliers) {
        this.orders_suppliers = orders_suppliers;
    }

    public ArrayList<Sliders> getSliders() {
        return sliders;
    }

    public void setSliders(ArrayList<Sliders> sliders) {
        this.sliders = sliders;
    }
}
