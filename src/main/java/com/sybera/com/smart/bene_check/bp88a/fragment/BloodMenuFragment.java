/*
 * Shows a two-button menu and puts a BloodFragment into the details_layout container, passing on
 * the card id and indicator type it received as arguments. newInstance stores both strings in the
 * argument Bundle and onCreate reads them back. onCreateView then inflates the menu, places the
 * default BloodFragment and binds the buttons. Clicks reach onClick through the generated binding.
 */
package com.sybera.com.smart.bene_check.bp88a.fragment;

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

public class BloodMenuFragment extends Fragment {
    /**
     * Bundle keys; newInstance writes and onCreate reads under this same pair, so they must stay
     * in step.
     */
    private static final String ARG_PARAM1 = "mCardId";
    private static final String ARG_PARAM2 = "mIndicatorType";

    @BindView(R.id.btn_blood)
    Button btnBlood;
    @BindView(R.id.btn_heart)
    Button btnHeart;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    private String mCardId;
    private String mIndicatorType;

    public static BloodMenuFragment newInstance(String param1, String param2) {
        BloodMenuFragment fragment = new BloodMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses the manager this fragment belongs to, so details_layout is resolved in that manager's
     * host rather than inside this menu's own layout.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.details_layout, BloodFragment.newInstance(mCardId, mIndicatorType));
        transaction.commit();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.btn_blood, R.id.btn_heart})
    public void onClick(View v) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only btn_blood has a case; a btn_heart click matches nothing and commits a transaction
        // with no operations.
        switch (v.getId()) {
            case R.id.btn_blood:
                // The pressed button gets the yellow shape and the other the gray-white one, which
                // marks the selected button.
                btnBlood.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_shape_yellow));
                btnHeart.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_shape_gary_white));
                transaction.replace(R.id.details_layout, BloodFragment.newInstance(mCardId, mIndicatorType));
                break;
        }
        transaction.commit();
    }

    public BloodMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when built through the empty constructor, both fields stay null
        // and are passed on as null.
        if (getArguments() != null) {
            mCardId = getArguments().getString(ARG_PARAM1);
            mIndicatorType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blood_heart, null);
        // Runs before the buttons are bound, which works because it touches no bound view and only
        // needs the strings read in onCreate.
        setDefaultFragment();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind throws if called twice, so this relies on onCreateView setting unbinder once per
        // view.
        unbinder.unbind();
    }
}
