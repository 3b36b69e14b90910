// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): torch modes.
package com.king.zxing.camera;

public enum FrontLightMode {
    /** Always on. */
    ON,
    /** On when the light sensor reads dark, off when it reads bright. */
    AUTO,
    /** Always off. */
    OFF
}
