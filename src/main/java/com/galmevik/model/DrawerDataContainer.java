/*
 * Holds one drawer row's values, which only the constructor sets; the title and icon resource are
 * read back through the two getters.
 */
package com.galmevik.model;

/**
 * One drawer row: its position, title and icon resource.
 */
public class DrawerDataContainer {
    private int id;
    private String drawertitle;
    private int drawerimg;

    public DrawerDataContainer(int id, String drawertitle, int drawerimg) {
        this.id = id;
        this.drawertitle = drawertitle;
        this.drawerimg = drawerimg;
    }

    public int getDrawerimg() {
        return drawerimg;
    }

    public String getDrawertitle() {
        return drawertitle;
    }
}
