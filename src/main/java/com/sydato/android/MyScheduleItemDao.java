/*
 * Maps MyScheduleItem objects to rows of MY_SCHEDULE_ITEM for greenDAO's AbstractDao. The bind
 * methods write an entity's four fields into statement slots 1 to 4, and the read methods fill an
 * entity from the cursor columns that start at an offset. Both orders must match Properties, whose
 * ordinals 0 to 3 give the column positions. The key is the id column; a null id is left unbound,
 * and updateKeyAfterInsert copies the row id returned by the insert back into the entity.
 */
package com.sydato.android;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_SCHEDULE_ITEM", in greenDAO 3's generated style (written by hand).
 */
public class MyScheduleItemDao extends AbstractDao<MyScheduleItem, Long> {

    public static final String TABLENAME = "MY_SCHEDULE_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GuideId = new Property(1, int.class, "guideId", false, "GUIDE_ID");
        public final static Property Prior = new Property(2, long.class, "prior", false, "PRIOR");
        public final static Property Hidden = new Property(3, boolean.class, "hidden", false, "HIDDEN");
    }

    public MyScheduleItemDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyScheduleItem entity) {
        // Statements can be reused between entities; without clearing, a null id would leave the
        // previous entity's id bound in slot 1.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGuideId());
        stmt.bindLong(3, entity.getPrior());
        // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(4, entity.getHidden() ? 1L : 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, so the two must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyScheduleItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGuideId());
        stmt.bindLong(3, entity.getPrior());
        stmt.bindLong(4, entity.getHidden() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MyScheduleItem readEntity(Cursor cursor, int offset) {
        MyScheduleItem entity = new MyScheduleItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyScheduleItem entity, int offset) {
        // Columns are read at offset to offset + 3 in Properties order, so the caller chooses
        // where in a row this entity's columns begin.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setGuideId(cursor.getInt(offset + 1));
        entity.setPrior(cursor.getLong(offset + 2));
        entity.setHidden(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MyScheduleItem entity, long rowId) {
        // Gets the row id of the insert, so the caller's object carries its new key from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyScheduleItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MyScheduleItem entity) {
        // Unlike getKey, this one requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
