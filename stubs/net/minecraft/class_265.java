package net.minecraft;

/** Stand-in for Minecraft's VoxelShape: a set of boxes. */
public record class_265(java.util.List<class_238> boxes) { }
