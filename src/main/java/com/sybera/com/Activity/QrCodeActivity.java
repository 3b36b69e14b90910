/*
 * Shows a QR code for the signed-in user, or for a group passed in the launching Intent, and can
 * save that code to the gallery. onCreate first refuses to open without a health record. It then
 * reads the stored login user, encrypts an identifier with AESOperator, and renders the code at
 * two thirds of the screen width. The bitmap is kept in qrCode so the save handler can redraw it
 * onto a white-bordered canvas.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ImageUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.android.BeepManager;
import com.sybera.com.encode.CodeCreator;
import com.sybera.com.util.AESOperator;

/**
 * 二维码显示界面
 */

public class QrCodeActivity extends HoleBaseActivity {
  /**
   * Looked up with findViewById in onCreate rather than bound through an annotation.
   */
  private ImageView back;
  @BindView(R.id.txt_right_title)
  TextView txtRightTitle;
  private Bitmap qrCode;//二维码图片
  @BindView(R.id.image)
  ImageView image;
  private LoginUser.DatasBean datasBean;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Checked before setContentView. The early return stops the rest of onCreate, including the
    // view lookups, from running on an activity that is finishing.
    if (!Utils.hasHealthRecord(QrCodeActivity.this)) {
        ToastUtil.getInstance("您还没有健康档案");
        finish();
        return ;
    }

    setContentView(R.layout.activity_erweima);
    ButterKnife.bind(this);
    back = ((ImageView) findViewById(R.id.back));


    WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    //获取用户信息
    datasBean = FileUtils.getLoginUser(QrCodeActivity.this);
    Log.e(TAG, "用户信息" + datasBean.toString());
    //获取屏幕的显示信息
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    //获取屏幕的宽度
    int width = displayMetrics.widthPixels;
    //加密字符串
    String encrypt = null;
    // The launching Intent's flags pick the content: a value of 1 encodes the "group" extra, and
    // any other value encodes the user's own identifier.
    int intent = getIntent().getFlags();
    if (intent == 1) {
      Intent intent1 = getIntent();
      String group = intent1.getStringExtra("group");
      try {
        encrypt = AESOperator.getInstance().encrypt(group);
      } catch (Exception e) {
        LogUtil.e(TAG, e);
      }
      try {
        // The size is width / 1.5 truncated, so a 1080 px wide screen gives a 720 x 720 code. The
        // group code carries the encrypted text with no prefix.
        qrCode = CodeCreator.createQRCode(encrypt, (int) (width / 1.5), (int) (width / 1.5), null);
        image.setImageBitmap(qrCode);
      } catch (WriterException e) {
        // 生成失败时不显示二维码
      }
    } else {
      try {
        // The IM account is preferred; the phone number is used when the account is null or empty.
        if (!TextUtils.isEmpty(datasBean.getImAccount())) {
          encrypt = AESOperator.getInstance().encrypt(datasBean.getImAccount());
        } else {
          encrypt = AESOperator.getInstance().encrypt(datasBean.getPhone());
        }
      } catch (Exception e) {
        LogUtil.e(TAG, e);
      }
      try {
        LogUtil.e("==========", "环信二维码原始内容JYDC.User:" + encrypt);
        // The user code prefixes the encrypted text with "JYDC.User:".
        qrCode = CodeCreator.createQRCode("JYDC.User:" + encrypt, (int) (width / 1.5), (int) (width / 1.5), null);
        image.setImageBitmap(qrCode);
        LogUtil.e(TAG, "二维码内容JYDC.User:" + qrCode);
      } catch (WriterException e) {
        // 生成失败时不显示二维码
      }
    }
    txtRightTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Padding is one eighth of the code width on each side. For a 720 px code that is 90 px,
        // giving a 900 x 900 image with the code drawn at (90, 90).
        int padding = qrCode.getWidth() / 8;//二维码四周的空白区域
        //结合四周空白区域，创建图片
        Bitmap bmp = Bitmap.createBitmap(qrCode.getWidth() + padding * 2, qrCode.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bmp);
        //设置背景为白色
        canvas.drawColor(Color.WHITE);
        //绘制二维码图片
        canvas.drawBitmap(qrCode, padding, padding, null);
        // The feedback depends only on the boolean returned by saveImageToGallery; on success it
        // also calls BeepManager.playSuccess.
        if (ImageUtils.saveImageToGallery(QrCodeActivity.this, bmp)) {
          ToastUtil.getInstance("已保存到系统相册");
          BeepManager.playSuccess(QrCodeActivity.this);
        } else {
          ToastUtil.getInstance("保存到相册失败");
        }
      }
    });
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
}
