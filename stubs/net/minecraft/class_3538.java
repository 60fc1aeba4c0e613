package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft's ReusableStream: hands out its stream's elements more than once. */
public record class_3538<T>(List<T> elements) {
    public class_3538(Stream<T> stream) { this(stream.toList()); }
    public Stream<T> method_15420() { return elements.stream(); }
}
