package com.app.jiaoyugongyu.tool;

/**
 * Reminder form of the new-supervisor screen, the same as TixingDialogFragment.
 */
public class DudaoTixingDialogFragment extends TixingDialogFragment {
}
