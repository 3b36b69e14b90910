/*
 * Shows one institution from the serializable "date" extra: a cover image in the banner, its HTML
 * intro and its department name. It then fetches that institution's subordinate list by department
 * code and shows it in a vertical RecyclerView. The list field is the shared state: the adapter is
 * built around that exact instance, and the network callback refills it in place before notifying
 * the adapter. The results header rl_biaotou is shown only when the fetch returns entries; on a
 * non-zero code or an empty list it is hidden and a toast appears.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sybera.com.Adapter.InstitutionOverviewAdapter;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.JiGouGaiKuangData;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.StatusBarHeightView;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StationDetailsActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.home_banner)
    MyFitimage homeBanner;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.rl_biaotou)
    RelativeLayout rl_biaotou;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * onCreate replaces this instance before creating the adapter, so the adapter and the callback
     * both work on the list made there.
     */
    private List<JiGouGaiKuangData.DatasDTO> list =new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    private InstitutionOverviewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jigou_detail);
        ButterKnife.bind(this);
        // This must happen before the adapter is created. Reassigning the list afterwards would
        // leave the adapter reading a list that the callback never fills.
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        adapter = new InstitutionOverviewAdapter(this, list);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        arrowBack.setOnClickListener(this);
        // The extra is required: the code below calls methods on it with no null check.
        InstitutionalInfo.DatasBean serializable = (InstitutionalInfo.DatasBean) getIntent().getSerializableExtra("date");
        homeBanner.setRatio(1.5f);
        if (!TextUtils.isEmpty(serializable.getCoverPicture())) {
            // A cover value containing "http" is loaded as it is. Any other value is treated as a
            // relative path, so "a.jpg" becomes Urlhead + picture + "a.jpg".
            if (serializable.getCoverPicture().contains("http")) {
                Glide.with(StationDetailsActivity.this).load(serializable.getCoverPicture())
                        .placeholder(R.drawable.home_banners)
                        .dontAnimate()
                        .into(homeBanner);
            } else {
                Glide.with(StationDetailsActivity.this)
                        .load(NetBaseUtil.Urlhead + NetBaseUtil.picture + serializable.getCoverPicture())
                        .placeholder(R.drawable.home_banners)
                        .dontAnimate()
                        .into(homeBanner);
            }
        } else {
            // This branch runs when the cover is null or empty. It still hands that value to
            // Glide, so the banner falls back to the placeholder drawable.
            Glide.with(StationDetailsActivity.this)
                    .load(serializable.getCoverPicture())
                    .placeholder(R.drawable.avgen)
                    .placeholder(R.drawable.home_banners)
                    .into(homeBanner);
        }
        if (!TextUtils.isEmpty(serializable.getIntro())) {
            // The intro is HTML, so its tags are rendered rather than shown as text. An empty
            // intro leaves the layout's own text in place.
            content.setText(Html.fromHtml(serializable.getIntro()));
        }
        // An empty department name also leaves the layout's own text in place.
        if (!TextUtils.isEmpty(serializable.getDepartName())) {
            tip.setText(serializable.getDepartName());
        }
        initdata(serializable.getDepartCode());
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, which
     * is needed because onNext touches views.
     */
    private void initdata(String departCode) {
        NetBaseUtil.getInstance()
                .getJiGouGaiKuangList(departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JiGouGaiKuangData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure only a toast is shown; the header and the list keep
                        // their previous state.
                        RxToast.normal("获取下属机构发生错误");

                    }

                    @Override
                    public void onNext(JiGouGaiKuangData jiGOuListData) {
                        String resp_msg = jiGOuListData.getResp_msg();
                        int resp_code = jiGOuListData.getResp_code();
                        // A response code of 0 means success. Any other code hides the header and
                        // shows the server's resp_msg as a toast.
                        if (resp_code==0){
                            if (jiGOuListData.getDatas()!=null&&jiGOuListData.getDatas().size()>0){
                                rl_biaotou.setVisibility(View.VISIBLE);
                                // Clearing before adding replaces the contents, so a repeated
                                // response does not produce duplicate rows.
                                list.clear();
                                list.addAll(jiGOuListData.getDatas());
                                adapter.notifyDataSetChanged();
                            }
                            else {
                                rl_biaotou.setVisibility(View.GONE);

                                RxToast.normal("没有下属机构");
                            }
                        }
                        else {
                            rl_biaotou.setVisibility(View.GONE);

                            RxToast.normal(resp_msg);
                        }



                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }

    }
}
