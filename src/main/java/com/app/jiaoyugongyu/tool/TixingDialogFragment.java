/*
 * Builds a reminder dialog from R.layout.dialog_text. OK closes the dialog first, then calls
 * SuperviseCallUtils.remind with the SMS flag and the trimmed text. Cancel calls
 * SuperviseCallUtils.onCancel and then closes. Empty text is not checked here and reaches remind
 * as an empty string.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCallUtils;
import com.app.jiaoyugongyu.R;

/**
 * Reminder form: whether an SMS goes too ("1" or "0") and the reminder's text, handed to
 * SuperviseCallUtils in that order.
 */
public class TixingDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text, container, false);
        ((TextView) view.findViewById(R.id.Text_Tv_title)).setText("提醒");
        final CheckBox Text_Cb_sms = view.findViewById(R.id.Text_Cb_sms);
        final EditText Text_Ed_content = view.findViewById(R.id.Text_Ed_content);
        view.findViewById(R.id.Text_Bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // trim() strips surrounding whitespace, so input made only of spaces is sent as
                // "".
                SuperviseCallUtils.remind(Text_Cb_sms.isChecked() ? "1" : "0", Text_Ed_content.getText().toString().trim());
            }
        });
        view.findViewById(R.id.Text_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports to SuperviseCallUtils before the dialog goes away, the reverse of
                // the order used by OK.
                SuperviseCallUtils.onCancel();
                dismiss();
            }
        });
        return view;
    }
}
