/*
 * greenDAO entity holding one tracking event per row; every column except the key is stored as a
 * String, including createTime. greenDAO generates the table and the DAO from these annotations
 * and fields.
 */
package com.brisatia.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 点位记录：每条一个埋点事件，攒够一批后由 AppDotUtil 上传。
 */
@Entity
public class AppDot {

    /**
     * A null id on insert lets the database assign the next autoincrement value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uuid;
    private String eventId;
    private String type;
    private String objectId;
    private String objectType;
    private String source;
    /**
     * Stored as text, so sorting by this column compares strings, not times.
     */
    private String createTime;
    private String version;
    private String channel;

    /**
     * Takes every column in field order; greenDAO's generated DAO uses it when reading rows back.
     */
    public AppDot(Long id, String uuid, String eventId, String type, String objectId,
            String objectType, String source, String createTime, String version,
            String channel) {
        this.id = id;
        this.uuid = uuid;
        this.eventId = eventId;
        this.type = type;
        this.objectId = objectId;
        this.objectType = objectType;
        this.source = source;
        this.createTime = createTime;
        this.version = version;
        this.channel = channel;
    }

    /**
     * Lets callers create an empty event and fill it through the setters before inserting it.
     */
    public AppDot() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEventId() {
        return this.eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
