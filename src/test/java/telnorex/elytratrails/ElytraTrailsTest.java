package telnorex.elytratrails;

import org.junit.jupiter.api.Test;

import telnorex.elytratrails.util.TimeUtil;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static telnorex.elytratrails.StandInGame.*;

class ElytraTrailsTest {
    @Test
    void gameClockStopsWhilePaused() {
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
        assertEquals("(11.5625, 64.625, -2.9375)", samples(2).get(0).left().toString());
        assertEquals("(8.4375, 64.625, -2.9375)", samples(2).get(0).right().toString());
    }

    @Test
    void recordsOnlyWithWorldOutsideShadowPassOncePerWorldFrame() throws Exception {
        CLIENT.field_1687 = null;
        frame(true);
        render(0, 20);
        CLIENT.field_1687 = new Object();
        FabricLoader.LOADED_MODS.add("iris");
        IrisApi.shadowPass = true;
        render(0, 20);
        IrisApi.shadowPass = false;
        render(0, 20);
        frame(false);
        render(0, 20);
        frame(true);
        render(0, 20);
        assertEquals(2, samples(20).size());
        assertEquals(10 + 1.7 / 16, samples(20).get(0).left().field_1352, 1e-4);
    }
}
