/*
 * Lets callers fetch a layer's class_563 model through one getter.
 */
package telnorex.elytratrails.accessor;

import net.minecraft.class_563;

public interface ElytraLayerAccessor {
    class_563<?> elytratrails$getModel();
}
