package com.sydato.chameleon;

import java.util.HashMap;
import java.util.Map;

/**
 * Style ids linked to the styles they derive from. Links may name styles that are put later.
 */
public class StyleGraph {
    private final Map<Integer, StyleNode> nodes = new HashMap<>();

    public void put(int id, StyleNode node) {
        nodes.put(id, node);
    }

    /**
     * Walks from style along its links and returns the first candidate met (style itself counts),
     * or -1 when the chain ends at a root or an unknown style without meeting one.
     */
    public int findClosestParent(int style, int... candidates) {
        int current = style;
        while (current != -1) {
            for (int candidate : candidates) {
                if (candidate == current) {
                    return candidate;
                }
            }
            StyleNode node = nodes.get(current);
            if (node == null) {
                return -1;
            }
            current = node.link;
        }
        return -1;
    }
}
