/*
 * Mixin accessor on class_563: Mixin implements these getters to return its field_3365 and
 * field_27412 parts as the left and right wing.
 */
package telnorex.elytratrails.mixin.client;

import net.minecraft.class_563;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_563.class)
public interface EquipmentElytraModelAccessor {
    @Accessor("field_3365")
    class_630 elytratrails$getLeftWing();

    @Accessor("field_27412")
    class_630 elytratrails$getRightWing();
}
