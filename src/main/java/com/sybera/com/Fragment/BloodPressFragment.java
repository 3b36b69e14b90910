package com.sybera.com.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sybera.com.Adapter.FiveQuipAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.Modle.HoleCountResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One page of DateHisActivity: the user's records of the device named by the title (血压计,
 * 血氧计, 血糖仪, 体脂秤, 体温计 → measurement types 1, 3, 2, 4, 5).
 */
public class BloodPressFragment extends Fragment {
    /**
     * Argument key for the device title that selects the measurement type.
     */
    private static final String ARG_TITLE = "title";
    private final List<EquipResponse> list = new ArrayList<>();
    private FiveQuipAdapter adapter;
    private TextView tishi;

    public static BloodPressFragment getInstance(String title) {
        BloodPressFragment fragment = new BloodPressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /** The measurement type of a device title, or null for an unknown one. */
    public static String typeOf(String title) {
        // For example, "体脂秤" gives "4"; any other title, or null, gives null.
        if (title == null) {
            return null;
        }
        switch (title) {
            case "血压计":
                return "1";
            case "血糖仪":
                return "2";
            case "血氧计":
                return "3";
            case "体脂秤":
                return "4";
            case "体温计":
                return "5";
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_press, container, false);
        ListView listView = view.findViewById(R.id.listview);
        tishi = view.findViewById(R.id.tishi);
        String type = typeOf(getArguments() == null ? null : getArguments().getString(ARG_TITLE));
        // Unknown device: show the empty tip and skip both the adapter and the request.
        if (type == null) {
            tishi.setVisibility(View.VISIBLE);
            return view;
        }
        adapter = new FiveQuipAdapter(list, getContext(), "", type);
        listView.setAdapter(adapter);
        load(type);
        return view;
    }

    private void load(String type) {
        // When no token is stored, the empty string is sent.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Fetches page 1 with up to 20 records of this type; later pages are not loaded.
        NetBaseUtil.getInstance().getZice(token, 1, 20, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<EquipResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the tip is shown, but rows from an earlier load are kept.
                        if (tishi != null) tishi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(HoleCountResponse<EquipResponse> response) {
                        // Cleared first, so a non-zero code or null data leaves an empty list with
                        // the tip shown.
                        list.clear();
                        if (response.getCode() == 0 && response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        if (tishi != null) tishi.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // onNext runs on the main thread because of observeOn, so the adapter can
                        // be notified directly.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
