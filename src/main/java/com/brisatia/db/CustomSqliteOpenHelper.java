/*
 * Opens the app's greenDAO database and, on a schema version change, hands the upgrade to
 * MigrationHelper, which calls back into DaoMaster through the listener below to drop and recreate
 * all tables while migrating the tables of the listed DAO classes.
 */
package com.brisatia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class CustomSqliteOpenHelper extends DaoMaster.OpenHelper {
    public CustomSqliteOpenHelper(Context context, String name) {
        super(context, name);
    }

    public CustomSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The DAO classes passed as the last arguments name the tables MigrationHelper migrates,
        // so a new entity's DAO must be added to this list for its table to take part.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AppDotDao.class, ProductSourceEntityDao.class);
    }
}
