package com.dordanor.steelfliggy.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * One saved search term (table SERACH_SHOW_ENTITY); sort is its place in the history, 1 for the
 * first term saved.
 */
@Entity
public class SerachShowEntity {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int sort;

    @Keep
    public SerachShowEntity(String name, int sort) {
        this.name = name;
        this.sort = sort;
    }

    @Generated(hash = 1410290393)
    public SerachShowEntity(Long id, String name, int sort) {
        this.id = id;
        this.name = name;
        this.sort = sort;
    }

    @Generated(hash = 1898403457)
    public SerachShowEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
