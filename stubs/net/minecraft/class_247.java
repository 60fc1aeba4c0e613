package net.minecraft;

/** Stand-in for Minecraft's BooleanBiFunction. */
public interface class_247 {
    class_247 field_16896 = (a, b) -> a && b;

    boolean apply(boolean a, boolean b);
}
