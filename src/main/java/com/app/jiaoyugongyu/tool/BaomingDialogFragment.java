/*
 * Sign-up dialog that reads nine text fields in a fixed order and, on submit, calls
 * dudaopaishi_create on the hosting screen's presenter together with the signed-in user's id. The
 * hosting activity must be a SupervisorActivity, because the click handler casts to it.
 */
package com.app.jiaoyugongyu.tool;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisorActivity;
import com.app.jiaoyugongyu.R;

/**
 * Sign-up form of 督导派师; its fields go through the screen's presenter to dudaopaishi_create.
 */
public class BaomingDialogFragment extends DialogFragment {
    /**
     * The order is the argument order. values[i] comes from FIELDS[i] and is passed as the i-th
     * field argument after uid, so reordering this array reorders what the server receives.
     */
    private static final int[] FIELDS = {R.id.Baoming_Ed_name, R.id.Baoming_Ed_nums, R.id.Baoming_Ed_bak, R.id.Baoming_Ed_list_name,
            R.id.Baoming_Ed_list_tel, R.id.Baoming_Ed_list_code, R.id.Baoming_Ed_list_money, R.id.Baoming_Ed_list_bak, R.id.Baoming_Ed_list_free};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_baoming, container, false);
        view.findViewById(R.id.Baoming_Bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed. An untouched field gives "", not null.
                String[] values = new String[FIELDS.length];
                for (int i = 0; i < FIELDS.length; i++) {
                    values[i] = ((EditText) view.findViewById(FIELDS[i])).getText().toString().trim();
                }
                // The id saved under "Id" in the "Login" preferences. If nothing was saved, null
                // is passed on as the uid.
                String uid = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Id", null);
                ((SupervisorActivity) getActivity()).getPresenter().dudaopaishi_create(getContext(), uid, values[0], values[1], values[2],
                        values[3], values[4], values[5], values[6], values[7], values[8]);
                // Closes right after the call is made, without waiting for the request's answer.
                dismiss();
            }
        });
        view.findViewById(R.id.Baoming_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
