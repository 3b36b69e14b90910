package com.sybera.com.Activity;

/**
 * 调查问卷页（健康资讯、通知列表中 ctype 为 2 的条目，extra "data" 为 NewsInfo.DataBean）：
 * 与新闻列表的问卷页 SurveyActivity2 同一页面，打开条目内容中的问卷地址。
 */
public class DiaochaActivity2 extends SurveyActivity2 {
}
