/*
 * Shows web content through the shared web-view fragment base, reachable by a router path, with
 * its own layout, and after the base sets up its web view, gives the video-specific web view a
 * reference back to this fragment.
 */
package com.syvetor.answer.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.syvetor.answer.R;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.web.CommonWebViewFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.StringDecoder2;

@Route(path = "/Answer/AnswerMainFragment")
public class VideoWebViewFragment extends CommonWebViewFragment {

    private VideoInitBean getVideoInitBean() {

        byte tkbyte[] = {};
        byte ckbyte[] = {};


        // Turns the two byte arrays into a JSON string, which fastjson then maps onto
        // VideoInitBean.
        String initObj = StringDecoder2.decode(tkbyte, ckbyte);

        return JSON.parseObject(initObj, VideoInitBean.class);
    }


    @Override
    public void initWebView(@NonNull View view) {
        // The base setup runs first, so the type check below sees the web view it prepared.
        super.initWebView(view);

        // Any other QuanWebView type is left as is, and the cast only runs when it cannot fail.
        if (mQuanWebView instanceof VideoQuanWebView) {
            ((VideoQuanWebView) mQuanWebView).setParentFragment(VideoWebViewFragment.this);
        }
    }

    @Override
    public int layoutResID() {
        // Layout resource handed to the base class for this fragment.
        return R.layout.web_video_fragment_webview;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



    }

}
