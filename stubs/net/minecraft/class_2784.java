package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's WorldBorder: a square around the origin; its shape is what lies outside. */
public class class_2784 {
    public double radius = 3.0E7;

    public class_265 method_17903() {
        double r = radius, m = 1.0E9;
        return new class_265(List.of(new class_238(-m, -m, -m, -r, m, m), new class_238(r, -m, -m, m, m, m), new class_238(-r, -m, -m, r, m, -r), new class_238(-r, -m, r, r, m, m)));
    }
}
