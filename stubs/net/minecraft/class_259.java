package net.minecraft;

/** Stand-in for Minecraft's VoxelShapes. */
public class class_259 {
    public static class_265 method_1078(class_238 box) { return new class_265(java.util.List.of(box)); }

    public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
        // The function is asked only about points inside both shapes, whereas Minecraft's also
        // checks points inside just one of them.
        return function.apply(true, true) && a.boxes().stream().anyMatch(box -> b.boxes().stream().anyMatch(other -> box.overlaps(other, -1)));
    }
}
