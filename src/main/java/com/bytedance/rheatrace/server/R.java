package com.bytedance.rheatrace.server;

public final class R {
    private R() { }
}
