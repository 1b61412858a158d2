package com.sydato.chameleon;

/**
 * One style of a StyleGraph: its resource name, its id and the id of the style it links to (-1
 * for a root).
 */
public class StyleNode {
    public final String name;
    public final int id;
    public final int link;

    public StyleNode(String name, int id, int link) {
        this.name = name;
        this.id = id;
        this.link = link;
    }
}
