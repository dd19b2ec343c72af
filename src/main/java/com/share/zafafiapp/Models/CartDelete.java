/*
 * Holds a Services item with a cart count; the count is 0 and the item null until their setters
 * run.
 */
package com.share.zafafiapp.Models;

public class CartDelete {
    private Services item;
    private int cart_count;

    public Services getItem() {
        return item;
    }

    public void setItem(Services item) {
        this.item = item;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }
}
