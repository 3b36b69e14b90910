package com.sybera.com.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Fragment.QuestionnaireFragment;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** The TCM constitution questionnaire: the questionnaire list, answering, scoring and saving. */
@RunWith(RobolectricTestRunner.class)
public class SecondNewActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /** The questionnaire list as a screen shows it; tapping its row starts the questionnaire. */
    private SecondNewActivity openFromList() {
        // A bare FragmentActivity hosts the fragment. commitNow makes its views exist before the
        // list is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionnaireFragment()).commitNow();
        ListView list = host.findViewById(R.id.recycle);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("中医测评", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SecondNewActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so whatever the row put in the extras reaches the
        // questionnaire.
        SecondNewActivity q = Robolectric.buildActivity(SecondNewActivity.class, next).setup().get();
        AppStart.settle();
        return q;
    }

    /**
     * Scores are 1-based: score 1 taps the first choice. A tap also moves on to the next question,
     * as the counter checks below show.
     */
    private static void answer(SecondNewActivity q, int score) {
        ((ViewGroup) q.findViewById(R.id.check_layout)).getChildAt(score - 1).performClick();
    }

    private static String text(SecondNewActivity q, int id) {
        return ((TextView) q.findViewById(id)).getText().toString();
    }

    /**
     * This compares the raw code, so an entry carrying the REVERSE flag would not count as 气虚
     * here.
     */
    private static boolean isQiXu(int question) {
        for (int code : SecondNewActivity.QUESTIONS[question].types) {
            if (code == 1) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void olderQuestionnaireListOpensTheSameQuestionnaire() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.sybera.com.Fragment.WenjuanFragment()).commitNow();
        ListView list = host.findViewById(R.id.recycle);
        assertEquals("中医测评", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString());
        list.performItemClick(null, 0, 0);
        assertEquals(SecondNewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionnaireIsAnsweredScoredAndSaved() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        SecondNewActivity q = openFromList();
        assertEquals("1/60", text(q, R.id.cout));
        assertEquals("您精力充沛吗？", text(q, R.id.detail_title));
        // "经常" on every 气虚 item, "没有" on the rest
        for (int i = 0; i < 60; i++) {
            answer(q, isQiXu(i) ? 4 : 1);
        }
        AppStart.settle();

        assertEquals(View.VISIBLE, q.findViewById(R.id.details_layout).getVisibility());
        assertEquals("您的体质：气虚质", text(q, R.id.tv_result));
        // Eight 气虚 items at 4 each give (32 − 8) / (8 × 4) × 100 = 75. 平和 at 56 is under 60, so it
        // is 否.
        assertTrue(text(q, R.id.content_text).contains("气虚质  75分  是"));
        assertTrue(text(q, R.id.content_text).contains("平和质  56分  否"));
        assertEquals("测评结果已保存", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> saved = server.store().rows("patients");
        assertEquals(1, saved.size());
        assertEquals("您的体质：气虚质", saved.get(0).get("constitution"));
        assertEquals("13800000000", saved.get(0).get("phone"));
        List<?> scores = (List<?>) saved.get(0).get("scores");
        // There is one score per type, nine in all. The 气虚 entry at index 1 is sent with sonTypeId
        // 2.
        assertEquals(9, scores.size());
        assertEquals(2, ((Number) ((Map<?, ?>) scores.get(1)).get("sonTypeId")).intValue());
        assertEquals(75, ((Number) ((Map<?, ?>) scores.get(1)).get("scores")).intValue());
    }

    @Test
    public void backKeepsEarlierAnswersAndAgainStartsOverWithoutLoginNothingIsSaved() {
        SecondNewActivity q = openFromList();
        // On the first question there is nothing to go back to.
        assertEquals(View.INVISIBLE, q.findViewById(R.id.btn_cancel).getVisibility());
        answer(q, 3);
        answer(q, 5);
        assertEquals("3/60", text(q, R.id.cout));
        q.findViewById(R.id.btn_cancel).performClick();
        assertEquals("2/60", text(q, R.id.cout));
        assertEquals(5, q.answers[1]);
        // The back press left the counter at 2/60, so 59 more taps cover answers 2 to 60.
        for (int i = 1; i < 60; i++) {
            answer(q, 3);
        }
        AppStart.settle();
        // every item "有时": 50 everywhere, so all eight biased types count and 平和质 does not
        assertTrue(text(q, R.id.tv_result).startsWith("您的体质："));
        assertTrue(text(q, R.id.content_text).contains("平和质  50分  否"));
        // Nobody is logged in, so the result is shown but no row is stored.
        assertTrue(server.store().rows("patients").isEmpty());

        q.findViewById(R.id.again).performClick();
        assertEquals(View.VISIBLE, q.findViewById(R.id.content_layout).getVisibility());
        assertEquals("1/60", text(q, R.id.cout));
        assertEquals(0, q.answers[0]);
    }

    @Test
    public void itemsPerTypeFollowTheStandard() {
        int[] count = new int[9];
        for (SecondNewActivity.Question question : SecondNewActivity.QUESTIONS) {
            for (int code : question.types) {
                // Masking off REVERSE counts reverse-scored items under their own type.
                count[code & ~SecondNewActivity.REVERSE]++;
            }
        }
        assertEquals(60, SecondNewActivity.QUESTIONS.length);
        // The counts add up to 66 over 60 questions, so some questions belong to two types.
        assertArrayEquals(new int[]{8, 8, 7, 8, 8, 6, 7, 7, 7}, count);
    }

    @Test
    public void scoresConvertWithReverseItems() {
        int[] none = new int[60];
        Arrays.fill(none, 1);
        // "没有" everywhere: the six reverse-scored 平和 items count 5, so 平和质 is 75 and the rest 0
        assertArrayEquals(new int[]{75, 0, 0, 0, 0, 0, 0, 0, 0}, SecondNewActivity.score(none));
        int[] always = new int[60];
        Arrays.fill(always, 5);
        // With 5 everywhere, the six reverse 平和 items score 1 each: (6 + 2 × 5 − 8) / 32 × 100 =
        // 25.
        assertArrayEquals(new int[]{25, 100, 100, 100, 100, 100, 100, 100, 100}, SecondNewActivity.score(always));
    }

    @Test
    public void judgementThresholds() {
        // For 平和 to be 是, it needs 60 with every other type under 30; with every other type under
        // 40 it is 基本是. Any other type is 是 from 40 and 倾向是 from 30.
        assertArrayEquals(new String[]{"是", "否", "否", "否", "否", "否", "否", "否", "否"},
                SecondNewActivity.judge(new int[]{60, 29, 0, 0, 0, 0, 0, 0, 0}));
        assertArrayEquals(new String[]{"基本是", "倾向是", "否", "否", "否", "否", "否", "否", "否"},
                SecondNewActivity.judge(new int[]{65, 30, 0, 0, 0, 0, 0, 0, 0}));
        // 平和 at 80 is still 否 once any other type reaches 40.
        assertArrayEquals(new String[]{"否", "是", "倾向是", "否", "否", "否", "否", "否", "否"},
                SecondNewActivity.judge(new int[]{80, 40, 39, 0, 0, 0, 0, 0, 0}));
        assertEquals("否", SecondNewActivity.judge(new int[]{59, 0, 0, 0, 0, 0, 0, 0, 0})[0]);
    }

    @Test
    public void conclusionNamesTypesByScore() {
        assertEquals("您的体质：平和质", SecondNewActivity.conclusion(new int[]{75, 0, 0, 0, 0, 0, 0, 0, 0}));
        assertEquals("您的体质：基本是平和质", SecondNewActivity.conclusion(new int[]{65, 35, 0, 0, 0, 0, 0, 0, 0}));
        // Types judged 是 are listed by score, highest first. 倾向 types follow on a line of their
        // own.
        assertEquals("您的体质：阳虚质、气虚质\n倾向体质：气郁质",
                SecondNewActivity.conclusion(new int[]{10, 42, 70, 0, 0, 0, 0, 31, 0}));
        assertEquals("倾向体质：特禀质", SecondNewActivity.conclusion(new int[]{50, 0, 0, 0, 0, 0, 0, 0, 33}));
        // No verdict is reached: 平和 is under 60 and no other type reaches 30.
        assertEquals("未能判定体质，建议复测", SecondNewActivity.conclusion(new int[]{40, 10, 0, 0, 0, 0, 0, 0, 0}));
    }
}
