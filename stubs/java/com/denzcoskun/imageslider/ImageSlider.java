// Stand-in for ImageSlider (com.denzcoskun.imageslider), which no registry serves: a ViewPager of
// ImageViews loaded with Picasso.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSlider extends ViewPager {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every slide is centre-cropped (the only scale type the app uses). */
    public void setImageList(List<SlideModel> images, ScaleTypes scaleType) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // The scaleType argument is ignored and every slide is centre-cropped, while the
                // library applies the scale type it is given.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String url = images.get(position).getImageUrl();
                // Picasso rejects an empty path; such a slide stays blank.
                if (url != null && !url.isEmpty()) {
                    Picasso.get().load(url).fit().centerCrop().into(imageView);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
