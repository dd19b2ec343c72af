// Stand-in for Google Maps (com.google.android.gms.maps), whose real library never calls back under
// Robolectric: the map. Its view is a plain light-coloured layout that shows each marker as a child
// view (the icon bitmap, or a solid dot) placed by Mercator projection around the camera centre at
// the zoom.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapLayout view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(Context context) {
        view = new MapLayout(context);
    }

    View getView() {
        return view;
    }

    /** The style is accepted but not drawn. */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void clear() {
        view.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options.getPosition());
        View markerView;
        float density = view.getResources().getDisplayMetrics().density;
        if (options.getIcon() != null) {
            ImageView image = new ImageView(view.getContext());
            image.setImageBitmap(options.getIcon().getBitmap());
            markerView = image;
            view.addView(markerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFEA4335);
            markerView = new View(view.getContext());
            markerView.setBackground(dot);
            int size = (int) (16 * density);
            view.addView(markerView, new FrameLayout.LayoutParams(size, size));
        }
        markerView.setTag(marker);
        markerView.setOnClickListener(v -> {
            if (markerClickListener != null)
                markerClickListener.onMarkerClick(marker);
        });
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Moves at once; onCameraIdle follows on the main thread. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.requestLayout();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraIdleListener != null)
                cameraIdleListener.onCameraIdle();
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Lays each marker view out with its bottom centre on the marker's projected point. */
    private class MapLayout extends FrameLayout {
        MapLayout(Context context) {
            super(context);
            setBackgroundColor(0xFFE5E3DF);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Pixels across the whole world at this zoom (256 dp at zoom 0).
            double world = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
            double centreY = mercator(camera.target.latitude);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LatLng position = ((Marker) child.getTag()).getPosition();
                int x = (int) Math.round(getWidth() / 2.0 + (position.longitude - camera.target.longitude) / 360 * world);
                int y = (int) Math.round(getHeight() / 2.0 - (mercator(position.latitude) - centreY) / (2 * Math.PI) * world);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                child.layout(x - w / 2, y - h, x - w / 2 + w, y);
            }
        }

        private double mercator(double latitude) {
            return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
        }
    }
}
