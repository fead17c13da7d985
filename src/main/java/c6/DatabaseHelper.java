/*
 * Opens a named greenDAO SQLite database, passing DaoMaster.SCHEMA_VERSION as the version that
 * stored databases are checked against.
 */
package c6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

import greendao.DaoMaster;

public class DatabaseHelper extends DatabaseOpenHelper
{
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }
}
