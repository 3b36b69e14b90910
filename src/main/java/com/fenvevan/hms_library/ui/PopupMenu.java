/*
 * Popup window that shows four fixed menu rows, with labels taken from the tabs array, dropped
 * below an anchor view in the given activity. A click on a row maps it to a MENUITEM and passes
 * that value and the row's label to the registered listener, if there is one. The popup then
 * closes.
 */
package com.fenvevan.hms_library.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hms_library.R;

public class PopupMenu extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View popView, v_item1, v_item2, v_item3, v_item4;
    private String[] tabs;
    private OnItemClickListener onItemClickListener;

    public enum MENUITEM {
        ITEM1, ITEM2, ITEM3, ITEM4;
    }

    public interface OnItemClickListener {
        public void onClick(MENUITEM menuItem, String tab);
    }

    @SuppressWarnings("deprecation")
    public PopupMenu(Activity context, String[] tabs) {
        super(context);
        this.activity = context;
        // tabs needs at least four entries, since indexes 0 to 3 are read here and in onClick.
        this.tabs = tabs;
        popView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.popup_menu, null);
        setContentView(popView);

        setWidth(dip2px(context, 120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        v_item1 = popView.findViewById(R.id.ly_item1);
        v_item2 = popView.findViewById(R.id.ly_item2);
        v_item3 = popView.findViewById(R.id.ly_item3);
        v_item4 = popView.findViewById(R.id.ly_item4);
        v_item1.setOnClickListener(this);
        v_item2.setOnClickListener(this);
        v_item3.setOnClickListener(this);
        v_item4.setOnClickListener(this);
        ((TextView) v_item1.findViewById(R.id.tv_about_us)).setText(tabs[0]);
        ((TextView) v_item2.findViewById(R.id.tv_check_update)).setText(tabs[1]);
        ((TextView) v_item3.findViewById(R.id.tv_feedback)).setText(tabs[2]);
        ((TextView) v_item4.findViewById(R.id.tv_configuration)).setText(tabs[3]);
    }

    @Override
    public void onClick(View v) {
        // If the view matches no row, the listener still gets a null item and an empty tab.
        MENUITEM menuItem = null;
        String tab = "";
        if (v == v_item1) {
            menuItem = MENUITEM.ITEM1;
            tab = tabs[0];
            TextView tv_tab = (TextView) v_item1.findViewById(R.id.tv_about_us);
            tv_tab.setText(tab);
        } else if (v == v_item2) {
            menuItem = MENUITEM.ITEM2;
            tab = tabs[1];
            TextView tv_tab = (TextView) v_item2.findViewById(R.id.tv_check_update);
            tv_tab.setText(tab);
        } else if (v == v_item3) {
            menuItem = MENUITEM.ITEM3;
            tab = tabs[2];
            TextView tv_tab = (TextView) v_item3.findViewById(R.id.tv_feedback);
            tv_tab.setText(tab);
        } else if (v == v_item4) {
            menuItem = MENUITEM.ITEM4;
            tab = tabs[3];
            TextView tv_tab = (TextView)v_item4.findViewById(R.id.tv_configuration);
            tv_tab.setText(tab);
        }
        if (onItemClickListener != null) {
            onItemClickListener.onClick(menuItem, tab);
        }
        // Dismissed after the listener runs, whichever row was pressed.
        dismiss();
    }

    public void showLocation(int anchorResId) {
        int xOffsite = dip2px(activity, 0);
        // Shifts the popup 6 dp up so that it overlaps the anchor's bottom edge.
        int yOffsite = dip2px(activity, -6);
        showAsDropDown(activity.findViewById(anchorResId), xOffsite, yOffsite);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the int cast to round: 120 dp at density 2.0 gives 240.5, which casts to
        // 240. The cast truncates toward zero, so -6 dp at density 1.5 gives -8.5, which casts to
        // -8.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
