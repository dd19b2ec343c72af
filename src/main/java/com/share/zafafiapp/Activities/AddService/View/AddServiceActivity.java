/*
 * Screen for adding a service or, when started with a nonzero ITEM_ID in the bundle_extra bundle,
 * editing one. On save it builds a Services object from the form and the picked images and hands
 * it to AddServicePresenter, which validates it, submits it and answers through the AddServiceView
 * methods here. Two image lists are kept. imageList feeds the thumbnails and holds both fetched
 * and newly picked pictures. imageStoreList holds only newly picked paths, and those are what gets
 * sent.
 */
package com.share.zafafiapp.Activities.AddService.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.zafafiapp.Activities.AddService.Presenter.AddServicePresenter;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Adapters.SelectedImageAdapter;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityAddServiceBinding;

import java.util.ArrayList;

public class AddServiceActivity extends BaseActivity
        implements AddServiceView {

    private ActivityAddServiceBinding binding;
    private Activity mActivity;
    private AddServicePresenter presenter;
    private SelectedImageAdapter imageAdapter;
    /**
     * Thumbnails of both fetched and newly picked pictures. Each change here is followed by
     * notifyDataSetChanged on imageAdapter.
     */
    private ArrayList<Image> imageList;
    /**
     * Upload entries, one per newly picked image path. It is sent as the service's images on save,
     * and iniAdapters creates it empty, so it is never null afterwards.
     */
    private ArrayList<ImageStore> imageStoreList;
    /**
     * 0 means adding. A nonzero id switches the screen to edit mode and is also set on the
     * Services sent on save.
     */
    private int serviceId;
    private boolean isEdit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini() {
        mActivity = this;
        presenter = new AddServicePresenter(this, this);
        OnImgBackItemClickListener(this::finish);
        // The lists and adapter must exist before the details fetch below, because fillData and
        // onActivityResult add to them.
        iniAdapters();
        iniItems();
        // Edit mode needs both the bundle and a nonzero ITEM_ID. For example, ITEM_ID 7 sets the
        // edit title and fetches service 7, while a missing bundle leaves serviceId at 0 and
        // isEdit false.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                serviceId = bundle.getInt("ITEM_ID", 0);
                if (serviceId != 0) {
                    isEdit = true;
                    setTxtTitle(getString(R.string.edit_service));
                    presenter.getServiceDetails(serviceId);
                }
            }
        }
    }

    private void iniItems() {
        binding.imgSelectImageMulti.setOnClickListener(v -> {
            StaticMethods.showImagePicker(mActivity, Constants.IMG_STORE_REQUEST_CODE, true);
        });

        binding.btnRequest.setOnClickListener(v -> {
            addEditRequest();
        });
    }

    /**
     * Builds a new Services from the current field text on each tap, and the presenter decides
     * whether it is valid.
     */
    private void addEditRequest() {
        Services services = new Services();
        services.setId(serviceId);
        services.setName_ar(binding.editServiceNameAr.getText().toString());
        services.setName_en(binding.editServiceNameEn.getText().toString());
        services.setContent_ar(binding.editServiceDetailsAr.getText().toString());
        services.setContent_en(binding.editServiceDetailsEn.getText().toString());
        // A blank or incomplete price (such as ".") becomes 0 and then fails validation; such a
        // disability price is sent as 0.
        services.setPrice(priceOf(binding.editPrice));
        services.setDisability_price(priceOf(binding.editDisPrice));
        services.setImages(imageStoreList);
        // The draft switch is inverted into availability: checked sends 0 and unchecked sends 1.
        services.setAvailable(!binding.switchDraft.isChecked() ? 1 : 0);
        presenter.addEditService(isEdit, services);
    }

    /**
     * Parses the field text as a double, so "12.5" gives 12.5. Empty or malformed text throws
     * NumberFormatException, and that case returns 0.
     */
    private double priceOf(EditText edit) {
        try {
            return Double.parseDouble(edit.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void iniAdapters() {
        imageStoreList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageAdapter = new SelectedImageAdapter(mActivity, imageList);
        binding.rvItems.setAdapter(imageAdapter);
        binding.rvItems.setHasFixedSize(true);

        // A removed picture leaves both lists; its upload entry is found by path, since fetched
        // pictures are shown but not sent.
        imageAdapter.setOnItemClickListener((view, type, position, item) -> {
            // The thumbnail is removed by position, and its upload entry by matching path.
            // Breaking right after the remove keeps the for-each from going on over the changed
            // ArrayList, which would throw ConcurrentModificationException.
            imageList.remove(position);
            for (ImageStore imageStore : imageStoreList)
                if (imageStore.getImage().equals(item.getPath())) {
                    imageStoreList.remove(imageStore);
                    break;
                }
            imageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills the form from a fetched service. A disability price of 0 leaves that field blank.
     * Fetched images go only into imageList, so they show as thumbnails but never enter
     * imageStoreList.
     */
    private void fillData(Services data) {
        binding.editServiceNameAr.setText(data.getName_ar());
        binding.editServiceNameEn.setText(data.getName_en());
        binding.editPrice.setText(data.getPrice() + "");
        if (data.getDisability_price() != 0) {
            binding.editDisPrice.setText(data.getDisability_price() + "");
        }
        binding.editServiceDetailsAr.setText(data.getContent_ar());
        binding.editServiceDetailsEn.setText(data.getContent_en());
        if (data.getImages() != null && data.getImages().size() > 0) {
            for (int i = 0; i < data.getImages().size(); i++) {
                // Each fetched image gets its index as both id and name, and the server's image
                // value as its path.
                Image item = new Image(i, "" + i, data.getImages().get(i).getImage());
                imageList.add(item);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onAddServiceSuccessResult(ResponseObject object, Services data) {
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        finish();
    }

    @Override
    public void onEditServiceSuccessResult(ResponseObject object, Services data) {
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        finish();
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFinishRequest() {
        // Turns off the save button's progress and restores its save label after
        // onSuccessValidation turned it on.
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.save);
    }

    @Override
    public void onGetSuccessResult(ResponseObject object, Services data) {
        fillData(data);
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    public void onEmptyNameAr() {
        // Each empty-field callback puts the error on its matching input.
        binding.editServiceNameAr.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyNameEn() {
        binding.editServiceNameEn.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyPrice() {
        binding.editPrice.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyDetailsAr() {
        binding.editServiceDetailsAr.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyDetailsEn() {
        binding.editServiceDetailsEn.setError(getString(R.string.empty_field));
    }

    @Override
    public void onNonSelectImages() {
        StaticMethods.showToastError(getString(R.string.please_select_imgages), mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the picker's own request code, with RESULT_OK and non-null data, are
        // handled.
        if (requestCode == Constants.IMG_STORE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                imageList.addAll(images);
                imageAdapter.notifyDataSetChanged();
                // Each picked image also becomes an upload entry keyed by its path, and the remove
                // listener relies on that path to find it.
                for (Image image : images) {
                    ImageStore imageStore = new ImageStore();
                    imageStore.setImage(image.getPath());
                    imageStoreList.add(imageStore);
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, and ini and every view callback read it.
        binding = ActivityAddServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.add_service);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
