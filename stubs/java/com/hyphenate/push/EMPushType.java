// Stand-in for Hyphenate (Easemob) chat SDK's com.hyphenate.push.EMPushType: the kind of vendor
// push service a token belongs to. The app names the type only in PushListener callbacks; the
// stand-in has no vendor push service, so no constant is needed yet.
package com.hyphenate.push;

public enum EMPushType {
}
