// Stand-in for ActiveAndroid, written for this project: a small ORM over android.database.sqlite.
package com.activeandroid.app;

import com.activeandroid.Database;

/**
 * Application base class that opens the model database when the app starts. Tables are created
 * on first use of each Model class.
 */
public class Application extends android.app.Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		Database.open(this);
	}
}
