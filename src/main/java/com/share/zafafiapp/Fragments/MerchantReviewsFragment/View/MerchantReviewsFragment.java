/*
 * Lists a merchant's reviews page by page. onCreateView inflates the binding, runs ini to build
 * the presenter and adapter and read the id, then requests page 1. Each successful page is
 * appended to reviewsArrayList. Once the list holds at least 15 rows, a load-more listener is set
 * on the adapter: after a 700 ms delay it adds a null placeholder row, increments page and
 * requests the next page. onRequestFinish removes that placeholder and calls setLoaded.
 */
package com.share.zafafiapp.Fragments.MerchantReviewsFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.share.zafafiapp.Adapters.ReviewsAdapter;
import com.share.zafafiapp.Fragments.MerchantReviewsFragment.Presenter.MerchantReviewsPresenter;
import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentMerchantReviewsBinding;

import java.util.ArrayList;

public class MerchantReviewsFragment extends Fragment implements MerchantReviewView {

    //vars
    private FragmentMerchantReviewsBinding binding;
    private Activity mActivity;

    private ReviewsAdapter reviewsAdapter;
    private ArrayList<Reviews> reviewsArrayList;


    //objects
    private MerchantReviewsPresenter presenter;
    private int merchantId;
    /**
     * Starts at 1, and onSuccessResult clears the list only while it is 1, so later pages append.
     */
    private int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMerchantReviewsBinding.inflate(inflater, container, false);

        ini();
        presenter.getMerchantReviews(false,page, merchantId);

        return binding.getRoot();
    }

    private void ini() {
        this.mActivity = getActivity();
        this.presenter = new MerchantReviewsPresenter(mActivity, this);
        iniAdapter();
        iniItems();


        if (getArguments() != null) {
            merchantId = getArguments().getInt("ITEM_ID");
        }

    }

    private void iniItems() {
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Reviews> reviewsLs) {
        if (page == 1) {
            reviewsArrayList.clear();
        }
        reviewsArrayList.addAll(reviewsLs);
        reviewsAdapter.notifyDataSetChanged();
        // The no-data label depends on the merged list, not only on this page.
        binding.contentLoading.txtNoData.setVisibility(reviewsArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        // With fewer than 15 rows no listener is set, so a short first page never loads more. The
        // listener is set again on each later success.
        if(reviewsArrayList.size()>=15){
            reviewsAdapter.setOnLoadMoreListener(() -> {
              // The no-argument Handler posts to the current thread's Looper. The mActivity check
              // skips the work when the fragment has no Activity.
              new Handler().postDelayed(() -> {
                  if (mActivity != null) {
                      // null item shows the loading row
                      reviewsArrayList.add(null);
                      reviewsAdapter.notifyItemInserted(reviewsArrayList.size() - 1);
                      // page is incremented before the request, so the matching onSuccessResult
                      // sees page > 1 and appends instead of clearing.
                      page++;
                      presenter.getMerchantReviews(true,page,merchantId);
                  }
              }, 700);
          });
        }
    }

    @Override
    public void onRequestFinish(boolean isLoadMore) {
        // Runs for both outcomes, so the no-data label set in onSuccessResult is hidden again
        // here.
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.GONE);

        if (isLoadMore) {
            // Removes the last row only when the list has more than one element. Example: with 16
            // rows, the element at index 15 is removed and position 15 is notified, which equals
            // the new size.
            if (reviewsArrayList.size() - 1 > 0) {
                reviewsArrayList.remove(reviewsArrayList.size() - 1);
                reviewsAdapter.notifyItemRemoved(reviewsArrayList.size());
                reviewsAdapter.setLoaded();
            }
        }
    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
        // The label is shown even when earlier pages are already listed.
        binding.contentLoading.txtNoData.setVisibility(View.VISIBLE);
    }

    private void iniAdapter() {
        //reviews
        reviewsArrayList = new ArrayList<>();
        // The RecyclerView is also passed to the adapter, so the binding must already be inflated
        // when this runs.
        reviewsAdapter = new ReviewsAdapter(mActivity, reviewsArrayList,binding.rvItems);
        binding.rvItems.setAdapter(reviewsAdapter);

    }

    /**
     * This is an instance method returning a new fragment that holds the id under "ITEM_ID", the
     * key ini reads.
     */
    public MerchantReviewsFragment getInstance(int merchantId) {
        MerchantReviewsFragment fragment = new MerchantReviewsFragment();
        Bundle args = new Bundle();
        args.putInt("ITEM_ID", merchantId);
        fragment.setArguments(args);
        return fragment;
    }

}
