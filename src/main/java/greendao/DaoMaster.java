/*
 * Entry point of the greenDAO schema at version 1: wraps a raw SQLiteDatabase in a
 * StandardDatabase and hands out sessions bound to it.
 */
package greendao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster
{
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db)
    {
        super(new StandardDatabase(db), SCHEMA_VERSION);
    }
    @Override
    public DaoSession newSession()
    {
        return new DaoSession(db);
    }
    @Override
    public DaoSession newSession(IdentityScopeType type)
    {
        // The identity scope type is not passed on, so every session is built the same way.
        return newSession();
    }
}
