package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Stand-in for Minecraft's World: block boxes, entities and a border. */
public class class_1937 {
    /**
     * Blocks are bare boxes here, whereas Minecraft's World keeps block states in chunks.
     */
    public final List<class_238> blocks = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_2784 border = new class_2784();

    public class_2784 method_8621() { return border; }

    public Stream<class_265> method_20743(class_1297 entity, class_238 box, Predicate<class_1297> predicate) {
        return entities.stream().filter(other -> other.method_5863() && other.method_5829().overlaps(box, -1) && predicate.test(other) && !other.method_5779(entity))
                .map(other -> class_259.method_1078(other.method_5829()));
    }
}
