/*
 * Builds a world with a floor, a wall across x 6 to 7 and a half-high strip at z 4 to 5. It then
 * moves a dragon 10 along x and a two-part Worm 5 along z, and prints each dragon part with its
 * parent and where both ended.
 */
package com.pribevo.example;

import com.pribevo.multipartentities.*;
import java.util.List;
import net.minecraft.*;

/** Does the host's part: moves a dragon and a multipart entity in a world with a wall and a low step. */
public class Example {
    /**
     * Its parts start empty and are swapped in from outside, as main does before moving it;
     * getParts returns that same array.
     */
    public static class Worm extends class_1297 implements MultipartEntity {
        public PartEntity<?>[] parts = {};

        public Worm(class_1937 world) {
            super(new class_1299(class_4048.method_18384(1, 1)), world);
        }

        @Override
        public PartEntity<?>[] getParts() {
            return parts;
        }
    }

    public static void main(String[] args) {
        class_1937 world = new class_1937();
        world.blocks.addAll(List.of(new class_238(-9, -1, -9, 9, 0, 9), new class_238(6, 0, -9, 7, 3, 9), new class_238(-9, 0, 4, 9, 0.5, 5)));
        class_1510 dragon = new class_1510(world);
        Worm worm = new Worm(world);
        worm.field_6013 = 0.6F;
        worm.parts = new PartEntity<?>[] {new CollidingPartEntity<>(worm, 1, 1), new CollidingPartEntity<>(worm, 2, 1)};
        dragon.method_5784(class_1313.field_6308, new class_243(10, 0, 0));
        worm.method_5784(class_1313.field_6308, new class_243(0, -0.1, 5));
        for (PartEntity<?> part : ((MultipartEntity) dragon).getParts()) {
            System.out.println(part + " is a part of " + part.getParent());
        }
        System.out.printf("dragon ended at x %.2f, worm at y %.2f z %.2f%n", dragon.x, worm.y, worm.z);
    }
}
