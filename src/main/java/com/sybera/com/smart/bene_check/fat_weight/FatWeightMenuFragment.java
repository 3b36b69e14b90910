/*
 * Shows a menu of twelve indicator buttons for the weight scale. newInstance stores a card id and
 * an indicator type in the fragment arguments, and onCreate copies them into fields. onCreateView
 * inflates the layout and binds the buttons, and onDestroyView releases that binding. All twelve
 * buttons route to a single click handler.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sybera.com.R;

public class FatWeightMenuFragment extends Fragment {
    /**
     * 体重秤菜单传递参数
     */
    private static final String ARG_PARAM1 = "mCardId";
    /**
     * Argument key for the indicator type.
     */
    private static final String ARG_PARAM2 = "mIndicatorType";

    @BindView(R.id.btn_oxy)
    Button btnOxy;
    @BindView(R.id.btn_heart)
    Button btnHeart;
    @BindView(R.id.btn_height_zdb)
    Button btnHeightZdb;
    @BindView(R.id.btn_lower_zdb)
    Button btnLowerZdb;
    @BindView(R.id.btn_nzzfdj)
    Button btnNzzfdj;
    @BindView(R.id.btn_tsf)
    Button btnTsf;
    @BindView(R.id.btn_ggjl)
    Button btnGgjl;
    @BindView(R.id.btn_gl)
    Button btnGl;
    @BindView(R.id.btn_jcdxl)
    Button btnJcdxl;
    @BindView(R.id.btn_qztz)
    Button btnQztz;
    @BindView(R.id.btn_jrl)
    Button btnJrl;
    @BindView(R.id.btn_ytb)
    Button btnYtb;

    private String mCardId;
    private String mIndicatorType;
    private Button[] ids;//获取按钮数组类型


    /**
     * Values go into the arguments bundle rather than fields, so the platform restores them when
     * it recreates the fragment.
     */
    public static FatWeightMenuFragment newInstance(String cardId, String indicatorType) {
        FatWeightMenuFragment fragment = new FatWeightMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, cardId);
        args.putString(ARG_PARAM2, indicatorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, and both fields stay null.
        if (getArguments() != null) {
            mCardId = getArguments().getString(ARG_PARAM1);
            mIndicatorType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_fat_weight_item, null);
        ids = new Button[]{btnOxy, btnHeart, btnHeightZdb, btnLowerZdb, btnNzzfdj, btnTsf, btnGgjl, btnGl, btnJcdxl, btnQztz, btnJrl, btnYtb};
        setDefaultFragment();
        // The unbinder is kept so onDestroyView can release exactly this binding.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    public Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound buttons are released here.
        unbinder.unbind();
    }

    private void setDefaultFragment() {
    }

    /**
     * All twelve button ids are routed to this one handler.
     */
    @OnClick({R.id.btn_oxy, R.id.btn_heart, R.id.btn_height_zdb, R.id.btn_lower_zdb, R.id.btn_nzzfdj, R.id.btn_tsf, R.id.btn_ggjl,
            R.id.btn_gl, R.id.btn_jcdxl, R.id.btn_qztz, R.id.btn_jrl, R.id.btn_ytb})
    public void onClick(View view) {
    }
}
