/*
 * Exposes the shadowed class_1508 array of class_1510 as its MultipartEntity parts.
 */
package com.pribevo.multipartentities.mixin;

import com.pribevo.multipartentities.MultipartEntity;
import com.pribevo.multipartentities.PartEntity;

import net.minecraft.class_1508;
import net.minecraft.class_1510;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1510.class)
public class EnderDragonEntityMixin implements MultipartEntity {
    @Shadow @Final private class_1508[] field_7032;

    @Override
    @Nullable
    public PartEntity<?>[] getParts() {
        // The array cast holds because EnderDragonPartEntityMixin adds PartEntity to class_1508,
        // making class_1508[] a subtype of PartEntity[].
        return (PartEntity[]) this.field_7032;
    }
}
