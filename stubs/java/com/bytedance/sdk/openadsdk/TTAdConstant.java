// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
