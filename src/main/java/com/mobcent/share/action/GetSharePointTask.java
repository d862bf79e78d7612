/*
 * Background task that requests the share-points URL by opening a stream and closing it at once.
 * The server's response body is never read.
 */
package com.mobcent.share.action;

import android.os.AsyncTask;
import com.mobcent.share.model.SharePointsModel;
import java.net.URL;

public class GetSharePointTask extends AsyncTask<Void, Void, Void> {
	private SharePointsModel model;

	public GetSharePointTask(SharePointsModel model) {
		this.model = model;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// A null model or url also throws here, and that exception is swallowed by the catch
			// below.
			new URL(model.url).openStream().close();
		} catch (Exception e) {
			// nobody waits for it
		}
		return null;
	}
}
