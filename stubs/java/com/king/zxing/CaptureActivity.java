// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): the scanning screen.
package com.king.zxing;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scanning screen: shows getLayoutId() and runs a CaptureHelper over the views with the ids
 * surfaceView (camera preview; the first SurfaceView when there is no such id), viewfinderView and
 * ivTorch. Decoded codes go to onResultCallback; when it returns false the text is returned to the
 * caller as extra "SCAN_RESULT" and the screen finishes.
 */
public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {

    public static final String KEY_RESULT = "SCAN_RESULT";

    private CaptureHelper mCaptureHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
        mCaptureHelper.onCreate();
    }

    private void initUI() {
        SurfaceView surfaceView = findById("surfaceView", SurfaceView.class);
        if (surfaceView == null) {
            surfaceView = firstSurfaceView(getWindow().getDecorView());
        }
        ViewfinderView viewfinderView = findById("viewfinderView", ViewfinderView.class);
        View ivTorch = findById("ivTorch", View.class);
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
    }

    private <T extends View> T findById(String name, Class<T> type) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        if (id == 0) {
            return null;
        }
        View view = findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private static SurfaceView firstSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = firstSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's layout; 0 means the subclass sets its own content. */
    public int getLayoutId() {
        // Returns 0 in this stub, so nothing is inflated unless a subclass supplies a layout;
        // ZXingLite's own CaptureActivity defaults to its bundled capture layout.
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
