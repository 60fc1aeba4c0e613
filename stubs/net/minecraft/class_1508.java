package net.minecraft;

/** Stand-in for Minecraft's EnderDragonPart: a part of its dragon, of a size of its own. */
public class class_1508 extends class_1297 {
    public final class_1510 field_7007;

    public class_1508(class_1510 dragon, float width, float height) {
        super(new class_1299(class_4048.method_18384(width, height)), dragon.field_6002);
        this.field_7007 = dragon;
    }
}
