/*
 * Reads the stored share platform type from the private "mc_share" preferences file. Each
 * getInstance call builds a new wrapper around the given context.
 */
package com.mobcent.share.db;

import android.content.Context;

public class ShareSharedPreferencesDB {
	private Context context;

	public static ShareSharedPreferencesDB getInstance(Context context) {
		ShareSharedPreferencesDB db = new ShareSharedPreferencesDB();
		db.context = context;
		return db;
	}

	public String getPlatType() {
		// Gives null when no platType has been stored.
		return context.getSharedPreferences("mc_share", Context.MODE_PRIVATE).getString("platType", null);
	}
}
