package com.fenvevan.hms_library.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.example.hms_library.R;

/**
 * 把页面布局放在统一的 Toolbar 下面：Toolbar 在上，页面布局占满其余空间
 */
public class ToolBarHelper {

    private final LinearLayout mContentView;
    private final Toolbar mToolBar;

    public ToolBarHelper(Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated against the parent so its layout params apply, but attached only by addView.
        View toolbarView = inflater.inflate(R.layout.toolbar_base, mContentView, false);
        mContentView.addView(toolbarView);
        mToolBar = (Toolbar) toolbarView.findViewById(R.id.id_tool_bar);

        View userView = inflater.inflate(layoutId, mContentView, false);
        // Height 0 with weight 1 lets the page fill all space below the toolbar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        mContentView.addView(userView, lp);
    }

    /**
     * Holds the toolbar and the page; this is the view to set as the screen's content.
     */
    public View getContentView() {
        return mContentView;
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }
}
