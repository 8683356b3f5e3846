// Stand-in game: nothing applies mixins here, so it starts the mod, ticks and calls the mixin handlers as the game would.
package telnorex.elytratrails;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import telnorex.elytratrails.mixin.client.ElytraLayerMixin;
import telnorex.elytratrails.mixin.client.EquipmentElytraModelAccessor;
import telnorex.elytratrails.mixin.client.GameRendererMixin;
import telnorex.elytratrails.rendering.TrailSystem;
import telnorex.elytratrails.rendering.WingtipSampler.Sample;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public class StandInGame {
    static final class_310 CLIENT = class_310.method_1551();
    static final class_630 LEFT = new class_630(), RIGHT = new class_630();
    private static boolean started;

    // An elytra model as Mixin makes it.
    static class Elytra extends class_563<Object> implements EquipmentElytraModelAccessor {
        public class_630 elytratrails$getLeftWing() {
            return LEFT;
        }

        public class_630 elytratrails$getRightWing() {
            return RIGHT;
        }
    }

    static void start() {
        if (!started) new ElytraTrailsClient().onInitializeClient();
        started = true;
        LEFT.field_3657 = 5;
        RIGHT.field_3657 = -5;
    }

    static void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(CLIENT));
    }

    static void frame(boolean renderLevel) throws Exception {
        call(new GameRendererMixin(), "elytratrails$onFrameStart", CLIENT.method_61966(), renderLevel, null);
    }

    // Renders an entity's elytra with the wings rolled out by roll radians.
    static void render(float roll, int entityId) throws Exception {
        LEFT.field_3674 = -roll;
        RIGHT.field_3674 = roll;
        ElytraLayerMixin layer = new ElytraLayerMixin();
        Field model = ElytraLayerMixin.class.getDeclaredField("field_4852");
        model.setAccessible(true);
        model.set(layer, new Elytra());
        call(layer, "elytratrails$captureElytraWingTips", new class_4587(), null, 0, new class_1309(entityId), 0f, 0f, 0f, 0f, 0f, 0f, null);
    }

    static List<Sample> samples(int entityId) {
        return TrailSystem.getWingtipSampler().getSamples(entityId);
    }

    private static void call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(target, args);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        CLIENT.field_1687 = new Object();
        CLIENT.field_1773.camera.pos = new class_243(10, 64, -3);
        // Entity 1 spreads its wings frame by frame and is rendered twice a frame; entity 2 flies spread.
        for (int frame = 0; frame < 4; frame++) {
            tick();
            frame(true);
            render(0.2617994f + frame * 0.4363323f, 1);
            render(0.2617994f + frame * 0.4363323f, 1);
            render(1.5707964f, 2);
        }
        System.out.println(samples(1) + "\n" + samples(2));
    }
}
