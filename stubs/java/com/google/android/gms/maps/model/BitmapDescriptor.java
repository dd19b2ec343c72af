// Stand-in for Google Maps (com.google.android.gms.maps), whose real library never calls back under
// Robolectric: a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only: lets the map view draw the icon. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
