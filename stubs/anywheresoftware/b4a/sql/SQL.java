// Stand-in for B4A's SQL library (anywheresoftware.b4a.sql.SQL) on android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName, creating it when createIfNecessary; an earlier connection is not closed, so Close it first. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).toString(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE : SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	/** Closes the database; does nothing when it is not open. */
	public void Close() {
		if (db != null && db.isOpen())
			db.close();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public int getPosition() {
			return getObject().getPosition();
		}

		public void setPosition(int value) {
			getObject().moveToPosition(value);
		}

		public String GetString(String columnName) {
			return getObject().getString(getObject().getColumnIndexOrThrow(columnName));
		}

		public void Close() {
			getObject().close();
		}
	}
}
