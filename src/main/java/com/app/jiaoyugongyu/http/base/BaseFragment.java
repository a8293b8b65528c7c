/*
 * Fragment base that inflates the subclass's layout, hands the view to bindContentViewId to find
 * its widgets, then in onViewCreated asks the subclass to make its presenter and attaches it. The
 * presenter lives as long as the view and is detached in onDestroyView.
 */
package com.app.jiaoyugongyu.http.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab pages. createPresenter() sets mPresenter, which is attached in
 * onViewCreated before the subclass body uses it, and detached when the view goes away.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;

    protected abstract void createPresenter();

    protected abstract int bindContentLayout();

    protected abstract void bindContentViewId(@NonNull View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no view. The framework then does not call onViewCreated, so no
        // presenter is created or attached.
        if (bindContentLayout() == 0) {
            return null;
        }
        View view = inflater.inflate(bindContentLayout(), container, false);
        bindContentViewId(view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses must assign mPresenter here. If they leave it null, the attach and detach
        // steps are skipped.
        createPresenter();
        if (mPresenter != null) {
            mPresenter.onViewAttached(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching here rather than in onDestroy ties the presenter to the view. When the view is
        // recreated, for example on return from the back stack, createPresenter runs again.
        if (mPresenter != null) {
            mPresenter.onViewDetached();
        }
        super.onDestroyView();
    }
}
