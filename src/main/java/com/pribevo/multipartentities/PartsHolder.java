/*
 * Declares access to a map from int keys to class_1297 parts.
 */
package com.pribevo.multipartentities;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.class_1297;

public interface PartsHolder {
    Int2ObjectMap<class_1297> getParts();
}
