/*
 * Lists Bluetooth devices handed in by the caller in a grid. When one is tapped, it opens
 * BluetoothConnActivity for that device and closes itself. The device list arrives in the "devi"
 * intent extra. The adapter sizes and labels the grid from this list, and the click handler looks
 * up the tapped position in the same list, so cells and devices stay aligned.
 */
package com.sybera.com.smart.bene_check.bp88a;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;

public class BloodPressListActivity extends HoleBaseActivity implements View.OnClickListener{
    @BindView(R.id.tex)
    TextView tex;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.device_grid)
    MyGridView deviceGrid;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    private ArrayList<BluetoothDevice> devi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_list);
        ButterKnife.bind(this);
        // The caller must supply this extra, because the adapter's getCount reads its size as soon
        // as the grid lays out.
        devi= getIntent().getParcelableArrayListExtra("devi");


        arrowBack.setOnClickListener(this);

        Myadapter myadapter = new Myadapter();
        deviceGrid.setAdapter(myadapter);
        myadapter.notifyDataSetChanged();
        deviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                launchConnectDevice((BluetoothDevice) getDevices().get(i),((BluetoothDevice) getDevices().get(i)).getName());

            }
        });

    }
    private void launchConnectDevice(BluetoothDevice connDevice,String name) {
        skipConnectDevice(connDevice,name);

    }
    private void skipConnectDevice(BluetoothDevice device,String name) {
        Class<?> clazz = null;
        // Every device, named or not, opens the connection screen.
        clazz = BluetoothConnActivity.class;

        // The connection screen receives both the address string and the device object as extras.
        // finish then removes this list, so going back from the connection screen does not return
        // here.
        Intent intent = new Intent(MyApplication.sAppContext, clazz);
        intent.putExtra("address", device.getAddress());
        intent.putExtra("device", device);

        this.startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {

           int i1 = v.getId();
            // The back arrow is the only view registered to this listener, and it simply closes
            // the screen.
            if (i1 == R.id.arrow_back) {
                finish();

            }

    }
    public class Myadapter extends BaseAdapter{

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call and convertView is not reused. The label is
            // 设备 followed by the zero-based position, so the first device reads 设备0; device names
            // are not shown.
            View inflate = View.inflate(BloodPressListActivity.this, R.layout.device_list_item, null);

            ((TextView) inflate.findViewById(R.id.shebei)).setText("设备"+position);
            return  inflate;
        }

        @Override
        public int getCount() {
            return getDevices().size();
        }

        @Override
        public Object getItem(int position) {
            return getDevices().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since the list carries no other key.
            return  position;
        }
    }
    public ArrayList getDevices() {

        return devi;
    }


}
