package com.pribevo.multipartentities;

import net.minecraft.class_1297;

/**
 * Defines an entity that is a part for another multipart entity.
 *
 * <p>This does not need to extend {@link class_1297}.
 *
 */
public interface PartEntity<T extends class_1297> {
    /**
     * @return Parent of this entity.
     */
    T getParent();
}
