/*
 * Stand-in for the camera screen: the camera device is not rebuilt here, so the screen shows a
 * plain placeholder where the preview goes.
 */
package com.melrator.tradutor.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrator.tradutor.android.app.R;

/**
 * Shows fragment_camera as it is: onCreateView inflates without inflateUi, so no views are
 * injected, and initUi, initListeners and initData never run.
 */
public class CameraFragment extends AbstractFragment {

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    protected String getName() {
        // Used as the name of the back-stack entry pushed when this screen opens another.
        return "cameraFragment";
    }

    @Override
    protected void initUi(View rootView) {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}
