/*
 * Sets up the shared FormDialogFragment form for supervision entry. Each time an adapter is built,
 * it reads the type and target lists from static fields on Supervision_RecordActivity. Choosing a
 * type, submitting and cancelling are all passed to CallDudaoUtils. The form asks for no score, so
 * submit drops the score argument before calling CallDudaoUtils.
 */
package com.app.jiaoyugongyu.tool;

import android.widget.BaseAdapter;

import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervision_RecordActivity;
import com.app.jiaoyugongyu.Fragment.Task.adapter.FangshiAdapter;
import com.app.jiaoyugongyu.Fragment.Task.adapter.SuperviseAdapter;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.wigth.CallDudaoUtils;

/**
 * Supervision entry from the records screen. Types come from Supervision_RecordActivity.fangshi;
 * a chosen type asks the screen for its targets, which land in Supervision_RecordActivity.supervise.
 */
public class LuruDialogFragment extends FormDialogFragment {

    @Override
    protected String title() {
        return "督导录入";
    }

    @Override
    protected BaseAdapter typeAdapter() {
        FangshiAdapter adapter = new FangshiAdapter(getContext());
        // A null fangshi leaves the adapter with no results set instead of failing, and the same
        // holds for supervise below.
        if (Supervision_RecordActivity.fangshi != null) {
            adapter.setResults(Supervision_RecordActivity.fangshi.data);
        }
        return adapter;
    }

    @Override
    protected BaseAdapter targetAdapter() {
        SuperviseAdapter adapter = new SuperviseAdapter(getContext());
        if (Supervision_RecordActivity.supervise != null) {
            adapter.setResults(Supervision_RecordActivity.supervise.data);
        }
        return adapter;
    }

    @Override
    protected boolean hasScore() {
        return false;
    }

    @Override
    protected String idOf(Object item) {
        // Items come from either adapter, so the instanceof test picks the bean class. Anything
        // that is not a FangshiResult.DataBean is cast to supervise_create.DataBean, which throws
        // ClassCastException if the item is neither; nameOf below works the same way.
        return item instanceof FangshiResult.DataBean ? ((FangshiResult.DataBean) item).getId() : ((supervise_create.DataBean) item).getId();
    }

    @Override
    protected String nameOf(Object item) {
        return item instanceof FangshiResult.DataBean ? ((FangshiResult.DataBean) item).getName() : ((supervise_create.DataBean) item).getName();
    }

    @Override
    protected void onTypeChosen(String typeId) {
        CallDudaoUtils.onTypeChosen(typeId);
    }

    @Override
    protected void submit(String time, String targetId, String typeId, String score, String content) {
        // score is not forwarded because hasScore returns false for this form. targetId comes
        // before typeId, matching the order CallDudaoUtils.submit takes.
        CallDudaoUtils.submit(time, targetId, typeId, content);
    }

    @Override
    protected void cancel() {
        CallDudaoUtils.onCancel();
    }
}
