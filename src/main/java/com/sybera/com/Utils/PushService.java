/*
 * Subclass of the JPush common service that adds no members or overrides.
 */
package com.sybera.com.Utils;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
