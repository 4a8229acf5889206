// Stand-in for ActiveAndroid, written for this project: a small ORM over android.database.sqlite.
package com.activeandroid;

import com.activeandroid.annotation.Table;

/**
 * Base class of stored records. The subclass names its table with @Table and its stored fields
 * with @Column; the row key is the column "id".
 */
public abstract class Model
{
	private Long id;

	public Model()
	{
	}

	/**
	 * The row id; null until the first save.
	 */
	public final Long getId()
	{
		return id;
	}

	/**
	 * Inserts the row on the first save and updates it afterwards.
	 */
	public final void save()
	{
		Database.save(this);
	}

	public final void delete()
	{
		Database.delete(this);
	}

	final void setId(long value)
	{
		id = value;
	}

	/**
	 * Saved models are equal when they are rows of the same table with the same id; unsaved ones
	 * only equal themselves.
	 */
	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (id == null || !(other instanceof Model)) return false;
		Model model = (Model) other;
		return id.equals(model.id) && tableName().equals(model.tableName());
	}

	@Override
	public int hashCode()
	{
		if (id == null) return System.identityHashCode(this);
		return 31 * tableName().hashCode() + id.hashCode();
	}

	private String tableName()
	{
		Table table = getClass().getAnnotation(Table.class);
		return table == null ? getClass().getName() : table.name();
	}
}
