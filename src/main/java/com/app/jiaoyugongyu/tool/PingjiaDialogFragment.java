/*
 * Sets up FormDialogFragment for evaluation. Types come from
 * Supervisor_evaluationActivity.fangshi, no target list is given, and a score field is shown.
 * EvaluationUtils.submit receives time, type, score and content, without the target id.
 */
package com.app.jiaoyugongyu.tool;

import android.widget.BaseAdapter;

import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervisor_evaluationActivity;
import com.app.jiaoyugongyu.Fragment.Task.adapter.PingjiaFangshiAdapter;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.wigth.EvaluationUtils;

/**
 * Evaluation form: the guidance mode from Supervisor_evaluationActivity.fangshi, a date, a score
 * and the content.
 */
public class PingjiaDialogFragment extends FormDialogFragment {

    @Override
    protected String title() {
        return "评价";
    }

    @Override
    protected BaseAdapter typeAdapter() {
        PingjiaFangshiAdapter adapter = new PingjiaFangshiAdapter(getContext());
        if (Supervisor_evaluationActivity.fangshi != null) {
            adapter.setResults(Supervisor_evaluationActivity.fangshi.data);
        }
        return adapter;
    }

    @Override
    protected BaseAdapter targetAdapter() {
        // Returning null means the form offers no target choice. idOf and nameOf cast every item
        // to FangshiResult.DataBean, so they rely on the type list being the only one shown.
        return null;
    }

    @Override
    protected boolean hasScore() {
        return true;
    }

    @Override
    protected String idOf(Object item) {
        return ((FangshiResult.DataBean) item).getId();
    }

    @Override
    protected String nameOf(Object item) {
        return ((FangshiResult.DataBean) item).getName();
    }

    /**
     * Left empty because there is no target list for a type choice to reload.
     */
    @Override
    protected void onTypeChosen(String typeId) {
    }

    @Override
    protected void submit(String time, String targetId, String typeId, String score, String content) {
        EvaluationUtils.submit(time, typeId, score, content);
    }
}
