package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.Qusetion.QuestionAnswerRequest;
import com.sybera.com.Modle.zhongyi.SavePatientRequest;
import com.sybera.com.Modle.zhongyi.SavePatientResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 中医体质辨识（问卷列表“中医测评”打开）：按《中医体质分类与判定》的 60 个条目逐题作答（1–5 分），
 * 在本机算出九种体质的转化分并判定体质；已登录时把结果交给 savePatient 保存。
 */
public class SecondNewActivity extends HoleBaseActivity implements View.OnClickListener {

    /** 九种体质，下标 + 1 即 sonTypeId */
    static final String[] TYPES = {"平和质", "气虚质", "阳虚质", "阴虚质", "痰湿质", "湿热质", "血瘀质", "气郁质", "特禀质"};
    /**
     * The balanced type, index 0. judge and conclusion treat it differently from the eight others.
     */
    static final int PINGHE = 0;
    /** 条目在该体质下反向计分（6 - 得分） */
    static final int REVERSE = 0x100;
    static final String[] OPTIONS = {"没有（根本不）", "很少（有一点）", "有时（有些）", "经常（相当）", "总是（非常）"};

    /**
     * One item and the types it counts toward. A single answer is added to each listed type.
     */
    static final class Question {
        final String text;
        /** 计入的体质下标，反向计分的带 REVERSE */
        final int[] types;

        Question(String text, int... types) {
            this.text = text;
            this.types = types;
        }
    }

    /** 60 个条目；几种体质共有的条目只问一次，分别计入 */
    static final Question[] QUESTIONS = {
            new Question("您精力充沛吗？", 0),
            new Question("您容易疲乏吗？", 1, 0 | REVERSE),
            new Question("您说话声音低弱无力吗？", 1, 0 | REVERSE),
            new Question("您感到闷闷不乐、情绪低沉吗？", 7, 0 | REVERSE),
            new Question("您比一般人耐受不了寒冷（冬天的寒冷，夏天的冷空调、电扇等）吗？", 2, 0 | REVERSE),
            new Question("您能适应外界自然和社会环境的变化吗？", 0),
            new Question("您容易失眠吗？", 0 | REVERSE),
            new Question("您容易忘事（健忘）吗？", 6, 0 | REVERSE),
            new Question("您容易气短（呼吸短促，接不上气）吗？", 1),
            new Question("您容易心慌吗？", 1),
            new Question("您容易头晕或站起时晕眩吗？", 1),
            new Question("您比别人容易患感冒吗？", 1, 2),
            new Question("您喜欢安静、懒得说话吗？", 1),
            new Question("您活动量稍大就容易出虚汗吗？", 1),
            new Question("您手脚发凉吗？", 2),
            new Question("您胃脘部、背部或腰膝部怕冷吗？", 2),
            new Question("您感到怕冷、衣服比别人穿得多吗？", 2),
            new Question("您吃（喝）凉的东西会感到不舒服或者怕吃（喝）凉的东西吗？", 2),
            new Question("您受凉或吃（喝）凉的东西后，容易腹泻（拉肚子）吗？", 2),
            new Question("您感到手脚心发热吗？", 3),
            new Question("您感觉身体、脸上发热吗？", 3),
            new Question("您皮肤或口唇干吗？", 3),
            new Question("您口唇的颜色比一般人红吗？", 3),
            new Question("您容易便秘或大便干燥吗？", 3),
            new Question("您面部两颧潮红或偏红吗？", 3),
            new Question("您感到眼睛干涩吗？", 3),
            new Question("您感到口干咽燥、总想喝水吗？", 3),
            new Question("您感到胸闷或腹部胀满吗？", 4),
            new Question("您感到身体沉重不轻松或不爽快吗？", 4),
            new Question("您腹部肥满松软吗？", 4),
            new Question("您有额部油脂分泌多的现象吗？", 4),
            new Question("您上眼睑比别人肿（上眼睑有轻微隆起的现象）吗？", 4),
            new Question("您嘴里有黏黏的感觉吗？", 4),
            new Question("您平时痰多，特别是咽喉部总感到有痰堵着吗？", 4),
            new Question("您舌苔厚腻或有舌苔厚厚的感觉吗？", 4),
            new Question("您面部或鼻部有油腻感或者油亮发光吗？", 5),
            new Question("您易生痤疮或疮疖吗？", 5),
            new Question("您感到口苦或嘴里有异味吗？", 5),
            new Question("您大便黏滞不爽、有解不尽的感觉吗？", 5),
            new Question("您小便时尿道有发热感、尿色浓（深）吗？", 5),
            new Question("您带下色黄（女性）或阴囊部位潮湿（男性）吗？", 5),
            new Question("您的皮肤在不知不觉中会出现青紫瘀斑（皮下出血）吗？", 6),
            new Question("您两颧部有细微红丝吗？", 6),
            new Question("您身体上有哪里疼痛吗？", 6),
            new Question("您面色晦暗或容易出现褐斑吗？", 6),
            new Question("您容易有黑眼圈吗？", 6),
            new Question("您口唇颜色偏暗吗？", 6),
            new Question("您容易精神紧张、焦虑不安吗？", 7),
            new Question("您多愁善感、感情脆弱吗？", 7),
            new Question("您容易感到害怕或受到惊吓吗？", 7),
            new Question("您胁肋部或乳房胀痛吗？", 7),
            new Question("您无缘无故叹气吗？", 7),
            new Question("您咽喉部有异物感，且吐之不出、咽之不下吗？", 7),
            new Question("您没有感冒时也会打喷嚏吗？", 8),
            new Question("您没有感冒时也会鼻塞、流鼻涕吗？", 8),
            new Question("您有因季节变化、温度变化或异味等原因而咳喘的现象吗？", 8),
            new Question("您容易过敏（对药物、食物、气味、花粉或在季节交替、气候变化时）吗？", 8),
            new Question("您的皮肤容易起荨麻疹（风团、风疹块、风疙瘩）吗？", 8),
            new Question("您的皮肤因过敏出现过紫癜（紫红色瘀点、瘀斑）吗？", 8),
            new Question("您的皮肤一抓就红，并出现抓痕吗？", 8),
    };

    /** 每题的得分 1–5，0 为未答 */
    int[] answers = new int[QUESTIONS.length];
    /**
     * Current question, 0 to QUESTIONS.length - 1. It only moves one step at a time, forward
     * through an answer or back through btn_cancel.
     */
    int index;

    private TextView cout;
    private TextView question;
    private LinearLayout options;
    private View questionLayout;
    private View resultLayout;
    private TextView result;
    private TextView details;
    private View previous;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secend_new_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        cout = findViewById(R.id.cout);
        question = findViewById(R.id.detail_title);
        options = findViewById(R.id.check_layout);
        questionLayout = findViewById(R.id.content_layout);
        resultLayout = findViewById(R.id.details_layout);
        result = findViewById(R.id.tv_result);
        details = findViewById(R.id.content_text);
        previous = findViewById(R.id.btn_cancel);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        previous.setOnClickListener(this);
        findViewById(R.id.again).setOnClickListener(this);
        // The tag i + 1 is the score, so OPTIONS must stay ordered from 1 to 5.
        for (int i = 0; i < OPTIONS.length; i++) {
            TextView option = new TextView(this);
            option.setText(OPTIONS[i]);
            option.setTextSize(16);
            option.setGravity(Gravity.CENTER);
            option.setTag(i + 1);
            option.setOnClickListener(this::onOptionClick);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(46));
            lp.topMargin = DensityUtil.dip2px(10);
            options.addView(option, lp);
        }
        showQuestion();
    }

    private void showQuestion() {
        questionLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        cout.setText((index + 1) + "/" + QUESTIONS.length);
        question.setText(QUESTIONS[index].text);
        previous.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            // On going back, the earlier answer is shown highlighted.
            boolean chosen = answers[index] == i + 1;
            option.setBackgroundColor(chosen ? ContextCompat.getColor(this, R.color.common_botton_bar_blue) : 0xFFF5F5F5);
            option.setTextColor(chosen ? 0xFFFFFFFF : 0xFF333333);
        }
    }

    /** 选一个答案：记下得分，进入下一题；最后一题答完出结果 */
    private void onOptionClick(View v) {
        // A revisited question has its score overwritten. Answering the last question again
        // repeats showResult, including the save.
        answers[index] = (Integer) v.getTag();
        if (index < QUESTIONS.length - 1) {
            index++;
            showQuestion();
        } else {
            showResult();
        }
    }

    private void showResult() {
        // index can only reach the last question by answering each one before it, so every entry
        // here is 1–5.
        int[] scores = score(answers);
        String[] verdicts = judge(scores);
        questionLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        result.setText(conclusion(scores));
        StringBuilder sb = new StringBuilder();
        for (int t = 0; t < TYPES.length; t++) {
            sb.append(TYPES[t]).append("  ").append(scores[t]).append("分  ").append(verdicts[t]);
            if (t < TYPES.length - 1) {
                sb.append('\n');
            }
        }
        details.setText(sb);
        save(scores);
    }

    /**
     * 九种体质的转化分：原始分为该体质各条目得分之和（反向条目记 6 - 得分），
     * 转化分 = (原始分 - 条目数) / (条目数 × 4) × 100，四舍五入
     */
    static int[] score(int[] answers) {
        // Worked example for 气虚质 (8 items), all answered 3: raw 24, (24 - 8) × 100 / 32 = 50. All
        // 1 gives 0 and all 5 gives 100. Every type has items, so count is never 0.
        int[] raw = new int[TYPES.length];
        int[] count = new int[TYPES.length];
        for (int q = 0; q < QUESTIONS.length; q++) {
            for (int code : QUESTIONS[q].types) {
                int type = code & ~REVERSE;
                // Reverse scoring: an answer of 1 counts 5, and an answer of 5 counts 1.
                raw[type] += (code & REVERSE) != 0 ? 6 - answers[q] : answers[q];
                count[type]++;
            }
        }
        int[] scores = new int[TYPES.length];
        for (int t = 0; t < TYPES.length; t++) {
            // Half values round up. Example: 特禀质 has 7 items, and raw 8 gives 100 / 28 = 3.57,
            // which rounds to 4.
            scores[t] = (int) Math.round((raw[t] - count[t]) * 100.0 / (count[t] * 4));
        }
        return scores;
    }

    /**
     * 判定：平和质转化分 ≥ 60 且其他八种都 < 30 为“是”，都 < 40 为“基本是”，否则“否”；
     * 偏颇体质 ≥ 40 为“是”，30–39 为“倾向是”，< 30 为“否”
     */
    static String[] judge(int[] scores) {
        String[] verdicts = new String[TYPES.length];
        // Starting at 0 is enough because transformed scores are never below 0.
        int maxOther = 0;
        for (int t = 0; t < TYPES.length; t++) {
            if (t != PINGHE) {
                maxOther = Math.max(maxOther, scores[t]);
                verdicts[t] = scores[t] >= 40 ? "是" : scores[t] >= 30 ? "倾向是" : "否";
            }
        }
        // A 平和质 score of 60 or more is still "否" when any other type reaches 40.
        if (scores[PINGHE] >= 60 && maxOther < 30) {
            verdicts[PINGHE] = "是";
        } else if (scores[PINGHE] >= 60 && maxOther < 40) {
            verdicts[PINGHE] = "基本是";
        } else {
            verdicts[PINGHE] = "否";
        }
        return verdicts;
    }

    /** 结论：平和质（是/基本是），或判为“是”的偏颇体质（按分数从高到低），另列“倾向是”的体质 */
    static String conclusion(int[] scores) {
        // Recomputed from the scores, giving the same verdicts as in showResult.
        String[] verdicts = judge(scores);
        // For a balanced result, tendencies of other types (30–39, allowed by "基本是") are left out
        // of the conclusion.
        if (!"否".equals(verdicts[PINGHE])) {
            return "是".equals(verdicts[PINGHE]) ? "您的体质：平和质" : "您的体质：基本是平和质";
        }
        List<Integer> yes = new ArrayList<>();
        List<Integer> tend = new ArrayList<>();
        for (int t = 0; t < TYPES.length; t++) {
            if (t == PINGHE) {
                continue;
            }
            if ("是".equals(verdicts[t])) {
                yes.add(t);
            } else if ("倾向是".equals(verdicts[t])) {
                tend.add(t);
            }
        }
        // Subtraction cannot overflow for scores of 0–100. The sort is stable, so ties keep TYPES
        // order.
        yes.sort((a, b) -> scores[b] - scores[a]);
        tend.sort((a, b) -> scores[b] - scores[a]);
        StringBuilder sb = new StringBuilder();
        if (!yes.isEmpty()) {
            sb.append("您的体质：").append(names(yes));
        }
        if (!tend.isEmpty()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("倾向体质：").append(names(tend));
        }
        // Reached when 平和质 is "否" and every other type is below 30. Example: 平和质 55 with all
        // others under 30.
        return sb.length() > 0 ? sb.toString() : "未能判定体质，建议复测";
    }

    private static String names(List<Integer> types) {
        StringBuilder sb = new StringBuilder();
        for (int t : types) {
            if (sb.length() > 0) {
                sb.append('、');
            }
            sb.append(TYPES[t]);
        }
        return sb.toString();
    }

    /** 已登录时保存测评结果（savePatient）；未登录只在本机显示 */
    private void save(int[] scores) {
        LoginUser.DatasBean user = FileUtils.getLoginUser(MyApplication.sAppContext);
        // Both the login flag and a stored user are needed. Otherwise the result stays on this
        // screen only.
        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false) || user == null) {
            return;
        }
        SavePatientRequest request = new SavePatientRequest();
        request.setUserId(String.valueOf(user.getId()));
        request.setPhone(user.getPhone());
        request.setHealthRecordId(user.getHealthRecordId());
        // Sends the same conclusion text that is shown on screen.
        request.setConstitution(conclusion(scores));
        List<QuestionAnswerRequest> list = new ArrayList<>();
        for (int t = 0; t < TYPES.length; t++) {
            QuestionAnswerRequest answer = new QuestionAnswerRequest();
            // sonTypeId is the TYPES index + 1, so TYPES order must not change.
            answer.setSonTypeId(t + 1);
            answer.setScores(scores[t]);
            list.add(answer);
        }
        request.setScores(list);
        showLoading();
        addSubscription(NetBaseUtil.getInstance().savePatient(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SavePatientResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("测评结果保存失败");
                    }

                    @Override
                    public void onNext(SavePatientResponse response) {
                        hideLoading();
                        ToastUtil.getInstance(response.getResp_code() == 0 ? "测评结果已保存" : response.getResp_msg());
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.btn_cancel) {
            // Going back keeps every answer. Only the shown question changes.
            if (index > 0) {
                index--;
                showQuestion();
            }
        } else if (id == R.id.again) {
            // Clears every answer and starts again from the first question.
            answers = new int[QUESTIONS.length];
            index = 0;
            showQuestion();
        }
    }
}
