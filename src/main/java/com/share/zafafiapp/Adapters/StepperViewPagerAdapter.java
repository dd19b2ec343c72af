/*
 * Feeds a ViewPager with slider pages. Each page loads its slider's image into img_ads with
 * Picasso. When the slider has a supplier, a tap on the page opens MerchantDetailsActivity with
 * that supplier's id. Pages are inflated on demand, added to the pager's container and removed
 * from it again in destroyItem.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Models.Sliders;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StepperViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Sliders> mResources;

    public StepperViewPagerAdapter(Context context, ArrayList<Sliders> resources) {
        this.mContext = context;
        this.mResources = resources;
    }

    @Override
    public int getCount() {
        // mResources must not be null; its size is the page count.
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view itself is the key object returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from( mContext ).inflate( R.layout.pager_item, container, false );

        ImageView imageView = view.findViewById( R.id.img_ads );
        // fit() scales the image to the ImageView's measured size, so the load waits until the
        // view has been laid out.
        Picasso.get().load(mResources.get( position ).getImage()).fit().into( imageView );

        view.setOnClickListener(v->{
            // Sliders without a supplier ignore taps. The stored context must be an Activity for
            // the cast below.
            if(mResources.get( position ).getSupplier()!=null) {
                Bundle bundle = new Bundle();
                // The supplier id is passed in the bundle under "ITEM_ID".
                bundle.putInt( "ITEM_ID", mResources.get( position ).getSupplier().getId() );
                StaticMethods.openActivityWithData( (Activity) mContext, MerchantDetailsActivity.class, bundle, false );
            }
        });

        container.addView( view );

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires pager_item's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

}
