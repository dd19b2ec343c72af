/*
 * Works the same as BaseActivity but also binds a subtitle view: onCreate optionally makes the
 * status bar transparent, sets content from a layout id or a view, then binds the toolbar, title
 * and subtitle and shows the back icon if asked. Subclasses provide layout, title and flags
 * through the abstract hooks. They can change the title and subtitle afterwards, and a home press
 * calls the registered back listener.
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

public abstract class BaseSubActivity extends LangBaseActivity {
    Toolbar toolBar;
    TextView txtTitle,txtSubTitle;
    protected ImageBackClickListener OnImgBackClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out behind the status bar; on Lollipop and later the translucent flag
        // is cleared so the transparent colour applies.
        if (isTransParentStatus()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }


        // A layout id above zero is used directly; otherwise the subclass's own inflated view
        // becomes the content.
        if (getLayoutResource() > 0)
            setContentView(getLayoutResource());
        else
            setContentView(getLayoutView());

        // Runs after the content is set so that findViewById can reach the toolbar and text views.
        myIni();

    }


    private void myIni() {
        bindViews();
        setSupportActionBar(toolBar);
        // The action bar's built-in title is hidden; txtTitle shows the title instead.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        txtTitle.setText(getToolBarTitle());
        if(isShowBack())
            toolBar.setNavigationIcon(R.drawable.ic_back);

     }


    public void setTxtTitle(String title) {
        this.txtTitle.setText(title);
    }
    /**
     * Writes into the txt_subTitle view, so the layout in use must contain that id.
     */
    public void setTxtSubTitle(String title) {
        this.txtSubTitle.setText(title);
    }

    private void bindViews() {
        txtTitle =findViewById(R.id.txt_title);
        txtSubTitle =findViewById(R.id.txt_subTitle);
        toolBar =findViewById(R.id.toolbar);
    }



    /**
     * Saves the callback that a toolbar home press triggers in onOptionsItemSelected.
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
     * Changes only the requested bits of the window flags: OR them in when on, mask them out with
     * the complement when off, then apply the params again.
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
        // The navigation icon arrives as android.R.id.home; the superclass still receives every
        // item.
        if (item.getItemId() == android.R.id.home) {
            OnImgBackClickListener.onItemClick();
        }
        return super.onOptionsItemSelected(item);
    }
}
