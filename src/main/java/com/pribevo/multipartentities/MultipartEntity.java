/*
 * Marks an entity as made of parts; by default it has none.
 */
package com.pribevo.multipartentities;

public interface MultipartEntity {
    default PartEntity<?>[] getParts() {
        return new PartEntity<?>[0];
    }
}
