/*
 * Pairs a name with a "new" flag. The one-argument constructor leaves the flag false. The
 * two-argument constructor unboxes a Boolean, so passing null there throws a NullPointerException.
 */
package com.bralazo.speed.bean;

public class NewItem {
    public NewItem(String name) {
        this.name = name;
    }

    public NewItem(String name,Boolean isNew) {
        this.name = name;
        this.isNew=isNew;
    }

    private String name;
    private boolean isNew=false;

    public String getName() {
        return name;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
