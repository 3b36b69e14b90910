/*
 * Shows a paged list of award records fetched with NetBaseUtil.getrecord, using the stored access
 * token, ten per page, with pull-to-refresh and load-more from a SmartRefreshLayout. A refresh
 * empties dataList and redraws at once, resets to page 1 and then appends the first page, while
 * load-more raises currentPage and appends the next page. Requests run on the io scheduler and
 * deliver on the main thread, where the apply methods update dataList, hasMoreData, the empty view
 * and the no-more-data footer. RecordAdapter then renders each record's reasons, trade time and
 * amount.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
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

public class AwardRecordActivity extends HoleBaseActivity implements View.OnClickListener {

	/**
	 * Rows per page; a page shorter than this ends paging, e.g. 10 rows keeps load-more on and 7
	 * rows turns it off.
	 */
	private static final int PAGE_SIZE = 10;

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
	 * 1-based page index that refreshData and loadMoreData send as is.
	 */
	private int currentPage = 1;
	/**
	 * While false, load-more sends no request and only marks the footer as done.
	 */
	private boolean hasMoreData = true;

	/**
	 * Shared with RecordAdapter; it changes only on the main thread, and each change is followed
	 * by notifyDataSetChanged.
	 */
	private final List<AwardHealthBean.DataBean> dataList = new ArrayList<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.award_record);
		ButterKnife.bind(this);
		ivBack.setOnClickListener(this);
		adapter = new RecordAdapter();
		listView.setAdapter(adapter);
		smartRefresh.setOnRefreshListener(this::invokeRefresh);
		smartRefresh.setOnLoadmoreListener(this::invokeLoadMore);
		// Loads the first page through the refresh listener, so startup takes the same path as a
		// manual pull.
		smartRefresh.autoRefresh();
	}

	// 供 AwardRecordRefreshListener 转发
	static void invokeRefresh(AwardRecordActivity activity, RefreshLayout refreshLayout) { activity.invokeRefresh(refreshLayout); }
	static void invokeLoadMore(AwardRecordActivity activity, RefreshLayout refreshLayout) { activity.invokeLoadMore(refreshLayout); }

	private String getAccessToken() {
		return MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
	}

	private void invokeRefresh(RefreshLayout refreshLayout) {
		// The list is emptied and redrawn before the request, so the first page is appended to an
		// empty list rather than to old rows.
		dataList.clear();
		adapter.notifyDataSetChanged();
		// Reset here, not in refreshData, because refreshData requests whatever page currentPage
		// holds.
		currentPage = 1;
		refreshData();
	}

	private void invokeLoadMore(RefreshLayout refreshLayout) {
		// Once a short or empty page has set hasMoreData to false, further pulls end at once
		// without a request.
		if (hasMoreData) {
			// currentPage is incremented before the request and rolled back if it fails, so a
			// failed load-more retries that page on the next try.
			++currentPage;
			loadMoreData();
		} else {
			smartRefresh.finishLoadmoreWithNoMoreData();
		}
	}

	private void refreshData() {
		NetBaseUtil.getInstance().getrecord(getAccessToken(), currentPage, PAGE_SIZE)
				.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AwardHealthBean>() {
					@Override
					public void onCompleted() {
						smartRefresh.finishRefresh();
					}

					@Override
					public void onError(Throwable e) {
						smartRefresh.finishRefresh();
						// On failure only the empty view is shown, because invokeRefresh has
						// already cleared dataList.
						showEmptyView(true);
					}

					@Override
					public void onNext(AwardHealthBean bean) {
						applyRefreshResult(bean);
					}
				});
	}

	private void loadMoreData() {
		NetBaseUtil.getInstance().getrecord(getAccessToken(), currentPage, PAGE_SIZE)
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
		// A first page counts only with code 0 and at least one row; anything else is shown as
		// empty.
		if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
			dataList.addAll(bean.getData());
			hasMoreData = bean.getData().size() >= PAGE_SIZE;
			showEmptyView(false);
			// e.g. a first page of 4 rows sets hasMoreData to false and closes the footer now, so
			// no load-more request follows.
			if (!hasMoreData) {
				smartRefresh.finishLoadmoreWithNoMoreData();
			}
		} else {
			hasMoreData = false;
			// Marks the footer as finished along with showing the empty view, so pulling up on an
			// empty list sends no request.
			smartRefresh.finishLoadmoreWithNoMoreData();
			showEmptyView(true);
		}
		adapter.notifyDataSetChanged();
	}

	private void applyLoadMoreResult(AwardHealthBean bean) {
		// Same test as a refresh; a failed or empty page ends paging instead of being retried.
		if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
			dataList.addAll(bean.getData());
			hasMoreData = bean.getData().size() >= PAGE_SIZE;
			if (!hasMoreData) {
				smartRefresh.finishLoadmoreWithNoMoreData();
			}
		} else {
			hasMoreData = false;
			smartRefresh.finishLoadmoreWithNoMoreData();
		}
		adapter.notifyDataSetChanged();
	}

	private void showEmptyView(boolean empty) {
		// GONE keeps the hidden empty layout from taking space.
		layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}

	/**
	 * Adapter over the activity's dataList, using each item's position as its id.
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
			// Rows are inflated only when no recycled view is offered; the holder kept in the tag
			// lets recycled rows skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(AwardRecordActivity.this).inflate(R.layout.award_record_item, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			AwardHealthBean.DataBean data = dataList.get(position);
			// Null fields become empty text, so a recycled row never shows the previous record's
			// values.
			String reasons = data.getReasons() == null ? "" : data.getReasons();
			holder.reasonText.setText(reasons);

			String tradeTime = data.getTradeTime() == null ? "" : data.getTradeTime();
			holder.tradeTimeText.setText(tradeTime);

			// A null amount gives an empty cell; any other amount is shown through String.valueOf.
			String amount = data.getAmount() == null ? "" : String.valueOf(data.getAmount());
			holder.amountText.setText(amount);

			return convertView;
		}

		public class ViewHolder {
			public final TextView reasonText;
			public final TextView tradeTimeText;
			public final TextView amountText;

			public ViewHolder(View itemView) {
				// The layout's name, time and result views hold the reasons, trade time and
				// amount.
				reasonText = itemView.findViewById(R.id.name);
				tradeTimeText = itemView.findViewById(R.id.time);
				amountText = itemView.findViewById(R.id.result);
			}
		}
	}
}
