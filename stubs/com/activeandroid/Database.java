// Stand-in for ActiveAndroid, written for this project: a small ORM over android.database.sqlite.
package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one open database and the mapping of Model classes to tables. Each table is created, if
 * missing, the first time its class is used. All database access is synchronized on this class,
 * so the UI thread and background tasks can share it. Used by Model, Select and Application.
 */
public final class Database
{
	static final String DATABASE_NAME = "Application.db";

	private static SQLiteOpenHelper helper;
	private static SQLiteDatabase db;
	private static final Set<Class<?>> readyTables = new HashSet<Class<?>>();
	private static final Map<Class<?>, TableInfo> tables = new HashMap<Class<?>, TableInfo>();

	private Database()
	{
	}

	/**
	 * Opens the database for this application; a database opened before is closed first.
	 */
	public static synchronized void open(Context context)
	{
		if (helper != null) helper.close();
		helper = new Helper(context);
		db = helper.getWritableDatabase();
		readyTables.clear();
	}

	public static synchronized String tableName(Class<? extends Model> type)
	{
		return info(type).name;
	}

	/**
	 * Rows of the type's table matching the raw SQL where clause (null for all), in id order. The
	 * args are bound to the clause's ? placeholders; a limit of 0 means no limit.
	 */
	public static synchronized <T extends Model> List<T> query(Class<T> type, String where, Object[] args, int limit)
	{
		TableInfo table = ready(type);
		String sql = "SELECT * FROM " + table.name
				+ (where == null ? "" : " WHERE " + where)
				+ " ORDER BY id"
				+ (limit > 0 ? " LIMIT " + limit : "");
		List<T> rows = new ArrayList<T>();
		Cursor cursor = db.rawQuery(sql, toStrings(args));
		try {
			while (cursor.moveToNext()) {
				rows.add(type.cast(load(table, cursor)));
			}
		} finally {
			cursor.close();
		}
		return rows;
	}

	static synchronized void save(Model model)
	{
		TableInfo table = ready(model.getClass());
		ContentValues values = new ContentValues();
		if (model.getId() != null) values.put("id", model.getId());
		for (Map.Entry<String, Field> column : table.columns.entrySet()) {
			put(values, column.getKey(), get(column.getValue(), model));
		}
		// Replace keeps the row's id when the model was saved before and inserts it otherwise.
		long id = db.insertWithOnConflict(table.name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		if (id == -1) throw new SQLException("Could not save into " + table.name);
		model.setId(id);
	}

	static synchronized void delete(Model model)
	{
		if (model.getId() == null) return;
		TableInfo table = ready(model.getClass());
		db.delete(table.name, "id=?", new String[] { model.getId().toString() });
	}

	private static <T extends Model> T findById(Class<T> type, long id)
	{
		List<T> rows = query(type, "id=?", new Object[] { id }, 1);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static TableInfo ready(Class<?> type)
	{
		if (db == null) throw new IllegalStateException("Database not opened; the app must extend com.activeandroid.app.Application");
		TableInfo table = info(type);
		if (readyTables.add(type)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.name)
					.append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Map.Entry<String, Field> column : table.columns.entrySet()) {
				sql.append(", ").append(column.getKey()).append(' ').append(sqlType(column.getValue().getType()));
			}
			db.execSQL(sql.append(')').toString());
		}
		return table;
	}

	private static TableInfo info(Class<?> type)
	{
		TableInfo table = tables.get(type);
		if (table == null) {
			table = new TableInfo(type);
			tables.put(type, table);
		}
		return table;
	}

	private static Model load(TableInfo table, Cursor cursor)
	{
		Model model = table.create();
		model.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
		for (Map.Entry<String, Field> column : table.columns.entrySet()) {
			Field field = column.getValue();
			Object value = read(cursor, cursor.getColumnIndexOrThrow(column.getKey()), field.getType());
			// A NULL leaves a primitive field at its default.
			if (value != null || !field.getType().isPrimitive()) set(field, model, value);
		}
		return model;
	}

	private static String sqlType(Class<?> type)
	{
		if (type == String.class) return "TEXT";
		if (type == int.class || type == Integer.class || type == long.class || type == Long.class
				|| type == boolean.class || type == Boolean.class || Model.class.isAssignableFrom(type)) return "INTEGER";
		throw new IllegalArgumentException("Unsupported column type " + type.getName());
	}

	private static Object read(Cursor cursor, int index, Class<?> type)
	{
		if (cursor.isNull(index)) return null;
		if (type == String.class) return cursor.getString(index);
		if (type == int.class || type == Integer.class) return cursor.getInt(index);
		if (type == long.class || type == Long.class) return cursor.getLong(index);
		if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
		// A Model field holds the id of the row it points to.
		return findById(type.asSubclass(Model.class), cursor.getLong(index));
	}

	private static void put(ContentValues values, String column, Object value)
	{
		if (value == null) values.putNull(column);
		else if (value instanceof String) values.put(column, (String) value);
		else if (value instanceof Integer) values.put(column, (Integer) value);
		else if (value instanceof Long) values.put(column, (Long) value);
		else if (value instanceof Boolean) values.put(column, ((Boolean) value) ? 1 : 0);
		else values.put(column, ((Model) value).getId()); // stays NULL when that row is not saved yet
	}

	private static String[] toStrings(Object[] args)
	{
		if (args == null || args.length == 0) return null;
		String[] strings = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			if (arg == null) throw new IllegalArgumentException("Null where argument; use IS NULL in the clause");
			else if (arg instanceof Model) strings[i] = String.valueOf(((Model) arg).getId());
			else if (arg instanceof Boolean) strings[i] = ((Boolean) arg) ? "1" : "0";
			else strings[i] = arg.toString();
		}
		return strings;
	}

	private static Object get(Field field, Object target)
	{
		try {
			return field.get(target);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static void set(Field field, Object target, Object value)
	{
		try {
			field.set(target, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The table name, the no-arg constructor and the @Column fields (column name to field) of one
	 * Model class, its superclasses up to Model included.
	 */
	private static final class TableInfo
	{
		final String name;
		final Constructor<?> constructor;
		final Map<String, Field> columns = new LinkedHashMap<String, Field>();

		TableInfo(Class<?> type)
		{
			Table annotation = type.getAnnotation(Table.class);
			if (annotation == null) throw new IllegalArgumentException(type.getName() + " has no @Table");
			name = annotation.name();
			for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					Column column = field.getAnnotation(Column.class);
					if (column == null || columns.containsKey(column.name())) continue;
					sqlType(field.getType());
					field.setAccessible(true);
					columns.put(column.name(), field);
				}
			}
			try {
				constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException(type.getName() + " has no no-arg constructor", e);
			}
		}

		Model create()
		{
			try {
				return (Model) constructor.newInstance();
			} catch (Exception e) {
				throw new RuntimeException("Could not create " + name + " row object", e);
			}
		}
	}

	private static final class Helper extends SQLiteOpenHelper
	{
		Helper(Context context)
		{
			super(context, DATABASE_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Tables are created on first use of each Model class.
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		}
	}
}
