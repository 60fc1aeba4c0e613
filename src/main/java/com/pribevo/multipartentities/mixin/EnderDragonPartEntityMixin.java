/*
 * Makes class_1508 a PartEntity of class_1510 by returning its shadowed final field_7007 as the
 * parent, which also lets class_1508 arrays be treated as PartEntity arrays.
 */
package com.pribevo.multipartentities.mixin;

import com.pribevo.multipartentities.PartEntity;

import net.minecraft.class_1508;
import net.minecraft.class_1510;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1508.class)
public class EnderDragonPartEntityMixin implements PartEntity<class_1510> {
    @Shadow @Final public class_1510 field_7007;

    @Override
    public class_1510 getParent() {
        return this.field_7007;
    }
}
