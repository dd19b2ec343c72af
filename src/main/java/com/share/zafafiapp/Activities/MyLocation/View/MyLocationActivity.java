package com.share.zafafiapp.Activities.MyLocation.View;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.gson.Gson;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityMyLocationBinding;

import net.alhazmy13.gota.Gota;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Picks a place with a fixed pin over the map centre. With ITEM_JOIN_US the place goes back to the
 * caller as the "item_object" extra (MyAddress JSON); otherwise it becomes the client's saved
 * address and MainActivity opens.
 */
public class MyLocationActivity extends LangBaseActivity {

    private static final float ZOOM = 15f;
    private ActivityMyLocationBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private GoogleMap mMap;
    private boolean isJoinUs;
    /**
     * The place under the pin. It starts at the opening position and follows the camera.
     */
    private MyAddress myAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {
        mActivity = this;
        preferenceClass = new PreferenceClass(mActivity);
        Bundle args = getIntent().getBundleExtra("bundle_extra");
        if (args != null) {
            isJoinUs = args.getBoolean("ITEM_JOIN_US");
            // JoinUsActivity sends its current address, or the text "null" before the first pick.
            myAddress = new Gson().fromJson(args.getString("item_object"), MyAddress.class);
        }
        if (myAddress == null) {
            myAddress = preferenceClass.getMyAddress();
        }
        if (myAddress == null) {
            // Riyadh
            myAddress = new MyAddress();
            myAddress.setLat(24.7136);
            myAddress.setLng(46.6753);
        }
        binding.tvLocationAddress.setText(myAddress.getAddress());

        iniLocationMap();
        binding.tvUseLocation.setOnClickListener(v -> useMyLocation());
        binding.btnRequest.setOnClickListener(v -> sendAddress());
    }

    private void iniLocationMap() {
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_style);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment).getMapAsync(googleMap -> {
            mMap = googleMap;
            googleMap.setMapStyle(style);
            googleMap.setOnCameraIdleListener(() -> setAddress(mMap.getCameraPosition().target));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myAddress.getLat(), myAddress.getLng()), ZOOM));
        });
    }

    /**
     * Keeps the place at the camera centre and shows its address line, or its coordinates when the
     * Geocoder gives none.
     */
    private void setAddress(LatLng latLng) {
        String address = String.format(Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude);
        try {
            List<Address> addresses = new Geocoder(mActivity)
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        myAddress = new MyAddress();
        myAddress.setLat(latLng.latitude);
        myAddress.setLng(latLng.longitude);
        myAddress.setAddress(address);
        binding.tvLocationAddress.setText(address);
    }

    /**
     * Asks for the location permissions, then moves the camera to the last known position of the
     * GPS provider, else of the network provider. Nothing moves when there is none.
     */
    private void useMyLocation() {
        new Gota.Builder(mActivity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .requestId(2)
                .setListener((requestId, response) -> {
                    if (response.isAllGranted()) {
                        moveToLastLocation();
                    }
                })
                .check();
    }

    @SuppressLint("MissingPermission")
    private void moveToLastLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null && mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), ZOOM));
        }
    }

    private void sendAddress() {
        if (isJoinUs) {
            setResult(RESULT_OK, new Intent().putExtra("item_object", new Gson().toJson(myAddress)));
            finish();
        } else {
            // ApiMethods and HomeFragment read the saved address when they are created, so
            // MainActivity starts afresh.
            preferenceClass.setMyAddress(myAddress);
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        }
    }
}
