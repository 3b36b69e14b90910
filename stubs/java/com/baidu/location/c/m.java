// Stand-in for the Baidu location SDK's internal (obfuscated) class com.baidu.location.c.m, whose
// static e() the app calls on API 28+ before using location. The real method belongs to the
// native SDK's set-up; the stand-in SDK needs no set-up, so it has nothing to do.
package com.baidu.location.c;

public class m {
    public static void e() {
    }
}
