/*
 * Runs a service signing screen. It fills the team, organization and date fields from a team
 * passed in the intent, then overwrites them from the prior sign record in the "bean" extra. It
 * loads service packs from the server and re-selects those already recorded, and prices the term
 * at 30 per year for 1, 2 or 3 years. Each photo slot runs a chain of activity results: a
 * permission request, a dialog to pick gallery or camera, a system crop into a fixed cache file,
 * then an upload whose returned id is kept in hashMap. The sign button checks team, start date and
 * upload, posts a SignRequest built from the on-screen text, and opens SignPayActivity on success.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.ServicePackBean;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.Modle.SignRequest;
import com.sybera.com.Modle.SignSuccessRespon;
import com.sybera.com.Modle.TeamModle;
import com.sybera.com.Modle.UploadBean;
import com.sybera.com.Modle.header.FileRequest;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ImageFileUtils;
import com.sybera.com.Utils.ImageUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.runtimepermissions.PermissionsManager;
import com.sybera.com.runtimepermissions.PermissionsResultAction;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements MyDialog's button callbacks, so the photo dialog's gallery, camera and cancel choices
 * call back into this activity with the slot's image view.
 */
public class CheckSersActivity extends HoleBaseActivity implements MyDialog.OnButtonClickListener {


    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.simple)
    TextView simple;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.check_layout)
    LinearLayout checkLayout;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.person_header)
    CircleImageView personHeader;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.team_select)
    TextView teamSelect;
    @BindView(R.id.divide1)
    View divide1;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.team_phone)
    TextView teamPhone;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.radio_layout)
    LinearLayout radioLayout;
    @BindView(R.id.one_year)
    RadioButton oneYear;
    @BindView(R.id.two_year)
    RadioButton twoYear;
    @BindView(R.id.three_year)
    RadioButton threeYear;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.idcard_zheng)
    ImageView idcardZheng;
    @BindView(R.id.idcard_fan)
    ImageView idcardFan;
    @BindView(R.id.idcard_self)
    ImageView idcardSelf;
    @BindView(R.id.zheng_layout)
    RelativeLayout zhengLayout;
    @BindView(R.id.fan_layout)
    RelativeLayout fanLayout;
    @BindView(R.id.self_layout)
    RelativeLayout selfLayout;
    @BindView(R.id.look_pdf)
    TextView lookPdf;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.cout)
    TextView cout;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.head)
    RelativeLayout head;
    private LoginUser.DatasBean datasBean;
    /**
     * Prior sign record from the "bean" extra. getDatas().getSource() picks which nested bean is
     * read and written: 0 uses SignInfoBean, any other value uses SignInfoTempBean.
     */
    private SignNewMolde signNewMolde;
    private MyDialog mydialog;
    private String code;
    /**
     * 裁剪后图片的读取路径
     */
    private String cachPath;
    /**
     * Where the camera writes its capture. It is kept in a field because the result arrives later
     * in onActivityResult, which hands this same file to the crop step.
     */
    private File cameraFile;
    private Uri imageUri;
    /**
     * Image view of the slot tapped last. When the crop result arrives, the cropped bitmap is
     * shown in this view, so it must be set before the dialog opens.
     */
    private ImageView idcard;
    /**
     * Request codes that route onActivityResult: 1 is a gallery pick, 2 the camera and 3 the crop,
     * while 1002 is used inline for team selection. NONE is 0, the platform's RESULT_CANCELED
     * value, and is compared with resultCode, not with a request code.
     */
    private static final int REQUESTCODE_TAKE = 2;
    private static final int REQUESTCODE_PICK = 1;
    private static final int NONE = 0;
    private static final int REQUESTCODE_CUTTING = 3;
    /**
     * Order matters here: onRequestPermissionsResult reads grantResults[0] and [1], which are the
     * read-storage and camera entries.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Passed with the runtime permission request and matched in onRequestPermissionsResult, so
     * only this activity's own request opens the photo dialog.
     */
    private int REQUESTCODE_per = 14;
    private Bitmap bitmap;
    /**
     * Holds the server id of an uploaded photo under key 3. verfy requires the map to be
     * non-empty, and Sign reads key 3 into the request.
     */
    private HashMap<Integer,Integer> hashMap;
    /**
     * Shown just before Sign posts. The request's onCompleted or onError dismisses it.
     */
    private CustomDialog loadingDialog;
    /**
     * 裁剪后存储的文件
     */
    private File cacheFile;
    /**
     * Multipliers on basePrice for each term, so price = 30 × years gives 30, 60 or 90.
     */
    public final BigDecimal oneYearMultiplier = new BigDecimal(1);
    public final BigDecimal twoYearMultiplier = new BigDecimal(2);
    /**
     * Term length from 1 to 3, set by the radio group. It drives the end date, the serverYear
     * field and the date picker's end year.
     */
    public int years = 1;
    public final BigDecimal threeYearMultiplier = new BigDecimal(3);

    /**
     * Recomputed as basePrice times the multiplier on every radio change, so repeated changes
     * never compound. It is shown in cout, for example as "60元".
     */
    public BigDecimal price = new BigDecimal(30);
    public final BigDecimal basePrice = new BigDecimal(30);
    public final String noticeHtml = "<font color ='#696969'>1. 签约数据仅展示最后一条有效数据。\u00a0\n<br>2. 如果您续约成功, 查看电子合同的时间为续约的起始时间。\n</br><br>3. 您如果是第一次签约,签约后请尽快到现场进行身份核验。\n<br>4. 如果您中间解约或过期超过六个月, 都视为第一次签约, 遵从第3条。\n<br>5. 每月20号为对账日，当日及之后的日期将无法线上退费，请联系您的家医团队或责任医师，进行商讨退费事宜。\n</font>";
    /**
     * Backing list shared with the adapter. Each bean's isSelect flag is the selection state that
     * is toggled by taps and read when joining service codes.
     */
    private List<ServicePackBean.DatasBean> packList;
    private ServiceAapter adapter;
    /**
     * Team id held as text, converted from the model's Integer id. Empty means no team, which
     * verfy rejects; the look-pdf handler parses it back with Integer.parseInt.
     */
    private String teamid;
    private String departcode;
    private String departName;
    private TreeSet<String> set;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checks_service);
        // Binding must come after setContentView, since ButterKnife finds each @BindView field's
        // view in the inflated layout.
        ButterKnife.bind(this);
        hashMap = new HashMap<>();

        code = getIntent().getStringExtra("code");
        notice.setText(Html.fromHtml(noticeHtml));
        simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CheckSersActivity.this,SignSimpleActivity.class));
            }
        });

        // Asks for storage and camera at start. A denial shows a toast and opens the app's system
        // settings page; a grant needs no action here.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(CheckSersActivity.this, permissions, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
                ToastUtil.getInstance("请打开相应权限");
                Utils.getAppDetailSettingIntent(CheckSersActivity.this);
            }
        });


       // Team chosen on an earlier screen, if any. Its fields fill the screen first and are
       // overwritten below when the sign record has datas.
       TeamModle.DataBean iteam = (TeamModle.DataBean) getIntent().getSerializableExtra("team");
         signNewMolde = (SignNewMolde) getIntent().getSerializableExtra("bean");

        datasBean = FileUtils.getLoginUser(CheckSersActivity.this);
        if (iteam != null) {
            // An Integer id is turned into text by appending "", and a null id becomes "", which
            // verfy later treats as no team.
            teamid = iteam.getId() == null ? "" : iteam.getId() + "";
            departcode = iteam.getOrgCode() == null ? "" : iteam.getOrgCode();
            departName = iteam.getDepartName() == null ? "" : iteam.getDepartName();
            team.setText(iteam.getGroupName() == null ? "" : iteam.getGroupName());
            doctor.setText(iteam.getCaptainName() == null ? "" : iteam.getCaptainName());
            teamPhone.setText(iteam.getFixedPhone() == null ? " " : iteam.getFixedPhone());
            origin.setText(iteam.getDepartName() == null ? "" : iteam.getDepartName());
        }

        // The list and adapter must exist before getPack runs, because its asynchronous result
        // appends to packList on the main thread after onCreate has returned.
        packList = new ArrayList<>();
        adapter = new ServiceAapter(R.layout.pack_item, packList);
        LinearLayoutManager manager = new LinearLayoutManager(CheckSersActivity.this, LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getPack();


        // Source 0 reads SignInfoBean and any other source reads SignInfoTempBean. Both branches
        // copy team, organization and contact to the screen and to teamid, departcode and
        // departName, then derive the term dates.
        if (signNewMolde.getDatas()!=null){
            if (signNewMolde.getDatas().getSource() == 0){
            SignNewMolde.DatasBean.SignInfoBean signInfoBeanTEAM = signNewMolde.getDatas().getSignInfoBean();
                doctor.setText(signInfoBeanTEAM.getCaptainname() == null ? "": signInfoBeanTEAM.getCaptainname());
                team.setText(signInfoBeanTEAM.getTeamgroup() == null ? "": signInfoBeanTEAM.getTeamgroup());
                teamPhone.setText(signInfoBeanTEAM.getFixedPhone() == null ? "": signInfoBeanTEAM.getFixedPhone());
                origin.setText(signInfoBeanTEAM.getSignOrgName() == null ? "": signInfoBeanTEAM.getSignOrgName());
                // This start text is temporary: set() or set(gpEnd) below always writes startTime
                // again.
                startTime.setText(signInfoBeanTEAM.getGpStart() == null ? "": signInfoBeanTEAM.getGpStart());

                teamid = signInfoBeanTEAM.getTeamId() == null ? "" :signInfoBeanTEAM.getTeamId()+"";
                departcode = signInfoBeanTEAM.getSignOrgCode() == null ? "" :signInfoBeanTEAM.getSignOrgCode();
                departName = signInfoBeanTEAM.getSignOrgName() == null ? "" : signInfoBeanTEAM.getSignOrgName();

                // With no previous end date the term starts today. Otherwise it continues from the
                // old end date. Either way the end is one year on, matching the default one-year
                // radio.
                if (TextUtils.isEmpty(signInfoBeanTEAM.getGpEnd())){
                    try {
                        set();
                    } catch (ParseException e) {
                        LogUtil.e(TAG,e);
                    }
                }else {

                    try {
                        set(signInfoBeanTEAM.getGpEnd());
                    } catch (ParseException e) {
                        LogUtil.e(TAG,e);
                    }
                }
            }else {
                SignNewMolde.DatasBean.SignInfoTempBean temp = signNewMolde.getDatas().getSignInfoTemp();
                doctor.setText(temp.getDoctorName() == null ? "": temp.getDoctorName());
                team.setText(temp.getTeamGroup() == null ? "": temp.getTeamGroup());
                teamPhone.setText(temp.getFixedPhone() == null ? "": temp.getFixedPhone());
                origin.setText(temp.getSignOrgName() == null ? "": temp.getSignOrgName());
                // The start is shown from gpEnd, and the set call below overwrites it with the
                // normalized form of the same date.
                startTime.setText(temp.getGpEnd() == null ? "": temp.getGpEnd());

                teamid = temp.getTeamId() == null ? "" :temp.getTeamId()+"";
                departcode = temp.getSignOrgCode() == null ? "" :temp.getSignOrgCode();
                departName = temp.getSignOrgName() == null ? "" : temp.getSignOrgName();
                if (TextUtils.isEmpty(temp.getGpEnd())){
                    try {
                        set();
                    } catch (ParseException e) {
                        LogUtil.e(TAG,e);
                    }
                }else {

                    try {
                        set(temp.getGpEnd());
                    } catch (ParseException e) {
                        LogUtil.e(TAG,e);
                    }
                }
            }

        }

        // Reads the box before toggling it. A checked box shows the price and then becomes
        // unchecked, and an unchecked box shows 0元 and then becomes checked. Sign sends cout's
        // number as the money.
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   if (check.isChecked()){
                       cout.setText(price+"元");
                   }else {

                       cout.setText("0元");
                   }

                check.setChecked(!check.isChecked());
            }
        });

        // Writes the current screen values back into whichever nested record source selects, so
        // SignPdfActivity renders the edited team, dates, term and packs. The intent below is
        // started whether or not the double-click guard allowed the update.
        lookPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  if (!Utils.isFastDoubleClick() && signNewMolde.getDatas() != null){

                      if (signNewMolde.getDatas().getSource() == 0){
                          SignNewMolde.DatasBean.SignInfoBean signInfoBeanLookPdf =signNewMolde.getDatas().getSignInfoBean();
                          //更新
                          if (!TextUtils.isEmpty(teamid)){
                              signInfoBeanLookPdf.setTeamId(Integer.parseInt(teamid));
                          }
                          signInfoBeanLookPdf.setTeamgroup(team.getText() == null ? "":team.getText().toString() );
                          signInfoBeanLookPdf.setCaptainname(doctor.getText()==null? " ":doctor.getText().toString());
                          signInfoBeanLookPdf.setFixedPhone(teamPhone.getText()==null? "":teamPhone.getText().toString());
                          signInfoBeanLookPdf.setGpEnd(endTime.getText()==null? "":endTime.getText().toString());
                          signInfoBeanLookPdf.setGpStart(startTime.getText()==null? "":startTime.getText().toString());
                          signInfoBeanLookPdf.setServerYear(years+"");

                          // Selected codes are joined with commas and the trailing comma is cut,
                          // so A and C give "A,C," and then "A,C". When packs are loaded but none
                          // is selected, the field keeps its previous value.
                          if (packList.size()>0){
                              String servicePack ="";
                              for (ServicePackBean.DatasBean bean :packList){
                                  if (bean.isSelect()){
                                      servicePack = servicePack+bean.getServiceCode()+",";
                                  }
                              }
                              if (servicePack.length()>0){
                                  signInfoBeanLookPdf.setServicefun(servicePack.substring(0,servicePack.length()-1));
                              }

                          }else {
                              signInfoBeanLookPdf.setServicefun("");
                          }

                      }else {
                          // The same write-back as above but through SignInfoTempBean's setters,
                          // whose names differ in case (setTeamGroup, setServiceFun).
                          SignNewMolde.DatasBean.SignInfoTempBean temp = signNewMolde.getDatas().getSignInfoTemp();
                          temp.setTeamGroup(team.getText().toString() == null?"" : team.getText().toString());
                          if (!TextUtils.isEmpty(teamid)){
                              temp.setTeamId(Integer.parseInt(teamid));
                          }
                          temp.setDoctorName(doctor.getText().toString() == null ? " ":doctor.getText().toString());
                          temp.setFixedPhone(teamPhone.getText()==null? "":teamPhone.getText().toString());
                          temp.setGpEnd(endTime.getText()==null? "":endTime.getText().toString());
                          temp.setGpStart(startTime.getText()==null? "":startTime.getText().toString());
                          temp.setServerYear(years+"");

                          if (packList.size()>0){
                              String servicePack ="";
                              for (ServicePackBean.DatasBean bean :packList){
                                  if (bean.isSelect()){
                                      servicePack = servicePack+bean.getServiceCode()+",";
                                  }
                              }
                              if (servicePack.length()>0){
                                  temp.setServiceFun(servicePack.substring(0,servicePack.length()-1));
                              }

                          }else {
                              temp.setServiceFun("");
                          }
                      }

                  }
                Intent intent = new Intent(CheckSersActivity.this, SignPdfActivity.class);
                if (signNewMolde.getDatas()!=null){
                intent.putExtra("bean",signNewMolde);}
                startActivity(intent);
            }
        });



        // The photo dialog is created with idcardZheng, but each slot's click sets idcard itself,
        // so the crop result goes to the slot that was tapped.
        set = new TreeSet<>();
        mydialog = new MyDialog(this, idcardZheng);
        loadingDialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        mydialog.setOnButtonClickListener(this, idcardZheng);
        // cachPath and cacheFile name the same handimg.jpg in the disk cache directory. The crop
        // writes to cacheFile and onActivityResult decodes cachPath, so both must change together.
        cachPath = ImageFileUtils.getDiskCacheDir(MyApplication.sAppContext) + "/handimg.jpg";
        cacheFile = ImageFileUtils.getCacheFile(new File(ImageFileUtils.getDiskCacheDir(MyApplication.sAppContext)), "handimg.jpg");


        // A tap flips the pack's isSelect flag, and notifyItemChanged rebinds that row, so convert
        // redraws its icon from the flag.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on a row's group_layout child toggle the selection; other child views
                // are ignored.
                if (view == adapter.getViewByPosition(recycle, position, R.id.group_layout)) {
                    packList.get(position).setSelect(!packList.get(position).isSelect());
                    adapter.notifyItemChanged(position);
                }

            }
        });
        arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckSersActivity.this.finish();
            }
        });

        // The initial total is for the default one-year term: 30元.
        cout.setText(price+"元");
        // Each term sets years and price. If a start date is shown, it also sets the end to the
        // start with its year raised by the term, keeping month and day. The total is redisplayed
        // either way.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.two_year:
                        years = 2;
                        price = basePrice.multiply(twoYearMultiplier);
                        if (startTime.getText().length() > 0) {

                            Calendar c = Calendar.getInstance();
                            try {
                                // Parses the shown start text back to milliseconds. A
                                // ParseException is logged and leaves the end date unchanged, but
                                // price and cout are still updated.
                                long time = TimeFormatUtils.formatestring(startTime.getText().toString());
                                Date endDate = new Date(time);
                                c.setTime(endDate);
                                //把日期往后增加两年
                                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 2);
                                long Today = c.getTimeInMillis();
                                String toytime = TimeFormatUtils.ms2DateOnlyDay(Today);
                                endTime.setText(toytime);
                            } catch (ParseException e) {
                                LogUtil.e(TAG,e);

                            }

                        }
                        cout.setText(price+"元");
                        break;
                    case R.id.three_year:
                        years = 3;
                        price = basePrice.multiply(threeYearMultiplier);
                        if (startTime.getText().length() > 0) {

                            Calendar c = Calendar.getInstance();
                            try {
                                long time = TimeFormatUtils.formatestring(startTime.getText().toString());
                                Date endDate = new Date(time);
                                c.setTime(endDate);
                                //把日期往后增加三年
                                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 3);
                                long Today = c.getTimeInMillis();
                                String toytime = TimeFormatUtils.ms2DateOnlyDay(Today);
                                endTime.setText(toytime);
                            } catch (ParseException e) {
                                LogUtil.e(TAG,e);

                            }

                        }
                        cout.setText(price+"元");
                        break;
                    case R.id.one_year:
                        years = 1;
                        price = basePrice.multiply(oneYearMultiplier);
                        if (startTime.getText().length() > 0) {

                            Calendar c = Calendar.getInstance();
                            try {
                                long time = TimeFormatUtils.formatestring(startTime.getText().toString());
                                Date endDate = new Date(time);
                                c.setTime(endDate);
                                //把日期往后增加一年.整数往后推,负数往前移动
                                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 1);
                                long Today = c.getTimeInMillis();
                                String toytime = TimeFormatUtils.ms2DateOnlyDay(Today);
                                endTime.setText(toytime);
                            } catch (ParseException e) {
                                LogUtil.e(TAG,e);

                            }

                        }
                        cout.setText(price+"元");
                        break;
                }

            }
        });

        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // verfy shows its own toast on failure. The loading dialog is shown before the
                // request so the observer can dismiss it.
                if (verfy()){

                    if (loadingDialog != null) {
                        loadingDialog.show();
                        Sign();

                    } else {
                        Sign();
                    }
                }


            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.getInstance("取消签约");
                finish();
            }
        });
        zhengLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot stores its view and a tag of 1, 2 or 3 before asking for permissions.
                // postPicture later sends the tag as the upload type.
                idcard = idcardZheng;
                tag = 1;
                requestPermissions();
            }
        });
        fanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idcard = idcardFan;
                tag = 2;
                requestPermissions();
            }
        });
        selfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idcard = idcardSelf;
                tag = 3;
                requestPermissions();
            }
        });

        teamSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastDoubleClick()){
                    startActivityForResult(new Intent(CheckSersActivity.this,SignTeamsActivity.class),1002);
                }
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED. Only the first two results, read storage and
        // camera, are checked before the photo dialog opens.
        if (requestCode == REQUESTCODE_per){
            if (grantResults[0]==0&&grantResults[1]==0) {

            mydialog.show();
            }else {
                ToastUtil.getInstance("请打开相应权限");
                getAppDetailSettingIntent(MyApplication.sAppContext);
            }
        }
    }
    private void requestPermissions() {
        // Runtime permissions exist from API 23. Below that they are granted at install, so the
        // dialog opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, REQUESTCODE_per);
        } else {
            mydialog.show();
        }
    }
    //从相册选择
    @Override
    public void gallery(ImageView view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }

    //开始拍照
    @Override
    public void camera(ImageView view) {
        // 创建File对象，用于存储拍照后的图片
        this.cameraFile = ImageFileUtils.getCacheFile(new File(ImageFileUtils.getDiskCacheDir(MyApplication.sAppContext)), "output.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            // 从文件中创建uri
            this.imageUri = Uri.fromFile(cameraFile);
        } else {
            //兼容android7.0 使用共享文件的形式
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 将File转换成Uri对象
            // 需要FileProvider类的支持
            this.imageUri = FileProvider.getUriForFile(CheckSersActivity.this, "com.sybera.com.fileprovider", cameraFile);
        }
        // With EXTRA_OUTPUT the camera writes the full image into cameraFile instead of returning
        // a thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 开启系统相机的Activity
        startActivityForResult(intent, REQUESTCODE_TAKE);
    }



    @Override
    public void cancel(ImageView view) {
        // Dismisses the dialog only if it is showing, so repeated cancels are harmless.
        if (mydialog!=null&&mydialog.isShowing()){

            mydialog.dismiss();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled result of any request, team selection included, returns before any branch
        // runs.
        if (resultCode == NONE)
            return;


        // 读取相册缩放图片
        if (requestCode == REQUESTCODE_PICK) {

            if (resultCode==RESULT_OK){
                // From API 19 the picker can return document Uris, which need a different path
                // resolution than the older content Uris.
                if (Build.VERSION.SDK_INT >= 19) {
                    handleImageOnKitKat(data, MyApplication.sAppContext);
                } else {
                    //4.4以下系统调用这个方法
                    handleImageBeforeKitKat(data, MyApplication.sAppContext);
                }

            }


        }
        // 裁剪图片
        else if (requestCode == REQUESTCODE_CUTTING) {
            if (resultCode==RESULT_OK) {
                try {
                    // Reads the file the crop wrote. If the crop produced nothing,
                    // FileNotFoundException skips the display and the upload without a message.
                    Bitmap mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile(new File(cachPath))));
                    bitmap = mBitmap;
                    if (idcard != null) {
                        idcard.setImageBitmap(mBitmap);
                    }
                    // Saves the bitmap again under a name made from the current milliseconds, so
                    // each upload sends its own file rather than the shared handimg.jpg.
                    String photo_path = ImageUtils.savePhoto(bitmap, ImageFileUtils.getDiskCacheDir(MyApplication.sAppContext), String.valueOf(System.currentTimeMillis()));

                    mydialog.dismiss();
                    //上传照片至后台
                    String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
                    File file = new File(photo_path);
                    FileRequest mfile = new FileRequest();


                    // tag holds the slot set by the last tap, so the server receives the type 1, 2
                    // or 3 of that slot.
                    postPicture(access_token, file, tag);
                } catch (FileNotFoundException ex) {
                    // 文件找不到异常
                }
            }
        }
        // 拍照调用裁剪
        else if (requestCode == REQUESTCODE_TAKE) {
            if (resultCode==RESULT_OK){
            try {
                // The capture in cameraFile goes straight to the crop step. Any error there is
                // only logged.
                startPhotoZoom(cameraFile,350);
            } catch (Exception e) {

                LogUtil.e(TAG,e);
            }

        }
        }
        // 选择团队返回
        else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // SignTeamsActivity returns the chosen team under "teams". It replaces the team,
            // organization and contact shown, and the ids used by Sign.
            TeamModle.DataBean iteam = (TeamModle.DataBean) data.getSerializableExtra("teams");
            teamid = iteam.getId() == null ? "" : iteam.getId() + "";
            departName = iteam.getDepartName() == null ? "" : iteam.getDepartName();
            doctor.setText(iteam.getCaptainName() == null ? "" : iteam.getCaptainName());
            departcode = iteam.getOrgCode() == null ? "" : iteam.getOrgCode();
            team.setText(iteam.getGroupName() == null ? "" : iteam.getGroupName());
            teamPhone.setText(iteam.getFixedPhone() == null ? "" : iteam.getFixedPhone());
            origin.setText(iteam.getDepartName() == null ? "" : iteam.getDepartName());
            departcode = iteam.getOrgCode() == null ? "" : iteam.getOrgCode();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private int tag = 0;

    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, Context context) {
        if (data != null) {
            // Turns the picked Uri into a file path so startPhotoZoom can look up a content Uri
            // for that file.
            String imagePath = ImageFileUtils.uriToPath(data.getData(), context);
            File file = new File(imagePath);
            startPhotoZoom(file,350);

        }
    }

    private void handleImageBeforeKitKat(Intent data, Context context) {
        if (data != null) {
            String imagePath = ImageFileUtils.getImagePath(data.getData(), null, context);

            startPhotoZoom(new File(imagePath),350);

        }
    }

    /**
     * The aspect ratio 1.58 : 1 matches the 632 × 400 output (632 / 400 = 1.58). return-data false
     * makes the crop write to cacheFile through EXTRA_OUTPUT instead of returning a bitmap.
     * Devices without a handler for this crop action get a toast.
     */
    private void startPhotoZoom(File file, int heig) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(ImageFileUtils.getImageContentUri(MyApplication.sAppContext, file), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1.58);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 632);
            intent.putExtra("outputY", 400);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cacheFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, REQUESTCODE_CUTTING);
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = "Your device doesn't support the crop action!";
            Toast toast = Toast.makeText(MyApplication.sAppContext, errorMessage, Toast.LENGTH_LONG);
            toast.show();
        }catch (Exception e){
            LogUtil.e(TAG,e);
        }
    }

    private void postPicture(String access_token, File file, int type) {

        // Sends the file as one multipart part named "file" with its own file name. The type
        // argument carries the slot tag.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetBaseUtil.getInstance().UploadFile1(access_token, type, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("上传失败，请稍后重试");

                             }

                    @Override
                    public void onNext(UploadBean uploadBean) {

                        // Success means resp_code 1 with non-null datas. The id is always stored
                        // under key 3 whatever the type, so a later upload replaces an earlier
                        // one.
                        if (uploadBean.getResp_code() == 1 && uploadBean.getDatas()!=null) {
                            hashMap.put(3,uploadBean.getDatas());
                        } else {

                            ToastUtil.getInstance(uploadBean.getResp_msg());

                        }

                    }
                });
    }

    /**
     * Builds the request from the visible text fields and the stored ids, then posts it on the io
     * scheduler and handles the reply on the main thread.
     */
    private void Sign() {

        SignRequest signRequest = new SignRequest();
        signRequest.setGroupName(team.getText().toString() == null ? "" :team.getText().toString());//医生的团队名称

        signRequest.setCaptainName(doctor.getText().toString() == null ? "" :doctor.getText().toString());

        signRequest.setDepartmentCode(departcode == null ? "" :departcode);//签约人选中的组织中的code

        // appId comes from the prior SignInfoBean's signId when that bean exists, and is ""
        // otherwise, including for records read through SignInfoTempBean.
        if (signNewMolde.getDatas().getSignInfoBean() == null){
            signRequest.setAppId("");
        }else {
            signRequest.setAppId(signNewMolde.getDatas().getSignInfoBean().getSignId() == null ? ""  : signNewMolde.getDatas().getSignInfoBean().getSignId()+"");

        }
        signRequest.setFixedPhone(teamPhone.getText() == null ? "" : teamPhone.getText().toString());

        // The money is cout with "元" removed, so "60元" sends "60". An empty cout sends "0".
        signRequest.setMoney(cout.getText().toString().length() >0 ? cout.getText().toString().replace("元","") : "0");

        signRequest.setServerYear(years+"");//签约服务的年数，有1，2，3年可选

        signRequest.setDepartmentName(departName == null ? "" :departName);//签约人选中的组织的名称

        signRequest.setVersion("1");

        signRequest.setId(teamid == null ? "" :teamid);//签约人选中的团队的ID

        // verfy has already ensured the map is non-empty, and key 3 is the only key postPicture
        // writes.
        signRequest.setSignFileTempId(hashMap.get(3));//签约上传的照片返回的ID
        signRequest.setGpStart(startTime.getText()== null ? "" :startTime.getText().toString());
        signRequest.setGpEnd(endTime.getText()== null ? "" :endTime.getText().toString());
        // Sends the sign record's own resp_code as text, for example "1".
        signRequest.setResultCode(signNewMolde.getResp_code()+"");
        String  servicePack ="";
        for (ServicePackBean.DatasBean bean:packList){
            if (bean.isSelect()){
                servicePack = servicePack+bean.getServiceCode()+",";
            }
        }
        if (servicePack.length()>0){
            signRequest.setServiceFun(servicePack.substring(0,servicePack.length()-1));
        }

        String access_token = MyApplication.mSp.getString("accesstoken", "");
        NetBaseUtil.getInstance().Sign(access_token,signRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignSuccessRespon>() {
                    @Override
                    public void onCompleted() {
                        // Both terminal callbacks dismiss the loading dialog. A failure in onNext
                        // relies on onCompleted to close it.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SignSuccessRespon signSuccessRespon) {
                        // On resp_code 1 the pay screen gets the new temporary sign id and type
                        // "1". CLEAR_TOP plus finish keeps this form off the back stack.
                        if (signSuccessRespon.getResp_code() == 1) {
                               Intent intent = new Intent(CheckSersActivity.this,SignPayActivity.class);
                               intent.putExtra("id",signSuccessRespon.getDatas().getSigninfoTemp().getId()+"");
                               intent.putExtra("type","1");
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                               startActivity(intent);
                                finish();
                        }else {
                            ToastUtil.getInstance("签约失败");
                        }

                    }
                });


    }
//获取服务包相关内容
    private void getPack(){
        // Fetches the list of service packs once per screen. Errors are ignored, which leaves the
        // list empty.
        String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN,"");
        NetBaseUtil.getInstance().ServicesPack(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServicePackBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServicePackBean bean) {
                        if (bean.getResp_code() == 1){
                            if (bean.getDatas()!=null&&bean.getDatas().size()>0){
                                // Appends to the list the adapter already holds, then re-selects
                                // packs from the sign record before the adapter redraws.
                                packList.addAll(bean.getDatas());
                                restoreSelectedPacks();
                                adapter.notifyDataSetChanged();
                            }



                        }
                    }
                });


    }
    /**
     * 回显已选择的服务包
     */
    public final void restoreSelectedPacks() {

        //回显逻辑
            if (signNewMolde.getDatas().getSource() == 0){
                //读取signInfoBean里相应字段
                SignNewMolde.DatasBean.SignInfoBean bean = signNewMolde.getDatas().getSignInfoBean();
                // Marks every pack whose service code appears in the stored list, so "A,C" selects
                // A and C. A value without commas is compared whole, and codes missing from
                // packList are ignored.
                if (!TextUtils.isEmpty(bean.getServicefun())){
                    if (bean.getServicefun().contains(",")){
                        //说明是多个
                        String[] array = bean.getServicefun().split(",");
                        for (ServicePackBean.DatasBean packBean: packList){
                            for (int i = 0;i <array.length;i++){
                                if (packBean.getServiceCode().equals(array[i])){
                                    packBean.setSelect(true);
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }else {

                        for (ServicePackBean.DatasBean packBean: packList){
                            if (packBean.getServiceCode().equals(bean.getServicefun())){
                                packBean.setSelect(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }else {
                SignNewMolde.DatasBean.SignInfoTempBean bean = signNewMolde.getDatas().getSignInfoTemp();
                // Same matching as above, but reading SignInfoTempBean's getServiceFun.
                if (!TextUtils.isEmpty(bean.getServiceFun())){
                    if (bean.getServiceFun().contains(",")){

                        String[] array = bean.getServiceFun().split(",");

                        for (ServicePackBean.DatasBean packBean: packList){

                            for (int i = 0;i <array.length;i++){

                                if (packBean.getServiceCode().equals(array[i])){
                                    packBean.setSelect(true);
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }else {
                        //只有一个服务包
                        for (ServicePackBean.DatasBean packBean: packList){
                            if (packBean.getServiceCode().equals(bean.getServiceFun())){
                                packBean.setSelect(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

    }
    private void set() throws ParseException {

        // Today's date formatted as day only. The end date below is computed by parsing this text
        // back.
        String nowtime = TimeFormatUtils.ms2DateOnlyDay(Calendar.getInstance().getTime().getTime());

        if (nowtime != null) {
            startTime.setText(nowtime);

            Calendar c = Calendar.getInstance();
            try {
                long time = TimeFormatUtils.formatestring(startTime.getText().toString());
                Date endDate = new Date(time);
                c.setTime(endDate);
                //把日期往后增加一年.整数往后推,负数往前移动
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 1);
                long Today = c.getTimeInMillis();
                String toytime = TimeFormatUtils.ms2DateOnlyDay(Today);
                endTime.setText(toytime);
            } catch (ParseException e) {
                LogUtil.e(TAG,e);

            }

        }
    }

    private void set(String gpend) throws ParseException {


        // Parses the old end date and reformats it to day-only text. A ParseException here
        // propagates to the catch in onCreate, and no field changes.
        String start = TimeFormatUtils.ms2DateOnlyDay(TimeFormatUtils.formatestring(gpend));
        if (start != null) {
            startTime.setText(start);

            Calendar c = Calendar.getInstance();
            try {
                long time = TimeFormatUtils.formatestring(startTime.getText().toString());
                Date endDate = new Date(time);
                c.setTime(endDate);
                //把日期往后增加一年.整数往后推,负数往前移动
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 1);
                long Today = c.getTimeInMillis();

                String toytime = TimeFormatUtils.ms2DateOnlyDay(Today);
                endTime.setText(toytime);
            } catch (ParseException e) {
                LogUtil.e(TAG,e);

            }

        }
    }
    /**
     * Date picker limited to today through 15 days ahead. Picking a start date also sets the end
     * date to that start plus the current term.
     */
    private void showDateDialog(final TextView dateTxt) {
        Calendar calendar = Calendar.getInstance();
        //控制时间范围
        Calendar dateT = Calendar.getInstance();
        Calendar dateE = Calendar.getInstance();
        Date dateOne = dateE.getTime();
        Date dateSelf = Calendar.getInstance().getTime();

        //加15天
        Date after = getDateAfter(dateSelf,15);

        String toyDateE = TimeFormatUtils.ms2DateOnlyDay(after.getTime());
        // Splits the formatted date into year, month and day. Calendar months start at 0, so one
        // is subtracted from the month.
        String[] nowDatesE = toyDateE.split("-");

        dateE.set(Integer.parseInt(nowDatesE[0]), Integer.parseInt(nowDatesE[1]) - 1, Integer.parseInt(nowDatesE[2]));


        //选定时间范围内的任意时间（可以选当天）
        TimePickerView pvCustomTime = new TimePickerView.Builder(CheckSersActivity.this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                String toydate = TimeFormatUtils.ms2DateOnlyDay(date.getTime());
                String[] dates = toydate.split("-");
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // The end year is the picked year plus years, so with years = 2 a start in year Y
                // ends in year Y + 2 on the same month and day.
                c.set(Calendar.YEAR, Integer.parseInt(dates[0]) + years);
                String toytime = TimeFormatUtils.ms2DateOnlyDay(c.getTimeInMillis());
                endTime.setText(toytime);
                startTime.setText(toydate);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setDividerColor(Color.GRAY)
                .isCyclic(false)//是否循环滚动
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendar, dateE)
                .isCenterLabel(true)
                .setTitleText("请选择起始日期")
                .setTitleColor(getResources().getColor(R.color.txtcode_color))
                .build();

        // Opens the picker at today, the lower bound of the range.
        pvCustomTime.setDate(dateT);
        pvCustomTime.setDialogOutSideCancelable(true);
        pvCustomTime.show();
    }
    /**
     * Adding days through the lenient Calendar DATE field rolls into later months. Day 20 plus 15
     * gives day 35, which becomes day 5 of the next month when the month has 30 days.
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    /**
     * Checks run in order: team, start date, uploaded photo. The first failure shows its toast and
     * stops, so only one message appears.
     */
    private boolean verfy(){

        if (TextUtils.isEmpty(teamid)){
            ToastUtil.getInstance("请选择团队");
            return false;
        }
        if (TextUtils.isEmpty(startTime.getText() )){
            ToastUtil.getInstance("请选择起始日期");
            return false;
        }
        if (hashMap.size()<=0){
            ToastUtil.getInstance("请上传照片");
            return false;
        }

        return true;

    }
    /**
     * 打开APP的详情设置
     */
    private void getAppDetailSettingIntent(Context context) {
        // NEW_TASK is set because the intent can be started from the application context. The
        // package: Uri opens this app's details page.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", MyApplication.sAppContext.getPackageName(), null));

        startActivity(localIntent);
    }

    /**
     * Rows show each pack's content text. The icon's selected state mirrors isSelect, so changing
     * the flag and notifying the adapter is enough to redraw.
     */
    public class ServiceAapter extends BaseQuickAdapter<ServicePackBean.DatasBean, BaseViewHolder> {

        public ServiceAapter(int layoutResId, @Nullable List<ServicePackBean.DatasBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ServicePackBean.DatasBean packBean) {

            baseViewHolder.setText(R.id.group_title, packBean.getServiceContent() == null ? "" : packBean.getServiceContent());

            if (packBean.isSelect()) {
                ((ImageView) baseViewHolder.getView(R.id.pack_icon)).setSelected(true);
            } else {
                ((ImageView) baseViewHolder.getView(R.id.pack_icon)).setSelected(false);
            }
        }
    }
}
