/*
 * Supervision-entry form for the home tab. Its type and target adapters are built on every call
 * from results kept in static fields of HomeFragments. A chosen type, the final submit and a
 * cancel are each passed on to HomeluruUtils.
 */
package com.app.jiaoyugongyu.tool;

import android.widget.BaseAdapter;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.Home.adapter.HomeFangshiAdapter;
import com.app.jiaoyugongyu.Fragment.Home.adapter.HomeNameAdapter;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeluruUtils;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;

/**
 * Supervision entry from the home tab. Types come from HomeFragments.homefangshiResult; a chosen
 * type asks HomeFragments for its targets, which land in HomeFragments.homeTargetResult.
 */
public class HomeLuruDialogFragment extends FormDialogFragment {

    @Override
    protected String title() {
        return "督导录入";
    }

    @Override
    protected BaseAdapter typeAdapter() {
        // A new adapter on every tap, filled from whatever result is stored at that moment. Before
        // the first result arrives it is empty.
        HomeFangshiAdapter adapter = new HomeFangshiAdapter(getContext());
        if (HomeFragments.homefangshiResult != null) {
            adapter.setResults(HomeFragments.homefangshiResult.data);
        }
        return adapter;
    }

    @Override
    protected BaseAdapter targetAdapter() {
        // Never null, so FormDialogFragment always shows the target row. Targets loaded after a
        // type is chosen appear on the next target tap, because each tap calls this again.
        HomeNameAdapter adapter = new HomeNameAdapter(getContext());
        if (HomeFragments.homeTargetResult != null) {
            adapter.setResults(HomeFragments.homeTargetResult.data);
        }
        return adapter;
    }

    @Override
    protected boolean hasScore() {
        // No score box, so the score that FormDialogFragment passes is always "".
        return false;
    }

    @Override
    protected String idOf(Object item) {
        // The two lists hold different bean types, and instanceof tells them apart. Any item that
        // is not a type bean is cast as a target bean.
        return item instanceof HomefangshiResult.DataBean ? ((HomefangshiResult.DataBean) item).getId() : ((HomeTargetResult.DataBean) item).getId();
    }

    @Override
    protected String nameOf(Object item) {
        return item instanceof HomefangshiResult.DataBean ? ((HomefangshiResult.DataBean) item).getName() : ((HomeTargetResult.DataBean) item).getName();
    }

    @Override
    protected void onTypeChosen(String typeId) {
        HomeluruUtils.onTypeChosen(typeId);
    }

    @Override
    protected void submit(String time, String targetId, String typeId, String score, String content) {
        // The score argument is dropped, and HomeluruUtils receives only time, target, type and
        // content.
        HomeluruUtils.submit(time, targetId, typeId, content);
    }

    @Override
    protected void cancel() {
        // Reports the cancel to HomeluruUtils before FormDialogFragment closes the dialog.
        HomeluruUtils.onCancel();
    }
}
