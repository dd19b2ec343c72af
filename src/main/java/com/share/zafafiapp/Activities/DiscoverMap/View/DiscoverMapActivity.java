/*
 * Map screen that shows merchants as image markers, plus a bottom sheet with the tapped merchant's
 * details. Startup runs in a fixed order: the bindings come from getLayoutView, ini builds the
 * presenter and the bottom sheet, and the merchant request is sent only after the map fragment
 * delivers its GoogleMap. Each merchant's image is downloaded through Picasso and becomes its
 * marker icon, with the merchant stored as the marker's tag. Tapping a marker reads that tag to
 * fill the sheet.
 */
package com.share.zafafiapp.Activities.DiscoverMap.View;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.DiscoverMap.Presenter.DiscoverMapPresenter;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityDiscoverMapBinding;
import com.share.zafafiapp.databinding.BottomSheetMapDetailsBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Objects;

public class DiscoverMapActivity extends BaseActivity implements DiscoverMapView {
    private Activity mActivity;
    private ActivityDiscoverMapBinding binding;
    private DiscoverMapPresenter presenter;
    private BottomSheetMapDetailsBinding bottomSheetDiscoverBinding;
    private GoogleMap mMap;
    private BottomSheetBehavior sheetBehavior;
    private PreferenceClass preferenceClass;
    /**
     * Holds one Picasso target per merchant whose image is loading, so each stays reachable until
     * its image arrives.
     */
    private final ArrayList<Target> markerTargets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(() -> finish());
        presenter = new DiscoverMapPresenter(mActivity, this);
        iniItems();
        iniLocationMap();
    }

    private void iniLocationMap() {
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_style);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // mMap stays null until this callback runs, so the merchants are requested only then.
        Objects.requireNonNull(mapFragment).getMapAsync(googleMap -> {
            mMap = googleMap;
            googleMap.setMapStyle(style);
            presenter.getMerchantsMap();
        });
    }

    private void iniItems() {
        // bottomSheetDiscoverBinding is assigned in getLayoutView, so this step needs the layout
        // to be inflated first.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetDiscoverBinding.bottomSheet);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.v("sheetBehavior", "" + newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.v("sheetBehavior", "" + slideOffset);
            }
        });
    }

    private void addMarkers(ArrayList<Merchant> merchants) {
        // Markers appear asynchronously, in the order their images finish rather than list order,
        // and a merchant whose image fails gets no marker.
        for (int i = 0; i < merchants.size(); i++) {
            Merchant item = merchants.get(i);
            LatLng latLng = new LatLng(
                    item.getLat(),
                    item.getLng()
            );

            // The marker is added once its image has loaded
            loadImage(item, latLng);

            // The map keeps a single marker click listener, so each pass replaces the one set
            // before it with the same lambda; with an empty list no listener is set.
            mMap.setOnMarkerClickListener(marker -> {
                // Only markers tagged in onBitmapLoaded carry a Merchant; markers without a tag
                // are ignored.
                if (marker != null && marker.getTag() != null) {
                    setMerchantData(Objects.requireNonNull((Merchant) marker.getTag()));
                    // The sheet expands only from the collapsed state; in any other state only its
                    // content changes.
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                // Returning false lets the map also run its default marker-click behavior.
                return false;
            });
        }
    }

    private void setMerchantData(Merchant item) {
        bottomSheetDiscoverBinding.tvName.setText(item.getMerchant_name());
        bottomSheetDiscoverBinding.rbarReview.setRating((float) item.getRate());
        // The minimum order is joined with the currency label, so a value of 50 is shown as 50
        // followed by that string.
        bottomSheetDiscoverBinding.tvMinOrder.setText(item.getMin_order() + StaticMethods.getRial(mActivity));
        StaticMethods.LoadImage(item.getImage(), bottomSheetDiscoverBinding.imgPlace, false);
        // An open value of 1 shows the open label and color; every other value shows closed.
        if (item.getOpen() == 1) {
            bottomSheetDiscoverBinding.tvStatus.setText(mActivity.getString(R.string.open));
            bottomSheetDiscoverBinding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.open_color));
        } else {
            bottomSheetDiscoverBinding.tvStatus.setText(mActivity.getString(R.string.close));
            bottomSheetDiscoverBinding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.close_color));
        }

        // Both listeners are replaced on each call, so they act on the merchant shown most
        // recently.
        bottomSheetDiscoverBinding.imgOnMap.setOnClickListener(v -> StaticMethods.openDirection(mActivity, item.getLat(), item.getLng()));
        bottomSheetDiscoverBinding.btnRequest.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The merchant id is passed under the ITEM_ID key.
            bundle.putInt("ITEM_ID", item.getId());
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, bundle, false);
        });
    }

    private void loadImage(Merchant item, LatLng latLng) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The tag ties the marker back to its Merchant for the click listener, and the
                // icon is the downloaded image resized to 100 by 100 pixels.
                mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap))).setTag(item);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Log.v("loadImageBitmap", "" + e.getMessage());
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // Picasso keeps a Target only weakly; without this reference it may be collected before
        // the image arrives, and its marker is never added.
        markerTargets.add(target);
        Picasso.get().load(item.getImage()).resize(100, 100).into(target);
    }


    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> data) {
        // The request is sent once the map is ready, so mMap is set. clear() first removes markers
        // from any earlier result.
        if (mMap != null) {
            mMap.clear();
            addMarkers(data);
        }
    }

    @Override
    public void onFailedResult(String error) {
        // Server messages and transport errors are both shown as an error toast.
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onRequestFinish() {
        // Hides the loading indicator once the request ends.
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // Also captures the included bottom-sheet binding that iniItems and setMerchantData use.
        binding = ActivityDiscoverMapBinding.inflate(getLayoutInflater());
        bottomSheetDiscoverBinding = binding.bottomSheetDiscover;
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.discover_map);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }
}
