package net.minecraft;

/** Stand-in for Minecraft's EnderDragonEntity: a body and a head as its parts. */
public class class_1510 extends class_1297 {
    private final class_1508[] field_7032;

    public class_1510(class_1937 world) {
        super(new class_1299(class_4048.method_18384(16, 8)), world);
        this.field_7032 = new class_1508[] {new class_1508(this, 5, 3), new class_1508(this, 1, 1)};
    }
}
