package com.caltalor.fueltviptv.model.database;

/**
 * One status row: the state of the last import (null before any) and the date it was set.
 */
public class DatabaseUpdatedStatusDBModel {

    /**
     * This holds one of the AppConst DB_UPDATED_STATUS_ texts, or null. The date stays null until
     * updateDBStatusAndDate sets it.
     */
    private String dbUpadatedStatusState;
    private String dbLastUpdatedDate;

    public String getDbUpadatedStatusState() {
        return dbUpadatedStatusState;
    }

    public void setDbUpadatedStatusState(String dbUpadatedStatusState) {
        this.dbUpadatedStatusState = dbUpadatedStatusState;
    }

    public String getDbLastUpdatedDate() {
        return dbLastUpdatedDate;
    }

    public void setDbLastUpdatedDate(String dbLastUpdatedDate) {
        this.dbLastUpdatedDate = dbLastUpdatedDate;
    }
}
