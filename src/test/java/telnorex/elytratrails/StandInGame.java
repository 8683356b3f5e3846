// Stand-in game: starts the mod, ticks, and calls the mixin handlers where the game would.
package telnorex.elytratrails;

import java.lang.reflect.*;
import java.util.List;

import telnorex.elytratrails.mixin.client.*;
import telnorex.elytratrails.rendering.TrailSystem;
import telnorex.elytratrails.rendering.WingtipSampler.Sample;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

import org.joml.Matrix4f;

// Also the elytra model, as Mixin makes it.
public class StandInGame extends class_563<Object> implements EquipmentElytraModelAccessor {
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * Shared by every StandInGame, so the rolls set in render reach whichever instance the layer
     * holds.
     */
    static final class_630 LEFT = new class_630(), RIGHT = new class_630();

    // Starts the mod and loads a world.
    static {
        new ElytraTrailsClient().onInitializeClient();
        CLIENT.field_1687 = new Object();
        // The expected tip positions in the test are offset by exactly this camera point.
        CLIENT.field_1773 = new class_757(new class_4184(new class_243(10, 64, -3)));
        // Pivots of 5 and -5 px, that is ±0.3125 blocks once divided by 16.
        LEFT.field_3657 = 5;
        RIGHT.field_3657 = -5;
    }

    public class_630 elytratrails$getLeftWing() {
        return LEFT;
    }

    public class_630 elytratrails$getRightWing() {
        return RIGHT;
    }

    // Runs a client tick, then a frame.
    static void frame(boolean renderLevel) throws Exception {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(CLIENT));
        call(new GameRendererMixin(), "elytratrails$onFrameStart", CLIENT.method_61966(), renderLevel, null);
    }

    static void render(float roll, int entityId) throws Exception {
        // Mirrored rolls: at π/2 the left tip swings to +x and the right tip to -x.
        LEFT.field_3674 = -roll;
        RIGHT.field_3674 = roll;
        ElytraLayerMixin layer = new ElytraLayerMixin();
        // Puts a new StandInGame into ElytraLayerMixin's field_4852 by reflection, so the handler
        // reads LEFT and RIGHT through EquipmentElytraModelAccessor.
        Field model = ElytraLayerMixin.class.getDeclaredField("field_4852");
        model.setAccessible(true);
        model.set(layer, new StandInGame());
        // Identity pose, so only the pivot, the roll and the camera shape the tip; the entity id
        // picks the sample list.
        call(layer, "elytratrails$captureElytraWingTips", new class_4587(new class_4587.class_4665(new Matrix4f())), null, 0, new class_1309(entityId), 0f, 0f, 0f, 0f, 0f, 0f, null);
    }

    static List<Sample> samples(int entityId) {
        return TrailSystem.getWingtipSampler().getSamples(entityId);
    }

    /**
     * Invokes every declared method with that name; no match does nothing, and an exception from a
     * handler arrives wrapped in InvocationTargetException.
     */
    private static void call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(target, args);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        for (int frame = 0; frame < 4; frame++) {
            frame(true);
            // Rolls step through 15, 40, 65 and 90 degrees (0.4363323 rad is 25 degrees), giving
            // openness 0, 1/3, 2/3 and 1.
            render(0.2617994f + frame * 0.4363323f, 1);
            render(0.2617994f + frame * 0.4363323f, 1);
            render(1.5707964f, 2);
        }
        System.out.println(samples(1) + "\n" + samples(2));
    }
}
