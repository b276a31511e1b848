// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
