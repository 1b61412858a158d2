package com.sydato.android.util;

import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Builds a rectangle, or a rectangle whose corners are rounded by the given radii.
 */
public class ShapeBuilder {
    private final boolean round;
    private float[] radii = new float[8];

    private ShapeBuilder(boolean round) {
        this.round = round;
    }

    public static ShapeBuilder roundRect() {
        return new ShapeBuilder(true);
    }

    public static ShapeBuilder rect() {
        return new ShapeBuilder(false);
    }

    public ShapeBuilder radius(float radius) {
        return radius(radius, radius, radius, radius);
    }

    /** Corner radii clockwise from the top left. */
    public ShapeBuilder radius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public Shape build() {
        return round ? new RoundRectShape(radii, null, null) : new RectShape();
    }
}
