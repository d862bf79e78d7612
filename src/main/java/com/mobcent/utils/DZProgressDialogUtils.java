/*
 * Shows a modal progress dialog and keeps it in a static field so hideProgressDialog can dismiss
 * it later.
 */
package com.mobcent.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class DZProgressDialogUtils {
	private static ProgressDialog dialog;

	public static void showProgressDialog(Context context, String resName, AsyncTask task) {
		// The message is a string resource looked up by name through DZResource.
		dialog = ProgressDialog.show(context, null, DZResource.getInstance(context).getString(resName));
	}

	public static void hideProgressDialog() {
		// Must follow showProgressDialog, because the field is null before the first show.
		dialog.dismiss();
	}
}
