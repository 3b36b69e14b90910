// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): camera preview, decoding and torch for the scanning screen.
package com.king.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.FrontLightMode;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Runs the back camera into the SurfaceView, decodes preview frames with ZXing core and hands the
 * first code found to the OnCaptureCallback (then decoding pauses until restartPreviewAndDecode).
 * If the callback does not take the result, the Activity returns it as extra "SCAN_RESULT" and
 * finishes. The torch view toggles the torch; in FrontLightMode.AUTO it is shown when the light
 * sensor reads at most tooDarkLux and hidden again at brightEnoughLux. Without the camera
 * permission nothing is previewed or decoded.
 * A camera here (Robolectric) delivers no frames: what a run holds in front of it is given with
 * setRunImage (a picture, decoded with ZXing core like a frame) or setRunText (the text of a code);
 * the scanning screen that decodes next takes it.
 */
@SuppressWarnings("deprecation")
public class CaptureHelper implements SurfaceHolder.Callback, SensorEventListener {

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnCaptureCallback onCaptureCallback;
    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private float tooDarkLux = 45f;
    private float brightEnoughLux = 100f;

    private Camera camera;
    private boolean hasSurface;
    private boolean resumed;
    private boolean torchOn;
    private volatile boolean decoding;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    /** What a run holds in front of the camera: a Bitmap or a String; taken by the next decode. */
    private static Object runInput;
    /** The resumed scanning screen's helper. */
    private static CaptureHelper active;

    /** A run shows this picture to the camera. */
    public static void setRunImage(android.graphics.Bitmap picture) {
        offer(picture);
    }

    /** A run shows a code with this text to the camera. */
    public static void setRunText(String text) {
        offer(text);
    }

    private static void offer(Object input) {
        CaptureHelper helper;
        synchronized (CaptureHelper.class) {
            runInput = input;
            helper = active;
        }
        if (helper != null) {
            helper.mainHandler.post(helper::requestFrame);
        }
    }

    private static synchronized Object takeRunInput() {
        Object input = runInput;
        runInput = null;
        return input;
    }

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    // ------------------------------------------------------------------ settings

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode == null ? FrontLightMode.OFF : mode;
        if (camera != null) {
            applyFrontLightMode();
        }
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        this.tooDarkLux = tooDarkLux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float brightEnoughLux) {
        this.brightEnoughLux = brightEnoughLux;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
    }

    // ------------------------------------------------------------------ lifecycle

    public void onCreate() {
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> c(this, v));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void onResume() {
        resumed = true;
        synchronized (CaptureHelper.class) {
            active = this;
        }
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (surfaceView != null) {
            if (hasSurface) {
                openCamera(surfaceView.getHolder());
            } else {
                surfaceView.getHolder().addCallback(this);
            }
        }
        if (camera == null && cameraPermitted()) {
            // no preview yet (or no camera): decoding starts anyway, for what a run shows
            restartPreviewAndDecode();
        }
        if (frontLightMode == FrontLightMode.AUTO) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor light = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (light != null) {
                sensors.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void onPause() {
        resumed = false;
        synchronized (CaptureHelper.class) {
            if (active == this) {
                active = null;
            }
        }
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensors != null) {
            sensors.unregisterListener(this);
        }
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
        if (!hasSurface && surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Resumes decoding after a result (or starts it when the camera is running). */
    public void restartPreviewAndDecode() {
        if (viewfinderView != null) {
            viewfinderView.setScanning(true);
        }
        decoding = true;
        requestFrame();
    }

    // ------------------------------------------------------------------ torch

    /** The torch view's click: switches the torch on or off. */
    public static void c(CaptureHelper helper, View view) {
        helper.setTorch(!helper.ivTorch.isSelected());
    }

    private void setTorch(boolean on) {
        torchOn = on;
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                List<String> modes = parameters.getSupportedFlashModes();
                String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
                if (modes != null && modes.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException ignored) {
                // camera busy or released
            }
        }
        if (ivTorch != null) {
            ivTorch.setSelected(on);
        }
    }

    private void applyFrontLightMode() {
        if (frontLightMode == FrontLightMode.ON) {
            setTorch(true);
        } else if (frontLightMode == FrontLightMode.OFF) {
            setTorch(false);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (ivTorch == null || event.values.length == 0) {
            return;
        }
        float lux = event.values[0];
        if (lux <= tooDarkLux) {
            ivTorch.setVisibility(View.VISIBLE);
        } else if (lux >= brightEnoughLux && !torchOn) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // ------------------------------------------------------------------ camera

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (resumed) {
                openCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null || !cameraPermitted()) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(displayOrientation());
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            applyFrontLightMode();
            restartPreviewAndDecode();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private boolean cameraPermitted() {
        return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void closeCamera() {
        decoding = false;
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (!decoding || !resumed) {
            return;
        }
        Object input = takeRunInput();
        Handler handler = decodeHandler;
        if (input != null && handler != null) {
            handler.post(() -> {
                String text = input instanceof String ? (String) input : decodePicture((android.graphics.Bitmap) input);
                mainHandler.post(() -> {
                    if (text != null && decoding) {
                        onResult(text);
                    } else {
                        requestFrame();
                    }
                });
            });
            return;
        }
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(this::onPreviewFrame);
            } catch (RuntimeException ignored) {
                // camera released meanwhile
            }
        }
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        Handler handler = decodeHandler;
        if (data == null || handler == null || !decoding) {
            return;
        }
        Camera.Size size;
        try {
            size = frameCamera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        handler.post(() -> {
            String text = decodeFrame(data, width, height);
            mainHandler.post(() -> {
                if (text != null && decoding) {
                    onResult(text);
                } else {
                    requestFrame();
                }
            });
        });
    }

    private String decodeFrame(byte[] data, int width, int height) {
        Result result = decodeLuminance(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (result == null && supportVerticalCode) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            result = decodeLuminance(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
        }
        return result == null ? null : result.getText();
    }

    private String decodePicture(android.graphics.Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = decodeLuminance(new com.google.zxing.RGBLuminanceSource(width, height, pixels));
        return result == null ? null : result.getText();
    }

    private Result decodeLuminance(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException notFound) {
            if (supportLuminanceInvert) {
                try {
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
                } catch (ReaderException ignored) {
                    return null;
                } finally {
                    reader.reset();
                }
            }
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onResult(String text) {
        decoding = false;
        if (viewfinderView != null) {
            viewfinderView.setScanning(false);
        }
        if (playBeep) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                mainHandler.postDelayed(tone::release, 300);
            } catch (RuntimeException ignored) {
                // no audio
            }
        }
        if (vibrate) {
            try {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200L);
                }
            } catch (SecurityException ignored) {
                // VIBRATE not granted
            }
        }
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(CaptureActivity.KEY_RESULT, text);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
