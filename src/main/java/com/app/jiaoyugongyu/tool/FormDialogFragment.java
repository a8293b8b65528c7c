/*
 * Shared entry and evaluation form. Subclasses supply the title, the type and target adapters,
 * item id and name lookup, and what submit and cancel do. One hidden list shows either the types
 * or the targets, and choosingType records which one it holds, so a tap fills the right field.
 * Choosing a type clears the target and calls onTypeChosen so the subclass can load that type's
 * targets. Submit passes the stored ids, the picked date and the trimmed texts to submit, then
 * closes.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.R;
import com.example.liangmutian.mypicker.DatePickerDialogs;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.List;

/**
 * Form of the entry and evaluation dialogs: a type picked from a list, a target of that type
 * when the form has one, a date, a score when the form has one, and the content.
 */
public abstract class FormDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView Form_Tv_type, Form_Tv_target, Form_Tv_time;
    private EditText Form_Ed_score, Form_Ed_content;
    private ListView Form_Lv_options;
    /**
     * All three start empty. If the user never picks one, submit receives "" for it.
     */
    private String typeId = "", targetId = "", time = "";
    /**
     * Set by the last tap on the type row (true) or the target row (false). It tells the list
     * listener which pair of fields to fill.
     */
    private boolean choosingType;

    /**
     * Text for the title row.
     */
    protected abstract String title();

    /**
     * Called on every tap of the type row, and each result replaces the list's adapter.
     */
    protected abstract BaseAdapter typeAdapter();

    /** Adapter of the targets of the chosen type, or null when the form has no target. */
    protected abstract BaseAdapter targetAdapter();

    /**
     * False hides the score box. submit then still gets "" as score, because the box is read
     * either way.
     */
    protected abstract boolean hasScore();

    /**
     * Called on items from both lists, so it has to handle a type item as well as a target item.
     */
    protected abstract String idOf(Object item);

    protected abstract String nameOf(Object item);

    /**
     * Called after typeId is set and the target is cleared.
     */
    protected abstract void onTypeChosen(String typeId);

    /**
     * The order is time, targetId, typeId. Several arguments are strings, so a mix-up does not
     * show at compile time.
     */
    protected abstract void submit(String time, String targetId, String typeId, String score, String content);

    /**
     * Hook for the cancel button. It does nothing by default.
     */
    protected void cancel() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_form, container, false);
        ((TextView) view.findViewById(R.id.Form_Tv_title)).setText(title());
        Form_Tv_type = view.findViewById(R.id.Form_Tv_type);
        Form_Tv_type.setOnClickListener(this);
        Form_Tv_target = view.findViewById(R.id.Form_Tv_target);
        Form_Tv_target.setOnClickListener(this);
        // Decided once, when the view is built. targetAdapter is also called again on every target
        // tap.
        Form_Tv_target.setVisibility(targetAdapter() == null ? View.GONE : View.VISIBLE);
        Form_Tv_time = view.findViewById(R.id.Form_Tv_time);
        Form_Tv_time.setOnClickListener(this);
        Form_Ed_score = view.findViewById(R.id.Form_Ed_score);
        Form_Ed_score.setVisibility(hasScore() ? View.VISIBLE : View.GONE);
        Form_Ed_content = view.findViewById(R.id.Form_Ed_content);
        Form_Lv_options = view.findViewById(R.id.Form_Lv_options);
        // One list serves both choices. choosingType decides where the tapped item goes.
        Form_Lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (choosingType) {
                    typeId = idOf(item);
                    Form_Tv_type.setText(nameOf(item));
                    // A target belongs to the old type, so changing the type clears it before the
                    // subclass loads new targets.
                    targetId = "";
                    Form_Tv_target.setText("");
                    onTypeChosen(typeId);
                } else {
                    targetId = idOf(item);
                    Form_Tv_target.setText(nameOf(item));
                }
                // The list hides after any pick and shows again on the next tap of the type or
                // target row.
                Form_Lv_options.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.Form_Bt_submit).setOnClickListener(this);
        view.findViewById(R.id.Form_Bt_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Form_Tv_type:
                choosingType = true;
                showOptions(typeAdapter());
                break;
            case R.id.Form_Tv_target:
                choosingType = false;
                showOptions(targetAdapter());
                break;
            case R.id.Form_Tv_time:
                // The picker starts from today's parts as DateUtil returns them, with one
                // subtracted from each before they are passed to the builder.
                List<Integer> today = DateUtil.getDateForString(DateUtil.getToday());
                new DatePickerDialogs.Builder(getContext())
                        .setSelectYear(today.get(0) - 1)
                        .setSelectMonth(today.get(1) - 1)
                        .setSelectDay(today.get(2) - 1)
                        .setOnDateSelectedListener(new DatePickerDialogs.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(int[] dates) {
                                // Builds year-month-day with a two-digit month and day. Month 3
                                // becomes "03", and 12 stays "12".
                                time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
                                Form_Tv_time.setText(time);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create().show();
                break;
            case R.id.Form_Bt_submit:
                // Nothing is checked before submit, so empty fields go through as "".
                submit(time, targetId, typeId, Form_Ed_score.getText().toString().trim(), Form_Ed_content.getText().toString().trim());
                dismiss();
                break;
            case R.id.Form_Bt_cancel:
                // cancel runs before the dialog closes.
                cancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces whatever adapter the list had, so the type list and the target list never show
     * together.
     */
    private void showOptions(BaseAdapter adapter) {
        Form_Lv_options.setAdapter(adapter);
        Form_Lv_options.setVisibility(View.VISIBLE);
    }
}
