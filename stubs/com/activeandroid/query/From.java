// Stand-in for ActiveAndroid, written for this project: a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.Database;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one Model class. Where clauses are raw SQL (the key column is "id"); several are
 * joined with AND, and their ? placeholders are filled from the args, always bound, in order.
 */
public final class From<T extends Model>
{
	private final Class<T> type;
	private final List<String> clauses = new ArrayList<String>();
	private final List<Object> args = new ArrayList<Object>();

	From(Class<T> type)
	{
		this.type = type;
	}

	public From<T> where(String clause, Object... args)
	{
		clauses.add(clause);
		for (Object arg : args) this.args.add(arg);
		return this;
	}

	/**
	 * The matching rows in id (insertion) order, as a list the caller may change.
	 */
	public List<T> execute()
	{
		return Database.query(type, whereSql(), args.toArray(), 0);
	}

	/**
	 * The first matching row, or null when none matches.
	 */
	public T executeSingle()
	{
		List<T> rows = Database.query(type, whereSql(), args.toArray(), 1);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * The SQL that counts the matching rows; placeholders are left as ?.
	 */
	public String toCountSql()
	{
		String where = whereSql();
		return "SELECT COUNT(*) FROM " + Database.tableName(type) + (where == null ? "" : " WHERE " + where);
	}

	private String whereSql()
	{
		if (clauses.isEmpty()) return null;
		StringBuilder sql = new StringBuilder();
		for (String clause : clauses) {
			if (sql.length() > 0) sql.append(" AND ");
			sql.append('(').append(clause).append(')');
		}
		return sql.toString();
	}
}
