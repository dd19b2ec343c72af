// Stand-in for Google Maps (com.google.android.gms.maps), whose real library never calls back under
// Robolectric: called on the main thread once the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
