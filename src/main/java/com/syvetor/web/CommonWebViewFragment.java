/*
 * Binds a QuanWebView's life to the fragment. After the view is created, it finds the first one in
 * the layout and attaches a bridge with a QuanWebConfig built from the url argument and a new
 * QuanWebClient. onResume and onPause are forwarded, and onDestroyView detaches the container
 * before the fragment's own teardown; each step is skipped when the layout holds no QuanWebView.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.QuanWebClient;
import unnamed.QuanWebConfig;

/** A page fragment: its layout holds a {@link QuanWebView}, which loads the page named by {@link #KEY_URL}. */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {

    public static final String KEY_URL = "url";

    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
    }

    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
        if (mQuanWebView != null) {
            // No arguments, or no url key, gives a null url.
            String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
            mQuanWebView.attachJsBridge(new QuanWebConfig(url), new QuanWebClient());
        }
    }

    /**
     * Checks the view itself before its children, then searches the children in order, depth
     * first, so a match inside the first child's subtree wins over a direct second child.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            mQuanWebView.onDetach();
        }
        super.onDestroyView();
    }
}
