/*
 * Holds a single name string behind a getter and setter.
 */
package com.dordanor.steelfliggy.entity;

public class ReleaseJsonEntity {
        String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
