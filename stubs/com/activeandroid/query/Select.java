// Stand-in for ActiveAndroid, written for this project: a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Start of a query: new Select().from(Record.class).where("...", args).execute().
 */
public final class Select
{
	public Select()
	{
	}

	/**
	 * Selects every column, which is what a Select does anyway.
	 */
	public Select all()
	{
		return this;
	}

	public <T extends Model> From<T> from(Class<T> type)
	{
		return new From<T>(type);
	}
}
