package obnotix.fretter;

import android.content.Context;

/**
 * This is a singleton class that contains a context we can use to for example
 * retrieve drawable resources without having it passed in as a parameter.
 * 
 */
public final class AppContext {
	/**
	 * Static and unset here; it stays null until assigned elsewhere.
	 */
	public static Context context;
}
