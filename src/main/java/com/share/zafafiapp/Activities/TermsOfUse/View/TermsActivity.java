/*
 * Screen that shows the terms of use. onCreate builds a presenter, then asks it for the text.
 * Success places the text, parsed as HTML, in tvContent. On failure, tvContent shows the error
 * message instead. The base activity's hooks supply the layout, toolbar title and back button.
 */
package com.share.zafafiapp.Activities.TermsOfUse.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.TermsOfUse.Presenter.TermsConditionPresenter;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityTermsBinding;

public class TermsActivity extends BaseActivity implements TermsConditionView {

    private Activity mActivity;
    private ActivityTermsBinding binding;
    private TermsConditionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // The request is sent right after ini, so the presenter must already exist. Results then
        // arrive through the three TermsConditionView callbacks below.
        presenter.getTermData();
    }

    private void ini() {
        mActivity = this;
        // Tapping the toolbar back image simply closes this screen.
        OnImgBackItemClickListener(this::finish);
        presenter = new TermsConditionPresenter(mActivity, this);
    }

    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, String data) {
        // The content is treated as HTML markup and converted before display.
        binding.tvContent.setText(StaticMethods.parseHtml(data));
    }

    @Override
    public void onFailedResult(String errorMessage) {
        binding.tvContent.setText(errorMessage);
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, and the result callbacks write to binding.tvContent, so
        // this must have run before a response arrives.
        binding = ActivityTermsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.terms_of_use);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }
}
