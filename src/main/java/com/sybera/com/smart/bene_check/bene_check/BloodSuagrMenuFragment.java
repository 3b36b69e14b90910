/*
 * A fragment that inflates its menu layout, binds two buttons with ButterKnife and reads two
 * string arguments when it is created. newInstance packs the arguments into a Bundle under fixed
 * keys and onCreate reads them back, so they survive the system recreating the fragment. Both
 * buttons lead to one click handler, which opens a fragment transaction and commits it. The
 * binding made in onCreateView is released in onDestroyView.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sybera.com.R;

public class BloodSuagrMenuFragment extends Fragment {
    @BindView(R.id.btn_kf_xt)
    Button btnKfXt;
    @BindView(R.id.btn_heart)
    Button btnHeart;
    /**
     * Bundle keys shared by newInstance and onCreate; changing one side without the other leaves
     * both fields null.
     */
    private static final String ARG_PARAM1 = "mCardId";
    private static final String ARG_PARAM2 = "mIndicatorType";
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    public Unbinder unbinder;
    private String mCardId;
    private String mIndicatorType;

    public BloodSuagrMenuFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BloodSuagrMenuFragment.
     */
    public static BloodSuagrMenuFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle rather than a constructor because the system recreates
        // fragments with the empty constructor.
        BloodSuagrMenuFragment fragment = new BloodSuagrMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDefaultFragment() {

        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction();
    }

    /**
     * Each click begins a fresh transaction and commits it after the switch, for either button id.
     */
    @OnClick({R.id.btn_kf_xt, R.id.btn_heart})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.btn_kf_xt:
                break;
            case R.id.btn_heart:
                break;
            default:
                break;
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mCardId = getArguments().getString(ARG_PARAM1);
            mIndicatorType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blood_suagr, null);
        setDefaultFragment();
        // Binding happens after inflation and before the view is returned, so the button fields
        // are set once the host receives the view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references because the fragment instance can outlive its view; unbind
        // throws if it is called twice.
        unbinder.unbind();

    }

}
