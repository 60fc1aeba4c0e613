package net.minecraft;

import java.util.stream.IntStream;

/** Stand-in for Minecraft's Box: lo and hi are its min and max corners on the axes x, y, z. */
public class class_238 {
    public final double[] lo, hi;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { lo = new double[] {x1, y1, z1}; hi = new double[] {x2, y2, z2}; }

    public class_238 method_1011(double d) { return grow(d, d, d, -d, -d, -d); }
    public class_238 method_18804(class_243 v) { return method_1012(v.field_1352, v.field_1351, v.field_1350); }
    public class_238 method_997(class_243 v) { return grow(v.field_1352, v.field_1351, v.field_1350, v.field_1352, v.field_1351, v.field_1350); }

    public class_238 method_1012(double x, double y, double z) {
        return grow(Math.min(x, 0), Math.min(y, 0), Math.min(z, 0), Math.max(x, 0), Math.max(y, 0), Math.max(z, 0));
    }

    private class_238 grow(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_238(lo[0] + x1, lo[1] + y1, lo[2] + z1, hi[0] + x2, hi[1] + y2, hi[2] + z2);
    }

    public boolean overlaps(class_238 other, int skip) {
        return IntStream.range(0, 3).allMatch(i -> i == skip || other.hi[i] > lo[i] && other.lo[i] < hi[i]);
    }

    /** The move d along the axis, cut where the moving box would meet this one. */
    public double clip(int axis, class_238 moving, double d) {
        double gap = d > 0 ? lo[axis] - moving.hi[axis] : hi[axis] - moving.lo[axis];
        return overlaps(moving, axis) && gap * d >= 0 && Math.abs(gap) < Math.abs(d) ? gap : d;
    }
}
