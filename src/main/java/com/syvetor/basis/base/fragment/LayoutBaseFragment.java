/*
 * Subclasses supply only a layout resource id, and onCreateView inflates that layout as the
 * fragment's whole view.
 */
package com.syvetor.basis.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment whose view is one layout, {@link #layoutResID()}. */
public abstract class LayoutBaseFragment extends Fragment {

    public abstract int layoutResID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is passed only so the layout root's parameters resolve
        // against it.
        return inflater.inflate(layoutResID(), container, false);
    }
}
