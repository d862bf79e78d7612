/*
 * Resolves a string resource by its name at runtime, using getIdentifier on the context's own
 * package.
 */
package com.mobcent.utils;

import android.content.Context;

public class DZResource {
	private Context context;

	public static DZResource getInstance(Context context) {
		DZResource resource = new DZResource();
		resource.context = context;
		return resource;
	}

	public String getString(String name) {
		// An unknown name makes getIdentifier return 0, and getString(0) then throws
		// Resources.NotFoundException.
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
