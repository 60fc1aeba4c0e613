package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's Entity, with what the mod uses; x, y, z is its position. */
public class class_1297 {
    public class_1937 field_6002;
    public float field_6013;
    protected boolean field_5952;
    public double x, y, z;
    private final class_1299 type;
    private class_238 box;

    /**
     * Minecraft's Entity is abstract, and so are its method_18002, method_5693, method_5749 and
     * method_5652; here the class is concrete, and those methods do nothing or return null.
     */
    public class_1297(class_1299 type, class_1937 world) {
        this.type = type;
        field_6002 = world;
        box = box(type.dimensions(), 0, 0, 0);
    }

    private static class_238 box(class_4048 size, double x, double y, double z) {
        float r = size.width() / 2;
        return new class_238(x - r, y, z - r, x + r, y + size.height(), z + r);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        box = box(method_18377(class_4050.field_18076), x, y, z);
    }

    public class_1299 method_5864() { return type; }
    public class_238 method_5829() { return box; }
    public class_4048 method_18377(class_4050 pose) { return type.dimensions(); }
    public void method_18382() { setPos(x, y, z); }
    public boolean method_5779(class_1297 other) { return this == other; }
    public boolean method_5863() { return false; }
    public boolean method_31746() { return true; }
    protected void method_5693() { }
    protected void method_5749(class_2487 nbt) { }
    protected void method_5652(class_2487 nbt) { }
    public class_2596<?> method_18002() { return null; }

    public void method_5784(class_1313 type, class_243 move) {
        class_243 moved = method_17835(move);
        field_5952 = move.field_1351 < 0 && moved.field_1351 != move.field_1351;
        setPos(x + moved.field_1352, y + moved.field_1351, z + moved.field_1350);
    }

    private class_243 method_17835(class_243 move) {
        class_3538<class_265> entities = new class_3538<>(field_6002.method_20743(this, box.method_18804(move), entity -> true));
        return method_20736(this, move, box, field_6002, class_3726.method_16195(this), entities);
    }

    public static class_243 method_20736(class_1297 entity, class_243 move, class_238 box, class_1937 world, class_3726 context, class_3538<class_265> shapes) {
        var obstacles = Stream.concat(shapes.method_15420().flatMap(shape -> shape.boxes().stream()), world.blocks.stream()).toList();
        double[] d = {move.field_1352, move.field_1351, move.field_1350};
        // Axes always run y, x, z here, while Minecraft's takes z before x when the z move is
        // larger.
        for (int axis : new int[] {1, 0, 2}) {
            class_238 moved = box.method_997(new class_243(axis == 2 ? d[0] : 0, axis == 1 ? 0 : d[1], 0));
            for (class_238 obstacle : obstacles) {
                d[axis] = obstacle.clip(axis, moved, d[axis]);
            }
        }
        return new class_243(d[0], d[1], d[2]);
    }
}
