package com.pribevo.multipartentities;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

/**
 * A fixed-size part that shares its parent's type and world. Its save and load hooks do nothing,
 * so a part keeps no state of its own.
 */
public class CollidingPartEntity<T extends class_1297> extends class_1297 implements PartEntity<T> {
    private final T parent;
    private final class_4048 dimensions;

    /**
     * Constructor.
     *
     * @param parent     Parent entity to this part.
     * @param width      The part's width.
     * @param height     The part's height.
     */
    public CollidingPartEntity(T parent, float width, float height) {
        super(parent.method_5864(), parent.field_6002);
        this.parent = parent;
        this.dimensions = class_4048.method_18384(width, height);
        // method_18377 reads this.dimensions, which is still null while super() runs. This call
        // comes after the field is set so the fixed size is used.
        this.method_18382();
    }

    /**
     * @return Parent entity.
     */
    @Override
    public T getParent() {
        return this.parent;
    }

    /**
     * @return Whether the given entity is this part or its parent.
     */
    @Override
    public boolean method_5779(class_1297 other) {
        // Treats the parent the same as the part itself, so a check against either one matches
        // both.
        return this == other || this.parent == other;
    }

    /**
     * @return Always `true`. Colliding entities can be collided with.
     */
    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_31746() {
        return false;
    }

    /**
     * Not supported.
     */
    @Override
    protected void method_5693() { }

    /**
     * Not supported.
     */
    @Override
    protected void method_5749(class_2487 nbt) { }

    /**
     * Not supported.
     */
    @Override
    protected void method_5652(class_2487 nbt) { }

    /**
     * Not supported.
     */
    @Override
    public class_2596<?> method_18002() {
        // Any caller that asks this part for a class_2596 gets an exception.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the fixed dimensions given to the constructor, regardless of pose.
     *
     * @param pose entity pose
     */
    @Override
    public class_4048 method_18377(class_4050 pose) {
        return this.dimensions;
    }
}
