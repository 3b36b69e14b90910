/*
 * Assigns AwardCoinActivity's seven view fields from its layout by resource id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so it finds the
 * views only after setContentView has run. Each lookup fails with an exception naming the field
 * when the view is absent or has another type. unbind may run only once: it drops the target
 * reference first and throws IllegalStateException on any later call.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AwardCoinActivity_ViewBinding implements Unbinder {
	/**
	 * Held only between binding and unbind; null means the bindings have been cleared.
	 */
	private AwardCoinActivity target;

	@UiThread
	public AwardCoinActivity_ViewBinding(AwardCoinActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AwardCoinActivity_ViewBinding(AwardCoinActivity target, View source) {
		this.target = target;

		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relRoot'", RelativeLayout.class);
		target.statusBarView = Utils.findRequiredViewAsType(source, R.id.jj, "field 'statusBarView'", StatusBarHeightView.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
		target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'ivEmpty'", ImageView.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'layoutEmpty'", RelativeLayout.class);
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefresh'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AwardCoinActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so a second unbind fails at the check above.
		this.target = null;

		target.ivBack = null;
		target.relRoot = null;
		target.statusBarView = null;
		target.listView = null;
		target.ivEmpty = null;
		target.layoutEmpty = null;
		target.smartRefresh = null;
	}
}
