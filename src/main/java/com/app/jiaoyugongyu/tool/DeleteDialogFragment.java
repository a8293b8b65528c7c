/*
 * Confirmation dialog for clearing the cache. On OK it deletes the cache contents through
 * CleanDataUtils, then calls CacheUtils.CallCache, then closes.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.wigth.CacheUtils;
import com.app.jiaoyugongyu.R;

/**
 * Asks before the app's cache is cleared; after clearing, CacheUtils tells the settings screen.
 */
public class DeleteDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.Message_Tv_message)).setText("确定清除缓存？");
        view.findViewById(R.id.Message_Bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes on the main thread inside the click, so a large cache holds the UI until
                // it finishes.
                CleanDataUtils.clearAllCache(getContext());
                // Called after the deletion has returned, so it follows the clearing.
                CacheUtils.CallCache();
                dismiss();
            }
        });
        view.findViewById(R.id.Message_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without clearing or notifying.
                dismiss();
            }
        });
        return view;
    }
}
