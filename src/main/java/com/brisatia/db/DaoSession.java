/*
 * Holds one database connection's DAOs. The constructor copies each shared DaoConfig from the map,
 * gives the copy its own identity scope of the requested type, builds the DAO on that copy and
 * registers it under its entity class. clear() empties both scopes, and the getters return the
 * same DAO instances for the session's life.
 */
package com.brisatia.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appDotDaoConfig;
    private final DaoConfig productSourceEntityDaoConfig;

    private final AppDotDao appDotDao;
    private final ProductSourceEntityDao productSourceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; if the map has no entry for either DAO class, get returns null and the clone
        // call throws.
        appDotDaoConfig = daoConfigMap.get(AppDotDao.class).clone();
        appDotDaoConfig.initIdentityScope(type);

        productSourceEntityDaoConfig = daoConfigMap.get(ProductSourceEntityDao.class).clone();
        productSourceEntityDaoConfig.initIdentityScope(type);

        appDotDao = new AppDotDao(appDotDaoConfig, this);
        productSourceEntityDao = new ProductSourceEntityDao(productSourceEntityDaoConfig, this);

        registerDao(AppDot.class, appDotDao);
        registerDao(ProductSourceEntity.class, productSourceEntityDao);
    }

    /**
     * Only cached entity objects are dropped; database rows are untouched, so later loads build
     * fresh objects from the table.
     */
    public void clear() {
        appDotDaoConfig.clearIdentityScope();
        productSourceEntityDaoConfig.clearIdentityScope();
    }

    public AppDotDao getAppDotDao() {
        return appDotDao;
    }

    public ProductSourceEntityDao getProductSourceEntityDao() {
        return productSourceEntityDao;
    }

}
