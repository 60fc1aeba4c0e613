/*
 * Checks with JUnit that a move is cut by each part's box, that dragon parts name their parent,
 * that a grounded part steps up only within field_6013 and that colliding parts keep their own
 * size; JUnit builds a fresh world and worm for each test.
 */
package com.pribevo.multipartentities;

import static org.junit.jupiter.api.Assertions.*;

import com.pribevo.example.Example.Worm;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Runs on the classes as the loader stand-in mixes them. */
class MultipartEntityTest {
    final class_1937 world = new class_1937();
    final Worm worm = new Worm(world);

    CollidingPartEntity<Worm> part(double x) {
        CollidingPartEntity<Worm> part = new CollidingPartEntity<>(worm, 1, 1);
        part.setPos(x, 0, 0);
        return part;
    }

    /**
     * Sets the worm's parts even when another entity is the one moving, and returns only the x
     * actually travelled.
     */
    double move(class_1297 entity, double dx, double dy, PartEntity<?>... parts) {
        worm.parts = parts;
        double x = entity.x;
        entity.method_5784(class_1313.field_6308, new class_243(dx, dy, 0));
        return entity.x - x;
    }

    @Test
    void dragonIsMultipartOfItsOwnParts() {
        class_1510 dragon = new class_1510(world);
        for (PartEntity<?> part : ((MultipartEntity) dragon).getParts()) {
            assertSame(dragon, part.getParent());
        }
        world.blocks.add(new class_238(6, 0, -9, 7, 9, 9));
        // The dragon's 16-wide box already overlaps the wall, so the clip lets it pass; 3.5 is the
        // gap from the 5-wide part's face at x 2.5 to the wall at 6.
        assertEquals(3.5, move(dragon, 10, 0));
    }

    @Test
    void defaultHasNoParts() {
        assertEquals(0, new MultipartEntity() { }.getParts().length);
    }

    @Test
    void moveIsClippedByEveryPartAndOnlyByParts() {
        world.blocks.add(new class_238(3, 0, -5, 4, 1, 5));
        assertEquals(2.5, move(new class_1297(worm.method_5864(), world), 3, 0));
        // The plain entity above stopped at the wall's face, 3 - 0.5 = 2.5 away, but the partless
        // worm is expected to go the full 3.
        assertEquals(3, move(worm, 3, 0));
        assertEquals(0.5, move(worm, 3, 0, part(2), part(1), () -> worm));
        world.method_8621().radius = 1;
        assertEquals(0.5, move(worm, 3, 0, part(0)));
        // part(-3) ends at x -2.5, which is 3.5 from the border face at 1, so all 3 is kept.
        assertEquals(3, move(worm, 3, 0, part(-3)));
    }

    @Test
    void partOnGroundStepsUpOnlyWithinStepHeight() {
        worm.field_6013 = 0.6F;
        world.blocks.addAll(List.of(new class_238(-5, -1, -5, 5, 0, 5), new class_238(1, 0, -5, 2, 0.5, 5)));
        // The step is 0.5 high, under the 0.6 set above, so the full 1 is expected with the worm
        // raised to 0.5.
        assertEquals(1, move(worm, 1, -0.1, part(0)), 1.0E-6);
        assertEquals(0.5, worm.y, 1.0E-6);
        world.blocks.add(new class_238(1, 0, -5, 2, 1, 5));
        assertEquals(0.5, move(worm, 1, -0.1, part(0)), 1.0E-6);
    }

    @Test
    void collidingPartHasItsOwnSizeAndBlocksOnlyOtherEntities() {
        assertEquals(3, new CollidingPartEntity<>(worm, 2, 3).method_5829().hi[1]);
        assertThrows(UnsupportedOperationException.class, part(0)::method_18002);
        CollidingPartEntity<Worm> tail = part(0), head = part(2), other = new CollidingPartEntity<>(new Worm(world), 1, 1);
        other.setPos(6, 0, 0);
        world.entities.addAll(List.of(tail, head, other));
        assertEquals(3, move(worm, 4, 0, tail, head));
    }
}
