/*
 * Maps to a table with an autoincrement key and a ticket column that must be present and distinct.
 */
package com.brisatia.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 已看过的项目：按 ticket 记录，列表据此标出看过的条目。
 */
@Entity
public class ProductSourceEntity {

    @Id(autoincrement = true)
    private Long id;
    @NotNull
    @Unique
    private String ticket;

    public ProductSourceEntity(Long id, @NotNull String ticket) {
        this.id = id;
        this.ticket = ticket;
    }

    public ProductSourceEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTicket() {
        return this.ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
