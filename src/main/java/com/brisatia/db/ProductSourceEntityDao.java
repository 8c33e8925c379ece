/*
 * Maps ProductSourceEntity objects to the PRODUCT_SOURCE_ENTITY table, which has two columns: a
 * nullable auto-increment _id key at index 0 and a required, unique text column at index 1. The
 * static create and drop methods are the schema steps used when tables are built or rebuilt. The
 * bind methods write an entity into an insert or update statement, and the read methods rebuild
 * one from a cursor row starting at a given column offset. updateKeyAfterInsert writes the
 * generated row id back into the entity.
 */
package com.brisatia.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProductSourceEntityDao extends AbstractDao<ProductSourceEntity, Long> {

    public static final String TABLENAME = "PRODUCT_SOURCE_ENTITY";

    /**
     * Properties of entity ProductSourceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal, and it must match the offsets used
         * in the read methods and the parameter indexes used in the bind methods below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ticket = new Property(1, String.class, "ticket", false, "TICKET");
    }


    public ProductSourceEntityDao(DaoConfig config) {
        super(config);
    }

    public ProductSourceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite give out rising ids that are not reused after deletes, and
        // UNIQUE makes a second insert with the same text value fail with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SOURCE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TICKET\" TEXT NOT NULL UNIQUE );"); // 1: ticket
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SOURCE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSourceEntity entity) {
        // Clearing first means a null id leaves parameter 1 unbound, which SQLite treats as NULL,
        // so the insert gets a newly generated key instead of one left over from a previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The second column is NOT NULL, so the entity must carry a text value before it is saved.
        stmt.bindString(2, entity.getTicket());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSourceEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTicket());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is nonzero when
        // other columns come before them; column offset+0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ProductSourceEntity readEntity(Cursor cursor, int offset) {
        ProductSourceEntity entity = new ProductSourceEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1) // ticket
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ProductSourceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTicket(cursor.getString(offset + 1));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductSourceEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite row id is the _id value itself, so after
        // this the entity matches its stored row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ProductSourceEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSourceEntity entity) {
        // Unlike getKey, this does not accept a null entity; an entity without an id counts as not
        // yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
