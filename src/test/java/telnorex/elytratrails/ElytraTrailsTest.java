package telnorex.elytratrails;

import org.junit.jupiter.api.Test;

import telnorex.elytratrails.util.TimeUtil;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.class_243;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static telnorex.elytratrails.StandInGame.*;

class ElytraTrailsTest {
    private static void assertTip(double x, double y, class_243 tip) {
        assertEquals(x, tip.field_1352, 1e-4);
        assertEquals(y, tip.field_1351, 1e-4);
        assertEquals(-3 + 1 / 16.0, tip.field_1350, 1e-4);
    }

    @Test
    void gameClockStopsWhilePaused() {
        start();
        CLIENT.partialTick = 0;
        long start = TimeUtil.currentMillis();
        for (int i = 0; i < 50; i++) {
            CLIENT.paused = i >= 40;
            tick();
        }
        CLIENT.partialTick = 0.5f;
        assertEquals(start + 2025, TimeUtil.currentMillis());
        assertEquals(TimeUtil.currentMillis() * 1000000L, TimeUtil.currentNanos());
    }

    @Test
    void sceneRecordsWingTipsOncePerFrame() throws Exception {
        StandInGame.main(null);
        assertEquals(4, samples(1).size());
        // Spread, the tips roll out to the pivot ± 20 px and up 10 px, mirrored.
        assertTip(10 + 25 / 16.0, 64.625, samples(2).get(0).left());
        assertTip(10 - 25 / 16.0, 64.625, samples(2).get(0).right());
        // Folded, the tip's local x is 0.33 of -10 px, rolled by -15 degrees about the pivot.
        double x = -3.3 / 16, cos = Math.cos(0.2617994), sin = Math.sin(0.2617994);
        assertTip(10 + 5 / 16.0 + x * cos + 1.25 * sin, 64 - x * sin + 1.25 * cos, samples(1).get(0).left());
    }

    @Test
    void recordsOnlyWithWorldOutsideShadowPassOncePerWorldFrame() throws Exception {
        start();
        CLIENT.field_1687 = null;
        frame(true);
        render(0, 20);
        CLIENT.field_1687 = new Object();
        FabricLoader.LOADED_MODS.add("iris");
        IrisApi.shadowPass = true;
        render(0, 20);
        assertEquals(0, samples(20).size());
        IrisApi.shadowPass = false;
        render(0, 20);
        frame(false);
        render(0, 20);
        assertEquals(1, samples(20).size());
        frame(true);
        render(0, 20);
        assertEquals(2, samples(20).size());
    }
}
