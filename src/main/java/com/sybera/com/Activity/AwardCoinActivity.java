/*
 * Shows a paged list of award entries fetched with NetBaseUtil.getChou, using the stored access
 * token, with pull-to-refresh and load-more driven by a SmartRefreshLayout. onCreate binds the
 * views, wires the two refresh callbacks and starts an automatic refresh. A refresh goes back to
 * page 1 and replaces dataList, while load-more raises currentPage and appends. Each request runs
 * on the io scheduler and delivers on the main thread, where the apply methods update dataList,
 * hasMoreData and the empty view before notifying RecordAdapter, which renders each entry's award
 * name and creation time from the same dataList.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AwardHealthBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AwardCoinActivity extends HoleBaseActivity implements View.OnClickListener {

	/**
	 * Rows requested per page; a page with fewer rows than this is taken as the last one, e.g. 15
	 * rows keeps load-more on and 9 rows turns it off.
	 */
	private static final int PAGE_SIZE = 15;

	@BindView(R.id.rel)
	RelativeLayout relRoot;

	@BindView(R.id.jj)
	StatusBarHeightView statusBarView;

	@BindView(R.id.list)
	ListView listView;

	@BindView(R.id.no_image)
	ImageView ivEmpty;

	@BindView(R.id.err_view)
	RelativeLayout layoutEmpty;

	@BindView(R.id.smart)
	SmartRefreshLayout smartRefresh;

	@BindView(R.id.iv_back)
	ImageView ivBack;

	private RecordAdapter adapter;
	/**
	 * 1-based index of the last page requested; a refresh sets it to 1, and a load-more raises it
	 * before the request and lowers it again if that request fails.
	 */
	private int currentPage = 1;
	/**
	 * While false, a load-more pull sends no request and only tells the layout that there is no
	 * more data.
	 */
	private boolean hasMoreData = true;

	/**
	 * Backing list for RecordAdapter; it changes only in the apply methods on the main thread, and
	 * each change is followed by notifyDataSetChanged.
	 */
	private final List<AwardHealthBean.DataBean> dataList = new ArrayList<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.award_coin);
		// Binding must come after setContentView so the annotated fields can be found in the
		// inflated layout; the listener and refresh setup below depend on them.
		ButterKnife.bind(this);
		ivBack.setOnClickListener(this);
		adapter = new RecordAdapter();
		listView.setAdapter(adapter);
		smartRefresh.setEnableRefresh(true);
		smartRefresh.setEnableLoadMore(true);
		smartRefresh.setOnRefreshListener(this::invokeRefresh);
		smartRefresh.setOnLoadmoreListener(this::invokeLoadMore);
		// Loads the first page through the refresh listener, so startup follows the same
		// refreshData path as a manual pull.
		smartRefresh.autoRefresh();
	}

	// 供 AwardCoinRefreshListener 转发
	static void invokeRefresh(AwardCoinActivity activity, RefreshLayout refreshLayout) { activity.invokeRefresh(refreshLayout); }
	static void invokeLoadMore(AwardCoinActivity activity, RefreshLayout refreshLayout) { activity.invokeLoadMore(refreshLayout); }

	private String getAccessToken() {
		// Falls back to an empty string when no token is stored, and the request is still sent
		// with it.
		return MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
	}

	private void invokeRefresh(RefreshLayout refreshLayout) {
		refreshData();
	}

	private void invokeLoadMore(RefreshLayout refreshLayout) {
		// e.g. with page 2 loaded and hasMoreData true this requests page 3; if that fails,
		// onError sets currentPage back to 2, so the next pull asks for page 3 again.
		if (hasMoreData) {
			++currentPage;
			loadMoreData();
		} else {
			smartRefresh.finishLoadmoreWithNoMoreData();
		}
	}

	private void refreshData() {
		currentPage = 1;
		// Clears any no-more-data state left by an earlier load-more, so paging can resume after
		// the refresh.
		smartRefresh.resetNoMoreData();
		NetBaseUtil.getInstance().getChou(getAccessToken(), currentPage, PAGE_SIZE)
				.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AwardHealthBean>() {
					@Override
					public void onCompleted() {
						smartRefresh.finishRefresh();
					}

					@Override
					public void onError(Throwable e) {
						smartRefresh.finishRefresh();
						showEmptyView(true);
					}

					@Override
					public void onNext(AwardHealthBean bean) {
						applyRefreshResult(bean);
					}
				});
	}

	private void loadMoreData() {
		NetBaseUtil.getInstance().getChou(getAccessToken(), currentPage, PAGE_SIZE)
				.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AwardHealthBean>() {
					@Override
					public void onCompleted() {
						smartRefresh.finishLoadmore();
					}

					@Override
					public void onError(Throwable e) {
						--currentPage;
						smartRefresh.finishLoadmore();
					}

					@Override
					public void onNext(AwardHealthBean bean) {
						applyLoadMoreResult(bean);
					}
				});
	}

	private void applyRefreshResult(AwardHealthBean bean) {
		// A refresh succeeds only with code 0, a non-null data list and a positive count; old rows
		// are dropped only in this branch, after the new page has arrived.
		if (bean.getCode() == 0 && bean.getData() != null && bean.getCount() > 0) {
			dataList.clear();
			dataList.addAll(bean.getData());
			// e.g. 15 returned rows leave hasMoreData true, while 9 rows mark this as the last
			// page.
			hasMoreData = bean.getData().size() >= PAGE_SIZE;
			showEmptyView(false);
		} else {
			hasMoreData = false;
			showEmptyView(true);
		}
		// Runs in both branches so the ListView re-reads dataList.
		adapter.notifyDataSetChanged();
	}

	private void applyLoadMoreResult(AwardHealthBean bean) {
		// Load-more checks the size of the returned list, so an empty page also ends paging.
		if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
			dataList.addAll(bean.getData());
			hasMoreData = bean.getData().size() >= PAGE_SIZE;
			if (!hasMoreData) {
				// Closes the footer right away, so further pulls send no request.
				smartRefresh.finishLoadmoreWithNoMoreData();
			}
		} else {
			hasMoreData = false;
			smartRefresh.finishLoadmoreWithNoMoreData();
		}
		adapter.notifyDataSetChanged();
	}

	private void showEmptyView(boolean empty) {
		// GONE rather than INVISIBLE, so the hidden empty layout takes no space.
		layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}

	/**
	 * Reads the activity's dataList directly, and each item's position also serves as its id.
	 */
	public class RecordAdapter extends BaseAdapter {
		private RecordAdapter() {
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when the ListView offers no recycled view; the holder kept in
			// the tag lets recycled rows skip the view lookups.
			if (convertView == null) {
				convertView = LayoutInflater.from(AwardCoinActivity.this).inflate(R.layout.award_record_items, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			AwardHealthBean.DataBean data = dataList.get(position);
			// A null or empty name becomes empty text, so a recycled row never keeps the previous
			// entry's text.
			String awardName = TextUtils.isEmpty(data.getAwardName()) ? "" : data.getAwardName();
			holder.awardNameText.setText(awardName);

			String creatTime = TextUtils.isEmpty(data.getCreatTime()) ? "" : data.getCreatTime();
			holder.timeText.setText(creatTime);

			return convertView;
		}

		public class ViewHolder {
			public final TextView awardNameText;
			public final TextView timeText;

			public ViewHolder(View itemView) {
				awardNameText = itemView.findViewById(R.id.name);
				timeText = itemView.findViewById(R.id.time);
				TextView resultText = itemView.findViewById(R.id.result);
			}
		}
	}
}
