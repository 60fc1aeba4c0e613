/*
 * Replaces the result of class_1297.method_17835 for entities that implement MultipartEntity. The
 * requested movement vector is fitted against the box of each part that is itself a class_1297,
 * instead of against the entity's own box. Parts go in array order, and each one starts from the
 * vector the previous part produced. When horizontal motion is blocked on ground, a step-up is
 * tried. Other entities run the original method untouched.
 */
package com.pribevo.multipartentities.mixin;

import com.pribevo.multipartentities.MultipartEntity;
import com.pribevo.multipartentities.PartEntity;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_3538;
import net.minecraft.class_3726;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow public class_1937 field_6002;

    @Shadow public float field_6013;

    @Shadow protected boolean field_5952;

    @Shadow public abstract void method_5784(class_1313 movementType, class_243 vec3d);

    @Inject(method = "method_17835(Lnet/minecraft/class_243;)Lnet/minecraft/class_243;", at = @At("HEAD"), cancellable = true)
    void multipartEntities$adjustMovementForAllBoxes(class_243 movement, CallbackInfoReturnable<class_243> cir) {
        if (this instanceof MultipartEntity multipart) {
            // Parts that are not class_1297 are dropped and all boxes are collected first; with no
            // such parts the loop never runs and movement returns unchanged.
            for (class_238 box : Arrays.stream(multipart.getParts())
                    .map(part -> part instanceof class_1297 e ? e : null)
                    .filter(Objects::nonNull)
                    .map(class_1297::method_5829)
                    .collect(Collectors.toList())) {
                class_3726 shapeContext = class_3726.method_16195((class_1297) (Object) this);
                class_265 worldShape = this.field_6002.method_8621().method_17903();
                // The border shape joins the obstacles only when method_1074 returns false for it
                // against this part box shrunk by 1.0E-7.
                Stream<class_265> borderShapes = class_259.method_1074(worldShape, class_259.method_1078(box.method_1011(1.0E-7D)), class_247.field_16896) ? Stream.empty() : Stream.of(worldShape);
                // Entity shapes are gathered along the part box extended by the movement,
                // accepting every entity.
                Stream<class_265> entityShapes = this.field_6002.method_20743((class_1297) (Object) this, box.method_18804(movement), (entity) -> true);
                // A Java Stream can be read only once, so the combined stream is wrapped and this
                // one object goes to every method_20736 call below.
                class_3538<class_265> reusableStream = new class_3538<>(Stream.concat(entityShapes, borderShapes));
                // A zero-length vector skips the collision query and is kept as is.
                class_243 adjustedMovement = movement.method_1027() == 0.0D ? movement : class_1297.method_20736((class_1297) (Object) this, movement, box, this.field_6002, shapeContext, reusableStream);
                boolean xDiff = movement.field_1352 != adjustedMovement.field_1352;
                boolean yDiff = movement.field_1351 != adjustedMovement.field_1351;
                boolean zDiff = movement.field_1350 != adjustedMovement.field_1350;
                // Grounded if the flag is already set or downward movement was cut short, e.g. y
                // of -0.5 adjusted to -0.1.
                boolean onGround = this.field_5952 || yDiff && movement.field_1351 < 0.0D;
                // Try stepping up over a horizontal obstacle
                if (this.field_6013 > 0.0F && onGround && (xDiff || zDiff)) {
                    class_243 stepMovement = class_1297.method_20736((class_1297) (Object) this, new class_243(movement.field_1352, this.field_6013, movement.field_1350), box, this.field_6002, shapeContext, reusableStream);
                    class_243 stepUp = class_1297.method_20736((class_1297) (Object) this, new class_243(0.0D, this.field_6013, 0.0D), box.method_1012(movement.field_1352, 0.0D, movement.field_1350), this.field_6002, shapeContext, reusableStream);
                    if (stepUp.field_1351 < this.field_6013) {
                        // Third candidate: move horizontally from the box raised by stepUp, then
                        // add stepUp; it wins only if method_37268 rates it larger.
                        class_243 raisedMovement = class_1297.method_20736((class_1297) (Object) this, new class_243(movement.field_1352, 0.0D, movement.field_1350), box.method_997(stepUp), this.field_6002, shapeContext, reusableStream).method_1019(stepUp);
                        if (raisedMovement.method_37268() > stepMovement.method_37268()) {
                            stepMovement = raisedMovement;
                        }
                    }

                    if (stepMovement.method_37268() > adjustedMovement.method_37268()) {
                        // The better step is kept plus a fitted vertical correction of movement.y
                        // minus its y, e.g. a 0.6 rise with -0.08 movement tries to drop 0.68.
                        adjustedMovement = stepMovement.method_1019(class_1297.method_20736((class_1297) (Object) this, new class_243(0.0D, -stepMovement.field_1351 + movement.field_1351, 0.0D), box.method_997(stepMovement), this.field_6002, shapeContext, reusableStream));
                    }
                }

                // The next part starts from this vector, so a cut by one part carries into later
                // parts.
                movement = adjustedMovement;
            }

            // Setting the value cancels the original method.
            cir.setReturnValue(movement);
        }
    }
}
