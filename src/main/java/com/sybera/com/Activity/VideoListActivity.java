package com.sybera.com.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybera.com.Modle.VideoBean;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 健康微视频列表（GetVideoList，分页），点一条用系统播放器播放。
 */
public class VideoListActivity extends HoleBaseActivity implements View.OnClickListener {

    private SmartRefreshLayout listSmart;
    private ListView videoList;
    private View errView;
    private final List<VideoBean.DataBean> list = new ArrayList<>();
    private VideoAdapter adapter;
    /** 页码从 1 开始 */
    private int page = 1;
    /**
     * Sent to GetVideoList as a string; a page with fewer rows does not by itself end loading, see
     * the check on the server count below.
     */
    public final int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        ((TextView) findViewById(R.id.title)).setText("健康微视频");
        findViewById(R.id.arrow_back).setOnClickListener(this);
        listSmart = findViewById(R.id.list_smart_);
        videoList = findViewById(R.id.video_list);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);

        adapter = new VideoAdapter();
        videoList.setAdapter(adapter);
        // The position indexes list directly, which holds only because this ListView has no header
        // or footer views.
        videoList.setOnItemClickListener((parent, view, position, id) -> play(list.get(position)));
        // A pull-down refresh always asks for page 1, which replaces the whole list.
        listSmart.setOnRefreshListener(refreshLayout -> load(1));
        // Asks for page + 1, but page only advances once a page arrives, so a failed load-more
        // retries the same page next time.
        listSmart.setOnLoadmoreListener(refreshLayout -> load(page + 1));
        // Fires the refresh listener above, so the first load goes through load(1) like a manual
        // pull.
        listSmart.autoRefresh();
    }

    /**
     * 取第 target 页：第 1 页替换列表，之后的页追加；取完总数后不再加载更多
     */
    private void load(int target) {
        addSubscription(NetBaseUtil.getInstance().GetVideoList(target + "", pageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        endLoading(target, false);
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(VideoBean videoBean) {
                        // A non-zero code or missing data is handled like a network error: the
                        // spinner stops and nothing in the list changes.
                        if (videoBean.getCode() != 0 || videoBean.getData() == null) {
                            endLoading(target, false);
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                            return;
                        }
                        if (target == 1) {
                            list.clear();
                        }
                        list.addAll(videoBean.getData());
                        // Set only on success, so page always names the last page actually shown.
                        page = target;
                        adapter.notifyDataSetChanged();
                        endLoading(target, true);
                        // Stops on an empty page even if the count claims more. Otherwise it stops
                        // when the list reaches the count: with count 23 and 10 per page, page 3
                        // brings the list to 23 and load-more turns off.
                        boolean more = !videoBean.getData().isEmpty() && list.size() < videoBean.getCount();
                        listSmart.setEnableLoadMore(more);
                        if (!more && target > 1) {
                            ToastUtil.getInstance("没有更多了");
                        }
                    }
                }));
    }

    /**
     * Finishes the gesture that started this load, refresh for page 1 and load-more otherwise. The
     * error view shows whenever the list is empty, so a failed load-more keeps the rows already
     * shown.
     */
    private void endLoading(int target, boolean success) {
        if (target == 1) {
            listSmart.finishRefresh(success);
        } else {
            listSmart.finishLoadmore(success);
        }
        errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(VideoBean.DataBean video) {
        if (TextUtils.isEmpty(video.getUrl())) {
            ToastUtil.getInstance("视频地址无效");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(imageUrl(video.getUrl())), "video/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance("没有可以播放视频的应用");
        }
    }

    /**
     * 带 http 的是完整地址，否则是接口主机下的文件路径
     */
    private static String imageUrl(String path) {
        // Matches "http" anywhere in the string, so https links pass through unchanged. Any other
        // value is treated as a path under the server's picture base.
        return path.contains("http") ? path : NetBaseUtil.Urlhead + NetBaseUtil.picture + path;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_back) {
            finish();
        } else if (view.getId() == R.id.err_view) {
            listSmart.autoRefresh();
        }
    }

    private class VideoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each call.
            if (view == null) {
                view = LayoutInflater.from(VideoListActivity.this).inflate(R.layout.video_item, parent, false);
            }
            VideoBean.DataBean video = list.get(i);
            ((TextView) view.findViewById(R.id.video_title)).setText(video.getTitle() == null ? "" : video.getTitle());
            String time = video.getAddTime();
            ((TextView) view.findViewById(R.id.video_intruction)).setText(TextUtils.isEmpty(time) ? "" : time.length() > 10 ? time.substring(0, 10) : time);
            String cover = video.getCoverPicture();
            // An empty cover still goes through Glide, so a recycled row shows the placeholder
            // instead of the previous row's image.
            Glide.with(VideoListActivity.this).load(TextUtils.isEmpty(cover) ? "" : imageUrl(cover))
                    .placeholder(R.drawable.zhanwei_icon).into((ImageView) view.findViewById(R.id.imageview));
            return view;
        }
    }
}
