/*
 * Gives subclass activities one shared start-up: an optional transparent status bar, content from
 * a layout id or a ready view, then a toolbar with a custom title view and an optional back icon.
 * Subclasses supply all of this through the abstract hooks, which onCreate reads in order. Toolbar
 * home presses are forwarded to the listener registered with OnImgBackItemClickListener.
 */
package com.share.zafafiapp.Activities.BaseActivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.share.zafafiapp.General.ImageBackClickListener;
import com.share.zafafiapp.R;

import java.util.Objects;

public abstract class BaseActivity extends LangBaseActivity {
    Toolbar toolBar;
    TextView txtTitle;
    protected ImageBackClickListener OnImgBackClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the subclass asks for it, the layout is drawn behind the status bar; on Lollipop
        // and later the translucent flag is cleared and the bar colour made transparent.
        if (isTransParentStatus()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }


        // A positive resource id wins; zero or below falls back to getLayoutView, so view-binding
        // subclasses can return 0 and inflate their own root.
        if (getLayoutResource() > 0)
            setContentView(getLayoutResource());
        else
            setContentView(getLayoutView());

        // Must come after setContentView, because bindViews looks up txt_title and toolbar in the
        // inflated layout.
        myIni();

    }


    private void myIni() {
        bindViews();
        setSupportActionBar(toolBar);
        // The title is shown in txtTitle rather than by the action bar itself; requireNonNull
        // throws if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        txtTitle.setText(getToolBarTitle());
        if(isShowBack())
            toolBar.setNavigationIcon(R.drawable.ic_back);

     }


    public void setTxtTitle(String title) {
        this.txtTitle.setText(title);

    }

    private void bindViews() {
        txtTitle =findViewById(R.id.txt_title);
        toolBar =findViewById(R.id.toolbar);
    }



    /**
     * Stores the callback that onOptionsItemSelected calls on a home press; subclasses register it
     * during their own setup.
     */
    public void OnImgBackItemClickListener(ImageBackClickListener im) {
        this.OnImgBackClickListener = im;
    }



    protected abstract int getLayoutResource();
    protected abstract View getLayoutView();
    protected abstract String getToolBarTitle();
    protected abstract boolean isTransParentStatus();
    protected abstract boolean isShowBack();


    /**
     * Reads the window's current layout params, sets or clears only the given bits, and writes
     * them back. For example, on=false with FLAG_TRANSLUCENT_STATUS removes that one bit and
     * leaves every other flag as it was.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar navigation icon reports android.R.id.home; any other item goes straight to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            OnImgBackClickListener.onItemClick();
        }
        return super.onOptionsItemSelected(item);
    }
}
