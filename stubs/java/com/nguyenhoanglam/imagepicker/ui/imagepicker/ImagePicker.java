// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker), which no registry serves: the builder
// that starts ImagePickerActivity for a result. Colours, camera, folder and save-path options are
// accepted and ignored (the stand-in picker is a plain list with no camera).
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    static final String EXTRA_TITLE = "ImagePickerTitle";
    static final String EXTRA_DONE_TITLE = "ImagePickerDoneTitle";
    static final String EXTRA_MULTIPLE = "ImagePickerMultiple";
    static final String EXTRA_MAX_SIZE = "ImagePickerMaxSize";
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    private final Activity activity;
    private final Intent intent;
    private int requestCode;

    private ImagePicker(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, ImagePickerActivity.class);
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setToolbarColor(String color) {
        return this;
    }

    public ImagePicker setStatusBarColor(String color) {
        return this;
    }

    public ImagePicker setToolbarTextColor(String color) {
        return this;
    }

    public ImagePicker setToolbarIconColor(String color) {
        return this;
    }

    public ImagePicker setProgressBarColor(String color) {
        return this;
    }

    public ImagePicker setBackgroundColor(String color) {
        return this;
    }

    public ImagePicker setCameraOnly(boolean cameraOnly) {
        return this;
    }

    public ImagePicker setMultipleMode(boolean multipleMode) {
        intent.putExtra(EXTRA_MULTIPLE, multipleMode);
        return this;
    }

    public ImagePicker setFolderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker setImageTitle(String title) {
        intent.putExtra(EXTRA_TITLE, title);
        return this;
    }

    public ImagePicker setDoneTitle(String doneTitle) {
        intent.putExtra(EXTRA_DONE_TITLE, doneTitle);
        return this;
    }

    public ImagePicker setMaxSize(int maxSize) {
        intent.putExtra(EXTRA_MAX_SIZE, maxSize);
        return this;
    }

    public ImagePicker setSavePath(String path) {
        return this;
    }

    /**
     * Ignored here, while the library keeps the done button shown even when nothing is picked.
     */
    public ImagePicker setAlwaysShowDoneButton(boolean alwaysShow) {
        return this;
    }

    public ImagePicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Ignored here, while the library keeps the screen on while the picker is open.
     */
    public ImagePicker setKeepScreenOn(boolean keepScreenOn) {
        return this;
    }

    public void start() {
        activity.startActivityForResult(intent, requestCode);
    }
}
