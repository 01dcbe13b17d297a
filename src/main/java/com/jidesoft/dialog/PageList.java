package com.jidesoft.dialog;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;

/**
 * The pages of a wizard, in order. A page's title is its toString().
 */
public class PageList extends DefaultListModel {

    /**
     * A null element throws NullPointerException, since every title comes from toString().
     */
    public List getPageTitlesAsList() {
        List titles = new ArrayList();
        for (int i = 0; i < getSize(); i++) {
            titles.add(getElementAt(i).toString());
        }
        return titles;
    }
}
