package net.minecraft;

/** Stand-in for Minecraft's EntityType: the default dimensions of its entities. */
public record class_1299(class_4048 dimensions) { }
