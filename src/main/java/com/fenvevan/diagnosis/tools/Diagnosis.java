/*
 * Looks up result text for a check code and measured value from the Healthcheckevaluations.xml
 * resource beside this class. Each public overload calls a matchingEvaluation that reparses the
 * whole file through getDiagnosisFromXML, keeps rules of the caller's sex or sex 9, and returns
 * the first rule that fits, with "--" when none does. The string overload matches maxvalue
 * exactly, the float one uses (min, max], and the multi-parameter one checks extra values first,
 * then [min, max) or a band around maxvalue. Body age combines two single-value lookups.
 */
package com.fenvevan.diagnosis.tools;

import com.fenvevan.diagnosis.bean.Healthcheckevaluation;
import com.fenvevan.diagnosis.params.CheckCodeMultiParams;
import com.fenvevan.diagnosis.params.CheckCodeSingleness;
import com.fenvevan.diagnosis.params.DiagnosisConfigParams;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Diagnosis {
	/**
	 * 按取值匹配诊断结果
	 * @param checkCode 诊断项目的checkCode
	 * @param values 检测值
	 * @param sex_id 男性1/女性2/男女通用9
	 * @return 诊断结果, 没有匹配时返回"--"
	 */
	public static String matchingIndexResult(String checkCode,String values,int sex_id) {
		Healthcheckevaluation healthcheckevaluation = matchingEvaluation(checkCode,values,sex_id);
		return healthcheckevaluation==null?"--":healthcheckevaluation.getEvaluationResult();
	}
	
	/**
	 * 按数值区间匹配诊断结果
	 * @param checkCode 诊断项目的checkCode
	 * @param value 检测值
	 * @param sex_id 男性1/女性2/男女通用9
	 * @return 诊断结果, 没有匹配时返回"--"
	 */
	public static String matchingIndexResult(String checkCode,float value,int sex_id) {
		// Boxing selects the Float overload, which tests (min, max] rather than the
		// multi-parameter rules.
		Healthcheckevaluation healthcheckevaluation = matchingEvaluation(checkCode,Float.valueOf(value),sex_id);
		return healthcheckevaluation==null?"--":healthcheckevaluation.getEvaluationResult();
	}
	
	/**
	 * 多参数匹配诊断结果, body_age 时计算身体年龄
	 * @param checkCode 诊断项目的checkCode
	 * @param value 检测值
	 * @param sex_id 男性1/女性2/男女通用9
	 * @param values 附加参数
	 * @return 诊断结果, 没有匹配时返回"--"
	 */
	public static String matchingIndexResult(String checkCode,float value,int sex_id,float... values) {
		// body_age reads no rule of its own: value is the BMI and the two extras are age and the
		// IK-003 value.
		if (!CheckCodeMultiParams.body_age.equals(checkCode)) {
			Healthcheckevaluation healthcheckevaluation = matchingEvaluation(checkCode,value,sex_id,values);
			return healthcheckevaluation==null?"--":healthcheckevaluation.getEvaluationResult();
		}else{
			// A wrong count yields error text, not an exception.
			if (values.length!=2){
				return "参数的数量传入错误";
			}else {
				return calculateBodyAge(value, sex_id, values[0],values[1]);
			}
		}
		
	}
	/**
	 * 根据 IK-003 和 IA-005 的结果调整年龄得到身体年龄
	 * @param BMI
	 * @param sex_id
	 * @param age
	 * @param IK_003
	 */
	private static String calculateBodyAge(float BMI,int sex_id,float age,float IK_003) {
		// Starts from the age and adds or subtracts per result text; e.g. age 23 with IK-003 偏高
		// (+2) and BMI 超重 (+1) gives 26. Texts not listed leave the age unchanged.
		String IK_003_Result = matchingIndexResult(CheckCodeSingleness.IK_003, IK_003, sex_id);
		// Truncates toward zero, so 23.9 becomes 23.
		int diagnosis = Float.valueOf(age).intValue();
		if ("偏低".equals(IK_003_Result)) {
			diagnosis += 1;
		}
		if ("标准".equals(IK_003_Result)) {
			diagnosis -= 1;
		}
		if ("偏高".equals(IK_003_Result)) {
			diagnosis += 2;
		}
		if ("严重偏高".equals(IK_003_Result)) {
			diagnosis += 4;
		}
		
		// "--" means no rule matched, so no age is returned.
		if ("--".equals(IK_003_Result)) {
			return "参数传入错误";
		}
		
		String IA_005_Result = matchingIndexResult(CheckCodeSingleness.IA_005, BMI, sex_id);
		if ("体重过轻".equals(IA_005_Result)) {
			diagnosis += 1;
		}
		if ("体重偏轻".equals(IA_005_Result)) {
			diagnosis += 2;
		}
		if ("体重正常".equals(IA_005_Result)) {
			diagnosis -= 1;
		}
		if ("超重".equals(IA_005_Result)) {
			diagnosis += 1;
		}
		if ("I度肥胖".equals(IA_005_Result)) {
			diagnosis += 2;
		}
		if ("II度肥胖".equals(IA_005_Result)) {
			diagnosis += 3;
		}
		if ("III度肥胖".equals(IA_005_Result)) {
			diagnosis += 4;
		}
		
		if ("--".equals(IA_005_Result)) {
			return "参数传入错误";
		}
		
		return Integer.valueOf(diagnosis).toString();
	}

	/**
	 * Band is maxvalue ± fluctuate·maxvalue; values on the edge count as normal, e.g. maxvalue 5:
	 * 3.9 low, 6 normal, 6.1 high.
	 */
	private static String changeResult(float v1, String v2) {
		float f = DiagnosisConfigParams.fluctuate * Float.valueOf(v2);
		if (v1 > Float.valueOf(v2) + f) {
			return "偏高";
		}
		if (v1 < Float.valueOf(v2) - f) {
			return "偏低";
		}
		return "正常";
	}

	/**
	 * Builds a fresh list for one check code on every call by streaming the XML. The last
	 * start-tag name is remembered and each text event is stored into the field of that name; a
	 * record starts when checkitem_code text equals the code and ends at evaluation_result, so
	 * that field must follow the others in each record.
	 */
	private static List<Healthcheckevaluation> getDiagnosisFromXML(String checkitem_code) {
		List<Healthcheckevaluation> healthcheckevaluations = new ArrayList<Healthcheckevaluation>();
		BufferedInputStream in = null;
		try {
			in = new BufferedInputStream(Diagnosis.class.getResourceAsStream("Healthcheckevaluations.xml"));
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);//打开名字空间: 默认情况下名字空间未打开
			XmlPullParser pullParser = factory.newPullParser();
			//指定输入源
			pullParser.setInput(in, "utf-8");
			Healthcheckevaluation healthcheckevaluation = null;
			boolean isMatching = false;
			String text;
			// Not cleared at end tags, so whitespace text between elements still carries the
			// previous name and must be filtered out.
			String tagName = null;
			int eventType = pullParser.getEventType(); 

			while (eventType != XmlPullParser.END_DOCUMENT) { 
				switch (eventType) { 
					case XmlPullParser.START_DOCUMENT:// 文档开始事件                          
						break; 
					case  XmlPullParser.START_TAG: // 开始元素事件 
						tagName = pullParser.getName(); 
						break; 
					case XmlPullParser.TEXT: 
						text =pullParser.getText(); 
						// Compared exactly, so surrounding whitespace inside the element prevents
						// a match.
						if ("checkitem_code".equals(tagName)) {
							if (checkitem_code.equals(text)) {
								healthcheckevaluation = new Healthcheckevaluation();
								healthcheckevaluation.setCheckitemCode(pullParser.getText());
								isMatching = true;
							}
						}
						if (isMatching&&"minvalue".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setMinvalue(pullParser.getText());
						}
						if (isMatching&&"maxvalue".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setMaxvalue(pullParser.getText());
						}
						if (isMatching&&"sex_id".equals(tagName)&&isEmpty(pullParser.getText())) {
							// A non-numeric sex_id throws NumberFormatException, which none of the
							// catch blocks handles.
							healthcheckevaluation.setSexId(Integer.valueOf(pullParser.getText()));
						}
						if (isMatching&&"firstValueMax".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setFirstValueMax(pullParser.getText());
						}
						if (isMatching&&"firstValueMin".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setFirstValueMin(pullParser.getText());
						}
						if (isMatching&&"secondValueMax".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setSecondValueMax(pullParser.getText());
						}
						if (isMatching&&"secondValueMin".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setSecondValueMin(pullParser.getText());
						}
						if (isMatching&&"evaluation_result".equals(tagName)&&isEmpty(pullParser.getText())) {
							healthcheckevaluation.setEvaluationResult(pullParser.getText());
							healthcheckevaluations.add(healthcheckevaluation);
							// Stops collecting until the next matching checkitem_code, so later
							// fields are not written into this rule.
							isMatching = false;//保证每个节点只解析一次
						}
						break; 
					default:
						break; 
				} 
				eventType = pullParser.next();//必须要写该句，否则为死循环
			}
			// Prints every rule found to stdout on each lookup.
			System.out.println(healthcheckevaluations.toString());
		} catch (FileNotFoundException e) {
			// On any parse or read error the rules gathered so far are still returned.
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// An empty list makes every caller return null and so "--".
		return healthcheckevaluations;
	}

	/**
	 * 去掉换行和制表符后是否还有内容 (有内容返回true)
	 */
	private static boolean isEmpty(String text) {
		// Only carriage returns, newlines and tabs are removed; text of spaces alone still counts
		// as content.
		text = text.replaceAll("\r|\n|\t", "");
		return text!=null&&!text.isEmpty();
	}

	/**
	 * @param checkitem_code 诊断项目对应参数
	 * @param values 检测值, 区间为 (minvalue, maxvalue]
	 * @param sex_id 男性1/女性2/男女通用9
	 */
	private static Healthcheckevaluation matchingEvaluation(String checkitem_code,Float values,int sex_id) {
		// Every rule for the code needs numeric minvalue and maxvalue and a sexId, since parsing
		// or unboxing a missing one throws.
		List<Healthcheckevaluation> healthcheckevaluations = getDiagnosisFromXML(checkitem_code);
		for (Healthcheckevaluation healthcheckevaluation : healthcheckevaluations) {
			
			// Lower bound exclusive, upper inclusive: with min 18.5 and max 24, 18.5 fails and 24
			// matches. The first fitting rule in file order wins.
			if (Float.valueOf(healthcheckevaluation.getMaxvalue())>=values
					&&Float.valueOf(healthcheckevaluation.getMinvalue())<values
					&&(healthcheckevaluation.getSexId()==sex_id||healthcheckevaluation.getSexId()==9)) {
				return healthcheckevaluation;
			}
		}
		return null;
	}
	
	private static Healthcheckevaluation matchingEvaluation(String checkitem_code,String values,int sex_id) {
		List<Healthcheckevaluation> healthcheckevaluations = getDiagnosisFromXML(checkitem_code);
		for (Healthcheckevaluation healthcheckevaluation : healthcheckevaluations) {
			// Exact, case-sensitive match against maxvalue, e.g. "+-"; minvalue is ignored.
			if (values.equals(healthcheckevaluation.getMaxvalue())
					&&(healthcheckevaluation.getSexId()==sex_id||healthcheckevaluation.getSexId()==9)) {
				return healthcheckevaluation;
			}
		}
		return null;
	}
	
	/**
	 * 多参数得到的 结果
	 * @param checkitem_code
	 * @param v1
	 * @param sex_id
	 * @param values
	 */
	private static Healthcheckevaluation matchingEvaluation(String checkitem_code,float v1,int sex_id, float[] values) {
		// One extra value is checked against the firstValue range; two extras check only values[1]
		// against the secondValue range; any other count skips extra checks.
		List<Healthcheckevaluation> healthcheckevaluations = getDiagnosisFromXML(checkitem_code);
		for (Healthcheckevaluation healthcheckevaluation : healthcheckevaluations) {
			if (!isSex(sex_id, healthcheckevaluation.getSexId())) {
				continue;
			}
			if (values.length==1) {
				if (!isRange(values[0], healthcheckevaluation.getFirstValueMin(), healthcheckevaluation.getFirstValueMax())) {
					continue;
				}
			}
			if (values.length==2) {
				if (!isRange(values[1], healthcheckevaluation.getSecondValueMin(), healthcheckevaluation.getSecondValueMax())) {
					continue;
				}
			}
			//判断性别和附加参数后, 判断检测值所在范围
			if (healthcheckevaluation.getMinvalue()==null||"".equals(healthcheckevaluation.getMinvalue())) {//没有min时以maxvalue为基准上下浮动判定
				// Overwrites the rule's own result text; the list is rebuilt on each call, so the
				// change does not carry over.
				healthcheckevaluation.setEvaluationResult(changeResult(v1,healthcheckevaluation.getMaxvalue()));
				return healthcheckevaluation;
			}
			// Here the lower bound is inclusive, unlike the float overload, so a value equal to
			// minvalue matches.
			if (isRange(v1, healthcheckevaluation.getMinvalue(), healthcheckevaluation.getMaxvalue())) {
				return healthcheckevaluation;
			}
		}
		return null;
	}

	/**
	 * Half-open [min, max): with 3.1 and 5.2, 3.1 is inside and 5.2 outside.
	 */
	private static boolean isRange(float v1, String minRange, String maxRange) {
		return Float.valueOf(minRange)<=v1&&Float.valueOf(maxRange)>v1;
	}

	/**
	 * sexId is unboxed from the rule, so a rule without sex_id throws here.
	 */
	private static boolean isSex(int sex_id, int sexId) {
		return sexId==sex_id||sexId==9;
	}
	 
}
