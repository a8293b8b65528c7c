/*
 * Dialog that asks for the reason behind an approval decision and passes the trimmed text to
 * ApproveCallUtils. The "type" argument picks both the title and which of Refuse or Approve gets
 * called.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.contract.ApproveCallUtils;
import com.app.jiaoyugongyu.R;

/**
 * Reason of a decision: "type" "1" refuses, "2" agrees; the text goes to ApproveCallUtils.
 */
public class AgreeDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text, container, false);
        // Needs the arguments bundle to be set. Any "type" other than "1", including a missing
        // one, is treated as agree.
        final boolean refuse = "1".equals(getArguments().getString("type"));
        ((TextView) view.findViewById(R.id.Text_Tv_title)).setText(refuse ? "拒绝理由" : "同意理由");
        // The SMS checkbox in the shared layout has no use here.
        view.findViewById(R.id.Text_Cb_sms).setVisibility(View.GONE);
        final EditText Text_Ed_content = view.findViewById(R.id.Text_Ed_content);
        view.findViewById(R.id.Text_Bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then reports. The text may be an empty string, because
                // nothing checks it.
                dismiss();
                if (refuse) {
                    ApproveCallUtils.Refuse(Text_Ed_content.getText().toString().trim());
                } else {
                    ApproveCallUtils.Approve(Text_Ed_content.getText().toString().trim());
                }
            }
        });
        // Cancel only closes the dialog, and ApproveCallUtils is not called.
        view.findViewById(R.id.Text_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
