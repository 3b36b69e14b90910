// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseCommonUtils (Easemob's chat UI library, not
// served here): message helpers.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {
    /**
     * A text message carrying a big expression (sticker): its text plus the attributes
     * em_is_big_expression=true and em_expression_id.
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        return message;
    }
}
