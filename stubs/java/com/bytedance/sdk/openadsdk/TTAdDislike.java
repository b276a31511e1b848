// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
